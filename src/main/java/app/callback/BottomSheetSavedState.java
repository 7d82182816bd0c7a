/*
 * Saves five bottom-sheet settings next to the parent view state so they survive a Parcel round
 * trip. The Parcel constructor must read the fields in exactly the order writeToParcel writes
 * them: state, then peekHeight, then the three booleans stored as ints. The other constructor
 * takes a snapshot of a live BottomSheetBehavior through its getters.
 */
package app.callback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.callbacks.ParcelableCreator;

import androidx.customview.view.AbsSavedState;

public final class BottomSheetSavedState extends AbsSavedState {
    public static final Parcelable.Creator<BottomSheetSavedState> CREATOR = new ParcelableCreator(1);
    public final boolean fitToContents;
    public final boolean hideable;
    public final int peekHeight;
    public final boolean skipCollapsed;
    public final int state;

    public BottomSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.state = parcel.readInt();
        this.peekHeight = parcel.readInt();
        boolean isSet = true;
        // Each boolean reads back as true only for exactly 1; any other stored int gives false.
        this.fitToContents = parcel.readInt() == 1;
        this.hideable = parcel.readInt() == 1;
        this.skipCollapsed = parcel.readInt() != 1 ? false : isSet;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The superclass state is written first, matching super(parcel, classLoader) in the
        // reading constructor.
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.state);
        parcel.writeInt(this.peekHeight);
        parcel.writeInt(this.fitToContents ? 1 : 0);
        parcel.writeInt(this.hideable ? 1 : 0);
        parcel.writeInt(this.skipCollapsed ? 1 : 0);
    }

    public BottomSheetSavedState(Parcelable parcelable, BottomSheetBehavior<?> bottomSheetBehavior) {
        super(parcelable);
        this.state = bottomSheetBehavior.getState();
        this.peekHeight = bottomSheetBehavior.getPeekHeight();
        this.fitToContents = bottomSheetBehavior.isFitToContents();
        this.hideable = bottomSheetBehavior.isHideable();
        this.skipCollapsed = bottomSheetBehavior.getSkipCollapsed();
    }
}
