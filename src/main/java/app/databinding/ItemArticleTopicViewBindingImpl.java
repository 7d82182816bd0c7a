/*
 * Concrete binding for the article topic item whose only state is mDirtyFlags, guarded by this
 * instance's lock. invalidateAll sets it to 1 and then calls requestRebind outside the lock.
 * hasPendingBindings reports whether it is nonzero, and executeBindings resets it to 0 without
 * touching any view. setVariable accepts any id and returns true, and onFieldChange returns false
 * for every field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

/**
 * Built from views the caller supplies rather than looked up here.
 */
public final class ItemArticleTopicViewBindingImpl extends ItemArticleTopicViewBinding {

    /**
     * Lists slots 1 to 3, with slot 0 left for the root view.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // The map is filled through a local alias. sViewsWithIds already points at the same
        // object, so each put lands in it.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cvTopic, 1);
        sparseIntArray.put(R.id.clTopic, 2);
        sparseIntArray.put(R.id.tvTopic, 3);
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
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public ItemArticleTopicViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, LinearLayout linearLayout, TextView textView) {
        super(bindingComponent, view, constraintLayout, linearLayout, textView);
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
