package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

import p4.f_2;

public final class ProductItemBinding extends IconTextBaseBinding {

    public static final SparseIntArray idMap;

    static {
        idMap = new SparseIntArray();
        idMap.put(R.id.ivPrd, 1);
        idMap.put(R.id.tvName, 2);
    }

    /**
     * All bits are set while U(root) runs; O() at the end of the constructor then replaces them
     * with 0x1.
     */
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    public ProductItemBinding(View root) {
        // Three slots: 0 is the root ConstraintLayout, and 1 and 2 come from idMap (ivPrd,
        // tvName).
        this(root, f_2.Q(root, 3, null, idMap));
    }

    private ProductItemBinding(View root, Object[] bindings) {
        // The first super argument is null here.
        super(null, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        U(root);
        O();
    }

    // Clears the dirty flags.
    @Override
    public final void I() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    // Reports whether any dirty flag is still set.
    @Override
    public final boolean M() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void O() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        S();
    }
}
