/*
 * Shows one remittance as a scrolling card, built on the shared remittance-details base activity.
 * initViews inflates the layout, checks a long fixed sequence of required views and builds
 * UnifiRemittanceDetailsBinding. It also fills the base-class bindings for the footer, document
 * section, view-orders and validation buttons, content container and bottom menu.
 * createContentView returns that binding's root, so initViews must run first. onActivityReady sets
 * up the link, the listeners and a back-to-top animation tied to the NestedScrollView, observes
 * three view-model streams and starts a background remittance load whose disposable the view model
 * keeps.
 */
package com.norlerio.amb.validation.vco.unifi;

import app.buttons.DocumentBinding;
import app.audit.ui.ViewClickListener;

import app.backtotop.BackToTopAnimator;

import app.binding.BarBinding;
import app.util2.DocumentDao;
import app.binding.FooterBinding;
import binding.UnifiRemittanceDetailsBinding;

import app.remittance.tasks.ForecastUtils;
import app.remittance.tasks.RemittanceViewMapper;

import app.util2.ContainerBinding;
import app.binding.ItemDetailBinding;
import app.util2.ViewModelProviderWrapper;
import app.util2.WorkHolder;

import views.ViewFinder;


import app.common.ui.ActionDispatcher;

import app.remittance.details.ForwardingObserver;

import logging.LogSink;

import consumers.ConsumerWrapper;

import logging.Logging;

import observers.Disposable;

import operators.Observable;
import observables.ObservableCombine;

import schedulers.Scheduler;
import app.rx.Subscription;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;

import com.norlerio.amb.common.views.ClippedToOutlineConstraintLayout;
import com.norlerio.amb.common.views.LinearLayoutWithAdapter;
import com.norlerio.amb.validation.RemittanceDetailsViewModel;

import ui.validation.dialog.RemittanceDetailsBaseActivity;
import ui.validation.dialog.RemittanceDetailsCallback;

/**
 * The content sits in a NestedScrollView rather than a RecyclerView, so scroll handling goes
 * through a scroll-change listener instead of a RecyclerView scroll listener.
 */
public final class UNIFIRemittanceDetailsActivity extends RemittanceDetailsBaseActivity {
   public static final int DEFAULT_POSITION = 0;
   /**
    * Null until initViews finishes; createContentView and onActivityReady both read it.
    */
   public UnifiRemittanceDetailsBinding unifiBinding;

   @Override
   public final View createContentView() {
      // Hands back the inflated root; no inflation happens here.
      FrameLayout root = this.unifiBinding.root;
      return root;
   }

   @Override
   public final void initViews() {
      // Inflated detached, with no parent and attachToRoot false. The root must be a FrameLayout,
      // because the binding is built from it cast to one.
      View rootView = this.getLayoutInflater().inflate(2131558478, null, false);
      // Each required view is looked up in turn; id holds the one reported when it is missing.
      int id = 2131361896;
      // Each lookup casts to the expected type, so a view of the wrong type fails with
      // ClassCastException instead of the missing-view message.
      ImageButton backButton = (ImageButton)ViewFinder.findView(rootView, 2131361896);
      if(backButton != null) {
         id = 2131362079;
         // Both Group views are kept in the binding, in this lookup order.
         Group duplicateTopExpander = (Group)ViewFinder.findView(rootView, 2131362079);
         if(duplicateTopExpander != null) {
            id = 2131362084;
            Group duplicateBottomExpander = (Group)ViewFinder.findView(rootView, 2131362084);
            if(duplicateBottomExpander != null) {
               id = 2131362096;
               // This id and the next three are only checked for presence; those views are not
               // passed to the binding.
               if(ViewFinder.findView(rootView, 2131362096) != null) {
                  id = 2131362097;
                  if(ViewFinder.findView(rootView, 2131362097) != null) {
                     id = 2131362100;
                     if(ViewFinder.findView(rootView, 2131362100) != null) {
                        id = 2131362101;
                        if(ViewFinder.findView(rootView, 2131362101) != null) {
                           id = 2131362154;
                           // Both item containers are project view classes and are kept in the
                           // binding, the outer one first.
                           ClippedToOutlineConstraintLayout itemsContainerOuter = (ClippedToOutlineConstraintLayout)ViewFinder.findView(rootView, 2131362154);
                           if(itemsContainerOuter != null) {
                              id = 2131362155;
                              LinearLayoutWithAdapter itemsContainerInner = (LinearLayoutWithAdapter)ViewFinder.findView(rootView, 2131362155);
                              if(itemsContainerInner != null) {
                                 id = 2131362169;
                                 View barView = ViewFinder.findView(rootView, 2131362169);
                                 if(barView != null) {
                                    // The bar is wrapped in its own binding and later assigned as
                                    // the base class's bottom menu.
                                    BarBinding barBinding = BarBinding.bind(barView);
                                    id = 2131362180;
                                    LinearLayout documentLayout = (LinearLayout)ViewFinder.findView(rootView, 2131362180);
                                    if(documentLayout != null) {
                                       id = 2131362233;
                                       View topBarView = ViewFinder.findView(rootView, 2131362233);
                                       if(topBarView != null) {
                                          // The top bar view is bound through
                                          // ViewModelProviderWrapper.bind, and the result goes
                                          // into the binding as topBarBinding.
                                          ViewModelProviderWrapper topBarBinding = ViewModelProviderWrapper.bind(topBarView);
                                          id = 2131362280;
                                          // This ConstraintLayout is used three times: stored in
                                          // the binding, bound as the document section after the
                                          // binding is built, and handed to the scroll listener in
                                          // onActivityReady.
                                          ConstraintLayout contentLayout = (ConstraintLayout)ViewFinder.findView(rootView, 2131362280);
                                          if(contentLayout != null) {
                                             id = 2131362314;
                                             View containerView = ViewFinder.findView(rootView, 2131362314);
                                             if(containerView != null) {
                                                FrameLayout containerLayout = (FrameLayout)containerView;
                                                // The same FrameLayout is passed twice to the
                                                // container binding, which later becomes the base
                                                // class's contentBinding.
                                                ContainerBinding containerBinding = new ContainerBinding(containerLayout, 4, containerLayout);
                                                id = 2131362536;
                                                if(ViewFinder.findView(rootView, 2131362536) != null) {
                                                   id = 2131362576;
                                                   // Kept so that onActivityReady can attach the
                                                   // scroll-change listener to it.
                                                   NestedScrollView scrollView = (NestedScrollView)ViewFinder.findView(rootView, 2131362576);
                                                   if(scrollView != null) {
                                                      id = 2131362651;
                                                      // Presence-only checks continue here; the views
                                                      // found are not kept.
                                                      if(ViewFinder.findView(rootView, 2131362651) != null) {
                                                         id = 2131362652;
                                                         if(ViewFinder.findView(rootView, 2131362652) != null) {
                                                            id = 2131362666;
                                                            // These two error text view ids match the ones the
                                                            // sub-remittances screen looks up, and both are kept
                                                            // in the binding.
                                                            TextView errorReasons = (TextView)ViewFinder.findView(rootView, 2131362666);
                                                            if(errorReasons != null) {
                                                               id = 2131362762;
                                                               TextView errorNo = (TextView)ViewFinder.findView(rootView, 2131362762);
                                                               if(errorNo != null) {
                                                                  id = 2131362802;
                                                                  if(ViewFinder.findView(rootView, 2131362802) != null) {
                                                                     id = 2131362803;
                                                                     if(ViewFinder.findView(rootView, 2131362803) != null) {
                                                                        id = 2131362804;
                                                                        if(ViewFinder.findView(rootView, 2131362804) != null) {
                                                                           id = 2131362805;
                                                                           if(ViewFinder.findView(rootView, 2131362805) != null) {
                                                                              id = 2131362819;
                                                                              if(ViewFinder.findView(rootView, 2131362819) != null) {
                                                                                 id = 2131362821;
                                                                                 if(ViewFinder.findView(rootView, 2131362821) != null) {
                                                                                    id = 2131362857;
                                                                                    // The six text views from here through dateLabelTop
                                                                                    // are all kept and passed to the binding in this
                                                                                    // lookup order.
                                                                                    TextView durationLabel = (TextView)ViewFinder.findView(rootView, 2131362857);
                                                                                    if(durationLabel != null) {
                                                                                       id = 2131362858;
                                                                                       TextView durationLabelBottom = (TextView)ViewFinder.findView(rootView, 2131362858);
                                                                                       if(durationLabelBottom != null) {
                                                                                          id = 2131362862;
                                                                                          TextView durationTop = (TextView)ViewFinder.findView(rootView, 2131362862);
                                                                                          if(durationTop != null) {
                                                                                             id = 2131362863;
                                                                                             TextView durationBottom = (TextView)ViewFinder.findView(rootView, 2131362863);
                                                                                             if(durationBottom != null) {
                                                                                                id = 2131362902;
                                                                                                TextView dateTop = (TextView)ViewFinder.findView(rootView, 2131362902);
                                                                                                if(dateTop != null) {
                                                                                                   id = 2131362919;
                                                                                                   if(ViewFinder.findView(rootView, 2131362919) != null) {
                                                                                                      id = 2131362945;
                                                                                                      TextView dateLabel = (TextView)ViewFinder.findView(rootView, 2131362945);
                                                                                                      if(dateLabel != null) {
                                                                                                         id = 2131362947;
                                                                                                         TextView dateLabelTop = (TextView)ViewFinder.findView(rootView, 2131362947);
                                                                                                         if(dateLabelTop != null) {
                                                                                                            id = 2131362996;
                                                                                                            if(ViewFinder.findView(rootView, 2131362996) != null) {
                                                                                                               id = 2131362998;
                                                                                                               if(ViewFinder.findView(rootView, 2131362998) != null) {
                                                                                                                  id = 2131363010;
                                                                                                                  // The footer is looked up last, and its binding
                                                                                                                  // becomes the base class's validation bar.
                                                                                                                  View footerView = ViewFinder.findView(rootView, 2131363010);
                                                                                                                  if(footerView != null) {
                                                                                                                     FooterBinding footerBinding = FooterBinding.bind(footerView);
                                                                                                                     // Reached only when all lookups succeeded. The
                                                                                                                     // arguments must stay in the constructor's order,
                                                                                                                     // and the presence-only views are left out.
                                                                                                                     this.unifiBinding = new UnifiRemittanceDetailsBinding((FrameLayout)rootView, backButton, duplicateTopExpander, duplicateBottomExpander, itemsContainerOuter, itemsContainerInner, barBinding, documentLayout, topBarBinding, contentLayout, containerBinding, scrollView, errorReasons, errorNo, durationLabel, durationLabelBottom, durationTop, durationBottom, dateTop, dateLabel, dateLabelTop, footerBinding);
                                                                                                                     // Base-class fields are set only on this success
                                                                                                                     // path; if any view is missing, the method throws
                                                                                                                     // before assigning them.
                                                                                                                     this.validationBarBinding = footerBinding;
                                                                                                                     // The card (a ConstraintLayout, holding the document's
                                                                                                                     // Barrier and Groups) is the document section; the
                                                                                                                     // document LinearLayout holds the view-orders and
                                                                                                                     // validation buttons, as on the other format screens.
                                                                                                                     this.vcomRemittanceDocBinding = ItemDetailBinding.bind(contentLayout);
                                                                                                                     // Both button bindings wrap the same documentLayout
                                                                                                                     // instance, read back from the new binding rather
                                                                                                                     // than from the local variable.
                                                                                                                     this.viewOrdersButtonBinding = DocumentDao.bind(this.unifiBinding.documentLayout);
                                                                                                                     this.validationButtonsBinding = DocumentBinding.bind(this.unifiBinding.documentLayout);
                                                                                                                     // The content container and bar come from the
                                                                                                                     // binding built above, so these assignments must
                                                                                                                     // follow it.
                                                                                                                     this.contentBinding = this.unifiBinding.containerBinding;
                                                                                                                     this.layBottomMenu = this.unifiBinding.barBinding;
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
            }
         }
      }

      // For example, if the Group looked up second is missing, the message names that Group's
      // resource, not the back button's.
      String resourceName = rootView.getResources().getResourceName(id);
      // Any missing view ends as a NullPointerException naming the resource, and unifiBinding is
      // not assigned.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onActivityReady(Bundle savedInstanceState) {
      // Base setup runs before the base-class helpers below, which run after initViews has filled
      // its binding fields.
      super.onActivityReady(savedInstanceState);
      this.underlineLink();
      this.setViewOrdersListener();
      this.setValidationClickListeners();
      // A ViewClickListener bound to this activity handles back-button clicks.
      ViewClickListener backClickListener = new ViewClickListener(9, this);
      this.unifiBinding.backButton.setOnClickListener(backClickListener);
      UnifiRemittanceDetailsBinding scrollBinding = this.unifiBinding;
      ImageButton backButton = scrollBinding.backButton;
      // The back-to-top animator targets the same back button that the click listener was just set
      // on.
      BackToTopAnimator backToTopAnimator = new BackToTopAnimator(backButton, 1.0F);
      ConstraintLayout contentLayout = this.unifiBinding.contentLayout;
      // WorkHolder combines the animator with the content layout and becomes the
      // NestedScrollView's only scroll-change listener, replacing any set before.
      WorkHolder scrollChangeListener = new WorkHolder(backToTopAnimator, 1, contentLayout);
      scrollBinding.scrollView.setOnScrollChangeListener(scrollChangeListener);
      // Each stream is observed with this activity as lifecycle owner, so updates stop once it is
      // destroyed.
      LiveData remittanceData = this.getViewModel().getRemittance();
      // Qualified with Q2 because the simple name RemittanceDetailsCallback is taken by the import
      // used for the load callback below; the two are different classes.
      Q2.RemittanceDetailsCallback remittanceUpdater = new Q2.RemittanceDetailsCallback(this, 1);
      remittanceData.observe(this, new ForwardingObserver(remittanceUpdater, 6));
      // dateState's value is itself a LiveData and must already be set; a null value makes observe
      // throw.
      LiveData ordersData = (LiveData)this.getViewModel().dateState.getValue();
      Q2.RemittanceDetailsCallback ordersUpdater = new Q2.RemittanceDetailsCallback(this, 2);
      ordersData.observe(this, new ForwardingObserver(ordersUpdater, 6));
      // The callbacks are registered in the order 1, 2, 0 by their second argument, and each
      // stream has its own instance.
      LiveData fileData = this.getViewModel().getErrors();
      Q2.RemittanceDetailsCallback fileUpdater = new Q2.RemittanceDetailsCallback(this, 0);
      fileData.observe(this, new ForwardingObserver(fileUpdater, 6));
      // Remittance file and status observation are set up by base-class helpers, after the three
      // streams above.
      this.observeRemittanceFile();
      this.observeRemittanceStatus();
      // Load the remittance in the background and hand the result back to the view model.
      RemittanceDetailsViewModel model = this.getViewModel();
      ForecastUtils repository = model.repository;
      String remittanceId = model.remittanceId;
      // The search for this remittance id is combined with the mapper-backed dispatcher to form
      // the load.
      Observable remittanceSource = ForecastUtils.createSearch(remittanceId);
      // The mapper is built on the view model's repository.
      RemittanceViewMapper mapper = new RemittanceViewMapper(repository, 3);
      ActionDispatcher dispatcher = new ActionDispatcher(7, mapper);
      // Subscribed on the IO scheduler with results on the Android main thread, so the view-model
      // callback runs on the UI thread.
      Subscription subscription = new ObservableCombine(remittanceSource, dispatcher, 3).subscribeOn(Scheduler.ioScheduler).observeOn(AndroidSchedulers.mainThread());
      // This is the dialog-package RemittanceDetailsCallback from the imports, built around the
      // view model.
      RemittanceDetailsCallback callback = new RemittanceDetailsCallback(model, 6);
      ConsumerWrapper consumer = new ConsumerWrapper(17, callback);
      LogSink sink = Logging.sink;
      // The Disposable pairs the consumer with the shared Logging sink and is what the
      // subscription delivers to.
      Disposable disposable = new Disposable(consumer, sink);
      subscription.subscribe(disposable);
      // Stored in the view model's disposables, so it is tied to that collection rather than to
      // the activity.
      model.disposables.add(disposable);
   }
}
