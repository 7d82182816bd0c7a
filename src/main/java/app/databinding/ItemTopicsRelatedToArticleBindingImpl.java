/*
 * Concrete related-topics binding that takes its views ready-made and forwards them to the base
 * class, without calling mapBindings or invalidateAll itself. A single dirty flag, guarded by the
 * object's lock, is its only state. No variables are bound, so executeBindings() only clears that
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ItemTopicsRelatedToArticleBindingImpl extends ItemTopicsRelatedToArticleBinding   {

    /**
     * Maps viewLine, headingRelatedTopics and subheadingRelatedTopics to slots 1 to 3.
     */
    public static final  SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, so hasPendingBindings() is false until invalidateAll() runs.
     */
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.viewLine, 1);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.headingRelatedTopics, 2);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.subheadingRelatedTopics, 3);
    }


    public ItemTopicsRelatedToArticleBindingImpl(View root, android.view.View view, android.widget.TextView headingRelatedTopics, android.widget.TextView subheadingRelatedTopics, androidx.constraintlayout.widget.ConstraintLayout topicsLayout, androidx.databinding.DataBindingComponent bindingComponent) {
        // The view becomes the divider, the heading becomes firstText, the subheading becomes
        // secondText and topicsLayout becomes the container.
        super(root, view,headingRelatedTopics,subheadingRelatedTopics,topicsLayout,bindingComponent);
    }


    @Override
    public final void invalidateAll() {
        // The flag is set under the lock, and requestRebind() runs after the lock is released.
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the lock that invalidateAll() and executeBindings() write under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    @Override
    public final void executeBindings() {
        // hasPendingBindings() returns false until invalidateAll() is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as accepted while storing none of them.
        return true;
    }
}
