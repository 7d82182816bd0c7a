/*
 * A data-binding class for a product video card layout that binds no variables and writes no view
 * values. It hands all of the layout's views to its superclass and keeps a single dirty flag.
 * invalidateAll() sets the flag and asks for a rebind, executeBindings() clears it, and
 * hasPendingBindings() reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import in.landeno.pregnancy.baby.app.R;

public final class ProductVideoCardBinding extends ExoPlayerItemBinding {

    /**
     * Filled once, when the class loads, by the static block below. Each of the 25 view IDs gets
     * its own index, from 1 to 25.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Defaults to 0, and the constructor never calls invalidateAll(), so hasPendingBindings() returns false until invalidateAll() runs.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.tvHeading, 1);
        viewIdMap.put(R.id.playerCardView, 2);
        viewIdMap.put(R.id.exoPlayerView, 3);
        viewIdMap.put(R.id.ivThumbNail, 4);
        viewIdMap.put(R.id.cvPlayCTA, 5);
        viewIdMap.put(R.id.clMainProd, 6);
        viewIdMap.put(R.id.cvProdIMg, 7);
        viewIdMap.put(R.id.prodImg, 8);
        viewIdMap.put(R.id.prodName, 9);
        viewIdMap.put(R.id.ivArrow, 10);
        viewIdMap.put(R.id.clPrice, 11);
        viewIdMap.put(R.id.amountTv, 12);
        viewIdMap.put(R.id.actualTv, 13);
        viewIdMap.put(R.id.discountTV, 14);
        viewIdMap.put(R.id.clMainCat, 15);
        viewIdMap.put(R.id.cvCatIMg, 16);
        viewIdMap.put(R.id.catImg, 17);
        viewIdMap.put(R.id.catName, 18);
        viewIdMap.put(R.id.llProductReview, 19);
        viewIdMap.put(R.id.ivProductSold, 20);
        viewIdMap.put(R.id.tvProductSold, 21);
        viewIdMap.put(R.id.viewLine, 22);
        viewIdMap.put(R.id.ivReviews, 23);
        viewIdMap.put(R.id.tvReviews, 24);
        viewIdMap.put(R.id.llExplore, 25);
    }

    /**
     * Every argument is passed through to the superclass unchanged and in the same order, so the
     * argument order here must match the superclass parameters.
     */
    public ProductVideoCardBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, TextView textView, TextView textView2, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, TextView textView3, PlayerView playerView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, CardView cardView, AppCompatImageView appCompatImageView4, TextView textView4, TextView textView5, TextView textView6, TextView textView7, View view2) {
        super(dataBindingComponent, view, textView, textView2, appCompatImageView, constraintLayout, constraintLayout2, constraintLayout3, textView3, playerView, appCompatImageView2, appCompatImageView3, imageView, linearLayout, linearLayout2, cardView, appCompatImageView4, textView4, textView5, textView6, textView7, view2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared, since there are no values to push into views. For example,
            // after invalidateAll() sets it to 1, this resets it to 0, and hasPendingBindings()
            // then returns false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, but this class only ever stores 0 or 1.
            if (this.dirtyFlags == 0L) return false;
            else return true;
        }
    }

    @Override
    public final void invalidateAll() {
        // The lock makes this 64-bit write atomic and visible to hasPendingBindings(). requestRebind() runs only after the lock
        // is released.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no observed field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value but stores nothing, so every variable is reported as
        // accepted and then ignored.
        return true;
    }
}
