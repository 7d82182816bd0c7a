/*
 * Saved view state that appends one checked flag after the parent's state, written as int 1 or 0
 * and read back in the same order.
 */
package app.material.button;

import android.os.Parcel;
import android.os.Parcelable;

import app.callbacks.ParcelableCreator;
import androidx.customview.view.AbsSavedState;

public final class SavedState extends AbsSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new ParcelableCreator(5);
    public boolean checked;

    public SavedState(Parcelable source) {
        super(source);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.checked ? 1 : 0);
    }

    public SavedState(Parcel in, ClassLoader classLoader) {
        super(in, classLoader);
        if (classLoader == null) {
            SavedState.class.getClassLoader();
        }
        // The flag is read after the parent's data, matching the order writeToParcel wrote it.
        this.checked = in.readInt() == 1;
    }
}
