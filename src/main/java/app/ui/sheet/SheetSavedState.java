/*
 * Saved state for a BottomSheetBehavior that stores five values next to the superclass state. The
 * Parcel constructor must read them in the same order that writeToParcel writes them, after the
 * superclass data: state, peekHeight, then hideable, fitToContents and skipCollapsed written as
 * ints. Only an int of exactly 1 reads back as true.
 */
package app.ui.sheet;

import G0.n_2;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetSavedState extends V.b_2 {

    /**
     * n_2 is built with argument 1; it is the creator that Parcelable uses to rebuild this state.
     */
    public static final Parcelable.Creator<SheetSavedState> CREATOR = new n_2(1);
    public final boolean fitToContents;
    public final boolean hideable;
    public final int peekHeight;
    public final boolean skipCollapsed;
    public final int state;

    public SheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.state = parcel.readInt();
        this.peekHeight = parcel.readInt();
        this.hideable = parcel.readInt() == 1;
        this.fitToContents = parcel.readInt() == 1;
        this.skipCollapsed = parcel.readInt() == 1;
    }

    public SheetSavedState(AbsSavedState absSavedState, BottomSheetBehavior bottomSheetBehavior) {
        super(absSavedState);
        this.state = bottomSheetBehavior.L;
        this.peekHeight = bottomSheetBehavior.e;
        this.hideable = bottomSheetBehavior.b;
        this.fitToContents = bottomSheetBehavior.I;
        this.skipCollapsed = bottomSheetBehavior.J;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.state);
        parcel.writeInt(this.peekHeight);
        parcel.writeInt(this.hideable ? 1 : 0);
        parcel.writeInt(this.fitToContents ? 1 : 0);
        parcel.writeInt(this.skipCollapsed ? 1 : 0);
    }
}
