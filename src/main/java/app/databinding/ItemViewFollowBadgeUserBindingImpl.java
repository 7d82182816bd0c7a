/*
 * Concrete binding for the badge and follow user item. Its only constructor takes the views as
 * arguments and does not call mapBindings, setRootTag or invalidateAll. As a result, dirtyFlags7
 * starts at 0 and hasPendingBindings() returns false until invalidateAll() is called. The flag
 * methods set, clear and test that one field under the lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

public final class ItemViewFollowBadgeUserBindingImpl extends ItemViewFollowBadgeUserBinding  {

    /**
     * Forwards each argument to the base constructor in order, so tvFollow lands in nameText and
     * tvUserName lands in followingText. The caller must supply views already found in the layout.
     */
    public ItemViewFollowBadgeUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView civBadgeImage, CircleImageView civUserImage, CardView constraintLayout2, CardView cvFollowUnfollow, LinearLayout linearLayout3, LinearLayout linearLayout4, ProgressBar pbTags, TextView tvFollow, VectorDrawableTextView tvBadgeOneLinerText, TextView tvFollowCount, TextView tvUserName) {
        super(bindingComponent, root, civBadgeImage, civUserImage, constraintLayout2, cvFollowUnfollow, linearLayout3, linearLayout4, pbTags, tvFollow, tvBadgeOneLinerText, tvFollowCount, tvUserName);
    }

    /**
     * Assigns 14 layout ids to slots 1 through 14.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.llSeperator, 1);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.constraintLayout2, 2);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.linearLayout4, 3);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.civUserImage, 4);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.civBadgeImage, 5);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.linearLayout3, 6);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.llParent, 7);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.tv_userName, 8);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.tv_badge_one_liner_text, 9);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.tv_follow_count, 10);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.cvFollowUnfollow, 11);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.tv_follow, 12);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.pbTags, 13);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.lldummyArea, 14);
    }

    /**
     * Starts at the long default 0, because the constructor never sets it.
     */
    public long dirtyFlags7;

    // Clears the pending-change flags
    @Override
    public final void executeBindings() {
        // Cleared under the same lock that hasPendingBindings() reads the flag with.
        synchronized(this) {
            dirtyFlags7 = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the 0x1 set by invalidateAll(), counts as pending.
            if (dirtyFlags7 != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and schedules a rebind
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets the single flag 0x1. In this class, only invalidateAll() and executeBindings() write this field.
            dirtyFlags7 = 0x1L;
        }
        // Runs outside the lock; the base class schedules executeBindings().
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were requested (0 in the base constructor), so this always returns
        // false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and keeps nothing.
        return true;
    }
}
