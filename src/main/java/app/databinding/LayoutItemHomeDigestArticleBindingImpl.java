/*
 * Concrete binding for the home digest article item, which binds no variables or expressions.
 * dirtyFlags records whether a rebind is pending. invalidateAll sets it to 1 under the instance
 * lock and then requests a rebind. hasPendingBindings reports whether it is nonzero, and
 * executeBindings only clears it back to 0. viewIds maps layout view ids to binding slots, but
 * this constructor receives its views ready-made rather than looking them up.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBarPointDiff;

public final class LayoutItemHomeDigestArticleBindingImpl extends LayoutItemHomeDigestArticleBinding {
    /**
     * Static, so it is filled once when the class is initialised and shared by every instance.
     */
    public static final SparseIntArray viewIds;
    /**
     * Read and written only inside synchronized (this), because Java does not guarantee that a
     * plain long write is atomic.
     */
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only value written here; hasPendingBindings treats any nonzero value as
            // pending.
            this.dirtyFlags = 1;
        }
        // Called after the synchronized block, so the instance lock is not held while the rebind
        // is requested.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Ten views after the root, passed on unchanged in order. The two AppCompatImageViews and four
     * TextViews are told apart only by position.
     */
    public LayoutItemHomeDigestArticleBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, CustomRatingBarPointDiff ratingBar,
            FrameLayout frameLayout, AppCompatImageView imageView, AppCompatImageView imageView2,
            LinearLayout linearLayout, RelativeLayout relativeLayout, TextView textView, TextView textView2,
            TextView textView3, TextView textView4) {
        // invalidateAll() is not called, so dirtyFlags stays 0 until invalidateAll() runs.
        super(dataBindingComponent, view, ratingBar, frameLayout, imageView, imageView2, linearLayout,
                relativeLayout, textView, textView2, textView3, textView4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole job, since nothing is bound; hasPendingBindings then
            // returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    static {
        // Twelve slots are mapped while the constructor takes ten views.
        viewIds = new SparseIntArray();
        // Slots start at 1 because mapBindings places the root at slot 0.
        LayoutItemHomeDigestArticleBindingImpl.viewIds.put(R.id.rlData, 1);
        LayoutItemHomeDigestArticleBindingImpl.viewIds.put(R.id.mainLL, 2);
        LayoutItemHomeDigestArticleBindingImpl.viewIds.put(R.id.tv_stage, 3);
        LayoutItemHomeDigestArticleBindingImpl.viewIds.put(R.id.custom_rating_bar, 4);
        LayoutItemHomeDigestArticleBindingImpl.viewIds.put(R.id.tv_title, 5);
        LayoutItemHomeDigestArticleBindingImpl.viewIds.put(R.id.tv_description, 6);
        LayoutItemHomeDigestArticleBindingImpl.viewIds.put(R.id.flImage, 7);
        LayoutItemHomeDigestArticleBindingImpl.viewIds.put(R.id.iv_image, 8);
        LayoutItemHomeDigestArticleBindingImpl.viewIds.put(R.id.iv_play, 9);
        LayoutItemHomeDigestArticleBindingImpl.viewIds.put(R.id.llCommentNowV2, 10);
        LayoutItemHomeDigestArticleBindingImpl.viewIds.put(R.id.ivCommentIconV2, 11);
        LayoutItemHomeDigestArticleBindingImpl.viewIds.put(R.id.tvCommentCountV2, 12);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing, so setting a variable never changes the flags
        // or triggers a rebind.
        return true;
    }
}
