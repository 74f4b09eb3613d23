/*
 * Builds the contact screen's binding by hand and adjusts the screen for the build flavor.
 * initViews inflates the layout and checks each required child in turn, throwing with the resource
 * name of the first one that is missing. createContentView and onActivityReady read the binding,
 * so initViews must have succeeded first. onActivityReady hides views per flavor, underlines one
 * text and gives six views a ContactUsClickListener; dial opens the phone dialer for a given URI.
 */
package com.norlerio.amb.home.contactus;

import app.layouts.ContactUsBinding;

import app.binding.BarBinding;

import views.ViewFinder;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.navigation.BaseActivity;

import app.contactus.ContactUsClickListener;

public class ContactUsActivity extends BaseActivity {
    /**
     * Stays null until initViews reaches the constructor call below.
     */
    public ContactUsBinding binding;
    public static final int initialMode = 0;

    @Override
    public final void initViews() {
        // Inflated with no parent; the root is later cast to FrameLayout, so a layout with any
        // other root type throws ClassCastException.
        View view = getLayoutInflater().inflate(2131558437, null, false);
        // Tracks the id being looked up so a missing view can be reported
        int id = 2131362120;
        ImageView logo = (ImageView) ViewFinder.findChildViewById(view, 2131362120);
        if (logo != null) {
            // id is changed before each lookup, so at the throw it holds the lookup that returned
            // null; if the bar is absent, id is still 2131362169 when getResourceName runs.
            id = 2131362169;
            View barView = ViewFinder.findChildViewById(view, 2131362169);
            if (barView != null) {
                // The bar is bound as soon as it is found, before the rest of the views are
                // checked.
                BarBinding bar = BarBinding.bind(barView);
                id = 2131362201;
                LinearLayout layoutFirst = (LinearLayout) ViewFinder.findChildViewById(view, 2131362201);
                if (layoutFirst != null) {
                    id = 2131362216;
                    LinearLayout layoutSecond = (LinearLayout) ViewFinder.findChildViewById(view, 2131362216);
                    if (layoutSecond != null) {
                        id = 2131362295;
                        LinearLayout layoutThird = (LinearLayout) ViewFinder.findChildViewById(view, 2131362295);
                        if (layoutThird != null) {
                            id = 2131362653;
                            TextView textFirst = (TextView) ViewFinder.findChildViewById(view, 2131362653);
                            if (textFirst != null) {
                                id = 2131362660;
                                TextView textSecond = (TextView) ViewFinder.findChildViewById(view, 2131362660);
                                if (textSecond != null) {
                                    id = 2131362697;
                                    TextView textThird = (TextView) ViewFinder.findChildViewById(view, 2131362697);
                                    if (textThird != null) {
                                        id = 2131362736;
                                        TextView textFourth = (TextView) ViewFinder.findChildViewById(view, 2131362736);
                                        if (textFourth != null) {
                                            id = 2131362751;
                                            TextView textFifth = (TextView) ViewFinder.findChildViewById(view, 2131362751);
                                            if (textFifth != null) {
                                                id = 2131362752;
                                                TextView textSixth = (TextView) ViewFinder.findChildViewById(view, 2131362752);
                                                if (textSixth != null) {
                                                    id = 2131362929;
                                                    // This view is only checked for presence and is not
                                                    // kept in the binding.
                                                    if (ViewFinder.findChildViewById(view, 2131362929) != null) {
                                                        this.binding = new ContactUsBinding((FrameLayout) view, logo, bar,
                                                                layoutFirst, layoutSecond, layoutThird, textFirst,
                                                                textSecond, textThird, textFourth, textFifth, textSixth, 2);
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
        // getResourceName throws Resources.NotFoundException for an id it does not know, and that
        // exception would replace the NullPointerException below.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View createContentView() {
        return this.binding.root;
    }

    @Override
    public final void onActivityReady(Bundle bundle) {
        bindMenuButtons(this.binding.bar);
        // Only the first matching flavor is applied, so a build matching several flavors gets just
        // one set of changes.
        if (ViewFinder.isPartnerFlavor()) {
            this.binding.layoutFirst.setVisibility(View.GONE);
            this.binding.layoutSecond.setVisibility(View.GONE);
        } else if (ViewFinder.isRegionalFlavor()) {
            this.binding.textFifth.setVisibility(View.GONE);
            this.binding.layoutSecond.setVisibility(View.GONE);
        } else if (ViewFinder.isBasicFlavor()) {
            // Basic flavor hides only textSixth, and lite hides only layoutThird.
            this.binding.textSixth.setVisibility(View.GONE);
        } else if (ViewFinder.isLiteFlavor()) {
            this.binding.layoutThird.setVisibility(View.GONE);
        } else if (ViewFinder.isBrandedFlavor()) {
            // Branded is the only branch that makes a view visible; in all other flavors the logo
            // keeps the visibility set in the layout.
            this.binding.textFifth.setVisibility(View.GONE);
            this.binding.textThird.setVisibility(View.GONE);
            this.binding.textFirst.setVisibility(View.GONE);
            this.binding.logo.setVisibility(View.VISIBLE);
        }
        TextView textView = this.binding.textFourth;
        // 8 is Paint.UNDERLINE_TEXT_FLAG; the OR adds an underline and keeps the existing flags.
        textView.setPaintFlags(textView.getPaintFlags() | 8);
        // Listeners are set in every flavor, hidden views included; GONE views get no touches.
        // Modes: textSecond 0, textFourth 1, textFirst 2, logo 3, textThird 4, layoutThird 5.
        this.binding.textSecond.setOnClickListener(new ContactUsClickListener(this, 0));
        this.binding.textFourth.setOnClickListener(new ContactUsClickListener(this, 1));
        this.binding.textFirst.setOnClickListener(new ContactUsClickListener(this, 2));
        this.binding.logo.setOnClickListener(new ContactUsClickListener(this, 3));
        this.binding.textThird.setOnClickListener(new ContactUsClickListener(this, 4));
        this.binding.layoutThird.setOnClickListener(new ContactUsClickListener(this, 5));
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call. str is
     * parsed as a URI, such as one that starts with tel:, and startActivity throws
     * ActivityNotFoundException if no app handles the intent.
     */
    public final void dial(String str) {
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse(str));
        startActivity(intent);
    }
}
