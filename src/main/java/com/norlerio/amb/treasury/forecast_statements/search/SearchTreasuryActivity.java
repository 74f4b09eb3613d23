/*
 * Search screen for either treasury groups or treasury accounts. initViews inflates the layout and
 * builds the view binding, createContentView hands the binding's root to the base activity, and
 * onActivityReady wires up the list, search field, labels and LiveData observers. The mode is
 * decided once, by whether SearchTreasuryViewModel holds any treasury groups: a non-empty group
 * list selects the groups adapter, texts and groupsState observer, and otherwise the accounts ones
 * are used. The binding is set in initViews and the view model in onActivityReady; each later
 * access re-reads the field and throws an UninitializedPropertyAccessException if it is still
 * null.
 */
package com.norlerio.amb.treasury.forecast_statements.search;

import accounts.search.AccountListAdapter;
import accounts.search.SearchTextWatcher;

import app.audit.ui.ViewClickListener;
import app.backtotop.BackToTopAnimator;
import app.backtotop.ScrollVisibilityListener;
import app.binding.BarBinding;
import app.binding.ContentSearchBinding;
import app.common.ui.IntentViewModelFactory;
import app.listeners.ActivityEditorActionListener;
import app.navigation.BaseActivity;
import app.remittance.details.ForwardingObserver;
import app.treasury.search.SearchClickListener;
import app.treasury.search.SearchTreasuryCallback;
import app.util.ColorResolver;
import app.util2.ViewModelProviderWrapper;

import views.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import app.screens.TreasuryScreen;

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

import com.norlerio.amb.treasury.forecast_statements.CompaniesForecastType;
import com.norlerio.amb.treasury.forecast_statements.CountriesForecastType;
import com.norlerio.amb.treasury.forecast_statements.CurrenciesForecastType;
import com.norlerio.amb.treasury.forecast_statements.ForecastType;
import com.norlerio.amb.treasury.forecast_statements.GroupsForecastType;

public final class SearchTreasuryActivity extends BaseActivity implements TreasuryScreen {
   public static final int DEFAULT_POSITION = 0;
   /**
    * Only one of the two adapters is created per screen: accountsAdapter in accounts mode and
    * groupsAdapter in groups mode, while the other stays null.
    */
   public AccountListAdapter accountsAdapter;
   /**
    * Set by initViews and needed by createContentView and onActivityReady, which both throw if it
    * is still null.
    */
   public ContentSearchBinding bindingSearchTreasury;
   public AccountListAdapter groupsAdapter;
   /**
    * Created in onActivityReady through IntentViewModelFactory, which is given the launching
    * Intent.
    */
   public SearchTreasuryViewModel searchTreasuryViewModel;

   @Override
   public final View createContentView() {
      // Depends on initViews having run first; if the binding is still null, this throws instead
      // of returning a view.
      ContentSearchBinding binding = this.bindingSearchTreasury;
      if(binding != null) {
         FrameLayout root = binding.rootView;
         Intrinsics.checkNotNullExpressionValue(root, "bindingSearchTreasury.root");
         return root;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("bindingSearchTreasury");
         throw null;
      }
   }

   @Override
   public final void initViews() {
      // Inflates the layout without attaching it to a parent (null root, false), so the returned
      // view is the layout's own root, which the binding later casts to FrameLayout.
      View rootView = this.getLayoutInflater().inflate(2131558468, null, false);
      // missingId always holds the id about to be looked up. When any lookup returns null, the
      // nested ifs fall through to the code after them with that id ready for the error message.
      int missingId = 2131361896;
      ImageButton backButton = (ImageButton)ViewFinder.findChildViewById(rootView, 2131361896);
      if(backButton != null) {
         missingId = 2131362034;
         EditText searchField = (EditText)ViewFinder.findChildViewById(rootView, 2131362034);
         if(searchField != null) {
            missingId = 2131362169;
            View headerView = ViewFinder.findChildViewById(rootView, 2131362169);
            if(headerView != null) {
               // The header is a nested layout, so it is wrapped in its own BarBinding rather than
               // kept as a plain view.
               BarBinding header = BarBinding.bind(headerView);
               missingId = 2131362176;
               ConstraintLayout headerLayout = (ConstraintLayout)ViewFinder.findChildViewById(rootView, 2131362176);
               if(headerLayout != null) {
                  missingId = 2131362253;
                  LinearLayout labelsLayout = (LinearLayout)ViewFinder.findChildViewById(rootView, 2131362253);
                  if(labelsLayout != null) {
                     missingId = 2131362282;
                     ConstraintLayout searchLayout = (ConstraintLayout)ViewFinder.findChildViewById(rootView, 2131362282);
                     if(searchLayout != null) {
                        missingId = 2131362496;
                        RecyclerView resultsList = (RecyclerView)ViewFinder.findChildViewById(rootView, 2131362496);
                        if(resultsList != null) {
                           missingId = 2131362660;
                           TextView labelOne = (TextView)ViewFinder.findChildViewById(rootView, 2131362660);
                           if(labelOne != null) {
                              missingId = 2131362689;
                              TextView labelTwo = (TextView)ViewFinder.findChildViewById(rootView, 2131362689);
                              if(labelTwo != null) {
                                 missingId = 2131362764;
                                 TextView labelThree = (TextView)ViewFinder.findChildViewById(rootView, 2131362764);
                                 if(labelThree != null) {
                                    missingId = 2131362765;
                                    TextView labelFour = (TextView)ViewFinder.findChildViewById(rootView, 2131362765);
                                    if(labelFour != null) {
                                       missingId = 2131362908;
                                       TextView labelFive = (TextView)ViewFinder.findChildViewById(rootView, 2131362908);
                                       if(labelFive != null) {
                                          missingId = 2131362962;
                                          TextView labelSix = (TextView)ViewFinder.findChildViewById(rootView, 2131362962);
                                          if(labelSix != null) {
                                             missingId = 2131362990;
                                             // These four views are only checked for presence and
                                             // are not passed to the binding, but a missing one
                                             // still fails the whole setup.
                                             if(ViewFinder.findChildViewById(rootView, 2131362990) != null) {
                                                missingId = 2131363000;
                                                if(ViewFinder.findChildViewById(rootView, 2131363000) != null) {
                                                   missingId = 2131363002;
                                                   if(ViewFinder.findChildViewById(rootView, 2131363002) != null) {
                                                      missingId = 2131363003;
                                                      if(ViewFinder.findChildViewById(rootView, 2131363003) != null) {
                                                         // Reached only when every lookup succeeded;
                                                         // returning here skips the exception below.
                                                         bindingSearchTreasury = new ContentSearchBinding((FrameLayout)rootView, backButton, searchField, header, headerLayout, labelsLayout, searchLayout, resultsList, labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix, 1);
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

      // For example, if the results list lookup returns null, missingId is 2131362496 and the
      // message names that resource, so a layout that lacks a view fails at once and names it.
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Must run after initViews, because the binding supplies the header, list, search field and
    * labels wired up here.
    */
   @Override
   public final void onActivityReady(Bundle bundle) {
      ContentSearchBinding binding = this.bindingSearchTreasury;
      if(binding != null) {
         this.bindMenuButtons(binding.header);
         Intent intent = this.getIntent();
         Intrinsics.checkNotNullExpressionValue(intent, "intent");
         // The factory is given the launching Intent; SearchTreasuryViewModel takes an Intent in
         // its constructor and reads the forecast type and the list extras from it.
         IntentViewModelFactory factory = new IntentViewModelFactory(intent, 0);
         this.searchTreasuryViewModel = new ViewModelProviderWrapper(this, factory).get(SearchTreasuryViewModel.class);
         // Orientation 1 is vertical and false keeps the normal, unreversed order. The same
         // manager is also handed to the scroll listener below.
         LinearLayoutManager layoutManager = new LinearLayoutManager(null, 1, false);
         // The resolved value is passed to whichever adapter is created below.
         Integer color = ColorResolver.getColor(this, 2131100566);
         // The binding is re-read and re-checked before each use rather than kept in one local;
         // every branch that finds it null throws.
         binding = this.bindingSearchTreasury;
         if(binding != null) {
            RecyclerView resultsList = binding.resultsList;
            resultsList.setLayoutManager(layoutManager);
            binding = this.bindingSearchTreasury;
            if(binding != null) {
               ImageButton backButton = binding.backButton;
               // The animator works on the view held in backButton, and the scroll listener drives
               // it from the list's scrolling through the shared layout manager.
               BackToTopAnimator animator = new BackToTopAnimator(backButton, 1.0F);
               resultsList.addOnScrollListener(new ScrollVisibilityListener(animator, layoutManager));
               SearchTreasuryViewModel viewModel = this.searchTreasuryViewModel;
               if(viewModel != null) {
                  // This check fixes the screen's mode. A non-empty treasuryGroups list means the
                  // view model was started with groups; otherwise accounts mode is used, even when
                  // the accounts list is empty too.
                  if(!viewModel.treasuryGroups.isEmpty()) {
                     // Adapter variant 3 with callback 0 serves groups, and variant 2 with
                     // callback 1 below serves accounts; each adapter gets its click handler
                     // before it is attached to the list.
                     AccountListAdapter adapter = new AccountListAdapter(this, color, 3);
                     this.groupsAdapter = adapter;
                     adapter.clickHandler = new SearchTreasuryCallback(this, 0);
                     resultsList.setAdapter(adapter);
                  } else {
                     AccountListAdapter adapter = new AccountListAdapter(this, color, 2);
                     this.accountsAdapter = adapter;
                     adapter.clickHandler = new SearchTreasuryCallback(this, 1);
                     resultsList.setAdapter(adapter);
                  }

                  binding = this.bindingSearchTreasury;
                  if(binding != null) {
                     // The editor-action listener and the text watcher go on the same search
                     // field; the watcher is given the whole binding, not just the field.
                     ActivityEditorActionListener editorListener = new ActivityEditorActionListener(8, this);
                     TextView searchField = binding.searchField;
                     searchField.setOnEditorActionListener(editorListener);
                     searchField.addTextChangedListener(new SearchTextWatcher(4, binding));
                     // The back button's click listener also receives the binding rather than the
                     // activity.
                     ViewClickListener backClickListener = new ViewClickListener(27, binding);
                     binding.backButton.setOnClickListener(backClickListener);
                     // The listener index does not follow the label names: 0 and 1 go to labelOne
                     // and labelTwo, then 2 goes to labelFour and 3 to labelThree. labelFive and
                     // labelSix get no click listener.
                     SearchClickListener labelListener = new SearchClickListener(this, 0);
                     binding.labelOne.setOnClickListener(labelListener);
                     labelListener = new SearchClickListener(this, 1);
                     binding.labelTwo.setOnClickListener(labelListener);
                     labelListener = new SearchClickListener(this, 2);
                     binding.labelFour.setOnClickListener(labelListener);
                     labelListener = new SearchClickListener(this, 3);
                     binding.labelThree.setOnClickListener(labelListener);
                     binding = this.bindingSearchTreasury;
                     if(binding != null) {
                        SearchTreasuryViewModel currentViewModel = this.searchTreasuryViewModel;
                        if(currentViewModel == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("searchTreasuryViewModel");
                           throw null;
                        }

                        // labelSix, labelFive and the search field's hint get texts chosen by mode
                        // and, in groups mode, also by forecast type.
                        TextView labelSix = binding.labelSix;
                        TextView labelFive = binding.labelFive;
                        TextView searchHint = binding.searchField;
                        // Uses the same treasuryGroups check as the adapter choice above, so the
                        // texts always match the adapter in use.
                        if(!currentViewModel.treasuryGroups.isEmpty()) {
                           viewModel = this.searchTreasuryViewModel;
                           if(viewModel == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("searchTreasuryViewModel");
                              throw null;
                           }

                           // Compared with areEqual against each known singleton; a forecast type
                           // that matches none of the four leaves the labels and the hint as the
                           // layout set them.
                           ForecastType forecastType = viewModel.forecastType;
                           if(Intrinsics.areEqual(forecastType, CompaniesForecastType.INSTANCE)) {
                              labelSix.setText(2131886272);
                              labelFive.setText(2131886280);
                              searchHint.setHint(2131886878);
                           } else if(Intrinsics.areEqual(forecastType, CountriesForecastType.INSTANCE)) {
                              labelSix.setText(2131886273);
                              labelFive.setText(2131886281);
                              searchHint.setHint(2131886879);
                           } else if(Intrinsics.areEqual(forecastType, CurrenciesForecastType.INSTANCE)) {
                              labelSix.setText(2131886274);
                              labelFive.setText(2131886282);
                              searchHint.setHint(2131886880);
                           } else if(Intrinsics.areEqual(forecastType, GroupsForecastType.INSTANCE)) {
                              labelSix.setText(2131886261);
                              labelFive.setText(2131886283);
                              searchHint.setHint(2131886881);
                           }
                        } else {
                           // Accounts mode uses one fixed set of texts whatever the forecast type.
                           labelSix.setText(2131886260);
                           labelFive.setText(2131886284);
                           searchHint.setHint(2131886877);
                        }

                        viewModel = this.searchTreasuryViewModel;
                        if(viewModel == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("searchTreasuryViewModel");
                           throw null;
                        }

                        // Each LazyProperty yields a MutableLiveData that is observed with this
                        // activity as lifecycle owner. Updates therefore reach the callbacks only
                        // while the activity is active, and the observers are removed when it is
                        // destroyed.
                        MutableLiveData liveData = (MutableLiveData)viewModel.emptyState.getValue();
                        SearchTreasuryCallback callback = new SearchTreasuryCallback(this, 3);
                        liveData.observe(this, new ForwardingObserver(callback, 21));
                        viewModel = this.searchTreasuryViewModel;
                        if(viewModel == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("searchTreasuryViewModel");
                           throw null;
                        }

                        // Both visibility flags are observed in either mode, with callbacks 2 and
                        // 4; only the list state below depends on the mode.
                        liveData = (MutableLiveData)viewModel.groupsSearchVisible.getValue();
                        callback = new SearchTreasuryCallback(this, 2);
                        liveData.observe(this, new ForwardingObserver(callback, 21));
                        viewModel = this.searchTreasuryViewModel;
                        if(viewModel == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("searchTreasuryViewModel");
                           throw null;
                        }

                        liveData = (MutableLiveData)viewModel.accountsSearchVisible.getValue();
                        callback = new SearchTreasuryCallback(this, 4);
                        liveData.observe(this, new ForwardingObserver(callback, 21));
                        viewModel = this.searchTreasuryViewModel;
                        if(viewModel == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("searchTreasuryViewModel");
                           throw null;
                        }

                        // Only the list matching the mode is observed: groupsState with callback 6
                        // in groups mode and accountsState with callback 5 otherwise, so this
                        // screen never receives updates to the other list.
                        if(!viewModel.treasuryGroups.isEmpty()) {
                           viewModel = this.searchTreasuryViewModel;
                           if(viewModel == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("searchTreasuryViewModel");
                              throw null;
                           }

                           liveData = (MutableLiveData)viewModel.groupsState.getValue();
                           callback = new SearchTreasuryCallback(this, 6);
                           liveData.observe(this, new ForwardingObserver(callback, 21));
                        } else {
                           viewModel = this.searchTreasuryViewModel;
                           if(viewModel == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("searchTreasuryViewModel");
                              throw null;
                           }

                           liveData = (MutableLiveData)viewModel.accountsState.getValue();
                           callback = new SearchTreasuryCallback(this, 5);
                           liveData.observe(this, new ForwardingObserver(callback, 21));
                        }
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingSearchTreasury");
                        throw null;
                     }
                  } else {
                     Intrinsics.throwUninitializedPropertyAccessException("bindingSearchTreasury");
                     throw null;
                  }
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("searchTreasuryViewModel");
                  throw null;
               }
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("bindingSearchTreasury");
               throw null;
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("bindingSearchTreasury");
            throw null;
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("bindingSearchTreasury");
         throw null;
      }
   }
}
