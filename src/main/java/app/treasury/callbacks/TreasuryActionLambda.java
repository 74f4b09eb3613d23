/*
 * Implements a single two-argument Kotlin function object whose behaviour is chosen by a branch
 * number fixed at construction, together with one captured object whose type depends on that
 * branch. Branches 0 and 1 find the next match of a set of chars or strings in text, returning the
 * match position and its length. Branch 3 checks, element by element, that an emitting coroutine
 * context matches a flow collector's context. The remaining branches take a clicked item and open
 * the matching statements, forecast group, account or transaction screen from the captured
 * activity.
 */
package app.treasury.callbacks;

import app.activityresult.ResultLauncher;

import app.navigation.TransactionNavigator;
import app.treasury.forecast2.StatementsAdapter;
import app.treasury.util.SharedUtils;
import app.util.NullCheck;

import android.content.Context;
import android.content.Intent;

import com.norlerio.amb.accounts.transactions.StatementsActivity;
import com.norlerio.amb.accounts.transactionsdetails.TransactionsDetailsActivity;
import com.norlerio.amb.database.entities.treasury.TreasuryGroup;
import com.norlerio.amb.treasury.forecast_statements.ForecastDate;
import com.norlerio.amb.treasury.forecast_statements.ForecastStatementsActivity;
import com.norlerio.amb.treasury.forecast_statements.ForecastStatementsViewModel;
import com.norlerio.amb.treasury.forecast_statements.ForecastType;
import com.norlerio.amb.treasury.forecast_statements.data.ForecastBalance;
import com.norlerio.amb.treasury.forecast_statements.data.ForecastTransaction;
import com.norlerio.amb.treasury.forecast_statements.data.TreasuryAccount;
import com.norlerio.amb.treasury.forecast_statements.subgroups.ForecastAccountsActivity;
import com.norlerio.amb.treasury.forecast_statements.subgroups.TreasuryGroupsOrAccountsViewModel;
import com.norlerio.amb.treasury.forecast_statements.subgroups.TreasurySubGroupsActivity;
import com.norlerio.amb.treasury.forecast_statements.transactions.ForecastTransactionsActivity;
import com.norlerio.amb.treasury.forecast_statements.transactions.ForecastTransactionsViewModel;
import com.norlerio.amb.treasury.forecast_statements.transactionsdetails.ForecastTransactionsDetailsActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

import java.io.Serializable;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Each instance is called through invoke with two arguments, so it can be handed to any caller
 * that expects a two-argument function.
 */
public final class TreasuryActionLambda extends Lambda implements Function2 {
	/**
	 * Selects the case in invoke: 0 to 6 pick a named case, and any other value falls to the
	 * default case.
	 */
	public final int branch;
	/**
	 * Its type is set by branch: char[] for 0, a List of String for 1, StatementsActivity for 2,
	 * SafeCollector for 3, ForecastStatementsActivity for 4, ForecastAccountsActivity for 5,
	 * TreasurySubGroupsActivity for 6, and ForecastTransactionsActivity otherwise. A mismatch
	 * throws ClassCastException when invoke runs.
	 */
	public final Object val$viewModel;

	public TreasuryActionLambda( final int branch, final Object viewModel) {
		// The 2 given to Lambda is the function's arity, matching Function2.
		super(2);
		this.branch = branch;
		this.val$viewModel = viewModel;
	}

	@Override
	public final Object invoke(Object object, Object object2) {

		final Unit unit = Unit.INSTANCE;
		Object obj = null;

		switch (this.branch) {
			case 0: {
				// Next occurrence of any of the captured chars, as (index, length 1)
				CharSequence charSequence = (CharSequence) object;
				int intValue = ((Number) object2).intValue();
				// The search is case-sensitive and starts at the given index. For example, chars
				// {'b','c'} in "abc" from 0 give index 1, so the result is (1, 1). When nothing is
				// found, null is returned.
				int index = StringsKt.indexOfAny(charSequence, (char[]) val$viewModel, intValue, false);
				if (index >= 0) {
					obj = new Pair<>(index, 1);
				}
				return obj;
			}
			case 1: {
				// Next occurrence of any of the captured strings, as (index, matched length)
				Pair c2;
				CharSequence charSequence2 = (CharSequence) object;
				int intValue2 = ((Number) object2).intValue();
				List list = (List) val$viewModel;
				// An empty list also takes this path. The loop then never matches, and the result
				// is null.
				if (list.size() != 1) {
					// A negative start index is clamped to 0. The scan then runs up to and
					// including the text length.
					int index = 0 > intValue2 ? 0 : intValue2;
					IntProgression progression = new IntRange(index, charSequence2.length());
					boolean isString = charSequence2 instanceof String;
					int step = progression.getStep();
					int last = progression.getLast();
					if (isString) {
						// With the step of 1 that IntRange uses, this is true only when the start
						// is past the text length, which yields null without scanning.
						if ((step <= 0 || index > last) && (step >= 0 || last > index)) {
							c2 = null;
						} else {
							while (true) {
								Object next = null;
								// At each position, the first string in list order that matches
								// there wins. For "abXcd" with ["cd","X"] from 0, positions 0 and
								// 1 match nothing, and at 2 "X" matches, giving (2, "X").
								for (Object obj2 : list) {
									String candidate = (String) obj2;
									if (StringsKt.regionMatches(candidate, 0, (String) charSequence2, index, candidate.length(), false)) {
										next = obj2;
										break;
									}
								}
								String str = (String) next;
								if (str != null) {
									c2 = new Pair<>(index, str);
									break;
								}
								if (index == last) {
									c2 = null;
									break;
								}
								index += step;
							}
						}
					} else if ((step <= 0 || index > last) && (step >= 0 || last > index)) {
						c2 = null;
					} else {
						// Same scan as the String path, but uses the generic CharSequence
						// comparison.
						while (true) {
							Object next2 = null;
							for (Object obj3 : list) {
								String candidate = (String) obj3;
								if (StringsKt.regionMatchesImpl(candidate, 0, charSequence2, index, candidate.length(), false)) {
									next2 = obj3;
									break;
								}
							}
							String str2 = (String) next2;
							if (str2 != null) {
								c2 = new Pair<>(index, str2);
								break;
							}
							if (index == last) {
								c2 = null;
								break;
							}
							index += step;
						}
					}
				} else {
					int size = list.size();
					if (size == 0) {
						throw new NoSuchElementException("List is empty.");
					}
					if (size == 1) {
						String str3 = (String) list.get(0);
						// With exactly one string, a plain case-sensitive indexOf from the given
						// start replaces the position-by-position scan.
						int index = StringsKt.indexOf(charSequence2, str3, intValue2, false);
						if (index >= 0) {
							c2 = new Pair<>(index, str3);
						} else {
							c2 = null;
						}
					} else {
						throw new IllegalArgumentException("List has more than one element.");
					}
				}
				if (c2 != null) {
					// Converts the matched string into its length, so callers get (index, length).
					// The example above becomes (2, 1).
					obj = new Pair<>(c2.getFirst(), Integer.valueOf(((String) c2.getSecond()).length()));
				}
				return obj;
			}
			case 2: {
				// Opens the details of the selected balance
				String balanceId = (String) object;
				int intValue = ((Number) object2).intValue();
				// Throws NullPointerException if the balance id is null, before anything is
				// opened.
				Intrinsics.checkNotNullParameter(balanceId, "balanceId");

				TransactionNavigator.openTransactionDetails((StatementsActivity) val$viewModel, balanceId, intValue, null, 8);

				return unit;
			}
			case 3: {
				// Checks that an emission comes from the collecting coroutine
				int count = ((Number) object).intValue();
				CoroutineContext.Element element = (CoroutineContext.Element) object2;
				CoroutineContext.Key key = element.getKey();
				SafeCollector collector = (SafeCollector) val$viewModel;
				// Looks up the element with the same key in the context the collector was created
				// with.
				CoroutineContext.Element collectElement = collector.collectContext.get(key);
				if (key == Job.Key) {
					Job collectJob = (Job) collectElement;
					Job job = (Job) element;

					Job emissionParentJob = null;

					// Walks up through scope coroutines to the first real parent
					while (job != null) {
						// Stops at the collector's job or at the first job that is not a
						// ScopeCoroutine. Scope coroutines are skipped, so an emission from inside
						// a coroutineScope under the collecting job still counts as the same
						// coroutine.
						if (job == collectJob || !(job instanceof ScopeCoroutine)) {
							emissionParentJob = job;
							break;
						}
						ChildHandle parentHandle = ((JobSupport) job).getParentHandle$kotlinx_coroutines_core();
						job = (parentHandle != null) ? parentHandle.getParent() : null;
					}

					if (collectJob != emissionParentJob) {
						throw new IllegalStateException(("Flow invariant is violated:" +
								"\n\t\tEmission from another coroutine is detected." +
								"\n\t\tChild of " + emissionParentJob + ", expected child of " + collectJob + ".\n" +
								"\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
								"\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
					}
					// Counts the Job element only when the collect context has a job.
					return collectJob != null ? count + 1 : count;
				}
				// Any other element must be the identical instance in both contexts. A mismatch
				// returns Integer.MIN_VALUE, otherwise one is added to the count.
				return element != collectElement ? Integer.MIN_VALUE : count + 1;
			}
			case 4: {
				// Opens the sub groups or the accounts of a group from the forecast statements
				TreasuryGroup treasuryGroup = (TreasuryGroup) object;
				ForecastDate forecastDate = (ForecastDate) object2;

				List groups = treasuryGroup.getGroups();
				ForecastStatementsActivity activity = (ForecastStatementsActivity) val$viewModel;
				// Subgroups are checked first, so a group with both subgroups and accounts opens
				// only the subgroup screen. A group with neither does nothing.
				if (groups != null && !treasuryGroup.getGroups().isEmpty()) {
					ForecastStatementsViewModel viewModel = activity.forecastStatementsViewModel;
					if (viewModel != null) {

						ForecastType forecastType = (ForecastType) viewModel.getTypeLiveData().getValue();
						// The forecast type LiveData must already hold a value, or this throws.
						Intrinsics.checkNotNull(forecastType);
						List<TreasuryGroup> groupList = treasuryGroup.getGroups();
						Intrinsics.checkNotNullExpressionValue(groupList, "treasuryGroup.groups");

						ResultLauncher intentActivityResultLauncher = activity.resultLauncher;
						if (intentActivityResultLauncher != null) {
							SharedUtils.startTreasurySubGroupsActivity(activity, forecastDate, forecastType, groupList, intentActivityResultLauncher);
							return unit;
						}
						// Reached when the launcher field was never assigned. This throws
						// UninitializedPropertyAccessException, and the throw null after it is
						// never executed.
						Intrinsics.throwUninitializedPropertyAccessException("intentActivityResultLauncher");
						throw null;
					}
					Intrinsics.throwUninitializedPropertyAccessException("forecastStatementsViewModel");
					throw null;
				}
				if (treasuryGroup.getAccounts() != null && !treasuryGroup.getAccounts().isEmpty()) {
					ForecastStatementsViewModel viewModel2 = activity.forecastStatementsViewModel;
					if (viewModel2 != null) {

						ForecastType forecastType2 = (ForecastType) viewModel2.getTypeLiveData().getValue();
						Intrinsics.checkNotNull(forecastType2);
						List<TreasuryAccount> groupList2 = treasuryGroup.getAccounts();
						Intrinsics.checkNotNullExpressionValue(groupList2, "treasuryGroup.accounts");
						String groupId = treasuryGroup.getGroupId();
						Intrinsics.checkNotNullExpressionValue(groupId, "treasuryGroup.groupId");

						// The accounts screen is opened without the result launcher, unlike the
						// subgroup path.
						NullCheck.startForecastAccountsActivity(activity, forecastDate, forecastType2, groupList2, groupId);
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("forecastStatementsViewModel");
						throw null;
					}
				}
				return unit;
			}
			case 5: {
				// Opens the forecast transactions of an account
				TreasuryAccount treasuryAccount = (TreasuryAccount) object;
				ForecastDate forecastDate2 = (ForecastDate) object2;

				Intrinsics.checkNotNullParameter(treasuryAccount, "treasuryAccount");
				Intrinsics.checkNotNullParameter(forecastDate2, "forecastDate");
				// The captured activity supplies the context used to start the transactions
				// screen.
				Context context = (ForecastAccountsActivity) val$viewModel;

				Intrinsics.checkNotNullParameter(context, "context");
				Intent intent = new Intent(context, ForecastTransactionsActivity.class);
				// The receiving screen reads the date and account from these extras, so the two
				// keys must match what it expects.
				intent.putExtra("extra_forecast_date", forecastDate2);
				intent.putExtra("extra_treasury_account", treasuryAccount);
				context.startActivity(intent);

				return unit;
			}
			case 6: {
				// Opens the sub groups or the accounts of a group from a sub group list
				TreasuryGroup treasuryGroup2 = (TreasuryGroup) object;
				ForecastDate forecastDate3 = (ForecastDate) object2;

				List groups2 = treasuryGroup2.getGroups();
				TreasurySubGroupsActivity activity2 = (TreasurySubGroupsActivity) val$viewModel;
				if (groups2 != null && !treasuryGroup2.getGroups().isEmpty()) {
					// Unlike case 4, the forecast type comes from the view model's field rather
					// than from LiveData, so no value check is needed.
					TreasuryGroupsOrAccountsViewModel viewModel3 = activity2.getViewModel();

					List<TreasuryGroup> groupList3 = treasuryGroup2.getGroups();
					Intrinsics.checkNotNullExpressionValue(groupList3, "treasuryGroup.groups");

					ResultLauncher resultLauncher = activity2.resultLauncher;
					if (resultLauncher != null) {
						SharedUtils.startTreasurySubGroupsActivity(activity2, forecastDate3, viewModel3.forecastType, groupList3, resultLauncher);
						return unit;
					}
					Intrinsics.throwUninitializedPropertyAccessException("intentActivityResultLauncher");
					throw null;
				}
				if (treasuryGroup2.getAccounts() != null && !treasuryGroup2.getAccounts().isEmpty()) {
					TreasuryGroupsOrAccountsViewModel viewModel4 = activity2.getViewModel();

					List<TreasuryAccount> groupList4 = treasuryGroup2.getAccounts();
					Intrinsics.checkNotNullExpressionValue(groupList4, "treasuryGroup.accounts");
					String groupId2 = treasuryGroup2.getGroupId();
					Intrinsics.checkNotNullExpressionValue(groupId2, "treasuryGroup.groupId");

					NullCheck.startForecastAccountsActivity(activity2, forecastDate3, viewModel4.forecastType, groupList4, groupId2);
				}
				return unit;
			}
			// Here the first argument is an index into the view model's pending balances, and the
			// second is the position that the details screen should show as selected.
			default: {
				// Opens the transactions details of the selected balance
				int value = ((Number) object).intValue();
				int selectedPosition = ((Number) object2).intValue();

				ForecastTransactionsActivity context2 = (ForecastTransactionsActivity) val$viewModel;

				ForecastTransactionsViewModel forecastTransactionsViewModel = context2.forecastTransactionsViewModel;
				if (forecastTransactionsViewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("forecastTransactionsViewModel");
					throw null;
				}
				// Throws IndexOutOfBoundsException if the index is outside pendingItems.
				ForecastBalance selectedBalance = (ForecastBalance) ((List) forecastTransactionsViewModel.pendingItems).get(value);
				List<ForecastTransaction> forecastTransactions = selectedBalance.getTransactions();

				StatementsAdapter statementsAdapter = context2.statementsAdapter;
				if (statementsAdapter == null) {
					Intrinsics.throwUninitializedPropertyAccessException("statementsAdapter");
					throw null;
				}
				Intrinsics.checkNotNullParameter(forecastTransactions, "forecastTransactions");
				// The currency comes from the adapter, so the adapter must be set up before any
				// click reaches this case.
				String currency = statementsAdapter.currency;
				Intrinsics.checkNotNullParameter(currency, "currency");

				Intent sourceIntent = new Intent(context2, ForecastTransactionsDetailsActivity.class);
				// The transaction list is cast to Serializable so it can travel as an intent
				// extra. This cast fails if the list's class is not Serializable.
				sourceIntent.putExtra("extra_transactions", (Serializable) forecastTransactions);
				sourceIntent.putExtra("extra_currency", currency);
				sourceIntent.putExtra("extra_selected_position", selectedPosition);
				context2.startActivity(sourceIntent);
				return unit;
			}
		}
	}
}
