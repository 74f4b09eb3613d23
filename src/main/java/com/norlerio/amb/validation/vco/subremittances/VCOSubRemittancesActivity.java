/*
 * Shows one remittance with a scrolling list of its sub-remittances, built on the shared
 * remittance-details base activity. initViews inflates the layout and checks the required views in
 * a fixed order. It then fills both the local binding and the base-class binding fields, and
 * createContentView hands back that binding's root, so initViews has to run first. onActivityReady
 * wires the list, the back-to-top button and the validation listeners. It also observes three
 * LiveData streams from the view model and starts a background load whose subscription the view
 * model keeps.
 */
package com.norlerio.amb.validation.vco.subremittances;

import app.audit.ui.ViewClickListener;

import app.buttons.DocumentBinding;
import remittancebinding.VcoSubRemittancesBinding;

import app.backtotop.BackToTopAnimator;
import app.backtotop.ScrollVisibilityListener;

import app.binding.BarBinding;
import app.binding.FooterBinding;

import app.remittance2.RemittanceUiUpdater;
import app.remittance2.VcoSubRemittancesAdapter;

import app.util2.ContainerBinding;

import views.ViewFinder;

import app.common.ui.ActionDispatcher;

import app.remittance.details.ForwardingObserver;

import app.remittance.tasks.ForecastUtils;
import app.remittance.tasks.RemittanceViewMapper;

import operators.Observable;
import observables.ObservableCombine;

import schedulers.Scheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.rx.Subscription;

import consumers.ConsumerWrapper;

import logging.LogSink;

import logging.Logging;

import observers.Disposable;

import ui.validation.dialog.RemittanceDetailsBaseActivity;
import ui.validation.dialog.RemittanceDetailsCallback;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlerio.amb.validation.RemittanceDetailsViewModel;

public final class VCOSubRemittancesActivity extends RemittanceDetailsBaseActivity {
   public static final int DEFAULT_POSITION = 0;
   /**
    * Stays null until initViews completes. createContentView and onActivityReady both dereference
    * it, so calling either one earlier throws a NullPointerException.
    */
   public VcoSubRemittancesBinding binding;
   /**
    * Created in onActivityReady with this activity passed twice, then set as the RecyclerView's
    * adapter.
    */
   public VcoSubRemittancesAdapter vcoSubRemittancesAdapter;

   @Override
   public final View createContentView() {
      FrameLayout root = this.binding.root;
      return root;
   }

   @Override
   public final void initViews() {
      // Inflated with no parent and attachToRoot false, so the tree stays detached until
      // createContentView returns it.
      View rootView = this.getLayoutInflater().inflate(2131558484, null, false);
      // Each required view is looked up in turn; id holds the one reported when it is missing.
      int id = 2131361896;
      // Each found view is cast to its expected type, so a view of another type throws
      // ClassCastException instead of reaching the missing-view error below.
      ImageButton backButton = (ImageButton)ViewFinder.findView(rootView, 2131361896);
      if(backButton != null) {
         id = 2131362096;
         // This view, like several further down, is only checked for presence and is not kept in
         // the binding.
         if(ViewFinder.findView(rootView, 2131362096) != null) {
            id = 2131362100;
            if(ViewFinder.findView(rootView, 2131362100) != null) {
               id = 2131362169;
               View barView = ViewFinder.findView(rootView, 2131362169);
               if(barView != null) {
                  BarBinding barBinding = BarBinding.bind(barView);
                  id = 2131362180;
                  LinearLayout documentLayout = (LinearLayout)ViewFinder.findView(rootView, 2131362180);
                  if(documentLayout != null) {
                     id = 2131362314;
                     View containerView = ViewFinder.findView(rootView, 2131362314);
                     if(containerView != null) {
                        FrameLayout containerLayout = (FrameLayout)containerView;
                        // The same FrameLayout is passed twice to the container binding, which
                        // later becomes the base class's contentBinding.
                        ContainerBinding containerBinding = new ContainerBinding(containerLayout, 4, containerLayout);
                        id = 2131362493;
                        RecyclerView recyclerView = (RecyclerView)ViewFinder.findView(rootView, 2131362493);
                        if(recyclerView != null) {
                           id = 2131362536;
                           if(ViewFinder.findView(rootView, 2131362536) != null) {
                              id = 2131362666;
                              TextView errorReasons = (TextView)ViewFinder.findView(rootView, 2131362666);
                              if(errorReasons != null) {
                                 id = 2131362762;
                                 TextView errorNo = (TextView)ViewFinder.findView(rootView, 2131362762);
                                 if(errorNo != null) {
                                    id = 2131362804;
                                    if(ViewFinder.findView(rootView, 2131362804) != null) {
                                       id = 2131362806;
                                       if(ViewFinder.findView(rootView, 2131362806) != null) {
                                          id = 2131362819;
                                          if(ViewFinder.findView(rootView, 2131362819) != null) {
                                             id = 2131362862;
                                             TextView textView = (TextView)ViewFinder.findView(rootView, 2131362862);
                                             if(textView != null) {
                                                id = 2131362865;
                                                TextView errorComment = (TextView)ViewFinder.findView(rootView, 2131362865);
                                                if(errorComment != null) {
                                                   id = 2131362902;
                                                   TextView duration = (TextView)ViewFinder.findView(rootView, 2131362902);
                                                   if(duration != null) {
                                                      id = 2131362945;
                                                      TextView date = (TextView)ViewFinder.findView(rootView, 2131362945);
                                                      if(date != null) {
                                                         id = 2131362998;
                                                         if(ViewFinder.findView(rootView, 2131362998) != null) {
                                                            id = 2131363010;
                                                            View footerView = ViewFinder.findView(rootView, 2131363010);
                                                            if(footerView != null) {
                                                               FooterBinding footerBinding = FooterBinding.bind(footerView);
                                                               // Only reached when every lookup above succeeded.
                                                               // The arguments follow the constructor's order, and
                                                               // the presence-only views are left out.
                                                               this.binding = new VcoSubRemittancesBinding((FrameLayout)rootView, backButton, barBinding, documentLayout, containerBinding, recyclerView, errorReasons, errorNo, textView, errorComment, duration, date, footerBinding);
                                                               // The base-class fields are assigned only on this
                                                               // success path, so a missing view leaves all of them
                                                               // unset when the exception is thrown.
                                                               this.validationBarBinding = footerBinding;
                                                               // The document LinearLayout is bound as the
                                                               // validation buttons, while the footer itself serves
                                                               // as the validation bar.
                                                               this.validationButtonsBinding = DocumentBinding.bind(documentLayout);
                                                               this.contentBinding = this.binding.containerBinding;
                                                               this.layBottomMenu = this.binding.barBinding;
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

      // For example, if the footer lookup returns null, the message carries the footer's resource
      // name. If the back button is missing, it carries the first id set before any lookup.
      String resourceName = rootView.getResources().getResourceName(id);
      // A missing view surfaces as a NullPointerException whose message names the resource, rather
      // than as a null binding.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onActivityReady(Bundle savedInstanceState) {
      // Base setup runs first, and the wiring below uses the bindings that initViews already
      // stored.
      super.onActivityReady(savedInstanceState);
      this.vcoSubRemittancesAdapter = new VcoSubRemittancesAdapter(this, this);
      // Orientation 1 is RecyclerView's vertical constant and reverseLayout is false, so items run
      // top to bottom.
      LinearLayoutManager layoutManager = new LinearLayoutManager(null, 1, false);
      this.binding.recyclerView.setLayoutManager(layoutManager);
      VcoSubRemittancesBinding scrollBinding = this.binding;
      // The listener shares the layoutManager instance set on the list and drives a
      // BackToTopAnimator attached to the back button.
      ScrollVisibilityListener scrollListener = new ScrollVisibilityListener(new BackToTopAnimator(scrollBinding.backButton, 1.0F), layoutManager);
      scrollBinding.recyclerView.addOnScrollListener(scrollListener);
      this.binding.recyclerView.setAdapter(this.vcoSubRemittancesAdapter);
      ViewClickListener backClickListener = new ViewClickListener(8, this);
      this.binding.backButton.setOnClickListener(backClickListener);
      this.setValidationClickListeners();
      this.observeRemittanceFile();
      this.observeRemittanceStatus();
      // Each stream below is observed with this activity as lifecycle owner, so updates stop once
      // it is destroyed. Each stream gets its own RemittanceUiUpdater, differing only in its
      // second argument.
      LiveData remittanceData = this.getViewModel().getRemittance();
      RemittanceUiUpdater remittanceUpdater = new RemittanceUiUpdater(this, 0);
      remittanceData.observe(this, new ForwardingObserver(remittanceUpdater, 5));
      // currencyState's value is itself a LiveData and must already be set; a null value would
      // make the observe call throw.
      LiveData subRemittancesData = (LiveData)this.getViewModel().currencyState.getValue();
      RemittanceUiUpdater subRemittancesUpdater = new RemittanceUiUpdater(this, 1);
      subRemittancesData.observe(this, new ForwardingObserver(subRemittancesUpdater, 5));
      // Same pattern as above, with beneficiaryState holding the third stream.
      LiveData validationData = (LiveData)this.getViewModel().beneficiaryState.getValue();
      RemittanceUiUpdater validationUpdater = new RemittanceUiUpdater(this, 2);
      validationData.observe(this, new ForwardingObserver(validationUpdater, 5));
      // Load the remittance in the background and hand the result back to the view model.
      RemittanceDetailsViewModel model = this.getViewModel();
      ForecastUtils repository = model.repository;
      String remittanceId = model.remittanceId;
      // The search for this remittance id is the source stream, combined below with the
      // mapper-backed dispatcher.
      Observable remittanceSource = ForecastUtils.createSearch(remittanceId);
      RemittanceViewMapper mapper = new RemittanceViewMapper(repository, 4);
      ActionDispatcher dispatcher = new ActionDispatcher(10, mapper);
      // Work is subscribed on the IO scheduler and results are delivered on the Android main
      // thread, so the view-model callback runs on the UI thread.
      Subscription subscription = new ObservableCombine(remittanceSource, dispatcher, 3).subscribeOn(Scheduler.ioScheduler).observeOn(AndroidSchedulers.mainThread());
      RemittanceDetailsCallback callback = new RemittanceDetailsCallback(model, 5);
      ConsumerWrapper consumer = new ConsumerWrapper(18, callback);
      LogSink sink = Logging.sink;
      // The consumer and the shared Logging sink are both handed to the Disposable that the
      // subscription delivers to.
      Disposable disposable = new Disposable(consumer, sink);
      subscription.subscribe(disposable);
      // The subscription is kept in the view model's disposables rather than in the activity, so
      // its lifetime follows that collection.
      model.disposables.add(disposable);
   }
}
