/*
 * Groups settle requests for a bottom or side sheet. settle does nothing while the behavior has no
 * live view reference. Otherwise it records the requested state and, if no request is pending,
 * passes the view and settleRunnable to B_2.m and sets settling. Calls made while settling is set
 * only overwrite settleState.
 */
package app.ui.sheet;

import O.B_2;
import O.U_2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

public final class SheetSettleHelper {

    /**
     * Latest requested state; each accepted call to settle overwrites it, even while a request is
     * pending.
     */
    public int settleState;
    public final z.a_2 owner;
    public boolean settling;
    public final Runnable settleRunnable;
    /**
     * 1 for a side sheet and 0 for a bottom sheet, fixed by whichever constructor ran; settle
     * casts owner according to it.
     */
    public final int kind;

    public SheetSettleHelper(SideSheetBehavior sideSheetBehavior) {
        this.kind = 1;
        this.owner = sideSheetBehavior;
        this.settleRunnable = new B.a_2(12, this);
    }

    public SheetSettleHelper(BottomSheetBehavior bottomSheetBehavior) {
        this.kind = 0;
        this.owner = bottomSheetBehavior;
        this.settleRunnable = new E3.b_2(3, this);
    }

    public final void settle(int i) {
        switch (kind) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) owner;
                Reference reference = bottomSheetBehavior.U;
                if (reference == null || reference.get() == null) {
                    return;
                }
                // The state is recorded before the settling check, so a repeat call still updates
                // it.
                this.settleState = i;
                if (this.settling) {
                    return;
                }
                View view = (View) bottomSheetBehavior.U.get();
                WeakHashMap weakHashMap = U_2.a;
                B_2.m(view, settleRunnable);
                this.settling = true;
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) owner;
                Reference reference2 = sideSheetBehavior.p;
                if (reference2 == null || reference2.get() == null) {
                    return;
                }
                this.settleState = i;
                if (this.settling) {
                    return;
                }
                View view2 = (View) sideSheetBehavior.p.get();
                WeakHashMap weakHashMap2 = U_2.a;
                B_2.m(view2, settleRunnable);
                this.settling = true;
        }
    }
}
