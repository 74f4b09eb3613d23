/*
 * Builds a screen that lists and searches either account groups or accounts, depending on the
 * intent that opened it. initViews inflates the layout and stores the binding. createContentView
 * and onActivityReady both read that binding, so initViews has to run before either of them.
 * onActivityReady gets a SearchGroupsOrAccountsViewModel built from the intent, and the emptiness
 * of its groups list decides the mode throughout: which adapter is created, which labels and hint
 * are shown, and which list LiveData is observed. Input goes from the search field and toolbar
 * labels to listeners, and results come back through the view model's LiveData to ActivityCallback
 * instances holding this activity.
 */
package com.norlerio.amb.accounts.charts.search;

import app.common.ui.IntentViewModelFactory;

import app.audit.ui.ViewClickListener;

import app.backtotop.BackToTopAnimator;
import app.backtotop.ScrollVisibilityListener;

import app.binding.BarBinding;
import app.binding.ContentSearchBinding;

import app.util2.ViewModelProviderWrapper;

import accounts.search.AccountListAdapter;
import accountsearch.ActivityCallback;
import accounts.search.SearchTextWatcher;
import accountsearch.ToolbarClickAction;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlerio.amb.accounts.data.AllGroupsType;
import com.norlerio.amb.accounts.data.CompaniesGroupType;
import com.norlerio.amb.accounts.data.CountriesGroupType;
import com.norlerio.amb.accounts.data.CurrenciesGroupType;
import com.norlerio.amb.accounts.data.GroupType;

import app.listeners.ActivityEditorActionListener;

import app.navigation.BaseActivity;

import app.remittance.details.ForwardingObserver;

import app.screens.ActivityContract;

import views.ViewFinder;

import java.util.Objects;

public final class SearchGroupsOrAccountsActivity extends BaseActivity implements ActivityContract {

    public static final int MAX_DEFAULT_FLAG = 0;

    /**
     * Assigned only at the end of initViews, after every required view has been found. It stays
     * null until then, and every other method reads it.
     */
    public ContentSearchBinding bindingSearchGroupsOrAccounts;
    /**
     * Created in onActivityReady from the intent-backed factory. The groups list it holds selects
     * the screen's mode.
     */
    public SearchGroupsOrAccountsViewModel searchGroupsOrAccountsViewModel;
    /**
     * Only one of these two adapters is created for a given screen: this one when the view model
     * has groups, emptyAdapter otherwise. The other field stays null.
     */
    public AccountListAdapter filledAdapter;
    public AccountListAdapter emptyAdapter;

    @Override
    public final View createContentView() {
        // Throws if initViews has not yet assigned the binding, because the field is read without
        // a check.
        ContentSearchBinding contentSearchBinding = bindingSearchGroupsOrAccounts;
        FrameLayout root = contentSearchBinding.rootView;
        return root;
    }

    // Binds the layout's views one by one and reports the first one that is missing.
    @Override
    public final void initViews() {
        // Inflated with a null parent and attachToRoot false, so the view is not attached here. It
        // reaches the screen as the root that createContentView returns.
        View view = getLayoutInflater().inflate(2131558467, null, false);
        // Each step sets missingId before its lookup, so when a lookup returns null the ID left in
        // it is the one that failed. For example, if the search field is absent, the loop stops
        // with missingId holding the search field's ID, and the exception names that resource.
        int missingId = 2131361896;
        ImageButton backToTopButton = (ImageButton) ViewFinder.findView(view, 2131361896);
        if (backToTopButton != null) {
            missingId = 2131362033;
            EditText searchEditText = (EditText) ViewFinder.findView(view, 2131362033);
            if (searchEditText != null) {
                missingId = 2131362169;
                View toolbarView = ViewFinder.findView(view, 2131362169);
                if (toolbarView != null) {
                    // The toolbar is an included layout, so it gets its own nested binding instead
                    // of a plain view reference.
                    BarBinding toolbar = BarBinding.bind(toolbarView);
                    missingId = 2131362176;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findView(view, 2131362176);
                    if (constraintLayout != null) {
                        missingId = 2131362250;
                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(view, 2131362250);
                        if (linearLayout != null) {
                            missingId = 2131362282;
                            ConstraintLayout secondConstraintLayout = (ConstraintLayout) ViewFinder.findView(view, 2131362282);
                            if (secondConstraintLayout != null) {
                                missingId = 2131362482;
                                RecyclerView accountsList = (RecyclerView) ViewFinder.findView(view, 2131362482);
                                if (accountsList != null) {
                                    missingId = 2131362660;
                                    TextView firstToolbarActionText = (TextView) ViewFinder.findView(view, 2131362660);
                                    if (firstToolbarActionText != null) {
                                        missingId = 2131362689;
                                        TextView secondToolbarActionText = (TextView) ViewFinder.findView(view, 2131362689);
                                        if (secondToolbarActionText != null) {
                                            missingId = 2131362764;
                                            TextView fourthToolbarActionText = (TextView) ViewFinder.findView(view, 2131362764);
                                            if (fourthToolbarActionText != null) {
                                                missingId = 2131362765;
                                                TextView thirdToolbarActionText = (TextView) ViewFinder.findView(view, 2131362765);
                                                if (thirdToolbarActionText != null) {
                                                    missingId = 2131362907;
                                                    TextView toolbarTitleText = (TextView) ViewFinder.findView(view, 2131362907);
                                                    if (toolbarTitleText != null) {
                                                        missingId = 2131362908;
                                                        TextView emptyMessageText = (TextView) ViewFinder.findView(view, 2131362908);
                                                        if (emptyMessageText != null) {
                                                            missingId = 2131362990;
                                                            // These last four views are checked for presence
                                                            // only; none of them is passed to the binding.
                                                            if (ViewFinder.findView(view, 2131362990) != null) {
                                                                missingId = 2131363000;
                                                                if (ViewFinder.findView(view, 2131363000) != null) {
                                                                    missingId = 2131363002;
                                                                    if (ViewFinder.findView(view, 2131363002) != null) {
                                                                        missingId = 2131363003;
                                                                        if (ViewFinder.findView(view, 2131363003) != null) {
                                                                            // The root view is cast to FrameLayout, which
                                                                            // createContentView later returns unchanged.
                                                                            bindingSearchGroupsOrAccounts = new ContentSearchBinding(
                                                                                    (FrameLayout) view, backToTopButton, searchEditText,
                                                                                    toolbar, constraintLayout, linearLayout,
                                                                                    secondConstraintLayout, accountsList,
                                                                                    firstToolbarActionText, secondToolbarActionText,
                                                                                    fourthToolbarActionText, thirdToolbarActionText,
                                                                                    toolbarTitleText, emptyMessageText, 0);
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The numeric ID is turned into its resource
        // name so that the message identifies the missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityReady(Bundle savedInstanceState) {
        ContentSearchBinding contentSearchBinding = bindingSearchGroupsOrAccounts;
        // Hands the nested toolbar binding to the base class before any other setup.
        bindMenuButtons(contentSearchBinding.header);
        Intent intent = getIntent();
        // The factory carries the activity's intent, because the view model's constructor reads
        // its extras to decide between groups and accounts.
        IntentViewModelFactory intentViewModelFactory = new IntentViewModelFactory(intent, 0);
        this.searchGroupsOrAccountsViewModel = 
            new ViewModelProviderWrapper(this, intentViewModelFactory)
                .get(SearchGroupsOrAccountsViewModel.class);

        // Orientation 1 is LinearLayoutManager's vertical constant, and false means the items are
        // not laid out in reverse.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(null, 1, false);
        ContentSearchBinding contentSearchBinding2 = bindingSearchGroupsOrAccounts;
        RecyclerView accountsList = contentSearchBinding2.resultsList;
        accountsList.setLayoutManager(linearLayoutManager);

        ContentSearchBinding contentSearchBinding3 = bindingSearchGroupsOrAccounts;
        // The scroll listener holds both the back-to-top button's animator and the layout manager,
        // so the list's scroll position drives the button's animation. The 1.0f is passed to the
        // animator as is.
        BackToTopAnimator backToTopAnimator = new BackToTopAnimator(contentSearchBinding3.backButton, 1.0f);
        accountsList.addOnScrollListener(
            new ScrollVisibilityListener(backToTopAnimator, linearLayoutManager)
        );

        SearchGroupsOrAccountsViewModel searchGroupsOrAccountsViewModel2 = this.searchGroupsOrAccountsViewModel;

        // Groups passed in the intent get the groups adapter, otherwise the accounts adapter is used.
        if (!searchGroupsOrAccountsViewModel2.groups.isEmpty()) {
            // Groups mode uses adapter flag 1 with callback code 0. Accounts mode below uses flag
            // 0 with callback code 1, so item clicks are routed differently in the two modes.
            AccountListAdapter accountListAdapter = new AccountListAdapter(this, null, 1);
            this.filledAdapter = accountListAdapter;
            accountListAdapter.clickHandler = new ActivityCallback(this, 0);
            accountsList.setAdapter(accountListAdapter);
        } else {
            AccountListAdapter accountListAdapter2 = new AccountListAdapter(this, null, 0);
            this.emptyAdapter = accountListAdapter2;
            accountListAdapter2.clickHandler = new ActivityCallback(this, 1);
            accountsList.setAdapter(accountListAdapter2);
        }

        ContentSearchBinding contentSearchBinding5 = bindingSearchGroupsOrAccounts;
        // Handles the keyboard action on the search field through code 1. The text watcher added
        // next gets the whole binding, so it can reach other views while the text changes.
        ActivityEditorActionListener activityEditorActionListener = new ActivityEditorActionListener(1, this);
        TextView editText = contentSearchBinding5.searchField;
        editText.setOnEditorActionListener(activityEditorActionListener);

        editText.addTextChangedListener(new SearchTextWatcher(0, contentSearchBinding5));

        // Code 16 with the binding selects what the back-to-top button does on click.
        ViewClickListener viewClickListener = new ViewClickListener(16, contentSearchBinding5);
        contentSearchBinding5.backButton.setOnClickListener(viewClickListener);
        // Codes 0 to 3 follow initViews' names first to fourth; the binding keeps the third and
        // fourth under each other's field names. Code 2 opens the search field, 3 closes it.
        ToolbarClickAction observer = new ToolbarClickAction(this, 0);
        contentSearchBinding5.labelOne.setOnClickListener(observer);
        observer = new ToolbarClickAction(this, 1);
        contentSearchBinding5.labelTwo.setOnClickListener(observer);
        observer = new ToolbarClickAction(this, 2);
        contentSearchBinding5.labelFour.setOnClickListener(observer);
        observer = new ToolbarClickAction(this, 3);
        contentSearchBinding5.labelThree.setOnClickListener(observer);

        ContentSearchBinding contentSearchBinding6 =
            bindingSearchGroupsOrAccounts;
        SearchGroupsOrAccountsViewModel searchGroupsOrAccountsViewModel4 =
            this.searchGroupsOrAccountsViewModel;

        // The same emptiness test chooses three texts: labelFive's text, labelSix's text and the
        // search field's hint.
        boolean empty = searchGroupsOrAccountsViewModel4.groups.isEmpty();
        TextView textView6 = contentSearchBinding6.searchField;
        TextView textView11 = contentSearchBinding6.labelSix;
        TextView textView4 = contentSearchBinding6.labelFive;
        if (!empty) {
            searchGroupsOrAccountsViewModel2 =
                this.searchGroupsOrAccountsViewModel;
            GroupType groupType = searchGroupsOrAccountsViewModel2.groupType;
            // Objects.equals tolerates a null groupType. When groupType matches none of the four
            // constants, no branch runs and the three views keep whatever text the layout gave
            // them.
            if (Objects.equals(groupType, CompaniesGroupType.COMPANIES)) {
                textView4.setText(2131886272);
                textView11.setText(2131886280);
                textView6.setHint(2131886130);
            } else if (Objects.equals(groupType, CountriesGroupType.COUNTRIES)) {
                textView4.setText(2131886273);
                textView11.setText(2131886281);
                textView6.setHint(2131886131);
            } else if (Objects.equals(groupType, CurrenciesGroupType.CURRENCIES)) {
                textView4.setText(2131886274);
                textView11.setText(2131886282);
                textView6.setHint(2131886132);
            } else if (Objects.equals(groupType, AllGroupsType.ALL_GROUPS)) {
                textView4.setText(2131886261);
                textView11.setText(2131886283);
                textView6.setHint(2131886133);
            }
        } else {
            // With no groups the screen lists accounts, so one fixed set of texts is used
            // regardless of groupType.
            textView4.setText(2131886260);
            textView11.setText(2131886284);
            textView6.setHint(2131886134);
        }

        SearchGroupsOrAccountsViewModel vm = this.searchGroupsOrAccountsViewModel;
        // Each state is observed with this activity as the lifecycle owner, so LiveData delivers
        // updates only while the activity is active and drops the observer when it is destroyed.
        // Each ForwardingObserver passes the value to an ActivityCallback code: 5 for the empty
        // flag, 4 for search bar visibility, 6 for errors.
        MutableLiveData emptyStateLiveData = (MutableLiveData) vm.emptyState.get();
        emptyStateLiveData.observe(this, new ForwardingObserver(new ActivityCallback(this, 5), 10));

        vm = this.searchGroupsOrAccountsViewModel;
        MutableLiveData searchBarVisible = (MutableLiveData) vm.showSearchBarState.get();
        searchBarVisible.observe(this, new ForwardingObserver(new ActivityCallback(this, 4), 10));

        vm = this.searchGroupsOrAccountsViewModel;
        MutableLiveData errorState = (MutableLiveData) vm.errorState.get();
        errorState.observe(this, new ForwardingObserver(new ActivityCallback(this, 6), 10));

        vm = this.searchGroupsOrAccountsViewModel;

        // Only the list LiveData that matches the chosen adapter is observed: group results go to
        // callback code 2, account search results to code 3. The other state's updates reach no
        // observer from this screen.
        if (!vm.groups.isEmpty()) {
            SearchGroupsOrAccountsViewModel searchGroupsOrAccountsViewModel5 = this.searchGroupsOrAccountsViewModel;
            MutableLiveData groupAccountsState =
                (MutableLiveData) searchGroupsOrAccountsViewModel5.groupAccountsState.get();
            groupAccountsState.observe(this, new ForwardingObserver(new ActivityCallback(this, 2), 10));
        } else {
            SearchGroupsOrAccountsViewModel searchGroupsOrAccountsViewModel5 = this.searchGroupsOrAccountsViewModel;
            MutableLiveData searchResultsState =
                (MutableLiveData) searchGroupsOrAccountsViewModel5.searchResultsState.get();
            searchResultsState.observe(this, new ForwardingObserver(new ActivityCallback(this, 3), 10));
        }
    }
}
