/*
 * Password-change screen: initViews inflates the layout into a FormBinding, and onActivityReady
 * wires the header menu, masks three input fields, hides a frame and attaches click and editor
 * listeners. initViews has to run first, because createContentView and onActivityReady both read
 * binding.
 */
package com.norlerio.amb.parameters.changepass;

import forms.FormBinding;
import app.binding.BarBinding;

import app.screen.ScreenHandler;

import views.ViewFinder;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.navigation.BaseActivity;

import app.listeners.ActivityEditorActionListener;
import app.listeners.ChangePasswordClickListener;

import app.screens.BindingScreen;

public class ChangePasswordActivity extends BaseActivity implements BindingScreen {

    /**
     * Null until initViews succeeds.
     */
    public FormBinding binding;

    @Override
    public final View createContentView() {
        return binding.root;
    }

    @Override
    public final void initViews() {
        // Binds every required child view; the first missing one is reported by its resource name.
        View view = getLayoutInflater().inflate(2131558435, null, false);
        // id is updated before each lookup, so a null result leaves that view's ID in id for the
        // error message built after the chain.
        int id = 2131361911;
        TextView firstLabel = (TextView) ViewFinder.findChildViewById(view, 2131361911);
        if (firstLabel != null) {
            id = 2131362013;
            EditText firstEdit = (EditText) ViewFinder.findChildViewById(view, 2131362013);
            if (firstEdit != null) {
                id = 2131362026;
                EditText secondEdit = (EditText) ViewFinder.findChildViewById(view, 2131362026);
                if (secondEdit != null) {
                    id = 2131362031;
                    EditText thirdEdit = (EditText) ViewFinder.findChildViewById(view, 2131362031);
                    if (thirdEdit != null) {
                        id = 2131362169;
                        View headerView = ViewFinder.findChildViewById(view, 2131362169);
                        if (headerView != null) {
                            // The header is bound separately and later passed to bindMenuButtons.
                            BarBinding header = BarBinding.bind(headerView);
                            id = 2131362218;
                            FrameLayout frame = (FrameLayout) ViewFinder.findChildViewById(view, 2131362218);
                            if (frame != null) {
                                id = 2131362660;
                                TextView secondLabel = (TextView) ViewFinder.findChildViewById(view, 2131362660);
                                if (secondLabel != null) {
                                    id = 2131362882;
                                    TextView thirdLabel = (TextView) ViewFinder.findChildViewById(view, 2131362882);
                                    if (thirdLabel != null) {
                                        id = 2131362929;
                                        if ((TextView) ViewFinder.findChildViewById(view, 2131362929) != null) {
                                            // Reached only after all nine lookups returned a view.
                                            binding = new FormBinding((FrameLayout) view, firstLabel, firstEdit, secondEdit,
                                                    thirdEdit, header, frame, secondLabel, thirdLabel, 3);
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
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Assigned in onActivityReady, so it stays null until then.
     */
    public ScreenHandler presenter;

    @Override
    public final void onActivityReady(@Nullable Bundle savedInstanceState) {

        bindMenuButtons(binding.header);

        presenter = new ScreenHandler(5, this);

        // setInputType replaces the whole input type, so these masked-text flags override whatever
        // the layout declared for each of the three fields.
        binding.firstField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.secondField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.lastField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Only the last field gets an editor-action listener; keyboard actions on the other two
        // get the default handling.
        binding.lastField.setOnEditorActionListener(new ActivityEditorActionListener(0, this));
        // The frame starts hidden, and nothing in this class shows it again.
        binding.frame.setVisibility(View.GONE);

        // Each button gets its own ChangePasswordClickListener, told apart by the indices 0 to 2.
        binding.firstButton.setOnClickListener(new ChangePasswordClickListener(this, 0));
        binding.secondButton.setOnClickListener(new ChangePasswordClickListener(this, 1));
        binding.thirdButton.setOnClickListener(new ChangePasswordClickListener(this, 2));
    }
}
