/*
 * Builds the profile-section binding from an inflated root. mapBindings fills eleven slots, the
 * root plus the ids in sViewsWithIds, and the private constructor casts eight of them into the
 * base class fields. The root's tag is then cleared and this binding is stored on the root. Rebind
 * state lives in dirtyFlags, which invalidateAll sets and executeBindings clears, both under a
 * lock on this object. Running the bindings changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemProfileTabProfileSectionBindingImpl extends ItemProfileTabProfileSectionBinding {

    /**
     * Slots 1 to 10 hold the listed ids, and slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.flProfile, 1);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivUserImage, 2);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivLevel, 3);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivBadge, 4);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clEditProfile, 5);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvUsername, 6);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvDueDateInfo, 7);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvUserLanguage, 8);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvDescription, 9);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvEditBtn, 10);
    }

    /**
     * Every bit is set at first. The constructor's invalidateAll() call replaces this with 1 before
     * construction ends.
     */
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        // requestRebind asks the base class to run the pending bindings. Here that run only clears
        // dirtyFlags.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    public ItemProfileTabProfileSectionBindingImpl(View _root) {
        // 11 slots: the ten ids plus the root at 0.
        this(_root, androidx.databinding.ViewDataBinding.mapBindings(null, _root, 11, null, sViewsWithIds));
    }

    private ItemProfileTabProfileSectionBindingImpl(View _root, Object[] bindings) {
        // Slots go into the base fields in this order: 1 avatarFrame, 3 badgeIcon, 2 avatarView, 9
        // nameView, 7 bioView, 10 followersView, 8 followingView, 6 joinedView. A view of a
        // different type at any slot throws ClassCastException here.
        super(null, _root, ((FrameLayout) bindings[1]), ((AppCompatImageView) bindings[3]), ((CircleImageView) bindings[2]), ((TextView) bindings[9]), ((TextView) bindings[7]), ((TextView) bindings[10]), ((TextView) bindings[8]), ((TextView) bindings[6]));
        // The casts only check the view types; the views themselves are not passed on.
        ConstraintLayout editProfileLayout = (ConstraintLayout) bindings[5];
        AppCompatImageView badgeImage = (AppCompatImageView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        // Called last, so the flag is set only after the tag and setRootTag(_root) are done.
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
