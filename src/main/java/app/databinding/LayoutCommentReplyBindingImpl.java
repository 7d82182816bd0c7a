/*
 * Binds a comment-reply layout whose five child views are found by id and handed to the abstract
 * base along with the root. The public constructor has mapBindings fill a six-slot array, then the
 * private constructor casts each slot to its field type and marks the binding dirty. No variables
 * or observable fields are bound, so executeBindings only clears the flag word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;
import in.landeno.pregnancy.baby.app.ui.mentionview.widget.SocialTextView;

public final class LayoutCommentReplyBindingImpl extends LayoutCommentReplyBinding {
    public static final SparseIntArray viewIds;

    /**
     * Starts at -1, which hasPendingBindings already treats as pending; the constructor's
     * invalidateAll() then replaces it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.vDecoration, 1);
        viewIds.put(R.id.ivProfilePic, 2);
        viewIds.put(R.id.tvUserName, 3);
        viewIds.put(R.id.ivCancel, 4);
        viewIds.put(R.id.tvComment, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public LayoutCommentReplyBindingImpl(final View[] views) {
        // 6 is the slot count: index 0 for the root plus the five ids numbered 1 to 5 in viewIds.
        this(views, mapBindings(null, views, 6, null, viewIds));
    }

    // objects holds the layout's views at the indices given by viewIds; index 0 is the root
    private LayoutCommentReplyBindingImpl(final View[] views, final Object[] objects) {
        // Slots are passed by index, not in order: objects[4] (ivCancel) goes first as the
        // AppCompatImageView, and objects[1] (vDecoration) goes last as the plain View.
        super(null, views[0], (AppCompatImageView) objects[4], (CircleImageView) objects[2],
                (SocialTextView) objects[5], (VectorDrawableTextView) objects[3], (View) objects[1]);
        ((LinearLayout) objects[0]).setTag(null);
        setRootTag(views);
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
