/*
 * Static legal-notices page: initViews inflates the layout into a PageBinding, and onActivityReady
 * fills nine paragraphs from HTML string resources and makes one text view clickable. Unlike the
 * settings and password screens, it creates no ScreenHandler and does not implement BindingScreen.
 * initViews must run before createContentView and onActivityReady, since both read binding.
 */
package com.norlerio.amb.parameters.legalnotices;

import app.audit.ui.ViewClickListener;

import layouts.PageBinding;

import app.binding.BarBinding;

import views.ViewFinder;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.navigation.BaseActivity;

import com.norlerio.amb.R;

public class LegalNoticesActivity extends BaseActivity {

    /**
     * Null until initViews succeeds.
     */
    public PageBinding binding;

    @Override
    public final View createContentView() {
        return binding.root;
    }

    @Override
    public final void initViews() {
        // Binds every required child view; the first missing one is reported by its resource name.
        View view = getLayoutInflater().inflate(2131558446, null, false);
        // As with each lookup below, id is set before the call, so if the header is missing its ID
        // is the one named in the error message.
        int id = 2131362169;
        View headerView = ViewFinder.findChildViewById(view, 2131362169);
        if (headerView != null) {
            // The header gets its own BarBinding, used later by bindMenuButtons.
            BarBinding header = BarBinding.bind(headerView);
            id = 2131362660;
            TextView firstLabel = (TextView) ViewFinder.findChildViewById(view, 2131362660);
            if (firstLabel != null) {
                id = 2131362752;
                if ((TextView) ViewFinder.findChildViewById(view, 2131362752) != null) {
                    id = 2131362827;
                    TextView paragraph1 = (TextView) ViewFinder.findChildViewById(view, 2131362827);
                    if (paragraph1 != null) {
                        id = 2131362828;
                        TextView paragraph2 = (TextView) ViewFinder.findChildViewById(view, 2131362828);
                        if (paragraph2 != null) {
                            id = 2131362829;
                            TextView paragraph3 = (TextView) ViewFinder.findChildViewById(view, 2131362829);
                            if (paragraph3 != null) {
                                id = 2131362830;
                                TextView paragraph4 = (TextView) ViewFinder.findChildViewById(view, 2131362830);
                                if (paragraph4 != null) {
                                    id = 2131362831;
                                    TextView paragraph5 = (TextView) ViewFinder.findChildViewById(view, 2131362831);
                                    if (paragraph5 != null) {
                                        id = 2131362832;
                                        TextView paragraph6 = (TextView) ViewFinder.findChildViewById(view, 2131362832);
                                        if (paragraph6 != null) {
                                            id = 2131362833;
                                            TextView paragraph7 = (TextView) ViewFinder.findChildViewById(view, 2131362833);
                                            if (paragraph7 != null) {
                                                id = 2131362834;
                                                TextView paragraph8 = (TextView) ViewFinder.findChildViewById(view, 2131362834);
                                                if (paragraph8 != null) {
                                                    id = 2131362835;
                                                    TextView paragraph9 = (TextView) ViewFinder.findChildViewById(view, 2131362835);
                                                    if (paragraph9 != null) {
                                                        id = 2131362929;
                                                        if ((TextView) ViewFinder.findChildViewById(view, 2131362929) != null) {
                                                            // Reached only when all thirteen lookups above
                                                            // returned a view.
                                                            binding = new PageBinding((FrameLayout) view, header, firstLabel,
                                                                    paragraph1, paragraph2, paragraph3, paragraph4, paragraph5,
                                                                    paragraph6, paragraph7, paragraph8, paragraph9, 3);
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
        // getResourceName turns the ID left in id into its package:type/name form; the message
        // then names the first missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityReady(@Nullable Bundle savedInstanceState) {

        // Hooks the header's menu buttons to this activity.
        bindMenuButtons(binding.header);

        // Each paragraph formats its string resource with the packed ARGB int from getColor, then
        // parses the result as HTML. FROM_HTML_MODE_LEGACY separates block elements with blank
        // lines, and this two-argument fromHtml needs API 24 or later.
        binding.paragraph1.setText(Html.fromHtml(getString(R.string.legal_notices_1, getColor(R.color.white)), Html.FROM_HTML_MODE_LEGACY));
        binding.paragraph2.setText(Html.fromHtml(getString(R.string.legal_notices_2, getColor(R.color.white)), Html.FROM_HTML_MODE_LEGACY));
        binding.paragraph3.setText(Html.fromHtml(getString(R.string.legal_notices_3, getColor(R.color.white)), Html.FROM_HTML_MODE_LEGACY));
        binding.paragraph4.setText(Html.fromHtml(getString(R.string.legal_notices_4, getColor(R.color.white)), Html.FROM_HTML_MODE_LEGACY));
        binding.paragraph5.setText(Html.fromHtml(getString(R.string.legal_notices_5, getColor(R.color.white)), Html.FROM_HTML_MODE_LEGACY));
        binding.paragraph6.setText(Html.fromHtml(getString(R.string.legal_notices_6, getColor(R.color.white)), Html.FROM_HTML_MODE_LEGACY));
        binding.paragraph7.setText(Html.fromHtml(getString(R.string.legal_notices_7, getColor(R.color.white)), Html.FROM_HTML_MODE_LEGACY));
        binding.paragraph8.setText(Html.fromHtml(getString(R.string.legal_notices_8, getColor(R.color.white)), Html.FROM_HTML_MODE_LEGACY));
        // Paragraph fields and resource suffixes pair up 1 to 9, so reordering either side changes
        // the text shown in each slot.
        binding.paragraph9.setText(Html.fromHtml(getString(R.string.legal_notices_9, getColor(R.color.white)), Html.FROM_HTML_MODE_LEGACY));

        // Only actionText is clickable; its ViewClickListener gets the index 10 and this activity.
        binding.actionText.setOnClickListener(new ViewClickListener(10, this));
    }
}
