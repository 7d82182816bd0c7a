package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import in.landeno.pregnancy.baby.app.R;

import p4.b_2;

public final class ClinicDescriptionBinding extends IconTextBinding3 {
    public static final SparseIntArray viewIndexes;

    static {
        // ivClinicDes takes slot 1 and tvClinicFeatures slot 2; no id maps to slot 0.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.ivClinicDes, 1);
        viewIndexes.put(R.id.tvClinicFeatures, 2);
    }

    /**
     * Defaults to 0, so M() reports nothing pending until O() stores 1.
     */
    public long dirtyFlags;

    public ClinicDescriptionBinding(b_2 dataBindingComponent, View view, AppCompatImageView imageView, AppCompatTextView textView) {
        super(dataBindingComponent, view, imageView, textView);
    }

    @Override
    public final void I() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            // Read under the same lock that guards every write in this class, so the 64-bit value
            // is never seen half-written.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void O() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        S();
    }
}
