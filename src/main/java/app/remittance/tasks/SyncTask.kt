/*
 * Runs one of several data-sync or screen-update steps as a one-argument function, choosing the
 * step by mode and casting the per-call input and the constructor-held argument and target to the
 * types that step needs. Modes 0, 3, 4, 6, 7 and 9 take a server response and throw
 * ServerErrorException when it reports an error. Otherwise they replace locally stored rows
 * (orders, balances, transactions, alerts, account groups, treasury groups or charts) and return
 * the stored or derived data. Modes 1 and 8 fill a chart screen header from a view model's group
 * or account, mode 2 forwards an error and drains a dispatcher queue, and mode 5 posts an account
 * id to live data. Any other mode starts a login stream with a password and keeps its subscriber.
 * The casts are unchecked against mode, so a caller that pairs a mode with other argument, target
 * or input types gets a ClassCastException.
 */
package app.remittance.tasks

import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.accounts.query.AccountQueries
import app.accounts.query.AccountsChartQueries
import app.accounts.query.BalanceWriter
import app.accounts.query.DaoSessionHolder
import app.accounts.query.TransactionQueries
import app.alerts.ui.AlertDaoHolder
import app.alerts.ui.BalanceAlertQueries
import app.auth.callbacks.ApiRequestFunction
import app.auth.callbacks.AuthResultHandler
import app.auth.request.LoginRequest
import app.collections.CollectionUtils
import app.collections.EmptyListHolder
import app.collections.ListSorter
import app.common.ui.CallbackHandler
import app.common.ui.OneShotValue
import app.currency.CurrencyFormatter
import app.dispatch.EntryDispatcher
import app.dispatch.queue.PendingMarker
import app.errors.ErrorReporter
import app.repository.OrderQueries
import app.repository.GeneralRepository
import app.repository.TreasuryChartRepository
import app.remittance.SortComparator
import observables.ObservableCombine
import app.rx.ValueSource
import app.rx.android.MainThreadScheduler
import app.rx.errors.ErrorChecks
import app.rx.observers.CallbackSubscriber
import app.rx.observers.SubscribeCallbackObserver
import app.rx.schedulers.WorkerSchedulers
import app.screen.ScreenHandler
import app.session3.AppData
import app.treasury.util.SharedUtils
import app.util2.AppUtils
import views.ViewFinder
import alerts.model.AlertsFilters
import amb.auth.listeners.PasswordChangeAction
import amb.auth.listeners.ScreenCallback
import amb.auth.listeners.CommentViewHolder
import container.AppContainer
import app.work.AccountsUtil
import com.norlerio.amb.R
import com.norlerio.amb.accounts.charts.AccountsChartActivity
import com.norlerio.amb.accounts.charts.AccountsChartsViewModel
import com.norlerio.amb.accounts.data.AccountStatementsException
import com.norlerio.amb.accounts.data.AccountStatementsResponse
import com.norlerio.amb.accounts.data.AllGroupsType
import com.norlerio.amb.accounts.data.CompaniesGroupType
import com.norlerio.amb.accounts.data.CountriesGroupType
import com.norlerio.amb.accounts.data.CurrenciesGroupType
import com.norlerio.amb.accounts.data.GroupType
import com.norlerio.amb.accounts.data.GroupsOfAccountsResponse
import com.norlerio.amb.accounts.subgroups_and_accounts.GroupsOrAccountsViewModel
import com.norlerio.amb.auth.authentication.AuthenticationViewModel
import com.norlerio.amb.common.app.AmbApplication
import com.norlerio.amb.database.entities.accounts.Account
import com.norlerio.amb.database.entities.accounts.AccountsChartDao
import com.norlerio.amb.database.entities.accounts.AccountsGroupDao
import com.norlerio.amb.database.entities.accounts.BalanceDao
import com.norlerio.amb.database.entities.accounts.TransactionDao
import com.norlerio.amb.database.entities.alerts.BalanceAlert
import com.norlerio.amb.database.entities.alerts.BalanceAlertDao
import com.norlerio.amb.database.entities.alerts.TransactionAlert
import com.norlerio.amb.database.entities.alerts.TransactionAlertDao
import com.norlerio.amb.database.entities.treasury.TreasuryChartDao
import com.norlerio.amb.database.entities.treasury.TreasuryGroup
import com.norlerio.amb.database.entities.treasury.TreasuryGroupDao
import com.norlerio.amb.database.entities.validation.Order
import com.norlerio.amb.database.entities.validation.Remittance
import com.norlerio.amb.home.data.AlertsResponse
import com.norlerio.amb.network.ServerErrorException
import com.norlerio.amb.network.model.RequestResponse
import com.norlerio.amb.network.model.RequestResponseK
import com.norlerio.amb.treasury.forecast_statements.CompaniesForecastType
import com.norlerio.amb.treasury.forecast_statements.CountriesForecastType
import com.norlerio.amb.treasury.forecast_statements.CurrenciesForecastType
import com.norlerio.amb.treasury.forecast_statements.ForecastType
import com.norlerio.amb.treasury.forecast_statements.GroupsForecastType
import com.norlerio.amb.treasury.forecast_statements.TreasuryDisabledException
import com.norlerio.amb.treasury.forecast_statements.chart.TreasuryChartActivity
import com.norlerio.amb.treasury.forecast_statements.chart.TreasuryChartViewModel
import com.norlerio.amb.treasury.forecast_statements.chart.data.TreasuryChartResponse
import com.norlerio.amb.treasury.forecast_statements.data.TreasuryGroupsResponse
import com.norlerio.amb.validation.remittancedetails.data.RemittanceOrders
import com.norlerio.amb.validation.remittances.data.OrderDetails
import kotlin.jvm.internal.Lambda
import java.util.ArrayList

/**
 * Holds the two fixed values every mode reads: argument and target are set once here, while input
 * arrives on each invoke; arity 1 matches the single input parameter.
 */
class SyncTask(
        val argument: Any?,
        val mode: Int,
        val target: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Reorders parameters so callers can pass mode and target first and a string second. Across
     * the modes that string is a remittance id (mode 0), an account id (mode 3) or a password (the
     * default mode).
     */
    constructor(mode: Int, target: Any?, argument: String?) : this(argument as Any?, mode, target)

    /**
     * Returns Unit for the screen and callback modes and the freshly stored data for the sync
     * modes; any exception thrown here propagates to whatever stream invoked this function.
     */
    public override fun invoke(input: Any?): Any? {
        when (mode) {
            0 -> {
                val requestResponse = input as RequestResponse<*>
                // The error check comes before data is read, so a failed response never reaches
                // the database; error400Field is carried along so the caller can tell which field
                // the server rejected.
                if (requestResponse.hasError()) throw ServerErrorException(requestResponse.error,
                        requestResponse.error400Field)
                val remittanceOrders = requestResponse.data as RemittanceOrders
                val orders: MutableList<Order> = remittanceOrders.orders
                for (order in orders) {
                    // Every order is tagged with the remittance id passed as argument, so later
                    // queries by remittance find them.
                    order.remittanceId = argument as String?
                    if (order.currency == null) order.currency = ((target as Remittance).orderDetails[0] as OrderDetails).orderCurrencyDetails[0].currency
                }
                val daoSession = OrderQueries.daoSession
                val orderDao = daoSession.orderDao
                // All orders are inserted in one transaction, and the same list, now carrying the
                // remittance id and currency, is returned.
                orderDao.insertInTx(orders)
                return orders
            }
            1 -> {
                // Mode 1: input is the group type of the chart being shown, argument the chart
                // view model and target the chart activity whose binding is filled.
                val groupType = input as GroupType
                val viewModel = argument as AccountsChartsViewModel
                val group = viewModel.group

                val activity = target as AccountsChartActivity

                // A group takes priority over an account; if the view model holds neither, no view
                // is changed and Unit is still returned.
                if (group != null) {
                    AppUtils.makeVisible(activity.binding.layFooterButton)
                    // A null groupId marks the global group: the title reads global, the name is
                    // the upper-cased category and the subtitle the matching "all" label.
                    if (group.groupId == null) {
                        activity.binding.tvTitle.setText(R.string.string_global)

                        val name: String
                        when {
                            groupType == CompaniesGroupType.COMPANIES -> {
                                name = activity.getString(R.string.companies).uppercase()
                                activity.binding.tvName.setText(name)
                                activity.binding.tvSubtitle.setText(R.string.all_types)
                            }
                            groupType == CountriesGroupType.COUNTRIES -> {
                                name = activity.getString(R.string.countries).uppercase()
                                activity.binding.tvName.setText(name)
                                activity.binding.tvSubtitle.setText(R.string.all_countries)
                            }
                            groupType == CurrenciesGroupType.CURRENCIES -> {
                                name = activity.getString(R.string.currencies).uppercase()
                                activity.binding.tvName.setText(name)
                                activity.binding.tvSubtitle.setText(R.string.all_currencies)
                            }
                            // A global group paired with the all-groups type has no label set and
                            // throws IllegalStateException instead.
                            groupType == AllGroupsType.ALL_GROUPS ->
                                throw IllegalStateException()
                        }
                    } else {
                        // For a concrete group the title is the count label for its type, for
                        // example entities_number for companies.
                        when {
                            groupType == CompaniesGroupType.COMPANIES -> activity.binding.tvTitle.setText(
                                R.string.entities_number
                            )
                            groupType == CountriesGroupType.COUNTRIES -> activity.binding.tvTitle.setText(
                                R.string.countries_number
                            )
                            groupType == CurrenciesGroupType.CURRENCIES -> activity.binding.tvTitle.setText(
                                R.string.currencies_number
                            )
                            groupType == AllGroupsType.ALL_GROUPS -> activity.binding.tvTitle.setText(
                                R.string.groups_number
                            )
                        }

                        val name = AccountsUtil.groupDisplayName(group)
                        activity.binding.tvName.setText(name)

                        // The subtitle is the subgroup count label when the group has at least one
                        // subgroup and the account count label when groups is null or empty.
                        if (group.groups != null && group.groups.isNotEmpty()) {
                            activity.binding.tvSubtitle.setText(R.string.sub_groups_number)
                        } else {
                            activity.binding.tvSubtitle.setText(R.string.accounts_number)
                        }
                    }
                    AppUtils.makeVisible(activity.binding.layFooterButton)
                } else {
                    // Account view: the footer button is hidden, since it is only made visible on
                    // the group path above.
                    val account = viewModel.account
                    if (account != null) {
                        activity.binding.tvTitle.setText(R.string.account_curly)
                        activity.binding.tvName.setText(AccountsUtil.accountDisplayName(account))
                        AppUtils.makeGone(activity.binding.layFooterButton)
                    }
                }
                return Unit
            }
            2 -> {
                val throwable: Throwable = input as Throwable
                (argument as EntryDispatcher).onError(throwable)
                val dispatcher = target as EntryDispatcher

                val orderQueue = dispatcher.orderQueue
                // The error is pushed into the queue before draining, so queue consumers can see
                // the failure as well.
                orderQueue.push(throwable, false)

                // Drain what is still queued and report each element as undelivered
                while (true) {
                    val element: Any? = orderQueue.poll()
                    when {
                        // Draining stops at the first PendingMarker or when poll returns null;
                        // anything queued after a marker stays in the queue.
                        element is PendingMarker<*> -> break
                        // Each real element is handed to the error reporter together with the
                        // throwable that stopped delivery.
                        element != null -> ErrorReporter.instance.report(element, throwable)
                        else -> break
                    }
                }
                return Unit
            }
            3 -> {
                val requestResponse: RequestResponseK<AccountStatementsResponse> = input as RequestResponseK<AccountStatementsResponse>
                // Mode 3: a null or empty error string means success; data is then required, and a
                // missing payload throws NullPointerException.
                if (!requestResponse.error.isNullOrEmpty())
                    throw ServerErrorException(requestResponse.error,
                            requestResponse.error400Field)
                val accountStatementsResponse = requestResponse.data!!
                val b = accountStatementsResponse.optionAccountStatements
                // The statements option is stored before it is checked, so the disabled state is
                // persisted even when this call then throws.
                AmbApplication.getApp().getSharedPreferences("accounts_dao_file",
                        Context.MODE_PRIVATE).edit().also {
                    it.putBoolean("account_statements", b)
                    it.apply()
                }

                // With statements disabled the cache is cleared and AccountStatementsException is
                // thrown before any balance, transaction or alert row is touched.
                if (!accountStatementsResponse.optionAccountStatements) {
                    AccountsUtil.clearCache()
                    throw AccountStatementsException()
                }
                val accountId = argument as String
                val account = AccountQueries.findAccount(accountId)
                // The account is written only when the flag changes from false, which avoids an
                // update on every later sync; an unknown account id is skipped.
                if (account != null && !account.has7Balances) {
                    account.has7Balances = true
                    AccountQueries.accountDao.update(account)
                }
                val balances = accountStatementsResponse.balances
                val dao = BalanceWriter.balanceDao
                val queryBuilder = dao.queryBuilder()
                queryBuilder.where(BalanceDao.Properties.AccountId.eq(accountId))
                // Delete then insert makes the stored balances exactly the server's set for this
                // account. Balances of other accounts are untouched, and
                // executeDeleteWithoutDetachingEntities removes rows without detaching cached
                // entities.
                queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities()
                dao.insertInTx(balances)

                val accountsBalanceAlerts: List<BalanceAlert> = accountStatementsResponse.balanceAlerts
                // The account's current balance alerts are read before replacement and passed as
                // the old set, so replaceBalanceAlerts can compare old and new.
                val deletedBalanceAlerts: List<BalanceAlert> = BalanceAlertQueries.balanceAlertDao.queryBuilder().where(BalanceAlertDao.Properties.AccountId.eq(accountId)).list() as List<BalanceAlert>
                BalanceAlertQueries.replaceBalanceAlerts(accountsBalanceAlerts, deletedBalanceAlerts)

                val transactions = accountStatementsResponse.transactions
                val transactionDao1 = TransactionQueries.transactionDao
                val transactionQueryBuilder = transactionDao1.queryBuilder()
                transactionQueryBuilder.where(TransactionDao.Properties.AccountId.eq(accountId))
                // Transactions are replaced the same way as balances: all rows of this account are
                // deleted, then the server's list is inserted in one transaction.
                transactionQueryBuilder.buildDelete().executeDeleteWithoutDetachingEntities()
                transactionDao1.insertInTx(transactions)

                val transactionAlerts: List<TransactionAlert> = accountStatementsResponse.transactionAlerts
                // As with balance alerts, the existing transaction alerts for this account are
                // loaded first so the replacement gets both the old and the new lists.
                val deletedTransactionAlerts: List<TransactionAlert> = AlertDaoHolder.transactionAlertDao
                        .queryBuilder()
                        .where(
                                TransactionAlertDao.Properties.AccountId.eq(accountId))
                        .list()
                AlertDaoHolder.replaceTransactionAlerts(transactionAlerts, deletedTransactionAlerts)

                // The value returned downstream is built from the account id alone, with null as
                // the second argument.
                return CurrencyFormatter.accountStatementsResult(accountId, null)
            }
            4 -> {
                val requestResponse: RequestResponseK<GroupsOfAccountsResponse> = input as RequestResponseK<GroupsOfAccountsResponse>

                if (!requestResponse.error.isNullOrEmpty())
                    throw ServerErrorException(requestResponse.error,
                            requestResponse.error400Field)
                // Mode 4: target is the group type being synced; the same error and null-data
                // rules as mode 3 apply.
                val groupsOfAccountsResponse = requestResponse.data!!
                val b1 = groupsOfAccountsResponse.optionAccountStatements
                val accountsPrefs = AppData.accountsPrefs
                accountsPrefs.putBoolean("account_statements", b1)
                // With statements disabled this mode clears the cache and returns an empty list
                // rather than throwing, so callers see no groups instead of an error.
                if (!groupsOfAccountsResponse.optionAccountStatements) {
                    AccountsUtil.clearCache()
                    return EmptyListHolder.EMPTY
                }
                val targetTypeValue = target as GroupType
                // A per-type flag records that groups of this type are now held locally; the other
                // types' flags are left as they are.
                when {
                    targetTypeValue == CompaniesGroupType.COMPANIES -> accountsPrefs.putBoolean("local_accounts_companies", true)
                    targetTypeValue == CountriesGroupType.COUNTRIES -> accountsPrefs.putBoolean("local_accounts_countries", true)
                    targetTypeValue == CurrenciesGroupType.CURRENCIES -> accountsPrefs.putBoolean("local_accounts_currencies", true)
                    targetTypeValue == AllGroupsType.ALL_GROUPS -> accountsPrefs.putBoolean("local_accounts_groups", true)
                }
                val accountsGroups = groupsOfAccountsResponse.accountsGroups
                val value = targetTypeValue.value
                val daoSession2 = DaoSessionHolder.daoSession
                val accountsGroupDao = daoSession2.accountsGroupDao
                val accountsGroupQueryBuilder = accountsGroupDao.queryBuilder()
                // Only groups of the requested type are deleted before the insert, so syncing
                // companies keeps stored country, currency and all-groups rows.
                accountsGroupQueryBuilder.where(AccountsGroupDao.Properties.GroupType.eq(value))
                val all = accountsGroupQueryBuilder.list()
                if (!all.isEmpty())
                    daoSession2.accountsGroupDao.deleteInTx(all)
                daoSession2.accountsGroupDao.insertInTx(accountsGroups)

                val accounts = groupsOfAccountsResponse.accounts
                val accountDao = AccountQueries.accountDao
                // Each stored account missing from the response loses its balances, transactions,
                // balance alerts and transaction alerts. Example: stored A, B, C and response A, C
                // clears B's rows only. An empty response clears the data of every stored account.
                for (account in accountDao.loadAll()) {
                    var isTobeRemoved = true
                    if (!accounts.isEmpty())
                        for (accounts1 in accounts) {
                            if (accounts1.accountId == (account.accountId)) {
                                isTobeRemoved = false
                                break
                            }
                        }
                    if (isTobeRemoved) {
                        val accountId: String = account.accountId

                        val balanceQueryBuilder = BalanceWriter.balanceDao.queryBuilder()
                        balanceQueryBuilder.where(BalanceDao.Properties.AccountId.eq(accountId))
                        balanceQueryBuilder.buildDelete().executeDeleteWithoutDetachingEntities()

                        val builder = TransactionQueries.transactionDao.queryBuilder()
                        builder.where(TransactionDao.Properties.AccountId.eq(accountId))
                        builder.buildDelete().executeDeleteWithoutDetachingEntities()

                        val queryBuilder1 = BalanceAlertQueries.balanceAlertDao.queryBuilder()
                        queryBuilder1.where(
                                BalanceAlertDao.Properties.AccountId.eq(accountId))
                        queryBuilder1.buildDelete().executeDeleteWithoutDetachingEntities()

                        val qB1 = AlertDaoHolder.transactionAlertDao.queryBuilder()
                        qB1.where(TransactionAlertDao.Properties.AccountId.eq(accountId))
                        qB1.buildDelete().executeDeleteWithoutDetachingEntities()
                    }
                }
                // Unlike groups, accounts are replaced wholesale regardless of group type; the
                // rows of accounts still present were kept in the loop above and now point at the
                // reinserted accounts.
                accountDao.deleteAll()
                accountDao.insertInTx(accounts)

                val accountsLastBalances = groupsOfAccountsResponse.accountsLastBalances
                BalanceWriter.replaceBalances(accountsLastBalances)

                val accountsLastBalancesAlerts: List<BalanceAlert> = groupsOfAccountsResponse.lastBalancesAlerts
                // The replacement is skipped when no alerts arrive, so an empty list leaves
                // existing last-balance alerts in place.
                if (!accountsLastBalancesAlerts.isEmpty()) {
                    // Only alerts whose ids appear in the response are loaded as the old set.
                    // Example: incoming alerts x and y load stored x and y and leave any stored z
                    // untouched.
                    val balanceId = ArrayList<String>()
                    for (balanceAlert in accountsLastBalancesAlerts) {
                        balanceId.add(balanceAlert.balanceAlertId)
                    }
                    val queryBuilder = BalanceAlertQueries.balanceAlertDao.queryBuilder()
                    queryBuilder.where(
                            BalanceAlertDao.Properties.BalanceAlertId.`in`(
                                    *balanceId.toTypedArray())
                    )
                    val deletedBalanceAlertsFiltered = queryBuilder.list() as List<BalanceAlert>
                    BalanceAlertQueries.replaceBalanceAlerts(accountsLastBalancesAlerts, deletedBalanceAlertsFiltered)
                }

                val accountsChartDao = AccountsChartQueries.accountsChartDao
                val value1 = targetTypeValue.value
                val queryBuilder = accountsChartDao.queryBuilder()
                queryBuilder.where(
                        AccountsChartDao.Properties.GroupType.eq(value1)
                )
                // Charts cached for this group type are dropped, so the next chart request for the
                // type fetches fresh data instead of showing charts built from the old groups.
                queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities()

                // A separate copy of the groups is bound to the group type and returned, so the
                // list handed to the caller is not the response's own list.
                val accountsGroups1 = CollectionUtils.copyToArrayList(groupsOfAccountsResponse.accountsGroups)

                ViewFinder.bindGroups(accountsGroups1, targetTypeValue)
                return accountsGroups1
            }
            5 -> {
                // Mode 5: the view model's empty-state value is itself a MutableLiveData. Posting
                // a OneShotValue with the account id signals the screen once, and setValue must
                // run on the main thread.
                val liveData = (argument as GroupsOrAccountsViewModel).emptyStateData.value
                (liveData as MutableLiveData<Any>).setValue(
                        OneShotValue((target as Account).accountId)
                )
                return Unit
            }
            6 -> {
                val requestResponse = input as RequestResponseK<AlertsResponse>
                if (!requestResponse.error.isNullOrEmpty()) {
                    throw ServerErrorException(requestResponse.error,
                            requestResponse.error400Field)
                }
                val alertsResponse = requestResponse.data!!
                // Mode 6: alerts are synced locally, then the notification with id 0 is cancelled.
                AppUtils.syncAlerts(alertsResponse)
                (AmbApplication.getApp().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(0)

                val filters: AlertsFilters = target as AlertsFilters
                // The returned list is built from the target filters after the sync, so it
                // reflects the alerts just stored.
                return ScreenHandler.buildAlertList(filters)
            }
            7 ->
            {
                val groupsForecastResponse = input as RequestResponse<TreasuryGroupsResponse>
                if (groupsForecastResponse.hasError())
                    throw ServerErrorException(groupsForecastResponse.error, groupsForecastResponse.error400Field)

                val forecastType = target as ForecastType
                // Mode 7: a local-data flag is set for the requested forecast type, and both
                // server options are saved to treasury preferences.
                AppData.treasuryPrefs.apply {
                    when {
                        forecastType == CompaniesForecastType.INSTANCE -> putBoolean("local_treasury_companies", true)
                        forecastType == CountriesForecastType.INSTANCE -> putBoolean("local_treasury_countries", true)
                        forecastType == CurrenciesForecastType.INSTANCE -> putBoolean("local_treasury_currencies", true)
                        forecastType == GroupsForecastType.INSTANCE -> putBoolean("local_treasury_groups", true)
                    }
                    putBoolean("option_treasury_issuer",groupsForecastResponse.data.isOptionTreasuryIssuer)
                    // Stored as true whenever the app is not in offline mode; offline it follows
                    // the server flag. Example: offline with isDisplayValueDate false stores
                    // false.
                    putBoolean("display_value_date",
                            ViewFinder.isOfflineMode().not() or groupsForecastResponse.data.isDisplayValueDate)
                }
                val groups =
                if (groupsForecastResponse.data.isOptionTreasury && groupsForecastResponse.data.isOptionTreasuryIssuer) {
                    val treasuryChartSession = TreasuryChartRepository.getInstance().manager.session.treasuryChartDao
                    val builder = treasuryChartSession.queryBuilder()
                    builder.where(TreasuryChartDao.Properties.GroupType.eq(forecastType.value))
                    // Charts of this forecast type are deleted so they are rebuilt against the new
                    // groups.
                    treasuryChartSession.deleteInTx(builder.list())

                    val groups = groupsForecastResponse.data.treasuryGroups.also {
                        // Sorting is skipped for zero or one group, since there is nothing to
                        // order.
                        if(it.size > 1)
                            ListSorter.sort(it, SortComparator(24))
                    }
                    ForecastUtils.sortCurrencyValues(groups)

                    val daoSession = GeneralRepository.getInstance().manager.session
                    val treasuryGroupsDao = daoSession.treasuryGroupDao
                    val queryBuilder = treasuryGroupsDao.queryBuilder()
                    queryBuilder.where(TreasuryGroupDao.Properties.GroupType.eq(forecastType.value))
                    // Groups of this type are replaced in one delete and one insert, and groups of
                    // other types stay stored.
                    daoSession.treasuryGroupDao.deleteInTx(queryBuilder.list())
                    daoSession.treasuryGroupDao.insertInTx(groups)
                    ForecastUtils.formatTodayTomorrowDates(groups)

                    // A combined "all" group built from the list is put first, except for the
                    // groups forecast type or an empty list. It is added after the insert, so this
                    // call does not store it.
                    if (!(forecastType.equals(GroupsForecastType.INSTANCE) || groups.isEmpty()))
                        groups.add(0, AccountsUtil.createAllGroup(groups))

                    groups
                }
                else {
                    TreasuryChartRepository.getInstance().manager.session.treasuryChartDao.deleteAll()
                    GeneralRepository.getInstance().manager.session.treasuryGroupDao.deleteAll()
                    ArrayList<TreasuryGroup>()
                }
                return groups
            }
            8 -> {
                // Mode 8 follows mode 1 on the treasury chart screen: tvHeader takes the role of
                // mode 1's title and tvTitle that of its subtitle.
                val groupType = input as ForecastType
                val viewModel = argument as TreasuryChartViewModel
                val group = viewModel.treasuryGroup

                val activity = target as TreasuryChartActivity

                if (group != null) {
                    AppUtils.makeVisible(activity.treasuryChartBinding.layFooterButton)
                    // A null groupId is the global group, labelled by forecast type the same way
                    // as in mode 1.
                    if (group.groupId == null) {
                        activity.treasuryChartBinding.tvHeader.setText(R.string.string_global)

                        val name:String
                        when  {
                            groupType == CompaniesForecastType.INSTANCE -> {
                                name = activity.getString(R.string.companies).uppercase()
                                activity.treasuryChartBinding.tvName.setText(name)
                                activity.treasuryChartBinding.tvTitle.setText(R.string.all_types)
                            }
                            groupType == CountriesForecastType.INSTANCE -> {
                                name = activity.getString(R.string.countries).uppercase()
                                activity.treasuryChartBinding.tvName.setText(name)
                                activity.treasuryChartBinding.tvTitle.setText(R.string.all_countries)
                            }
                            groupType == CurrenciesForecastType.INSTANCE -> {
                                name = activity.getString(R.string.currencies).uppercase()
                                activity.treasuryChartBinding.tvName.setText(name)
                                activity.treasuryChartBinding.tvTitle.setText(R.string.all_currencies)
                            }
                            // A global group with the groups forecast type sets no labels and
                            // throws IllegalStateException.
                            groupType == GroupsForecastType.INSTANCE ->
                                throw IllegalStateException()
                        }
                    } else {
                        when {
                            groupType == CompaniesForecastType.INSTANCE -> activity.treasuryChartBinding.tvHeader.setText(
                                R.string.entities_number
                            )
                            groupType == CountriesForecastType.INSTANCE -> activity.treasuryChartBinding.tvHeader.setText(
                                R.string.countries_number
                            )
                            groupType == CurrenciesForecastType.INSTANCE -> activity.treasuryChartBinding.tvHeader.setText(
                                R.string.currencies_number
                            )
                            groupType == GroupsForecastType.INSTANCE -> activity.treasuryChartBinding.tvHeader.setText(
                                R.string.groups_number
                            )
                        }

                        val name = AppUtils.groupDisplayName(group)
                        activity.treasuryChartBinding.tvName.setText(name)

                        // The subtitle shows the subgroup count label only when subgroups exist
                        // and the account count label otherwise.
                        if (group.groups != null && group.groups.isNotEmpty()) {
                            activity.treasuryChartBinding.tvTitle.setText(R.string.sub_groups_number)
                        } else {
                            activity.treasuryChartBinding.tvTitle.setText(R.string.accounts_number)
                        }
                    }
                    AppUtils.makeVisible(activity.treasuryChartBinding.layFooterButton)
                } else {
                    // Without a group the treasury account is shown and the footer is hidden; when
                    // both are null nothing is changed.
                    val account = viewModel.treasuryAccount
                    if (account != null) {
                        activity.treasuryChartBinding.tvHeader.setText(R.string.account_curly)
                        activity.treasuryChartBinding.tvName.setText(AppUtils.accountDisplayName(account))
                        AppUtils.makeGone(activity.treasuryChartBinding.layFooterButton)
                    }
                }
                return Unit
            }
            9 -> {
                val chartResponse = input as RequestResponse<TreasuryChartResponse>
                if (chartResponse.hasError())
                    throw ServerErrorException(chartResponse.error, chartResponse.error400Field)

                val forecastType = target as ForecastType
                // Mode 9: the forecast type's value is combined with the chart's group and account
                // ids to find an existing stored chart.
                val forecastTypeValue = forecastType.value

                // The two flags are written in separate edits of the same preferences file; each
                // apply commits asynchronously.
                AmbApplication.getApp()
                        .getSharedPreferences("storage_treasury_prefs", Context.MODE_PRIVATE).edit()
                        .apply {
                            putBoolean("option_treasury_issuer",chartResponse.data.isOptionTreasuryIssuer)
                            apply()
                        }

                AmbApplication.getApp()
                        .getSharedPreferences("storage_treasury_prefs", Context.MODE_PRIVATE).edit()
                        .apply {
                            // As in mode 7, the flag is true whenever the app is not offline and
                            // otherwise follows the server.
                            putBoolean("display_value_date",
                                    ViewFinder.isOfflineMode().not() or chartResponse.data.isDisplayValueDate)
                            apply()
                        }
                chartResponse.data.also {
                    // If either option is off, all stored charts and treasury groups are deleted
                    // and TreasuryDisabledException is thrown; the flags above are already saved
                    // by then.
                    if (it.isOptionTreasury.not() || it.isOptionTreasuryIssuer.not()) {
                        TreasuryChartRepository.getInstance().manager.session.treasuryChartDao.deleteAll()
                        GeneralRepository.getInstance().manager.session.treasuryGroupDao.deleteAll()
                        throw TreasuryDisabledException()
                    }
                }

                val treasuryChart = chartResponse.data.getTreasuryChart()

                val currencies = treasuryChart.currencies
                // Currencies are sorted only when more than one is present, and the same
                // comparator is used for each call in this mode.
                if (currencies.size > 1)
                    ListSorter.sort(currencies, SortComparator(27))

                val treasuryChartRepository = TreasuryChartRepository.getInstance()

                val chart = treasuryChartRepository.getChart(
                    forecastTypeValue,
                    treasuryChart.groupId, treasuryChart.accountId
                )
                val daoSession = treasuryChartRepository.manager.session
                if (chart != null) {
                    // Copying the stored chart's id makes update overwrite that row. Without it
                    // the server chart would be inserted as a second row for the same type, group
                    // and account.
                    treasuryChart.id = chart.id
                    daoSession.treasuryChartDao.update(treasuryChart)
                }
                else daoSession.treasuryChartDao.insertInTx(treasuryChart)

                // The returned chart is the stored one, carrying the existing id when a match was
                // found.
                return treasuryChart
            }
            else -> {
                val viewModel = target as AuthenticationViewModel
                // Default mode: the current user's username and the password passed as argument
                // form the login request.
                val authenticationType = AppContainer.getInstance().user.username
                val repository = viewModel.cache
                val password = argument as String?
                val loginSource = ValueSource(LoginRequest(authenticationType, password))
                        .andThen(ScreenCallback(13, ApiRequestFunction(repository, 5)))
                // The work runs on the background scheduler and results are delivered on the main
                // thread, so the view-model callbacks can update the UI.
                val source = ObservableCombine<Any>(loginSource, ScreenCallback(14, AuthResultHandler(repository, password, 1)), 3)
                        .runOn(WorkerSchedulers.background)
                        .deliverOn(MainThreadScheduler.get())
                // Separate callbacks handle subscription, success and error, each running a
                // password-change action on the view model.
                val onSubscribe = CommentViewHolder(1, PasswordChangeAction(viewModel, 8))
                val onSuccess = CommentViewHolder(2, PasswordChangeAction(viewModel, 9))
                val onError = CommentViewHolder(3, PasswordChangeAction(viewModel, 10))
                val subscriber = CallbackSubscriber(onSuccess, onError)
                // Fatal errors are rethrown; any other failure is reported and surfaced as a wrapped NPE
                try {
                    source.attach(SubscribeCallbackObserver(subscriber, onSubscribe))
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    ErrorChecks.rethrowIfFatal(e)
                    plugins.CurrencyFormatter.reportError(e)
                    val npe = NullPointerException("Actually not, but can't throw other exceptions due to RS")
                    npe.initCause(e)
                    throw npe
                }
                // The subscriber is added to the view model's disposables only after attach
                // returns; if attach throws, it is never added.
                viewModel.disposables.add(subscriber)
                return Unit
            }
        }
    }
}
