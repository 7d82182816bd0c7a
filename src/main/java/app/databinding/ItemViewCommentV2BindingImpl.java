/*
 * Concrete binding for the comment item layout. The static table gives each view id a slot. bind()
 * has mapBindings fill a 36-slot array from the root, and the private constructor casts those
 * slots into the base class's fields in parameter order, not slot order. One long of dirty flags
 * records whether a binding pass is pending. With no variables and no observed fields, a pass only
 * clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.like.LikeButton;
import com.mikhaellopez.circularimageview.CircularImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.CommentReplyView;
import in.landeno.pregnancy.baby.app.ui.customviews.CommentVoicePlayer;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomPostView;
import in.landeno.pregnancy.baby.app.ui.mentionview.widget.SocialTextView;

public final class ItemViewCommentV2BindingImpl extends ItemViewCommentV2Binding {

    /**
     * Slot 0 is the root ConstraintLayout; the ids take slots 1 to 35, one slot each.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.cvMainCard, 1);
        VIEW_IDS.put(R.id.llMainCardLayout, 2);
        VIEW_IDS.put(R.id.llUserInfo, 3);
        VIEW_IDS.put(R.id.llUserImage, 4);
        VIEW_IDS.put(R.id.flUserImage, 5);
        VIEW_IDS.put(R.id.ivUserComment, 6);
        VIEW_IDS.put(R.id.ivUserBadge, 7);
        VIEW_IDS.put(R.id.llUserProfileDetails, 8);
        VIEW_IDS.put(R.id.tv_userName, 9);
        VIEW_IDS.put(R.id.dotiv, 10);
        VIEW_IDS.put(R.id.userLvlTv, 11);
        VIEW_IDS.put(R.id.tvUserData, 12);
        VIEW_IDS.put(R.id.preg_time, 13);
        VIEW_IDS.put(R.id.llChatBox, 14);
        VIEW_IDS.put(R.id.ivChatBubbleIn, 15);
        VIEW_IDS.put(R.id.llComment, 16);
        VIEW_IDS.put(R.id.llContentView, 17);
        VIEW_IDS.put(R.id.commentReplyView, 18);
        VIEW_IDS.put(R.id.tvComment, 19);
        VIEW_IDS.put(R.id.commentVoicePlayer, 20);
        VIEW_IDS.put(R.id.customPost, 21);
        VIEW_IDS.put(R.id.tvMyloSmart, 22);
        VIEW_IDS.put(R.id.tvCommentTimeInsideEnd, 23);
        VIEW_IDS.put(R.id.ivChatBubbleOut, 24);
        VIEW_IDS.put(R.id.llLikeReply, 25);
        VIEW_IDS.put(R.id.ivReply, 26);
        VIEW_IDS.put(R.id.tvReply, 27);
        VIEW_IDS.put(R.id.ic_like, 28);
        VIEW_IDS.put(R.id.tvLike, 29);
        VIEW_IDS.put(R.id.ivImageLike1, 30);
        VIEW_IDS.put(R.id.ivImageLike2, 31);
        VIEW_IDS.put(R.id.ivImageLike3, 32);
        VIEW_IDS.put(R.id.ivEllipse, 33);
        VIEW_IDS.put(R.id.iv_bestAnswer, 34);
        VIEW_IDS.put(R.id.commentBg, 35);
    }

    /**
     * Zero means no pass is pending; the three flag methods below read and write it under the lock
     * on this.
     */
    public long mDirtyFlags;

    public ItemViewCommentV2BindingImpl(View root) {
        this(root, bind(root));
    }

    private ItemViewCommentV2BindingImpl(View root, Object[] bindings) {
        // Slots are passed out of order: the first view parameter gets slot 35 (commentBg) and the
        // second-to-last gets slot 9 (tv_userName). Renumbering VIEW_IDS without updating these
        // casts would hand views to the wrong fields or throw ClassCastException.
        super(null, root, (LinearLayout) bindings[35], (CommentReplyView) bindings[18], (CommentVoicePlayer) bindings[20], (CustomPostView) bindings[21], (RelativeLayout) bindings[1], (AppCompatImageView) bindings[10], (FrameLayout) bindings[5], (LikeButton) bindings[28], (AppCompatImageView) bindings[34], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[24], (AppCompatImageView) bindings[33], (CircularImageView) bindings[30], (CircularImageView) bindings[31], (CircularImageView) bindings[32], (AppCompatImageView) bindings[26], (AppCompatImageView) bindings[7], (CircleImageView) bindings[6], (LinearLayout) bindings[16], (LinearLayout) bindings[25], (LinearLayout) bindings[4], (LinearLayout) bindings[3], (LinearLayout) bindings[8], (TextView) bindings[13], (SocialTextView) bindings[19], (TextView) bindings[23], (TextView) bindings[29], (TextView) bindings[22], (TextView) bindings[27], (TextView) bindings[12], (TextView) bindings[9], (TextView) bindings[11]);
        // All bits are set while the binding is wired up. invalidateAll() below replaces them with 1 before
        // the constructor returns.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    // Resolves the layout's views into their binding slots.
    private static Object[] bind(View root) {
        // 36 slots: the root at 0, plus the highest table index, 35.
        return androidx.databinding.ViewDataBinding.mapBindings(null, root, 36, null, VIEW_IDS);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views, so clearing the flags is the whole pass;
            // hasPendingBindings() then returns false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings() report pending work.
            mDirtyFlags = 1L;
        }
        // Runs after the lock is released; the base class schedules executeBindings().
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this object's flag is checked, because this binding has no nested bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }
}
