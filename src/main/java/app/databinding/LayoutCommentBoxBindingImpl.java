/*
 * Tracks whether the comment box binding needs a rebind, using one flag word that is read and
 * written under this object's lock. invalidateAll() sets the flag and then calls requestRebind(),
 * and hasPendingBindings() reports any nonzero flag. executeBindings() clears the flag without
 * touching any view, because no variable or observable field feeds this layout. For the same
 * reason, setVariable() and onFieldChange() do nothing with their input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.CommentReplyView;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;
import in.landeno.pregnancy.baby.app.ui.customviews.emoji.EmojiSelector;
import in.landeno.pregnancy.baby.app.ui.mentionview.widget.SocialAutoCompleteTextView;

/**
 * Holds only a flag word. Every view comes from the constructor and is passed to
 * LayoutCommentBoxBinding unchanged.
 */
public final class LayoutCommentBoxBindingImpl extends LayoutCommentBoxBinding {
    /**
     * Maps 18 layout view ids to indexes 1 to 18. The constructor receives its views directly and
     * does not read this table.
     */
    public static final SparseIntArray VIEWS_BY_ID;

    static {
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.emojiSelector, 1);
        VIEWS_BY_ID.put(R.id.cbAnonymous, 2);
        VIEWS_BY_ID.put(R.id.rlCommentBox, 3);
        VIEWS_BY_ID.put(R.id.commentReplyView, 4);
        VIEWS_BY_ID.put(R.id.etComment, 5);
        VIEWS_BY_ID.put(R.id.endRl, 6);
        VIEWS_BY_ID.put(R.id.flPost, 7);
        VIEWS_BY_ID.put(R.id.fabPostIv, 8);
        VIEWS_BY_ID.put(R.id.ivVerified, 9);
        VIEWS_BY_ID.put(R.id.llBottomSendBox, 10);
        VIEWS_BY_ID.put(R.id.neww, 11);
        VIEWS_BY_ID.put(R.id.tv_posterText, 12);
        VIEWS_BY_ID.put(R.id.tvSubmit, 13);
        VIEWS_BY_ID.put(R.id.tvPostLock, 14);
        VIEWS_BY_ID.put(R.id.rlUseInComment, 15);
        VIEWS_BY_ID.put(R.id.tvUseInComment, 16);
        VIEWS_BY_ID.put(R.id.pbSubmit, 17);
        VIEWS_BY_ID.put(R.id.pbSubmitComent, 18);
    }

    /**
     * Starts at 0, and the constructor never calls invalidateAll(), so a new binding reports no
     * pending bindings until invalidateAll() is called.
     */
    public long dirtyFlags;

    public LayoutCommentBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                             CheckBox cbAnonymous,
                             CommentReplyView commentReplyView,
                             EmojiSelector emojiSelector,
                             RelativeLayout relativeLayout,
                             SocialAutoCompleteTextView mentionsEditText,
                             LinearLayout llBottomSendBox,
                             FrameLayout flPost,
                             AppCompatImageView fabPostIv,
                             RelativeLayout rlCommentBox,
                             ConstraintLayout endRl,
                             RelativeLayout rlUseInComment,
                             TextView tvPosterText,
                             TextView tvSubmit,
                             TextView tvPostLock,
                             VectorDrawableTextView tvUseInComment) {
        // Parameters map to superclass fields by position, so the names differ: relativeLayout
        // becomes rootLayout, mentionsEditText mentionInput, llBottomSendBox contentLayout, flPost
        // frameLayout, fabPostIv avatarView, rlCommentBox replyLayout, endRl constraintContent,
        // rlUseInComment actionLayout, tvPosterText nameText, tvSubmit timeText, tvPostLock
        // bodyText and tvUseInComment tagText. If two arguments of the same type are reordered,
        // their views silently move between fields.
        super(bindingComponent, root, cbAnonymous, commentReplyView, emojiSelector, relativeLayout, mentionsEditText,
                llBottomSendBox, flPost, fabPostIv, rlCommentBox, endRl, rlUseInComment, tvPosterText, tvSubmit,
                tvPostLock, tvUseInComment);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 0 so hasPendingBindings() reports true. It is written under the lock, and requestRebind() is called
            // after the lock is released.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never leads to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and ignores the value.
        return true;
    }
}
