package app.callbacks;

import android.os.Parcel;
import android.os.Parcelable;

import app.callback.BottomSheetSavedState;
import app.material.button.SavedState;

/**
 * The {@code CREATOR} of the saved view states, one class for several kinds (written from its callers):
 * kind 1 makes {@link BottomSheetSavedState}, kind 5 the material button's {@link SavedState}.
 */
public final class ParcelableCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (kind) {
            case 1:
                return new BottomSheetSavedState(parcel, classLoader);
            case 5:
                return new SavedState(parcel, classLoader);
            default:
                throw new IllegalStateException("no saved state of kind " + kind);
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 1:
                return new BottomSheetSavedState[size];
            case 5:
                return new SavedState[size];
            default:
                throw new IllegalStateException("no saved state of kind " + kind);
        }
    }
}
