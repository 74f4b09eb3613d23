/*
 * Shows the outcome of a supervisor validation. initViews builds a SummaryBinding from the
 * inflated layout, or throws naming the first view it could not find. onActivityReady reads a
 * SupervisorValidationResponse and a validation_mode flag from the launching intent. The mode
 * picks which status text and plural strings are used, while the counts of OK and error objects
 * fill two HTML-formatted lines. Error objects, when there are any, fill an item list through
 * MultiTypeListAdapter, and back returns to SupervisorObjectsActivity.
 */
package com.norlerio.amb.supervisor.report;

import app.audit.ui.ViewClickListener;
import app.binding.BarBinding;
import app.binding.SummaryBinding;
import app.screens.AuditScreen;
import app.navigation.BaseActivity;
import views.ViewFinder;
import app.ui.adapters.MultiTypeListAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlerio.amb.common.views.LinearLayoutWithAdapter;
import com.norlerio.amb.supervisor.data.SupervisorValidationResponse;
import com.norlerio.amb.supervisor.objectlist.SupervisorObjectsActivity;

public class SupervisorReportActivity extends BaseActivity implements AuditScreen {

    /**
     * Set from the intent in onActivityReady; it picks between the two sets of string resources.
     */
    public boolean validationMode;
    public SupervisorValidationResponse validationResponse;
    public SummaryBinding binding;

    @Override
    public final View createContentView() {
        return binding.rootView;
    }

    @Override
    public final void handleBack() {
        final Intent intent = new Intent(this, SupervisorObjectsActivity.class);
        // Here back starts SupervisorObjectsActivity with an added intent flag rather than going
        // through navigateTo.
        intent.addFlags(67108864);
        startActivity(intent);
    }

    @Override
    public final void initViews() {
        View view = getLayoutInflater().inflate(2131558473, null, false);
        // Tracks the id of the view being looked up, reported if it is missing
        int missingId = 2131362169;
        View barView = ViewFinder.findChildViewById(view, 2131362169);
        if (barView != null) {
            BarBinding bar = BarBinding.bind(barView);
            missingId = 2131362208;
            LinearLayout itemsLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131362208);
            if (itemsLayout != null) {
                missingId = 2131362209;
                LinearLayoutWithAdapter itemsList = (LinearLayoutWithAdapter) ViewFinder.findChildViewById(view, 2131362209);
                if (itemsList != null) {
                    missingId = 2131362660;
                    TextView valueOne = (TextView) ViewFinder.findChildViewById(view, 2131362660);
                    if (valueOne != null) {
                        missingId = 2131362970;
                        TextView valueTwo = (TextView) ViewFinder.findChildViewById(view, 2131362970);
                        if (valueTwo != null) {
                            missingId = 2131362971;
                            TextView valueThree = (TextView) ViewFinder.findChildViewById(view, 2131362971);
                            if (valueThree != null) {
                                missingId = 2131362974;
                                TextView valueFour = (TextView) ViewFinder.findChildViewById(view, 2131362974);
                                if (valueFour != null) {
                                    // The trailing 0 is passed on to the binding as it stands.
                                    binding = new SummaryBinding((FrameLayout) view, bar, itemsLayout, itemsList,
                                            valueOne, valueTwo, valueThree, valueFour, 0);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId names the lookup that returned null, for example 2131362208 when itemsLayout
        // is absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityReady(Bundle savedInstanceState) {
        bindMenuButtons(binding.header);
        // valueOne gets listener code 17.
        binding.valueOne.setOnClickListener(new ViewClickListener(17, this));
        // The launching intent must carry both this parcelable and an extras bundle with
        // validation_mode, since both are used directly below.
        validationResponse = ViewFinder.getParcelableExtra(getIntent(), "validation_objects_response", SupervisorValidationResponse.class);
        validationMode = getIntent().getExtras().getBoolean("validation_mode");
        // A null OK list counts as 0, so the plural lookup below always gets a number.
        final int validObjectsSize = validationResponse.getOkObjects() == null ? 0 : validationResponse.getOkObjects().size();
        if (validationMode) {
            binding.valueFour.setText(2131886847);
            // getQuantityString picks the plural form by count and formats it with the colour and
            // the count; with 3 OK objects the quantity is 3 and the arguments are {colour, 3}.
            // fromHtml gets flag 0 and no image getter or tag handler.
            binding.valueThree.setText(Html.fromHtml(getResources().getQuantityString(2131755014, validObjectsSize, new Object[]{getColor(2131100501), validObjectsSize}), 0, null, null));
        } else {
            binding.valueFour.setText(2131886852);
            binding.valueThree.setText(Html.fromHtml(getResources().getQuantityString(2131755017, validObjectsSize, new Object[]{getColor(2131100501), validObjectsSize}), 0, null, null));
        }
        final int itemsWithErrorSize = validationResponse.getErrorObjects() == null ? 0 : validationResponse.getErrorObjects().size();
        // With no errors the whole section is hidden, and valueTwo and the item list are left as
        // inflated, with no adapter set.
        if (itemsWithErrorSize == 0) {
            binding.itemsLayout.setVisibility(View.GONE);
        } else {
            binding.itemsLayout.setVisibility(View.VISIBLE);
            if (validationMode) {
                // Same plural and HTML pattern as for OK objects, but with a different colour
                // resource and string set.
                binding.valueTwo.setText(Html.fromHtml(getResources().getQuantityString(2131755015, itemsWithErrorSize, new Object[]{getColor(2131100499), itemsWithErrorSize}), 0, null, null));
            } else {
                binding.valueTwo.setText(Html.fromHtml(getResources().getQuantityString(2131755016, itemsWithErrorSize, new Object[]{getColor(2131100499), itemsWithErrorSize}), 0, null, null));
            }
            // The adapter gets the error list itself and the argument 2.
            binding.itemsList.setAdapter(new MultiTypeListAdapter(this, validationResponse.getErrorObjects(), 2));
        }
    }
}
