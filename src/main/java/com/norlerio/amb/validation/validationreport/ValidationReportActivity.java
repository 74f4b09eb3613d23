/*
 * Builds the report screen in initViews by inflating a layout and collecting its child views into
 * a SummaryBinding, which createContentView returns. binding is null until initViews runs, so that
 * call must come first. onActivityReady reads the response and the mode flag from the launching
 * intent and sets a title and a success line whose plural wording follows the count. It shows the
 * failure section, with a count and a list, only when failures exist. Back navigation goes to
 * RemittancesActivity.
 */
package com.norlerio.amb.validation.validationreport;

import app.audit.ui.ViewClickListener;

import app.binding.BarBinding;
import app.binding.SummaryBinding;

import views.ViewFinder;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.navigation.BaseActivity;

import app.ui.adapters.MultiTypeListAdapter;

import com.norlerio.amb.R;
import com.norlerio.amb.common.views.LinearLayoutWithAdapter;
import com.norlerio.amb.validation.remittances.RemittancesActivity;
import com.norlerio.amb.validation.remittances.data.ValidateRemittancesResponse;

import app.screens.ValidationScreen;

/**
 * Report screen that counts successful and failed remittances and lists the failures. The wording
 * differs between a validation (validation_mode true) and a refusal.
 */
public class ValidationReportActivity extends BaseActivity implements ValidationScreen {

    /**
     * Set in onActivityReady from the intent extra, and null before then.
     */
    public ValidateRemittancesResponse validationResponse;
    public boolean validationMode;

    /**
     * Assigned only in initViews; createContentView and onActivityReady both dereference it.
     */
    public SummaryBinding binding;

    @Override
    public final View createContentView() {
        return binding.rootView;
    }

    @Override
    public final void initViews() {
        // Inflated without a parent; the required children are then looked up one at a time.
        View view = getLayoutInflater().inflate(2131558482, null, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = 2131362169;
        // Each lookup runs only when the previous view was found, and missingId is updated before
        // each lookup, so the exception below names the first missing view.
        View headerView = ViewFinder.findChildViewById(view, 2131362169);
        if (headerView != null) {
            BarBinding header = BarBinding.bind(headerView);
            missingId = 2131362208;
            LinearLayout itemsLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131362208);
            if (itemsLayout != null) {
                missingId = 2131362210;
                LinearLayoutWithAdapter itemsList = (LinearLayoutWithAdapter) ViewFinder.findChildViewById(view, 2131362210);
                if (itemsList != null) {
                    missingId = 2131362660;
                    TextView valueOne = (TextView) ViewFinder.findChildViewById(view, 2131362660);
                    if (valueOne != null) {
                        missingId = 2131362972;
                        TextView valueTwo = (TextView) ViewFinder.findChildViewById(view, 2131362972);
                        if (valueTwo != null) {
                            missingId = 2131362973;
                            TextView valueThree = (TextView) ViewFinder.findChildViewById(view, 2131362973);
                            if (valueThree != null) {
                                missingId = 2131362974;
                                TextView valueFour = (TextView) ViewFinder.findChildViewById(view, 2131362974);
                                if (valueFour != null) {
                                    // Reached only when all seven lookups succeed. The root is
                                    // cast to FrameLayout, and the method returns so the exception
                                    // is skipped.
                                    binding = new SummaryBinding((FrameLayout) view, header, itemsLayout, itemsList, valueOne, valueTwo, valueThree, valueFour, 1);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the id is turned into its resource name to
        // make the message readable.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void handleBack() {
        Intent intent = new Intent(this, RemittancesActivity.class);
        // With CLEAR_TOP, if a RemittancesActivity is already in the task, the activities above
        // it, this report included, are finished instead of a new copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public final void onActivityReady(Bundle savedInstanceState) {
        bindMenuButtons(binding.header);

        binding.valueOne.setOnClickListener(new ViewClickListener(2, this));

        // The launcher must have put the response under this key as a Serializable; it is read
        // back with its expected class.
        validationResponse =
                ViewFinder.getSerializableExtra(getIntent(), "validation_response", ValidateRemittancesResponse.class);

        // True selects the signature strings and false the confirmation strings, for both the
        // success line and the failure line.
        validationMode = getIntent().getExtras().getBoolean("validation_mode");

        // The count picks the plural form and is also the second format argument, after the orange
        // colour int. For example, 3 successes select the form for 3, which is formatted with the
        // colour and 3 and then parsed as HTML.
        int successfulResult = validationResponse.getOkRemittances().size();
        if (validationMode) {
            binding.valueFour.setText(R.string.validation_remittances_summary_signature_title);
            binding.valueThree.setText(Html.fromHtml(getResources().getQuantityString(R.plurals.validation_remittances_summary_signature_description, successfulResult, getColor(R.color.orange), successfulResult), Html.FROM_HTML_MODE_LEGACY, null, null));
        } else {
            binding.valueFour.setText(R.string.validation_remittances_summary_confirmation_title);
            binding.valueThree.setText(Html.fromHtml(getResources().getQuantityString(R.plurals.validation_remittances_summary_confirmation_description, successfulResult, getColor(R.color.orange), successfulResult), Html.FROM_HTML_MODE_LEGACY, null, null));
        }

        // With 0 failures the section is set to GONE and takes no space. Otherwise it becomes
        // visible, with a red count line and a list of the failed entries.
        int failedResults = validationResponse.getErrorRemittances().size();
        if (failedResults != 0) {
            binding.itemsLayout.setVisibility(View.VISIBLE);

            if (validationMode) {
                binding.valueTwo.setText(Html.fromHtml(getResources().getQuantityString(R.plurals.validation_remittances_summary_signature_failed, failedResults, getColor(R.color.red), failedResults), Html.FROM_HTML_MODE_LEGACY, null, null));
            } else {
                binding.valueTwo.setText(Html.fromHtml(getResources().getQuantityString(R.plurals.validation_remittances_summary_confirmation_failed, failedResults, getColor(R.color.red), failedResults), Html.FROM_HTML_MODE_LEGACY, null, null));
            }

            // Only the failed remittances are listed; the successes appear only as the count
            // above.
            binding.itemsList.setAdapter(new MultiTypeListAdapter(this, validationResponse.getErrorRemittances(), 0));

        } else {
            binding.itemsLayout.setVisibility(View.GONE);
        }
    }
}
