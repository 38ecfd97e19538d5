/*
 * Carries a bottom sheet's peek height, state and three flags through a Parcel. One constructor
 * copies them from a BottomSheetBehavior, the other reads them back from a parcel. writeToParcel
 * must write the fields in the same order the parcel constructor reads them.
 */
package app.bottomsheet;

import D5.e_2;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetSavedState extends k2.b_2 {
    public static final Parcelable.Creator<BottomSheetSavedState> CREATOR = new e_2(6);
    public final int peekHeight;
    public final int state;
    public final boolean fitToContents;
    public final boolean hideable;
    public final boolean skipCollapsed;

    public BottomSheetSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        peekHeight = parcel.readInt();
        state = parcel.readInt();
        // Booleans travel as ints: 1 reads as true and any other value as false.
        fitToContents = parcel.readInt() == 1;
        hideable = parcel.readInt() == 1;
        skipCollapsed = parcel.readInt() == 1;
    }

    public BottomSheetSavedState(AbsSavedState abSavedState, BottomSheetBehavior behavior) {
        super(abSavedState);
        peekHeight = behavior.L;
        state = behavior.e;
        fitToContents = behavior.b;
        hideable = behavior.I;
        skipCollapsed = behavior.J;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The superclass data is written first because the parcel constructor lets the superclass
        // read first; reordering would shift every field.
        super.writeToParcel(parcel, flags);
        parcel.writeInt(peekHeight);
        parcel.writeInt(state);
        parcel.writeInt(fitToContents ? 1 : 0);
        parcel.writeInt(hideable ? 1 : 0);
        parcel.writeInt(skipCollapsed ? 1 : 0);
    }
}
