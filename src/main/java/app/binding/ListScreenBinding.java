/*
 * Holds the views of two closely matching list-screen layouts. Each layout has its own static
 * factory that inflates it without a parent and checks every required child before building the
 * binding. Both factories pass the same fifteen references to one constructor. They differ only in
 * the layout inflated, in the IDs used for the refresh and recycler views, in the kind they
 * record, and in one extra presence check made only by inflatePrimary. Several children are
 * verified but not kept, so a layout that lacks them fails at inflation even though no field
 * refers to them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norlerio.amb.common.views.AppSwipeRefresh;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

public final class ListScreenBinding implements ViewBinding {

    /**
     * 0 when built by inflatePrimary and 1 by inflateSecondary. getRoot returns root for either
     * value, so kind only records which layout was inflated.
     */
    public final int kind;
    public final FrameLayout root;
    public final ImageButton clearButton;
    public final EditText input;
    /**
     * A nested binding built from the included bar's view. The bar's own children are reached
     * through it, not through fields here.
     */
    public final BarBinding includedBar;
    public final ConstraintLayout formLayout;
    public final LinearLayout footerLayout;
    public final FrameLayout frame;
    public final AppSwipeRefresh refresh;
    public final ConstraintLayout emptyState;
    public final RecyclerView recycler;
    /**
     * titleA, titleB and countA to countC are the TextViews the factories keep, filled in lookup
     * order. This class does not fix what they display.
     */
    public final TextView titleA;
    public final TextView titleB;
    public final TextView countA;
    public final TextView countB;
    public final TextView countC;

    @Override
    public final View getRoot() {
        // Both branches return root, so the result is the same FrameLayout whatever value kind
        // holds.
        switch (kind) {
            case 0: return root;

            default: return root;
        }
    }

    /**
     * Stores the references without any null checks. The factories call it only after every lookup
     * they make has returned non-null, so bindings built elsewhere carry no such assurance.
     */
    public ListScreenBinding(FrameLayout root, ImageButton clearButton, EditText input, BarBinding includedBar, ConstraintLayout formLayout, LinearLayout footerLayout, FrameLayout frame, AppSwipeRefresh refresh, ConstraintLayout emptyState, RecyclerView recycler, TextView titleA, TextView titleB, TextView countA, TextView countB, TextView countC, int kind) {
        this.kind = kind;
        this.root = root;
        this.clearButton = clearButton;
        this.input = input;
        this.includedBar = includedBar;
        this.formLayout = formLayout;
        this.footerLayout = footerLayout;
        this.frame = frame;
        this.refresh = refresh;
        this.emptyState = emptyState;
        this.recycler = recycler;
        this.titleA = titleA;
        this.titleB = titleB;
        this.countA = countA;
        this.countB = countB;
        this.countC = countC;
    }

    /**
     * Inflates the primary layout with a null parent and attachToRoot false, so the root comes
     * back detached. Each required child is looked up in a fixed order, and the first missing one
     * ends the chain and is reported by its ID. The inflated root must be a FrameLayout for the
     * final cast.
     */
    public static ListScreenBinding inflatePrimary(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(2131558441, null, false);
        // i is set before each lookup so that, if that lookup returns null, the error path after
        // the nested ifs names the view that was absent.
        int i = 2131361896;
        ImageButton clearButton = (ImageButton) ViewFinder.findChildView(inflate, 2131361896);
        if (clearButton != null) {
            i = 2131362032;
            EditText input = (EditText) ViewFinder.findChildView(inflate, 2131362032);
            if (input != null) {
                i = 2131362169;
                View barView = ViewFinder.findChildView(inflate, 2131362169);
                if (barView != null) {
                    // The bar view is wrapped straight away, and the binding keeps this BarBinding
                    // rather than the raw view.
                    BarBinding bar = BarBinding.bind(barView);
                    i = 2131362176;
                    ConstraintLayout formLayout = (ConstraintLayout) ViewFinder.findChildView(inflate, 2131362176);
                    if (formLayout != null) {
                        i = 2131362250;
                        LinearLayout footerLayout = (LinearLayout) ViewFinder.findChildView(inflate, 2131362250);
                        if (footerLayout != null) {
                            i = 2131362268;
                            FrameLayout frame = (FrameLayout) ViewFinder.findChildView(inflate, 2131362268);
                            if (frame != null) {
                                i = 2131362272;
                                AppSwipeRefresh refresh = (AppSwipeRefresh) ViewFinder.findChildView(inflate, 2131362272);
                                if (refresh != null) {
                                    i = 2131362282;
                                    ConstraintLayout emptyState = (ConstraintLayout) ViewFinder.findChildView(inflate, 2131362282);
                                    if (emptyState != null) {
                                        i = 2131362479;
                                        RecyclerView recycler = (RecyclerView) ViewFinder.findChildView(inflate, 2131362479);
                                        if (recycler != null) {
                                            i = 2131362660;
                                            TextView titleA = (TextView) ViewFinder.findChildView(inflate, 2131362660);
                                            if (titleA != null) {
                                                i = 2131362689;
                                                TextView titleB = (TextView) ViewFinder.findChildView(inflate, 2131362689);
                                                if (titleB != null) {
                                                    i = 2131362750;
                                                    TextView countA = (TextView) ViewFinder.findChildView(inflate, 2131362750);
                                                    if (countA != null) {
                                                        i = 2131362764;
                                                        TextView countB = (TextView) ViewFinder.findChildView(inflate, 2131362764);
                                                        if (countB != null) {
                                                            i = 2131362765;
                                                            // This TextView is required but not stored, and so
                                                            // are every check after countC. Removing any of them
                                                            // from the layout still breaks inflation. Where a
                                                            // presence check casts, it throws ClassCastException
                                                            // if the found view has another type.
                                                            if ((TextView) ViewFinder.findChildView(inflate, 2131362765) != null) {
                                                                i = 2131362851;
                                                                TextView countC = (TextView) ViewFinder.findChildView(inflate, 2131362851);
                                                                if (countC != null) {
                                                                    i = 2131362929;
                                                                    if ((TextView) ViewFinder.findChildView(inflate, 2131362929) != null) {
                                                                        i = 2131362990;
                                                                        // The last four checks apply no cast, so a view of
                                                                        // any type with that ID satisfies them.
                                                                        if (ViewFinder.findChildView(inflate, 2131362990) != null) {
                                                                            i = 2131363000;
                                                                            if (ViewFinder.findChildView(inflate, 2131363000) != null) {
                                                                                i = 2131363002;
                                                                                if (ViewFinder.findChildView(inflate, 2131363002) != null) {
                                                                                    i = 2131363003;
                                                                                    if (ViewFinder.findChildView(inflate, 2131363003) != null) {
                                                                                        // kind 0 marks the primary layout. The FrameLayout
                                                                                        // cast of the root throws ClassCastException if the
                                                                                        // layout's root is some other type.
                                                                                        return new ListScreenBinding((FrameLayout) inflate, clearButton, input,
                                                                                                bar, formLayout, footerLayout, frame, refresh,
                                                                                                emptyState, recycler, titleA, titleB, countA,
                                                                                                countB, countC, 0);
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
        // Reached only when a required child is missing. The saved i is turned into its resource
        // name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs the same lookup chain as inflatePrimary against a different layout and records kind 1.
     * The refresh and recycler views are found under their own IDs. The TextView that
     * inflatePrimary checks right after countC is not required here.
     */
    public static ListScreenBinding inflateSecondary(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(2131558444, null, false);
        int i = 2131361896;
        ImageButton clearButton = (ImageButton) ViewFinder.findChildView(inflate, 2131361896);
        if (clearButton != null) {
            i = 2131362032;
            EditText input = (EditText) ViewFinder.findChildView(inflate, 2131362032);
            if (input != null) {
                i = 2131362169;
                View barView = ViewFinder.findChildView(inflate, 2131362169);
                if (barView != null) {
                    BarBinding bar = BarBinding.bind(barView);
                    i = 2131362176;
                    ConstraintLayout formLayout = (ConstraintLayout) ViewFinder.findChildView(inflate, 2131362176);
                    if (formLayout != null) {
                        i = 2131362250;
                        LinearLayout footerLayout = (LinearLayout) ViewFinder.findChildView(inflate, 2131362250);
                        if (footerLayout != null) {
                            i = 2131362268;
                            FrameLayout frame = (FrameLayout) ViewFinder.findChildView(inflate, 2131362268);
                            if (frame != null) {
                                // A different ID from the one inflatePrimary uses, though both
                                // factories store the result in the same refresh field.
                                i = 2131362273;
                                AppSwipeRefresh refresh = (AppSwipeRefresh) ViewFinder.findChildView(inflate, 2131362273);
                                if (refresh != null) {
                                    i = 2131362282;
                                    ConstraintLayout emptyState = (ConstraintLayout) ViewFinder.findChildView(inflate, 2131362282);
                                    if (emptyState != null) {
                                        // The recycler likewise has its own ID in this layout and
                                        // is stored in the shared recycler field.
                                        i = 2131362481;
                                        RecyclerView recycler = (RecyclerView) ViewFinder.findChildView(inflate, 2131362481);
                                        if (recycler != null) {
                                            i = 2131362660;
                                            TextView titleA = (TextView) ViewFinder.findChildView(inflate, 2131362660);
                                            if (titleA != null) {
                                                i = 2131362689;
                                                TextView titleB = (TextView) ViewFinder.findChildView(inflate, 2131362689);
                                                if (titleB != null) {
                                                    i = 2131362750;
                                                    TextView countA = (TextView) ViewFinder.findChildView(inflate, 2131362750);
                                                    if (countA != null) {
                                                        i = 2131362764;
                                                        TextView countB = (TextView) ViewFinder.findChildView(inflate, 2131362764);
                                                        if (countB != null) {
                                                            i = 2131362765;
                                                            if ((TextView) ViewFinder.findChildView(inflate, 2131362765) != null) {
                                                                i = 2131362851;
                                                                TextView countC = (TextView) ViewFinder.findChildView(inflate, 2131362851);
                                                                if (countC != null) {
                                                                    // After countC this chain goes straight to the four
                                                                    // uncast presence checks, with no TextView check in
                                                                    // between.
                                                                    i = 2131362990;
                                                                    if (ViewFinder.findChildView(inflate, 2131362990) != null) {
                                                                        i = 2131363000;
                                                                        if (ViewFinder.findChildView(inflate, 2131363000) != null) {
                                                                            i = 2131363002;
                                                                            if (ViewFinder.findChildView(inflate, 2131363002) != null) {
                                                                                i = 2131363003;
                                                                                if (ViewFinder.findChildView(inflate, 2131363003) != null) {
                                                                                    // kind 1 records the secondary layout, and getRoot
                                                                                    // treats it the same as 0.
                                                                                    return new ListScreenBinding((FrameLayout) inflate, clearButton, input,
                                                                                            bar, formLayout, footerLayout, frame, refresh,
                                                                                            emptyState, recycler, titleA, titleB, countA,
                                                                                            countB, countC, 1);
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
        // i names the first missing child, and its resource name is put into the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
