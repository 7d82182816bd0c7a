/*
 * Binds the article item from views passed in ready-made and keeps one dirty flag: invalidateAll()
 * sets it and asks for a rebind, hasPendingBindings() reads it, and executeBindings() clears it,
 * each step under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;

public final class ItemVideoHomeArticleBindingImpl extends ItemVideoHomeArticleBinding {

    /**
     * Maps seven view ids to indexes 1 through 7, filled by the static block that follows.
     */
    public static final SparseIntArray ID_TO_INDEX = new SparseIntArray();
    static {
        ID_TO_INDEX.put(R.id.llMain, 1);
        ID_TO_INDEX.put(R.id.ivArticleImage, 2);
        ID_TO_INDEX.put(R.id.cvArticleHeadingMore, 3);
        ID_TO_INDEX.put(R.id.tvArticleHeadingMore, 4);
        ID_TO_INDEX.put(R.id.tvArticleTitle, 5);
        ID_TO_INDEX.put(R.id.ll_like_view_save_count_more, 6);
        ID_TO_INDEX.put(R.id.like_view_save_count_more, 7);
    }

    public ItemVideoHomeArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView imageView,
            LikeViewSaveCountView likeViewSaveCountView, CardView cardView, TextView textView) {
        // Arguments map by position: imageView becomes avatarView, likeViewSaveCountView likeView
        // and textView countText.
        super(bindingComponent, root, imageView, likeViewSaveCountView, cardView, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The constructor does not call invalidateAll(), so mDirtyFlags starts at 0 and hasPendingBindings() is false
                // until invalidateAll() runs.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, such as the 1 set by invalidateAll(), counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // reset all dirty flags
        synchronized(this) {
            // Clearing the flag is the whole bind step; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, and the value is not kept.
        return true;
    }
}
