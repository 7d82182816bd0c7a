/*
 * Concrete card binding whose only state is dirtyFlags. invalidateAll() sets it to 1 and asks for
 * a rebind, executeBindings() resets it to 0 without writing to any view, and hasPendingBindings()
 * reports whether it is non-zero. Each method reads or writes the flag under the instance lock, so
 * a flag set on one thread is seen by another.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

/**
 * Adds an id table and a dirty flag on top of ViewShopProductFullBinding. The constructor hands every view
 * through unchanged.
 */
public final class ViewShopProductFullBindingImpl extends ViewShopProductFullBinding {
    /**
     * Maps sixteen view ids to slots 1 to 16, in the order listed in the static block.
     */
    public static final SparseIntArray view_indices = new SparseIntArray();
    /**
     * Starts at 0, since the constructor does not call invalidateAll().
     */
    public long dirtyFlags;

    public ViewShopProductFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView textView, TextView textView2,
            TextView textView3, AppCompatImageView imageView, ConstraintLayout constraintLayout,
            TextView textView4, RelativeLayout relativeLayout, TextView textView5, TextView textView6,
            AppCompatImageView imageView2, LinearLayout linearLayout, TextView textView7, View view)
   {
       // Arguments go through by position, so textView becomes detailText, textView2 priceText,
       // textView3 subtitleText, textView4 titleText, imageView iconImage and view divider in the
       // base.
       super(bindingComponent, root, textView, textView2, textView3, imageView, constraintLayout, textView4,
                relativeLayout, textView5, textView6, imageView2, linearLayout, textView7, view);
   }

    static {
        view_indices.put(R.id.trendLl, 1);
        view_indices.put(R.id.trendIv, 2);
        view_indices.put(R.id.trendTv, 3);
        view_indices.put(R.id.prodlL, 4);
        view_indices.put(R.id.prodName, 5);
        view_indices.put(R.id.ratingCl, 6);
        view_indices.put(R.id.starImg, 7);
        view_indices.put(R.id.ratingTv, 8);
        view_indices.put(R.id.totalRatingTv, 9);
        view_indices.put(R.id.amountCl, 10);
        view_indices.put(R.id.amountTv, 11);
        view_indices.put(R.id.actualTv, 12);
        view_indices.put(R.id.discountTV, 13);
        view_indices.put(R.id.imageCv, 14);
        view_indices.put(R.id.prodImg, 15);
        view_indices.put(R.id.viewSeparator, 16);
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any non-zero value makes hasPendingBindings() return true, and 1 is the only value set here.
            dirtyFlags = (long)1;
        }

        // Runs after the flag is stored, so hasPendingBindings() already sees the pending state
        // when the rebind is requested.
        requestRebind();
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
