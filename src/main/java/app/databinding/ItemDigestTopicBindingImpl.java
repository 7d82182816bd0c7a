/*
 * Builds the topic card binding from an inflated root. The static block maps 26 view ids to slots
 * 1 to 26, the public constructor has mapBindings fill 27 slots, and the private one casts 23 of
 * them into the parent's fields, with the root card in slot 0. No variables are bound, so
 * dirtyFlags under the instance monitor is the only state: invalidateAll sets it to 1 and requests
 * a rebind, executeBindings zeroes it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemDigestTopicBindingImpl extends ItemDigestTopicBinding {

    /**
     * Filled by the static block near the end of the class, which runs when the class initializes
     * and so before any constructor reads the map.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Any nonzero value means bindings are pending. Read or write it only while holding this
     * instance's monitor, as executeBindings(), hasPendingBindings() and invalidateAll() do.
     */
    public long dirtyFlags;

    public ItemDigestTopicBindingImpl(final View root) {
        // 27 is one more than the highest index in viewIdMap; a smaller count would put views[26]
        // out of range in the private constructor.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 27, null, viewIdMap));
    }

    private ItemDigestTopicBindingImpl(final View root, final Object[] views) {
        // Arguments follow the parent's parameter order, not slot order: slot 7 (clMain) goes to
        // layoutTopic, slot 1 (clMainV2) to layoutTopicV2, and slot 0, the root, is the twelfth
        // argument, cardTopic.
        super(null, root, (ConstraintLayout) views[7], (ConstraintLayout) views[1], (RelativeLayout) views[17],
                (ConstraintLayout) views[21], (AppCompatImageView) views[8], (AppCompatImageView) views[3],
                (AppCompatImageView) views[22], (AppCompatImageView) views[26], (LinearLayout) views[11],
                (LinearLayout) views[14], (LinearLayout) views[24], (CardView) views[0], (TextView) views[13],
                (TextView) views[15], (TextView) views[5], (TextView) views[12], (TextView) views[16],
                (TextView) views[6], (TextView) views[9], (TextView) views[4], (TextView) views[20],
                (WebView) views[23], (TextView) views[25]);
        // Assigned here because nothing may precede the super call; -1 keeps every bit set until
        // invalidateAll narrows the value to 1.
        this.dirtyFlags = -1;
        // Mapped views this binding does not keep
        AppCompatImageView ivViewAllBg = (AppCompatImageView) views[18];
        // Slots 18, 19, 2 and 10 are still cast, so each of those layout views must keep the type
        // named here or construction throws ClassCastException.
        AppCompatImageView ivViewAllImage = (AppCompatImageView) views[19];
        LinearLayout llFollowDataNewV2 = (LinearLayout) views[2];
        RelativeLayout rlFollowData = (RelativeLayout) views[10];
        // cardTopic is slot 0, the root itself, so its tag is cleared just before setRootTag
        // attaches this binding to the same view.
        this.cardTopic.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    // Clears the dirty flags
    @Override
    public final void executeBindings() {
        // Locking on ItemDigestTopicBindingImpl.this and on this names the same monitor, so all
        // three methods share one lock.
        synchronized (ItemDigestTopicBindingImpl.this) {
            dirtyFlags = 0;
        }
    }

    // Whether any flag is still dirty
    @Override
    public final boolean hasPendingBindings() {
        synchronized (ItemDigestTopicBindingImpl.this) {
            // The comparison is made inside the lock, so the result reflects the latest write by
            // invalidateAll or executeBindings.
            return (dirtyFlags != 0);
        }
    }

    // Marks all bindings dirty
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called after the lock is released; on the first call, from the constructor, the rebind
        // it schedules only clears the flag.
        requestRebind();
    }

    static {
        (viewIdMap = new SparseIntArray()).put(R.id.clMainV2, 1);
        // rvFollowedUserl only re-reads viewIdMap before each put, so every entry goes into the
        // same shared map.
        SparseIntArray rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.llFollowDataNewV2, 2);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.ivTagImageV2, 3);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.tvTagV2, 4);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.tvFollowersNewV2, 5);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.tvPostsNewV2, 6);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.clMain, 7);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.ivTagImage, 8);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.tvTagName, 9);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.rlFollowData, 10);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.llFollowData, 11);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.tvPosts, 12);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.tvFollowers, 13);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.llFollowDataNew, 14);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.tvFollowersNew, 15);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.tvPostsNew, 16);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.clViewAll, 17);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.ivViewAllBg, 18);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.ivViewAllImage, 19);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.tvViewAll, 20);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.clViewAll1, 21);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.ivViewAllImage1, 22);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.tvViewAll1, 23);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.llViewMoreLess, 24);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.tvViewMoreLess, 25);
        rvFollowedUserl = viewIdMap;
        // Slot 26 is the highest index, which fixes the array length of 27 used in the public
        // constructor.
        rvFollowedUserl.put(R.id.ivViewMoreLess, 26);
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
