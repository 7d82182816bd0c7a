/*
 * Binding for a FrameLayout root that holds one RecyclerView. The public constructor maps a
 * two-slot array from the root, with slot 0 as the root and slot 1 as the view with id
 * rvGroupsAll1. The private constructor then stores both and marks the binding dirty. With no
 * variables, executeBindings() only clears the flag that invalidateAll() set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class FragmentTagsAllBindingImpl extends FragmentTagsAllBinding {
    public static final SparseIntArray idViewMap;
    public final FrameLayout rootFrame;
    /**
     * Starts at -1, but the private constructor's invalidateAll() call overwrites it with 1 before
     * construction returns.
     */
    public long dirtyFlags = -1L;

    static {
        idViewMap = new SparseIntArray();
        idViewMap.put(R.id.rvGroupsAll1, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public FragmentTagsAllBindingImpl(View view) {
        // 2 is the array size, covering the root plus the one entry in idViewMap, so it must reach
        // the highest slot listed there.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 2, null, idViewMap));
    }

    // bindings holds the views found under the root, indexed as in idViewMap
    private FragmentTagsAllBindingImpl(View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[1]);
        this.rootFrame = (FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag() records this binding on it.
        this.rootFrame.setTag(null);
        setRootTag(view);
        invalidateAll();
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
