/*
 * Binding over a card, a nested scroll view and a RecyclerView, which the constructor receives
 * ready-made and the base class stores. The static table gives nsv, cvRv1 and rvQnAgroups slots 1
 * to 3, but the constructor does not read it. Its only state is a dirty flag: invalidateAll() sets
 * it to 1 and asks for a rebind, executeBindings() resets it to 0, and hasPendingBindings()
 * reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class FragmentTagsFollowedBindingImpl extends FragmentTagsFollowedBinding
{
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every method that reads or writes this does so while holding this object's monitor.
     */
    public long mDirtyFlags;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.nsv, 1);
        FragmentTagsFollowedBindingImpl.sViewsWithIds.put(R.id.cvRv1, 2);
        FragmentTagsFollowedBindingImpl.sViewsWithIds.put(R.id.rvQnAgroups, 3);
    }
    
    /**
     * invalidateAll() is not called here, so mDirtyFlags stays 0 and hasPendingBindings() returns false until invalidateAll() is called.
     */
    public FragmentTagsFollowedBindingImpl(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final CardView cardView, final NestedScrollView nestedScrollView, final RecyclerView recyclerView) {
        super(dataBindingComponent, view, cardView, nestedScrollView, recyclerView);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
