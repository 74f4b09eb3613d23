/*
 * Shows the orders of a single remittance in a vertical list. initViews inflates the layout,
 * checks five required views in order and stores them in an AuditErrorBinding, whose root
 * createContentView returns. onActivityReady creates an OrdersViewModel from the "remittance_id"
 * intent extra and wires the footer action, back button, list and back-to-top animation. It then
 * observes the orders LiveData and starts a background orders task whose disposable the view model
 * keeps.
 */
package com.norlerio.amb.validation.vco.unifi;

import app.backtotop.BackToTopAnimator;
import app.backtotop.ScrollVisibilityListener;

import app.audit.AuditErrorBinding;
import app.binding.BarBinding;
import app.binding.FooterBinding;

import app.adapters.CallbackDispatcher;
import app.adapters.FunctionObserver;
import app.adapters.OrdersUpdateHandler;
import app.adapters.RemittanceArgs;

import app.common.ui.CallbackHandler;

import app.remittance.tasks.ForecastUtils;
import app.remittance.tasks.RemittanceOrdersTask;

import logging.LogSink;

import logging.Logging;

import app.util2.ViewModelProviderWrapper;

import views.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlerio.amb.validation.vco.OrdersViewModel;

import app.navigation.BaseActivity;

import app.screens.ValidationScreen;

import operators.Observable;

import Q2.MultiTypeAdapter;
import Q2.UnifiOrdersClickListener;

import app.rx.Subscription;
import io.reactivex.android.schedulers.AndroidSchedulers;
import schedulers.Scheduler;
import observers.Disposable;

public final class UNIFIOrdersActivity extends BaseActivity implements ValidationScreen {
   public static final int DEFAULT_POSITION = 0;
   /**
    * Set only by initViews; both createContentView and onActivityReady need it to be present.
    */
   public AuditErrorBinding binding;
   /**
    * Created in onActivityReady and read again further down when the background load starts.
    */
   public OrdersViewModel ordersViewModel;
   public MultiTypeAdapter ordersAdapter;

   @Override
   public final View createContentView() {
      // The cast holds because initViews built the binding from the inflated root cast to
      // FrameLayout.
      FrameLayout root = (FrameLayout)this.binding.root;
      return root;
   }

   @Override
   public final void initViews() {
      // Inflated detached, with no parent and attachToRoot false, until createContentView hands
      // the root over.
      View rootView = this.getLayoutInflater().inflate(2131558477, null, false);
      // Each required view is looked up in turn; id holds the one reported when it is missing.
      int id = 2131361896;
      ImageButton backButton = (ImageButton)ViewFinder.findView(rootView, 2131361896);
      if(backButton != null) {
         id = 2131362169;
         View barView = ViewFinder.findView(rootView, 2131362169);
         if(barView != null) {
            BarBinding barBinding = BarBinding.bind(barView);
            id = 2131362486;
            RecyclerView ordersList = (RecyclerView)ViewFinder.findView(rootView, 2131362486);
            if(ordersList != null) {
               id = 2131362861;
               TextView date = (TextView)ViewFinder.findView(rootView, 2131362861);
               if(date != null) {
                  id = 2131363010;
                  View footerView = ViewFinder.findView(rootView, 2131363010);
                  if(footerView != null) {
                     FooterBinding footerBinding = FooterBinding.bind(footerView);
                     this.binding = new AuditErrorBinding((FrameLayout)rootView, backButton, barBinding, ordersList, date, footerBinding, 6);
                     return;
                  }
               }
            }
         }
      }

      // id names the lookup that returned null; for example, if the date view is missing, the
      // message carries that view's resource name.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onActivityReady(Bundle savedInstanceState) {
      // The bar binding stored by initViews supplies the menu buttons.
      this.bindMenuButtons(this.binding.barBinding);
      // getStringExtra returns null when the extra is absent, and that null is passed into the
      // view model arguments unchanged.
      RemittanceArgs remittanceInput = new RemittanceArgs(this.getIntent().getStringExtra("remittance_id"), null);
      // The view model is created here, before the observer and the background load below read it.
      this.ordersViewModel = new ViewModelProviderWrapper(this, remittanceInput).get(OrdersViewModel.class);
      // The footer action and the back button get the same listener class, told apart by its
      // second argument.
      this.binding.footerBinding.actionButton.setOnClickListener(new UnifiOrdersClickListener(this, 0));
      UnifiOrdersClickListener backClickListener = new UnifiOrdersClickListener(this, 1);
      this.binding.backButton.setOnClickListener(backClickListener);
      this.ordersAdapter = new MultiTypeAdapter(this);
      // Orientation 1 is vertical, with no reversed layout.
      LinearLayoutManager layoutManager = new LinearLayoutManager(null, 1, false);
      this.binding.ordersList.setLayoutManager(layoutManager);
      AuditErrorBinding scrollBinding = this.binding;
      // The back-to-top animation uses the back button and the same layoutManager instance set on
      // the list.
      ScrollVisibilityListener scrollListener = new ScrollVisibilityListener(new BackToTopAnimator(scrollBinding.backButton, 1.0F), layoutManager);
      scrollBinding.ordersList.addOnScrollListener(scrollListener);
      this.binding.ordersList.setAdapter(this.ordersAdapter);
      LiveData ordersData = this.ordersViewModel.getOrders();
      CallbackHandler ordersCallback = new CallbackHandler(6, this);
      // Observed with this activity as lifecycle owner, so delivery stops when the activity is
      // destroyed.
      ordersData.observe(this, new FunctionObserver(ordersCallback, 3));
      // Load the orders in the background and hand the result back to the view model.
      OrdersViewModel model = this.ordersViewModel;
      ForecastUtils repository = model.ordersRepository;
      String remittanceId = model.remittanceId;
      // The task is built from the view model's orders repository and remittance id.
      RemittanceOrdersTask ordersTask = new RemittanceOrdersTask(0, repository, remittanceId);
      // Runs on the IO scheduler and delivers results on the Android main thread.
      Subscription subscription = new Observable(ordersTask).subscribeOn(Scheduler.ioScheduler).observeOn(AndroidSchedulers.mainThread());
      OrdersUpdateHandler updateHandler = new OrdersUpdateHandler(model, 1);
      CallbackDispatcher dispatcher = new CallbackDispatcher(2, updateHandler);
      LogSink sink = Logging.sink;
      Disposable disposable = new Disposable(dispatcher, sink);
      subscription.subscribe(disposable);
      // Kept in the view model's disposables rather than in the activity.
      model.disposables.add(disposable);
   }
}
