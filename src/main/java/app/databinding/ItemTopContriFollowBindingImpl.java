/*
 * Concrete binding for a contributor row with a follow control. The constructor hands nine
 * already-found views to ItemTopContriFollowBinding. Its only state of its own is mDirtyFlags,
 * which is touched only inside synchronized(this), so invalidateAll(), hasPendingBindings() and
 * executeBindings() read and write it under one lock across threads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ItemTopContriFollowBindingImpl extends ItemTopContriFollowBinding   {

    /**
     * Nine ids take indexes 1 to 9 in put order, from ivProfileImage to lineViewSeparator; none
     * takes index 0.
     */
    public static final  SparseIntArray sViewsWithIds;
    /**
     * 0 means nothing is pending. invalidateAll() sets it to 1 and executeBindings() resets it to 0.
     */
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivProfileImage, 1);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvUserName, 2);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvUserStage, 3);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.flFollowUI, 4);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvFollow, 5);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvFollow, 6);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvFollowersValue, 7);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.pbAllGroups, 8);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.lineViewSeparator, 9);
    }


    /**
     * No invalidateAll() runs in this constructor, so a new row reports no pending bindings until
     * something invalidates it.
     */
    public ItemTopContriFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout llGroupItem, androidx.cardview.widget.CardView cvFollow, android.widget.FrameLayout flFollowUI, de.hdodenhof.circleimageview.CircleImageView ivProfileImage, android.view.View lineViewSeparator, android.widget.TextView tvFollow, android.widget.TextView tvFollowersValue, android.widget.TextView tvUserName, android.widget.TextView tvUserStage) {
        // Arguments pass through in the order they were received; the parent's parameter order
        // decides which field gets each view.
        super(bindingComponent, root,llGroupItem,cvFollow,flFollowUI,ivProfileImage,lineViewSeparator,tvFollow,tvFollowersValue,tvUserName,tvUserStage);
    }


    @Override
    public final void invalidateAll() {
        // The flag is set under the lock, and requestRebind() runs only after the lock is released.
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    @Override
    public final void executeBindings() {
        // hasPendingBindings() returns false from here until the next invalidateAll().
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so observed field changes never schedule a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without keeping the value.
        return true;
    }
}
