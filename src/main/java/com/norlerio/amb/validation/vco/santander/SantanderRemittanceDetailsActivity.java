/*
 * Builds the Santander remittance detail screen on top of RemittanceDetailsBaseActivity. It finds
 * each child of the inflated layout by ID, wraps them in a SettingsBinding, and copies parts of
 * that binding into the fields the base class reads. initViews must run before createContentView
 * and onActivityReady, because both read the binding field and throw while it is null.
 * onActivityReady wires the shared listeners and the close button's back-to-top behaviour and
 * registers observers on the view model's LiveData. It then starts one background load of the
 * remittance, whose result goes to a callback built on the view model.
 */
package com.norlerio.amb.validation.vco.santander;

import async.AsyncSource;
import app.audit.ui.ViewClickListener;
import app.backtotop.BackToTopAnimator;
import app.binding.BarBinding;
import app.binding.FooterBinding;
import app.binding.ItemDetailBinding;
import app.binding.SettingsBinding;
import app.buttons.DocumentBinding;
import app.callbacks.DelegatingCallback;
import app.common.ui.ActionDispatcher;
import logging.Logging;
import mainthread.MainThread;
import app.observers.ResultObserver;
import app.remittance.details.ForwardingObserver;
import app.remittance.tasks.ForecastUtils;
import app.remittance.tasks.RemittanceViewMapper;
import runtime.Intrinsics;
import schedulers.BackgroundSchedulers;
import logging.LogSink;
import app.sources.CallableObservable;
import observables.ObservableCombine;
import app.ui.binding.RemittanceDetailsCallback;
import app.util2.ContainerBinding;
import app.util2.DocumentDao;
import app.util2.ViewModelProviderWrapper;
import app.util2.WorkHolder;
import views.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;

import com.norlerio.amb.common.views.ClippedToOutlineConstraintLayout;
import com.norlerio.amb.common.views.LinearLayoutWithAdapter;
import com.norlerio.amb.validation.RemittanceDetailsViewModel;

import ui.validation.dialog.RemittanceDetailsBaseActivity;

/**
 * Single-remittance detail screen for the Santander format. Unlike the TORBEDOR screens, it
 * builds SettingsBinding by hand and loads the remittance itself instead of calling loadInvoices().
 */
public final class SantanderRemittanceDetailsActivity extends RemittanceDetailsBaseActivity {
    public static final int FLAG_NONE = 0;
    /**
     * Filled only by initViews. Every later read repeats the null check and throws if the field is
     * still null, so any code that reads it before initViews has run fails.
     */
    public SettingsBinding binding;

    @Override
    public final View createContentView() {
        // Returns the FrameLayout that initViews inflated as the layout root. If initViews has not
        // run yet, the null branch throws instead.
        SettingsBinding settingsBinding = this.binding;
        if (settingsBinding == null) {
            Intrinsics.k("santanderBinding");
            throw null;
        }
        FrameLayout frameLayout = settingsBinding.root;
        Intrinsics.d(frameLayout, "santanderBinding.root");
        return frameLayout;
    }

    @Override
    public final void initViews() {
        // Inflated with no parent and attachToRoot false, so nothing is attached here. The root
        // must be a FrameLayout, because the SettingsBinding constructor call below casts it to
        // one, and any other root type would throw ClassCastException.
        View viewInflate = getLayoutInflater().inflate(2131558466, null, false);
        // i always holds the ID of the lookup in progress, because each step stores its ID before
        // calling findView. When a lookup returns null, control drops out of the nested ifs and
        // the exception at the end of the method names that exact view. Keep each assignment next
        // to its lookup when adding or reordering views, or the message will name the wrong
        // resource.
        int i = 2131361896;
        // This is the first required view. onActivityReady later reads an ImageButton from the
        // binding for both the close click and the back-to-top animation.
        ImageButton imageButton = (ImageButton) ViewFinder.findView(viewInflate, 2131361896);
        // Each successful lookup opens the next nesting level. The method returns only from the
        // innermost level, after every required view has been found.
        if (imageButton != null) {
            i = 2131362096;
            // The four Guideline lookups check presence only and keep no reference. The layout
            // must still contain them, or initViews throws.
            if (((Guideline) ViewFinder.findView(viewInflate, 2131362096)) != null) {
                i = 2131362097;
                if (((Guideline) ViewFinder.findView(viewInflate, 2131362097)) != null) {
                    i = 2131362100;
                    if (((Guideline) ViewFinder.findView(viewInflate, 2131362100)) != null) {
                        i = 2131362101;
                        if (((Guideline) ViewFinder.findView(viewInflate, 2131362101)) != null) {
                            i = 2131362154;
                            // The casts check nothing beyond the cast itself. A view with the
                            // right ID but a different class throws ClassCastException here, not
                            // the missing-view exception.
                            ClippedToOutlineConstraintLayout clippedToOutlineConstraintLayout = (ClippedToOutlineConstraintLayout) ViewFinder.findView(viewInflate, 2131362154);
                            if (clippedToOutlineConstraintLayout != null) {
                                i = 2131362155;
                                LinearLayoutWithAdapter linearLayoutWithAdapter = (LinearLayoutWithAdapter) ViewFinder.findView(viewInflate, 2131362155);
                                if (linearLayoutWithAdapter != null) {
                                    i = 2131362169;
                                    View viewFindView = ViewFinder.findView(viewInflate, 2131362169);
                                    if (viewFindView != null) {
                                        // This child is wrapped as a BarBinding, so it must
                                        // have the structure BarBinding.bind expects.
                                        BarBinding footerBindingBind = BarBinding.bind(viewFindView);
                                        i = 2131362180;
                                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(viewInflate, 2131362180);
                                        if (linearLayout != null) {
                                            i = 2131362233;
                                            View viewFindView2 = ViewFinder.findView(viewInflate, 2131362233);
                                            if (viewFindView2 != null) {
                                                // The results of BarBinding.bind,
                                                // ViewModelProviderWrapper.bind and
                                                // FooterBinding.bind are used without a null check,
                                                // and i is not updated for them. A failure inside
                                                // one of those bind calls therefore surfaces as its
                                                // own exception, not as the missing-view message.
                                                ViewModelProviderWrapper viewModelProviderWrapperBind = ViewModelProviderWrapper.bind(viewFindView2);
                                                i = 2131362280;
                                                // This ConstraintLayout goes into the
                                                // SettingsBinding and is also the view that
                                                // ItemDetailBinding binds further down, so both
                                                // refer to one instance.
                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findView(viewInflate, 2131362280);
                                                if (constraintLayout != null) {
                                                    i = 2131362314;
                                                    View viewFindView3 = ViewFinder.findView(viewInflate, 2131362314);
                                                    if (viewFindView3 != null) {
                                                        // The view found here is cast to FrameLayout and
                                                        // passed to ContainerBinding as both its first and
                                                        // third argument.
                                                        FrameLayout progressLayout = (FrameLayout) viewFindView3;
                                                        ContainerBinding containerBinding = new ContainerBinding(progressLayout, 4, progressLayout);
                                                        i = 2131362536;
                                                        // A presence-only check: the view with this ID is
                                                        // required but not stored, and it is not cast, so
                                                        // any view class is accepted.
                                                        if (ViewFinder.findView(viewInflate, 2131362536) != null) {
                                                            i = 2131362576;
                                                            // The NestedScrollView must exist. onActivityReady
                                                            // installs its scroll listener on a NestedScrollView
                                                            // read back from the binding.
                                                            NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findView(viewInflate, 2131362576);
                                                            if (nestedScrollView != null) {
                                                                i = 2131362651;
                                                                // These TextViews, like the others checked further
                                                                // down without assignment, only have to exist. Only
                                                                // the eight TextViews kept in variables reach the
                                                                // SettingsBinding.
                                                                if (((TextView) ViewFinder.findView(viewInflate, 2131362651)) != null) {
                                                                    i = 2131362652;
                                                                    if (((TextView) ViewFinder.findView(viewInflate, 2131362652)) != null) {
                                                                        i = 2131362666;
                                                                        TextView textView = (TextView) ViewFinder.findView(viewInflate, 2131362666);
                                                                        if (textView != null) {
                                                                            i = 2131362762;
                                                                            TextView textView2 = (TextView) ViewFinder.findView(viewInflate, 2131362762);
                                                                            if (textView2 != null) {
                                                                                i = 2131362802;
                                                                                if (((TextView) ViewFinder.findView(viewInflate, 2131362802)) != null) {
                                                                                    i = 2131362803;
                                                                                    if (((TextView) ViewFinder.findView(viewInflate, 2131362803)) != null) {
                                                                                        i = 2131362804;
                                                                                        if (((TextView) ViewFinder.findView(viewInflate, 2131362804)) != null) {
                                                                                            i = 2131362805;
                                                                                            if (((TextView) ViewFinder.findView(viewInflate, 2131362805)) != null) {
                                                                                                i = 2131362819;
                                                                                                if (((TextView) ViewFinder.findView(viewInflate, 2131362819)) != null) {
                                                                                                    i = 2131362857;
                                                                                                    TextView textView3 = (TextView) ViewFinder.findView(viewInflate, 2131362857);
                                                                                                    if (textView3 != null) {
                                                                                                        i = 2131362858;
                                                                                                        TextView textView4 = (TextView) ViewFinder.findView(viewInflate, 2131362858);
                                                                                                        if (textView4 != null) {
                                                                                                            i = 2131362862;
                                                                                                            TextView textView5 = (TextView) ViewFinder.findView(viewInflate, 2131362862);
                                                                                                            if (textView5 != null) {
                                                                                                                i = 2131362863;
                                                                                                                TextView textView6 = (TextView) ViewFinder.findView(viewInflate, 2131362863);
                                                                                                                if (textView6 != null) {
                                                                                                                    i = 2131362902;
                                                                                                                    TextView textView7 = (TextView) ViewFinder.findView(viewInflate, 2131362902);
                                                                                                                    if (textView7 != null) {
                                                                                                                        i = 2131362919;
                                                                                                                        if (((TextView) ViewFinder.findView(viewInflate, 2131362919)) != null) {
                                                                                                                            i = 2131362945;
                                                                                                                            TextView textView8 = (TextView) ViewFinder.findView(viewInflate, 2131362945);
                                                                                                                            if (textView8 != null) {
                                                                                                                                i = 2131362996;
                                                                                                                                // Two more presence-only checks of plain views, with
                                                                                                                                // no cast.
                                                                                                                                if (ViewFinder.findView(viewInflate, 2131362996) != null) {
                                                                                                                                    i = 2131362998;
                                                                                                                                    if (ViewFinder.findView(viewInflate, 2131362998) != null) {
                                                                                                                                        i = 2131363010;
                                                                                                                                        View viewFindView4 = ViewFinder.findView(viewInflate, 2131363010);
                                                                                                                                        // This is the last required view. Once it is found,
                                                                                                                                        // every lookup above has succeeded and the bindings
                                                                                                                                        // can be assembled.
                                                                                                                                        if (viewFindView4 != null) {
                                                                                                                                            // The same FooterBinding instance becomes both the last
                                                                                                                                            // SettingsBinding field and validationBarBinding.
                                                                                                                                            FooterBinding barBinding = FooterBinding.bind(viewFindView4);
                                                                                                                                            // The argument order must match the SettingsBinding
                                                                                                                                            // constructor. Later code reads title as an
                                                                                                                                            // ImageButton, container as a ConstraintLayout,
                                                                                                                                            // scroll as a NestedScrollView, bottomSheet as a
                                                                                                                                            // ContainerBinding, and footerBar for both button
                                                                                                                                            // bindings. Reordering these arguments would break
                                                                                                                                            // those casts or bind the wrong view.
                                                                                                                                            this.binding = new SettingsBinding((FrameLayout) viewInflate, imageButton, clippedToOutlineConstraintLayout, linearLayoutWithAdapter, footerBindingBind, linearLayout, viewModelProviderWrapperBind, constraintLayout, containerBinding, nestedScrollView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, barBinding);
                                                                                                                                            this.validationBarBinding = barBinding;
                                                                                                                                            // Bound from the ConstraintLayout found above, the
                                                                                                                                            // same kind of layout the TORBEDOR screens pass in
                                                                                                                                            // as cardLayout.
                                                                                                                                            this.vcomRemittanceDocBinding = ItemDetailBinding.bind(constraintLayout);
                                                                                                                                            // this.binding was assigned just above with a new
                                                                                                                                            // object, so this null branch and the three that
                                                                                                                                            // follow are not taken here; each would end in a
                                                                                                                                            // throw.
                                                                                                                                            SettingsBinding settingsBinding = this.binding;
                                                                                                                                            if (settingsBinding == null) {
                                                                                                                                                Intrinsics.k("santanderBinding");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                            // viewOrdersButtonBinding and
                                                                                                                                            // validationButtonsBinding are both bound from the
                                                                                                                                            // same footerBar view, so both bindings look inside
                                                                                                                                            // one subtree.
                                                                                                                                            this.viewOrdersButtonBinding = DocumentDao.bind(settingsBinding.footerBar);
                                                                                                                                            SettingsBinding settingsBinding2 = this.binding;
                                                                                                                                            if (settingsBinding2 == null) {
                                                                                                                                                Intrinsics.k("santanderBinding");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                            this.validationButtonsBinding = DocumentBinding.bind(settingsBinding2.footerBar);
                                                                                                                                            SettingsBinding settingsBinding3 = this.binding;
                                                                                                                                            if (settingsBinding3 == null) {
                                                                                                                                                Intrinsics.k("santanderBinding");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                            // The cast assumes bottomSheet holds a
                                                                                                                                            // ContainerBinding; any other object throws
                                                                                                                                            // ClassCastException at this point.
                                                                                                                                            this.contentBinding = (ContainerBinding) settingsBinding3.bottomSheet;
                                                                                                                                            SettingsBinding settingsBinding4 = this.binding;
                                                                                                                                            if (settingsBinding4 == null) {
                                                                                                                                                Intrinsics.k("santanderBinding");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                            // The six base-class binding fields this method sets
                                                                                                                                            // are all assigned before it returns. These are the
                                                                                                                                            // same fields the TORBEDOR screens fill from their
                                                                                                                                            // DetailScreenBinding.
                                                                                                                                            this.layBottomMenu = settingsBinding4.includedHeader;
                                                                                                                                            // This is the only normal exit; every other path
                                                                                                                                            // leaves through the exception below.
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
        // Reached whenever any lookup above returns null. getResourceName turns the stored ID into
        // its resource name for the message. If no resource has that ID, getResourceName throws
        // Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onActivityReady(Bundle bundle) {
        // The base setup runs first. underlineLink, setViewOrdersListener and
        // setValidationClickListeners follow it and come before any observer, the same order the
        // TORBEDOR detail screen uses.
        super.onActivityReady(bundle);
        underlineLink();
        setViewOrdersListener();
        setValidationClickListeners();
        // Each access below re-checks the binding. After initViews has run, these branches are not
        // taken.
        SettingsBinding settingsBinding = this.binding;
        if (settingsBinding == null) {
            Intrinsics.k("santanderBinding");
            throw null;
        }
        ((ImageButton) settingsBinding.title).setOnClickListener(new ViewClickListener(7, this));
        SettingsBinding settingsBinding2 = this.binding;
        if (settingsBinding2 == null) {
            Intrinsics.k("santanderBinding");
            throw null;
        }
        ImageButton imageButton = (ImageButton) settingsBinding2.title;
        // The same button is handed to BackToTopAnimator. The scroll listener set below receives
        // this animator together with the container layout.
        BackToTopAnimator backToTopAnimator = new BackToTopAnimator(imageButton, 1.0f);
        SettingsBinding settingsBinding3 = this.binding;
        if (settingsBinding3 == null) {
            Intrinsics.k("santanderBinding");
            throw null;
        }
        // The scroll listener is installed through settingsBinding2. That local and
        // settingsBinding3 are both this.binding, so mixing them makes no difference.
        ConstraintLayout container = (ConstraintLayout) settingsBinding3.container;
        ((NestedScrollView) settingsBinding2.scroll).setOnScrollChangeListener(new WorkHolder(backToTopAnimator, 1, container));
        // Remittance, bankState and errors get callbacks 1, 2 and 0 respectively, all through
        // ForwardingObserver variant 4. This screen observes bankState where the TORBEDOR screens
        // observe nameState.
        getViewModel().getRemittance().observe(this, new ForwardingObserver(new RemittanceDetailsCallback(this, 1), 4));
        ((MutableLiveData) getViewModel().bankState.getValue()).observe(this, new ForwardingObserver(new RemittanceDetailsCallback(this, 2), 4));
        // The error observer is registered last of the three, after remittance and bankState.
        getViewModel().getErrors().observe(this, new ForwardingObserver(new RemittanceDetailsCallback(this, 0), 4));
        // Registered after the view-model observers here, while the TORBEDOR screen registers
        // them before.
        observeRemittanceFile();
        observeRemittanceStatus();
        // loadInvoices() is never called on this screen. The remittance is loaded directly from the
        // view model's repository and id instead.
        RemittanceDetailsViewModel model = getViewModel();
        ForecastUtils repository = model.repository;
        // The search source is built from remittanceId alone. The repository reaches the pipeline
        // only through RemittanceViewMapper.
        CallableObservable remittanceSource = ForecastUtils.createSearch(model.remittanceId);
        RemittanceViewMapper remittanceViewMapper = new RemittanceViewMapper(repository, 2);
        // The mapper holds the view model's repository and reaches ObservableCombine only through
        // this ActionDispatcher.
        ActionDispatcher actionDispatcher = new ActionDispatcher(14, remittanceViewMapper);
        // Loads the remittance in the background and delivers the result on the main thread.
        AsyncSource source = new ObservableCombine(remittanceSource, actionDispatcher, 3).runOn(BackgroundSchedulers.io).observeOn(MainThread.scheduler());
        // Fully qualified because app.ui.binding.RemittanceDetailsCallback is imported under the
        // same simple name. The two are different classes. This one is built with the view model,
        // not the activity, so the loaded result is handed to the model.
        ui.validation.dialog.RemittanceDetailsCallback remittanceUpdateHandler = new ui.validation.dialog.RemittanceDetailsCallback(model, 4);
        DelegatingCallback consumer = new DelegatingCallback(22, remittanceUpdateHandler);
        LogSink logSink = Logging.sink;
        ResultObserver subscription = new ResultObserver(consumer, logSink);
        source.subscribe(subscription);
        // The subscription goes into the view model's disposables, not into anything owned by the
        // activity.
        model.disposables.add(subscription);
    }
}
