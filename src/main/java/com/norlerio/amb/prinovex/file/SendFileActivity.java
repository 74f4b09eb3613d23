/*
 * Takes text from an input field and starts a file operation for the transfer from the intent,
 * using the send mode from the "extra_file_send_mode" extra. onActivityReady registers the
 * permission launcher and builds the view model from the transfer and mode. It also observes the
 * view model's error, loading and status live data. submitFile picks a download or a non-download
 * pipeline by mode, runs it on the io scheduler, and sends the outcome to SendFileResultObserver
 * instances bound to the view model. Below API 29, non-email modes first request the write-storage
 * permission, and the result goes to EventCallback selector 6.
 */
package com.norlerio.amb.prinovex.file;

import schedulers.Scheduler;

import app.binding.BarBinding;
import app.binding.ItemDetailBinding;

import app.util2.ViewModelProviderWrapper;
import app.util2.WorkHolder;

import androidx.core.content.ContextCompat;

import textwatch.TextChangeWatcher;

import views.ViewFinder;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.norlerio.amb.prinovex.preview.model.PrinoVex;
import com.google.android.material.textfield.TextInputEditText;

import app.navigation.BaseActivity;

import app.screens.BaseScreen;

import app.prinovex.PrinoVexFileCallable;
import app.prinovex.PrinoVexMapper;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import events.EventCallback;

import app.prinovex.sendfile.SendFileClickListener;
import app.prinovex.sendfile.SendFileStateObserver;
import app.prinovex.sendfile.SendFileResultObserver;

import mappers.ErrorMapper;

import storage.Cache;

import app.rx.Subscription;

import io.reactivex.internal.disposables.DisposableContainer;

import observers.Disposable;

import operators.Observable;
import observables.ObservableCombine;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SendFileActivity extends BaseActivity implements BaseScreen {
    public ItemDetailBinding binding;
    public SendFileViewModel viewModel;
    /**
     * Launches the storage permission request from submitFile; it is assigned in onActivityReady.
     */
    public ActivityResultLauncher permissionLauncher;

    @Override
    public final View createContentView() {
        return (FrameLayout) binding.root;
    }

    @Override
    public final boolean isSessionTimeoutEnabled() {
        return false;
    }

    @Override
    public final void onActivityReady(Bundle bundle) {
        // AndroidX requires registerForActivityResult before the activity is STARTED, so it is
        // registered at setup rather than in submitFile.
        ActivityResultContract contract = new ActivityResultContracts.RequestPermission();
        permissionLauncher = registerForActivityResult(
                contract,
                new EventCallback(6, this)
        );

        // The factory gets the transfer, selector 16, and the mode string, which are the values
        // the SendFileViewModel constructor takes.
        viewModel = new ViewModelProviderWrapper(this,
                new WorkHolder(
                        ViewFinder.getParcelableExtra(getIntent(), "EXTRA_UNIT_TRANSFER", PrinoVex.class),
                        16,
                        getIntent().getStringExtra("extra_file_send_mode")
                )).get(SendFileViewModel.class);

        // In this layout the binding's name slot holds the bar.
        bindMenuButtons((BarBinding) binding.name);
        ((TextInputEditText) binding.startEntry).addTextChangedListener(new TextChangeWatcher(6, this));
        ((TextView) binding.endEntry).setOnClickListener(new SendFileClickListener(this, 0));
        ((Button) binding.holder).setOnClickListener(new SendFileClickListener(this, 1));

        // The button's enabled state is set once here so it matches the initial text. For example,
        // an empty field leaves it disabled; later edits go to the watcher attached above.
        View holder = (Button) binding.holder;
        Editable text2 = ((TextInputEditText) binding.startEntry).getText();
        holder.setEnabled(text2 != null && !text2.toString().isEmpty());

        viewModel.errorEvent.observe(this, new SendFileStateObserver(this, 2));
        viewModel.loadingState.observe(this, new SendFileStateObserver(this, 0));

        ((TextView) binding.clock).setText(getString(2131886771, getString(2131886205)));
        viewModel.status.observe(this, new SendFileStateObserver(this, 1));
    }

    @Override
    public final void initViews() {
        View inflate = getLayoutInflater().inflate(2131558469, null, false);
        // i names the view being looked up, so the exception identifies the first missing one. For
        // example, a missing edit text leaves i at 2131362025.
        int i = 2131361900;
        Button button2 = (Button) ViewFinder.find(inflate, 2131361900);
        if (button2 != null) {
            i = 2131362025;
            TextInputEditText editText = (TextInputEditText) ViewFinder.find(inflate, 2131362025);
            if (editText != null) {
                i = 2131362169;
                View bar = ViewFinder.find(inflate, 2131362169);
                if (bar != null) {
                    BarBinding barBinding = BarBinding.bind(bar);
                    i = 2131362268;
                    View holder = ViewFinder.find(inflate, 2131362268);
                    if (holder != null) {
                        FrameLayout holderLayout = (FrameLayout) holder;
                        // The holder frame is wrapped in a WorkHolder (selector 4) before it goes
                        // into the binding.
                        WorkHolder workHolder = new WorkHolder(holderLayout, 4, holderLayout);
                        i = 2131362567;
                        ScrollView scrollView = (ScrollView) ViewFinder.find(inflate, 2131362567);
                        if (scrollView != null) {
                            i = 2131362660;
                            TextView textView = (TextView) ViewFinder.find(inflate, 2131362660);
                            if (textView != null) {
                                i = 2131362775;
                                TextView textView2 = (TextView) ViewFinder.find(inflate, 2131362775);
                                if (textView2 != null) {
                                    this.binding = new ItemDetailBinding((FrameLayout) inflate, button2, editText, barBinding, workHolder, textView, textView2);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Reads the input and either asks for storage permission or starts the mode's pipeline. A null
     * Editable does nothing, and an empty string is not rejected here.
     */
    public final void submitFile() {
        Editable text = ((TextInputEditText) binding.startEntry).getText();
        if (text != null) {
            // Writing to shared storage below Android 10 needs the storage permission first
            if (!viewModel.mode.equals("MODE_EMAIL") && Build.VERSION.SDK_INT < 29
                    && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                // The permission request ends this call without starting any file work; the result
                // goes to the callback registered in onActivityReady. For example, MODE_DOWNLOAD
                // on API 28 without the permission stops here, while MODE_EMAIL or API 29 and
                // above skip straight to the else branch.
                permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
            } else {
                SendFileViewModel model = viewModel;
                String obj = text.toString();
                // Only MODE_DOWNLOAD takes the download branch; every other mode, MODE_EMAIL
                // included, takes the second branch.
                boolean shouldDownload = model.mode.equals("MODE_DOWNLOAD");
                DisposableContainer disposableContainer = model.disposables;
                PrinoVex transfer = model.transfer;
                Cache cache = model.repository;
                if (shouldDownload) {
                    Subscription source = new Observable(new PrinoVexFileCallable(cache, transfer, obj, 1)).map(new PrinoVexMapper(cache, 1));
                    // The download pipeline uses callable and mapper selector 1 and ErrorMapper
                    // 20, and is passed through the view model's bindSource before it is
                    // subscribed.
                    Subscription bound = model.bindSource(new ObservableCombine(source, new ErrorMapper(20), 3).subscribeOn(Scheduler.io).observeOn(AndroidSchedulers.mainThread()));
                    // Download results go to result observer selectors 0 and 1; the other branch
                    // uses 2 and 3.
                    Disposable observer = new Disposable(new SendFileResultObserver(model, 0), new SendFileResultObserver(model, 1));
                    bound.subscribe(observer);
                    // Adding the observer to the view model's container lets it be disposed with
                    // the view model rather than the activity.
                    disposableContainer.add(observer);
                } else {
                    // The other branch mirrors the download one with callable and mapper selector
                    // 0 and ErrorMapper 19.
                    Subscription source = new Observable(new PrinoVexFileCallable(cache, transfer, obj, 0)).map(new PrinoVexMapper(cache, 0));
                    Subscription bound = model.bindSource(new ObservableCombine(source, new ErrorMapper(19), 3).subscribeOn(Scheduler.io).observeOn(AndroidSchedulers.mainThread()));
                    Disposable observer = new Disposable(new SendFileResultObserver(model, 2), new SendFileResultObserver(model, 3));
                    bound.subscribe(observer);
                    disposableContainer.add(observer);
                }
            }
        }
    }
}
