package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewBabyMusicBindingImpl extends ItemViewBabyMusicBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public ItemViewBabyMusicBindingImpl(View root) {
        // There are 3 slots: 0 is read as the LinearLayout, 1 is tvMusicCategory and 2 is
        // rvMusicList.
        this(root,androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, (androidx.databinding.ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
    }

    private ItemViewBabyMusicBindingImpl(View root, Object oSetLifecycleOwner[]) {
        // The RecyclerView comes before the TextView in the superclass arguments, so slot 2 is
        // passed ahead of slot 1.
        super(null, root, (RecyclerView)oSetLifecycleOwner[2], (TextView)oSetLifecycleOwner[1]);
        ((LinearLayout)oSetLifecycleOwner[0]).setTag(null);
        setRootTag(root);
        // invalidateAll() runs last so that both view fields are assigned before a rebind is requested.
        invalidateAll();
    }

    // Resets the dirty flags; there is nothing else to bind.
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    // Marks the binding dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set; any non-zero value counts as dirty in hasPendingBindings().
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // True while any dirty flag is set.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvMusicCategory, 1);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rvMusicList, 2);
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
