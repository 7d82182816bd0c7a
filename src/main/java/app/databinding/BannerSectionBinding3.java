/*
 * Data binding for a card layout that binds no variables and observes no fields, so its only state
 * is a dirty-flag word. invalidateAll sets the flag and requests a rebind, executeBindings just
 * clears it, and hasPendingBindings reports whether it is nonzero. The static table gives each
 * view id its slot index.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;

import in.landeno.pregnancy.baby.app.R;

public final class BannerSectionBinding3 extends CardItemBinding10 {

    /**
     * Maps each layout view id to its slot in the bound view array, indices 1 through 13; slot 0
     * is not listed here.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ivBgMain, 1);
        viewIds.put(R.id.cvDiaperCount, 2);
        viewIds.put(R.id.clWinnerImage, 3);
        viewIds.put(R.id.ivWinUserImage, 4);
        viewIds.put(R.id.cvTicketSection, 5);
        viewIds.put(R.id.clTicketSection, 6);
        viewIds.put(R.id.ivBgSection, 7);
        viewIds.put(R.id.ivCartImage, 8);
        viewIds.put(R.id.tvCartText, 9);
        viewIds.put(R.id.cvShareCta, 10);
        viewIds.put(R.id.tvShareCta, 11);
        viewIds.put(R.id.cvCouponsCta, 12);
        viewIds.put(R.id.tvCouponsCta, 13);
    }

    /**
     * Pending-change bits, touched inside synchronized blocks on this object everywhere in this
     * class; 0 means fully bound.
     */
    public long dirtyFlags;

    public BannerSectionBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, CardView view1, AppCompatImageView view2, AppCompatImageView view3,
            AppCompatImageView view4, ShapeableImageView view5, AppCompatTextView view6, AppCompatTextView view7) {
        super(bindingComponent, root, view1, view2, view3, view4, view5, view6, view7);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to apply, so executing only marks the binding
            // clean.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, so setting bit 1 is enough before requestRebind
            // schedules executeBindings.
            dirtyFlags = 1L;
        }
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
