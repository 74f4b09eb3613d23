/*
 * Shows the details of one negative receipt, chosen by the long "receipt_id" intent extra, and
 * gets the receipt through its view model. initViews inflates the layout, requires a long chain of
 * child views to exist and builds a ReceiptDetailsBinding. createContentView returns that
 * binding's root, and onActivityReady reads its bar and actionText; both throw if it is unset.
 * onActivityReady obtains NegativeReceiptViewModel and observes its errorEvent and
 * receiptLiveData. It then builds a NegativeReceiptDetailLoader over the view model's repository,
 * passes it into a chain given the Android main-thread scheduler, and subscribes an observer whose
 * consumers call ReceiptCallback on the view model. That observer is then added to the view
 * model's disposables.
 */
package com.norlerio.amb.alerts.negativereceipts;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.audit.ui.ViewClickListener;

import B5.f_2;

import common.ReceiptDetailsBinding;
import app.util2.ViewModelProviderWrapper;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import app.alerts.ui.NegativeReceiptDetailLoader;
import app.binding.BarBinding;
import app.navigation.BaseActivity;
import app.remittance.details.ForwardingObserver;
import app.screen.ScreenHandler;

import functions.ConsumerFunction;

import receipts.ReceiptCallback;
import receipts.ReceiptObserver;

import m5.b_2;

import u5.d_2;

import app.screens.ActivityContract;

import w5.j;

public final class NegativeReceiptDetailsActivity extends BaseActivity implements ActivityContract {
    public static final int DEFAULT_VALUE;
    /**
     * Null until initViews finds every required view. createContentView and onActivityReady throw
     * UninitializedPropertyAccessException while it is null, so initViews must run before either.
     */
    public ReceiptDetailsBinding binding;
    /**
     * Assigned in onActivityReady before any observer or the load uses it; each later read
     * re-checks it and throws the same exception if it is unset.
     */
    public NegativeReceiptViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final View createContentView() {
        ReceiptDetailsBinding receiptDetailsBinding = this.binding;
        if (receiptDetailsBinding != null) {
            // This is the FrameLayout that initViews inflated, not a fresh view, so repeated calls
            // return the same instance.
            FrameLayout root = receiptDetailsBinding.root;
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void initViews() {
        // Inflated with no parent and attachToRoot false, so the view stays detached until
        // createContentView hands it back as the content.
        View inflate = getLayoutInflater().inflate(2131558450, null, false);
        // Each required view is looked up in turn; the last ID tried names the missing one.
        int missingId = 2131362072;
        Group group = (Group) ViewBindings.findChildViewById(inflate, 2131362072);
        if (group != null) {
            missingId = 2131362094;
            // Both Guidelines are only checked for existence; neither is passed to the binding.
            if ((Guideline) ViewBindings.findChildViewById(inflate, 2131362094) != null) {
                missingId = 2131362095;
                if ((Guideline) ViewBindings.findChildViewById(inflate, 2131362095) != null) {
                    missingId = 2131362169;
                    View barView = ViewBindings.findChildViewById(inflate, 2131362169);
                    if (barView != null) {
                        // The bar gets its own BarBinding, which onActivityReady later passes to
                        // bindMenuButtons.
                        BarBinding bind = BarBinding.bind(barView);
                        missingId = 2131362650;
                        // Checked only for presence. Every TextView lookup here that is not kept
                        // in a local variable works the same way and only makes inflation fail
                        // when the view is absent.
                        if ((TextView) ViewBindings.findChildViewById(inflate, 2131362650) != null) {
                            missingId = 2131362660;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362660);
                            if (textView != null) {
                                missingId = 2131362662;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362662);
                                if (textView2 != null) {
                                    missingId = 2131362745;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131362745);
                                    if (textView3 != null) {
                                        missingId = 2131362762;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131362762);
                                        if (textView4 != null) {
                                            missingId = 2131362774;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, 2131362774);
                                            if (textView5 != null) {
                                                missingId = 2131362790;
                                                // This run of lookups, up to the one before
                                                // textView6, stores nothing; it only requires each
                                                // view to be present.
                                                if ((TextView) ViewBindings.findChildViewById(inflate, 2131362790) != null) {
                                                    missingId = 2131362798;
                                                    if ((TextView) ViewBindings.findChildViewById(inflate, 2131362798) != null) {
                                                        missingId = 2131362799;
                                                        if ((TextView) ViewBindings.findChildViewById(inflate, 2131362799) != null) {
                                                            missingId = 2131362800;
                                                            if ((TextView) ViewBindings.findChildViewById(inflate, 2131362800) != null) {
                                                                missingId = 2131362812;
                                                                if ((TextView) ViewBindings.findChildViewById(inflate, 2131362812) != null) {
                                                                    missingId = 2131362814;
                                                                    if ((TextView) ViewBindings.findChildViewById(inflate, 2131362814) != null) {
                                                                        missingId = 2131362816;
                                                                        if ((TextView) ViewBindings.findChildViewById(inflate, 2131362816) != null) {
                                                                            missingId = 2131362819;
                                                                            if ((TextView) ViewBindings.findChildViewById(inflate, 2131362819) != null) {
                                                                                missingId = 2131362895;
                                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, 2131362895);
                                                                                if (textView6 != null) {
                                                                                    missingId = 2131362900;
                                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, 2131362900);
                                                                                    if (textView7 != null) {
                                                                                        missingId = 2131362902;
                                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, 2131362902);
                                                                                        if (textView8 != null) {
                                                                                            missingId = 2131362913;
                                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, 2131362913);
                                                                                            if (textView9 != null) {
                                                                                                missingId = 2131362929;
                                                                                                if ((TextView) ViewBindings.findChildViewById(inflate, 2131362929) != null) {
                                                                                                    missingId = 2131362945;
                                                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, 2131362945);
                                                                                                    if (textView10 != null) {
                                                                                                        missingId = 2131362979;
                                                                                                        TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, 2131362979);
                                                                                                        if (textView11 != null) {
                                                                                                            missingId = 2131362992;
                                                                                                            // These last two are fetched without a cast, so a
                                                                                                            // view of any type passes; only null fails the
                                                                                                            // check.
                                                                                                            if (ViewBindings.findChildViewById(inflate, 2131362992) != null) {
                                                                                                                missingId = 2131362993;
                                                                                                                if (ViewBindings.findChildViewById(inflate, 2131362993) != null) {
                                                                                                                    // Only the root, the group, the bar binding and the
                                                                                                                    // eleven stored TextViews go into the binding,
                                                                                                                    // passed in the order they were looked up.
                                                                                                                    this.binding = new ReceiptDetailsBinding((FrameLayout) inflate, group, bind,
                                                                                                                            textView, textView2, textView3, textView4, textView5,
                                                                                                                            textView6, textView7, textView8, textView9, textView10,
                                                                                                                            textView11, 3);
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
        // Reached when any lookup returned null. missingId still holds the failed ID: if only the
        // bar is absent, the group and both Guidelines pass and missingId is 2131362169 when the
        // bar lookup fails, so its resource name is reported.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityReady(Bundle bundle) {
        ReceiptDetailsBinding receiptDetailsBinding = this.binding;
        if (receiptDetailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The bar binding from initViews supplies the menu buttons to the base activity.
        bindMenuButtons(receiptDetailsBinding.bar);
        // The wrapper is built with this activity. The view model is stored in viewModel before
        // either observer is attached or the load starts.
        NegativeReceiptViewModel negativeReceiptViewModel = new ViewModelProviderWrapper(this).get(NegativeReceiptViewModel.class);
        this.viewModel = negativeReceiptViewModel;
        // Both observers use this activity as lifecycle owner, and each is a ReceiptObserver on
        // this activity inside a ForwardingObserver built with 16. Selector 1 is used for
        // errorEvent here, and selector 0 for receiptLiveData below.
        negativeReceiptViewModel.errorEvent.observe(this, new ForwardingObserver(new ReceiptObserver(this, 1), 16));
        ReceiptDetailsBinding receiptDetailsBinding2 = this.binding;
        if (receiptDetailsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // actionText clicks go to a ViewClickListener built with 26 and this activity.
        receiptDetailsBinding2.actionText.setOnClickListener(new ViewClickListener(26, this));
        NegativeReceiptViewModel negativeReceiptViewModel2 = this.viewModel;
        if (negativeReceiptViewModel2 != null) {
            // receiptLiveData is a MutableLiveData, so this observer also receives a value already
            // set on it once the activity is active.
            negativeReceiptViewModel2.receiptLiveData.observe(this, new ForwardingObserver(new ReceiptObserver(this, 0), 16));
            NegativeReceiptViewModel negativeReceiptViewModel3 = this.viewModel;
            if (negativeReceiptViewModel3 != null) {
                // A missing extra gives 0, which is passed to the loader like any other id.
                long longExtra = getIntent().getLongExtra("receipt_id", 0L);
                ScreenHandler repository = negativeReceiptViewModel3.repository;
                // The loader gets the id and the view model's ScreenHandler, so the lookup goes
                // through state held by the view model rather than by this activity.
                NegativeReceiptDetailLoader loader = new NegativeReceiptDetailLoader(longExtra, repository);
                // The chain wraps the loader and is also given AndroidSchedulers.mainThread();
                // nothing is subscribed until the observer is built below.
                b_2 single = new j(loader).e(f_2.a).b(AndroidSchedulers.mainThread());
                // Both consumers wrap a ReceiptCallback on the same view model. The one built with
                // selector 0 is the observer's first argument and the one with selector 1 its
                // second, so results go to the view model and not to this activity.
                ConsumerFunction onSuccess = new ConsumerFunction(1, new ReceiptCallback(negativeReceiptViewModel3, 0));
                ConsumerFunction onError = new ConsumerFunction(2, new ReceiptCallback(negativeReceiptViewModel3, 1));
                d_2 observer = new d_2(onSuccess, onError);
                // Subscribing is what starts the load, so each call to onActivityReady starts a
                // new one.
                single.c(observer);
                // The observer is added to the view model's disposables right after subscribing,
                // so the view model keeps a reference to the running subscription.
                negativeReceiptViewModel3.disposables.a(observer);
            } else {
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("negativeReceiptViewModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("negativeReceiptViewModel");
            throw null;
        }
    }
}
