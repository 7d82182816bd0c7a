package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.ViewDataBinding;

public final class ViewItemNewProductBindingImpl extends ViewItemNewProductBinding {

    public static final SparseIntArray idMap;

    static {
        idMap = new SparseIntArray();
        idMap.put(R.id.ivPrd, 1);
        idMap.put(R.id.tvName, 2);
    }

    /**
     * All bits are set while setRootTag(root) runs; invalidateAll() at the end of the constructor then replaces them
     * with 0x1.
     */
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    public ViewItemNewProductBindingImpl(View root) {
        // Three slots: 0 is the root ConstraintLayout, and 1 and 2 come from idMap (ivPrd,
        // tvName).
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, idMap));
    }

    private ViewItemNewProductBindingImpl(View root, Object[] bindings) {
        // The first super argument is null here.
        super(null, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    // Reports whether any dirty flag is still set.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
