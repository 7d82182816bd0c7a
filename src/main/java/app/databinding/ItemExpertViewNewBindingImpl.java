/*
 * Concrete binding for an expert item layout: the constructor forwards twenty-one views to
 * ItemExpertViewNewBinding unchanged, and the class keeps one dirty flag. invalidateAll() sets the
 * flag to 1 and asks for a rebind, hasPendingBindings() reports whether it is nonzero, and
 * executeBindings() clears it, each touching the flag under this object's monitor. No view values
 * or variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemExpertViewNewBindingImpl extends ItemExpertViewNewBinding {
    /**
     * Declared here but filled by the static block further down; static initializers run in source
     * order, so it is assigned before any instance exists.
     */
    public static final SparseIntArray sViewsWithIds;

    // Non-zero while bindings are pending.
    public long dirtyFlags;

    public ItemExpertViewNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView textView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, CardView cardView, CardView cardView2, CardView cardView3, ConstraintLayout constraintLayout3, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ShimmerFrameLayout shimmerLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9) {
        // Argument order is the only link between each view and its base field, so reordering
        // these parameters changes which view each field holds.
        super(bindingComponent, root, textView, constraintLayout, constraintLayout2, cardView, cardView2, cardView3, constraintLayout3, imageView, imageView2, imageView3, imageView4, shimmerLayout, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8, appCompatTextView9);
    }

    @Override
    public final void executeBindings() {
        // Cleared under the same monitor that invalidateAll() writes under. A concurrent invalidateAll() either lands
        // first and is cleared, or lands after and stays pending.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns from inside the lock when the flag is 0; any nonzero value, not only 1,
            // counts as pending.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Sets exactly 1, replacing whatever flags were there. requestRebind() runs only after the lock is
        // released, so it never holds this monitor.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.headerBanner, 1);
        // Each of the twenty-six ids gets a distinct index from 1 to 26 in declaration order; no
        // id maps to 0.
        sViewsWithIds.put(R.id.tvHeaderBanner, 2);
        sViewsWithIds.put(R.id.clAddedToCart, 3);
        sViewsWithIds.put(R.id.cvProductImage, 4);
        sViewsWithIds.put(R.id.ivProductImage, 5);
        sViewsWithIds.put(R.id.ivFreeItem, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvQualification, 8);
        sViewsWithIds.put(R.id.llPriceContainer, 9);
        sViewsWithIds.put(R.id.tvPrice, 10);
        sViewsWithIds.put(R.id.tvStrikePrice, 11);
        sViewsWithIds.put(R.id.cvRemove, 12);
        sViewsWithIds.put(R.id.ivRemoveDeleteNew, 13);
        sViewsWithIds.put(R.id.tvItemRemoveNew, 14);
        sViewsWithIds.put(R.id.clAddToCart, 15);
        sViewsWithIds.put(R.id.cvProductImageAdd, 16);
        sViewsWithIds.put(R.id.ivProductImageAdd, 17);
        sViewsWithIds.put(R.id.ivFreeItemAdd, 18);
        sViewsWithIds.put(R.id.tvTitleAdd, 19);
        sViewsWithIds.put(R.id.tvQualificationAdd, 20);
        sViewsWithIds.put(R.id.llPriceContainerAdd, 21);
        sViewsWithIds.put(R.id.tvPriceAdd, 22);
        sViewsWithIds.put(R.id.tvStrikePriceAdd, 23);
        sViewsWithIds.put(R.id.llSmartLiner, 24);
        sViewsWithIds.put(R.id.cvPost, 25);
        sViewsWithIds.put(R.id.btnPost, 26);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change never sets the dirty flag.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value and keeps neither.
        return true;
    }
}
