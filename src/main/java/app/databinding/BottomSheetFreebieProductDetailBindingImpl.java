/*
 * Adds one dirty flag that records whether a rebind is pending. invalidateAll() sets it and asks
 * the base class to rebind, hasPendingBindings() reports it, and executeBindings() clears it
 * without writing to any view. Views arrive ready-made through the constructor, and the static
 * table gives sixteen layout ids their slot numbers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar;

public final class BottomSheetFreebieProductDetailBindingImpl extends BottomSheetFreebieProductDetailBinding {

    /**
     * Keys are layout resource ids and values are consecutive slot numbers 1 to 16, each id
     * appearing once; no id is given slot 0.
     */
    public static final SparseIntArray ID_TO_INDEX = new SparseIntArray();
    static {
        ID_TO_INDEX.put(R.id.mainCl, 1);
        ID_TO_INDEX.put(R.id.iv_close, 2);
        ID_TO_INDEX.put(R.id.cvMain, 3);
        ID_TO_INDEX.put(R.id.tvHeading, 4);
        ID_TO_INDEX.put(R.id.banner_rv, 5);
        ID_TO_INDEX.put(R.id.ll_page_indicator, 6);
        ID_TO_INDEX.put(R.id.tvCategory, 7);
        ID_TO_INDEX.put(R.id.tvProductName, 8);
        ID_TO_INDEX.put(R.id.clPriceRating, 9);
        ID_TO_INDEX.put(R.id.tvPrice, 10);
        ID_TO_INDEX.put(R.id.tvMRP, 11);
        ID_TO_INDEX.put(R.id.tvStrikePrice, 12);
        ID_TO_INDEX.put(R.id.discountTV, 13);
        ID_TO_INDEX.put(R.id.tvRating, 14);
        ID_TO_INDEX.put(R.id.custom_rating_bar, 15);
        ID_TO_INDEX.put(R.id.btnAdd, 16);
    }

    /**
     * Forwards all views unchanged by position: the first constraint layout becomes topContainer,
     * the second bottomContainer, the first text view nameText, and the second to sixth text views
     * become dateText, titleText, subtitleText, detailText and footerText.
     */
    public BottomSheetFreebieProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, RecyclerView recyclerView,
            ConstraintLayout firstConstraintLayout, ConstraintLayout secondConstraintLayout,
            CustomRatingBar customRatingBar, TextView firstTextView, CircularImageView circularImageView,
            LinearLayout linearLayout, TextView secondTextView, TextView thirdTextView, TextView fourthTextView,
            TextView fifthTextView, TextView sixthTextView) {
        super(bindingComponent, root, recyclerView, firstConstraintLayout, secondConstraintLayout, customRatingBar,
                firstTextView, circularImageView, linearLayout, secondTextView, thirdTextView, fourthTextView,
                fifthTextView, sixthTextView);
    }

    @Override
    public final void invalidateAll() {
        // Locks on this so the write is ordered with the read in hasPendingBindings() and the
        // reset in executeBindings().
        synchronized(this) {
                // The constructor never calls invalidateAll(), so mDirtyFlags starts at 0 and hasPendingBindings() returns
                // false until invalidateAll() sets it to 1.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind never runs while this
        // binding's monitor is held.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; this class only writes 1 or 0.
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
            // Clearing is the whole binding pass: no view is written, so afterwards
            // hasPendingBindings() returns false until the flag is set again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed field change marks this binding dirty; with a field count
        // of 0 none is registered anyway.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and value while storing nothing, so a caller sees success
        // although no view changes.
        return true;
    }
}
