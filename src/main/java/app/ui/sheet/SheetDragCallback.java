/*
 * Drag callback shared by bottom and side sheets: kind 0 drives the BottomSheetBehavior held in
 * callback and any other kind drives a SideSheetBehavior. Its overrides decide whether a view can
 * be captured, bound the left and top during a drag, forward position changes, and on release pick
 * a target code that is passed with true to E or t. Casts follow kind, so a kind that does not
 * match the behavior passed in throws ClassCastException. z tests for kind 1 where the other
 * methods test for kind 0, so any other kind gets the superclass result there.
 */
package app.ui.sheet;

import app.util.AppUtils;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

public final class SheetDragCallback extends android.support.v4.media.session.a_2 {

    public final int kind;
    /**
     * Held as z.a_2 and cast in each method to the behavior that kind selects.
     */
    public final z.a_2 callback;

    public SheetDragCallback(z.a_2 behavior, int kind) {
        super();
        this.kind = kind;
        this.callback = behavior;
    }

    @Override
    public int A() {
        switch (kind) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) callback;
                return bottomSheetBehavior.I ? bottomSheetBehavior.T : bottomSheetBehavior.G;
            default:
                return super.A();
        }
    }

    @Override
    public final void K(int i) {
        switch (kind) {
            case 0:
                // Only a state argument of 1 has any effect, and only while K (bottom) or g (side)
                // is set; 1 is then passed on to C or r.
                if (i == 1) {
                    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) callback;
                    if (bottomSheetBehavior.K) {
                        bottomSheetBehavior.C(1);
                        return;
                    }
                    return;
                }
                return;
            default:
                if (i == 1) {
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) callback;
                    if (sideSheetBehavior.g) {
                        sideSheetBehavior.r(1);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void L(View view, int i, int i2) {
        switch (kind) {
            case 0:
                ((BottomSheetBehavior) callback).u(i2);
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) callback;
                // The view behind q is resized only while it is still referenced and has margin
                // layout params.
                Reference reference = sideSheetBehavior.q;
                View view3 = reference != null ? (View) reference.get() : null;
                if (view3 != null) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view3.getLayoutParams();
                    if (marginLayoutParams != null) {
                        sideSheetBehavior.a.L(marginLayoutParams, view.getLeft(), view.getRight());
                        // Reassigning the params is what applies the margins that a.L just
                        // changed, because setLayoutParams requests a new layout.
                        view3.setLayoutParams(marginLayoutParams);
                    }
                }
                Set set = sideSheetBehavior.u;
                if (!set.isEmpty()) {
                    sideSheetBehavior.a.b(i);
                    Iterator it = set.iterator();
                    if (it.hasNext()) {
                        throw AppUtils.createIteratorCastError(it);
                    }
                }
                return;
        }
    }

    @Override
    public final void M(View view, float f, float f2) {
        switch (kind) {
            case 0:
                int i = 6;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) callback;
                if (f2 < 0.0f) {
                    if (bottomSheetBehavior.b) {
                        i = 3;
                    } else {
                        int top = view.getTop();
                        System.currentTimeMillis();
                        bottomSheetBehavior.getClass();
                        if (top <= bottomSheetBehavior.E) {
                            i = 3;
                        }
                    }
                } else if (bottomSheetBehavior.I && bottomSheetBehavior.D(view, f2)) {
                    if (!(Math.abs(f) < Math.abs(f2)) || !(f2 > bottomSheetBehavior.d)) {
                        if (view.getTop() <= (bottomSheetBehavior.x() + bottomSheetBehavior.T) / 2) {
                            if (bottomSheetBehavior.b || Math.abs(view.getTop() - bottomSheetBehavior.x()) < Math.abs(view.getTop() - bottomSheetBehavior.E)) {
                                i = 3;
                            }
                        } else {
                            i = 5;
                        }
                    } else {
                        i = 5;
                    }
                } else {
                    if (f2 == 0.0f || Math.abs(f) > Math.abs(f2)) {
                        int top = view.getTop();
                        if (bottomSheetBehavior.b) {
                            if (Math.abs(top - bottomSheetBehavior.D) < Math.abs(top - bottomSheetBehavior.G)) {
                                i = 3;
                            } else {
                                i = 4;
                            }
                        } else {
                            int i2 = bottomSheetBehavior.E;
                            if (top < i2) {
                                if (top < Math.abs(top - bottomSheetBehavior.G)) {
                                    i = 3;
                                } else {
                                    bottomSheetBehavior.getClass();
                                }
                            } else if (Math.abs(top - i2) < Math.abs(top - bottomSheetBehavior.G)) {
                                bottomSheetBehavior.getClass();
                            } else {
                                i = 4;
                            }
                        }
                    } else {
                        int top2;
                        if (!bottomSheetBehavior.b && Math.abs((top2 = view.getTop()) - bottomSheetBehavior.E) < Math.abs(top2 - bottomSheetBehavior.G)) {
                            bottomSheetBehavior.getClass();
                        } else {
                            i = 4;
                        }
                    }
                }
                bottomSheetBehavior.getClass();
                bottomSheetBehavior.E(view, i, true);
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) callback;
                // 3 is the default and is kept whenever a.A accepts the horizontal speed.
                // Otherwise a release accepted by a.K gives 5 only if a.C or a.B agrees. A slow or
                // mostly vertical release gives 5 unless the left is strictly closer to a.j() than
                // to a.k(), so a tie goes to 5. A fast, mostly horizontal release gives 5.
                int i3 = 3;
                if (!sideSheetBehavior.a.A(f)) {
                    if (sideSheetBehavior.a.K(view, f)) {
                        if (sideSheetBehavior.a.C(f, f2) || sideSheetBehavior.a.B(view)) {
                            i3 = 5;
                        }
                    } else if (f == 0.0f || !(Math.abs(f) > Math.abs(f2))) {
                        int left = view.getLeft();
                        if (Math.abs(left - sideSheetBehavior.a.j()) >= Math.abs(left - sideSheetBehavior.a.k())) {
                            i3 = 5;
                        }
                    } else {
                        i3 = 5;
                    }
                }
                sideSheetBehavior.t(view, i3, true);
                return;
        }
    }

    @Override
    public final boolean R(View view, int i) {
        switch (kind) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) callback;
                int i2 = bottomSheetBehavior.L;
                // Capture is refused while L is 1 or a0 is set.
                if (i2 == 1 || bottomSheetBehavior.a0) {
                    return false;
                }
                // When L is 3 and Y matches the pointer id, a drag is refused while V's view can
                // still scroll up (canScrollVertically(-1)), which leaves that gesture to the
                // scrolling view.
                if (i2 == 3 && bottomSheetBehavior.Y == i) {
                    Reference reference = bottomSheetBehavior.V;
                    View view2 = reference != null ? (View) reference.get() : null;
                    if (view2 != null && view2.canScrollVertically(-1)) {
                        return false;
                    }
                }
                System.currentTimeMillis();
                Reference reference2 = bottomSheetBehavior.U;
                // Only the view referenced by U can be captured; a cleared or missing reference
                // refuses every view.
                return reference2 != null && reference2.get() == view;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) callback;
                // The side sheet refuses capture while h is 1 and otherwise accepts only the view
                // referenced by p.
                if (sideSheetBehavior.h == 1) {
                    return false;
                }
                Reference reference3 = sideSheetBehavior.p;
                return reference3 != null && reference3.get() == view;
        }
    }

    @Override
    public final int i(View view, int i) {
        switch (kind) {
            case 0:
                // A bottom sheet never moves sideways, so the left stays where it is.
                return view.getLeft();
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) callback;
                // The proposed left goes through f together with a.n() and a.m().
                return v3.a_2.f(i, sideSheetBehavior.a.n(), sideSheetBehavior.a.m());
        }
    }

    @Override
    public final int j(View view, int i) {
        switch (kind) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) callback;
                // The proposed top goes through f together with x() and A().
                return v3.a_2.f(i, bottomSheetBehavior.x(), A());
            default:
                // A side sheet never moves vertically, so the top stays where it is.
                return view.getTop();
        }
    }

    @Override
    public int z(View view) {
        switch (kind) {
            case 1:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) callback;
                // Kind 1 returns the sum of l and o; every other kind uses the superclass value.
                return sideSheetBehavior.l + sideSheetBehavior.o;
            default:
                return super.z(view);
        }
    }
}
