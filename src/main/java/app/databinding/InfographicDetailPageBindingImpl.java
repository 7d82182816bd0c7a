/*
 * Holds the views of an infographic detail page and tracks whether a rebind is pending, but writes
 * no data into those views. The constructor hands the views to InfographicDetailPageBinding, and
 * the static map pairs layout view ids with indexes. invalidateAll() sets dirtyFlags,
 * hasPendingBindings() reports it and executeBindings() clears it. Each of these three methods
 * holds the object's lock while it touches the field, so that one field is the only state they
 * share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.CommentBox;
import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;
import in.landeno.pregnancy.baby.app.ui.customviews.ReactionView;
import in.landeno.pregnancy.baby.app.ui.customviews.TouchImageView;

public final class InfographicDetailPageBindingImpl extends InfographicDetailPageBinding {
    /**
     * Pairs each layout view id with an index from 1 to 22, one index per id. SparseIntArray.get()
     * returns 0 for a key it does not hold, and no entry uses 0, so a 0 result means the id is not
     * mapped. For example, R.id.tvShare gives 12 and an unlisted id gives 0.
     */
    public static final SparseIntArray VIEWS_BY_ID;

    static {
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.ivMain, 1);
        VIEWS_BY_ID.put(R.id.parentLike, 2);
        VIEWS_BY_ID.put(R.id.tvHeading, 3);
        VIEWS_BY_ID.put(R.id.ll_like_view_save_count, 4);
        VIEWS_BY_ID.put(R.id.like_view_save_count, 5);
        VIEWS_BY_ID.put(R.id.rlReact, 6);
        VIEWS_BY_ID.put(R.id.llLike, 7);
        VIEWS_BY_ID.put(R.id.ivLike, 8);
        VIEWS_BY_ID.put(R.id.tvLike, 9);
        VIEWS_BY_ID.put(R.id.llShare, 10);
        VIEWS_BY_ID.put(R.id.ivShare, 11);
        VIEWS_BY_ID.put(R.id.tvShare, 12);
        VIEWS_BY_ID.put(R.id.commentBox, 13);
        VIEWS_BY_ID.put(R.id.reaction_view, 14);
        VIEWS_BY_ID.put(R.id.toolbar, 15);
        VIEWS_BY_ID.put(R.id.rlTags, 16);
        VIEWS_BY_ID.put(R.id.ivTagImage, 17);
        VIEWS_BY_ID.put(R.id.tvPrimaryTag, 18);
        VIEWS_BY_ID.put(R.id.tvPosts, 19);
        VIEWS_BY_ID.put(R.id.llCopy, 20);
        VIEWS_BY_ID.put(R.id.llShareTop, 21);
        VIEWS_BY_ID.put(R.id.ivShareTop, 22);
    }

    /**
     * Nonzero while a rebind is pending. In this class only invalidateAll() sets it, to 1, and
     * only executeBindings() clears it.
     */
    public long dirtyFlags;

    /**
     * Five LinearLayouts, five TextViews and two RelativeLayouts come in a row. Swapping two of
     * the same type still compiles but binds the wrong views, so keep this order matching
     * InfographicDetailPageBinding's constructor.
     */
    public InfographicDetailPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                 CommentBox commentBox,
                                 AppCompatImageView ivShareTop,
                                 TouchImageView ivMain,
                                 AppCompatImageView ivLike,
                                 CircleImageView ivProfile,
                                 LikeViewSaveCountView likeViewSaveCount,
                                 LinearLayout llBookmark,
                                 LinearLayout llComment,
                                 LinearLayout llLike,
                                 LinearLayout llListTop,
                                 LinearLayout llShare,
                                 ReactionView reactionView,
                                 RelativeLayout rlProfile,
                                 RelativeLayout rlReact,
                                 TextView tvBookmark,
                                 TextView tvComment,
                                 TextView tvLike,
                                 TextView tvLikeSlash,
                                 TextView tvTime) {
        // Passes the views through unchanged and sets no flag, so a new binding reports nothing
        // pending until invalidateAll() runs.
        super(bindingComponent, root, commentBox, ivShareTop, ivMain, ivLike, ivProfile, likeViewSaveCount,
                llBookmark, llComment, llLike, llListTop, llShare, reactionView, rlProfile, rlReact, tvBookmark,
                tvComment, tvLike, tvLikeSlash, tvTime);
    }

    @Override
    public final void executeBindings() {
        // No variables are bound, so clearing the flag is the whole rebind, and
        // hasPendingBindings() returns false afterwards.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock as the writers. After invalidateAll() this returns true, and
        // after executeBindings() it returns false.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // 1 is bit 0. The write happens under the same lock hasPendingBindings() and executeBindings() use, and requestRebind() runs after it
        // is released.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * This binding watches no observable fields, so no field change can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id and value, including null, and stores nothing, so every call reports
     * the variable as accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
