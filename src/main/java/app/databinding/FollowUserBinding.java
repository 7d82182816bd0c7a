package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class FollowUserBinding extends FollowUserBindingBase   {

    /**
     * Nine view ids map to indices 1 to 9. llGroupItem, passed to the constructor, has no entry. A
     * repeated id would replace its earlier index.
     */
    public static final  SparseIntArray sViewsWithIds;
    /**
     * 0 means nothing is pending. O() sets it to 1 and I() resets it to 0.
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


    public FollowUserBinding(p4.b_2 bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout llGroupItem, androidx.cardview.widget.CardView cvFollow, android.widget.FrameLayout flFollowUI, de.hdodenhof.circleimageview.CircleImageView ivProfileImage, android.view.View lineViewSeparator, android.widget.TextView tvFollow, android.widget.TextView tvFollowersValue, android.widget.TextView tvUserName, android.widget.TextView tvUserStage) {
        super(bindingComponent, root,llGroupItem,cvFollow,flFollowUI,ivProfileImage,lineViewSeparator,tvFollow,tvFollowersValue,tvUserName,tvUserStage);
    }


    @Override
    public final void O() {
        // The flag is set under the lock, and S() runs only after the lock is released.
        synchronized(this) {
                mDirtyFlags = 1;
        }
        S();
    }

    @Override
    public final boolean M() {
        // Same lock as the writes, so a flag set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    @Override
    public final void I() {
        // M() returns false from here until the next O().
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
