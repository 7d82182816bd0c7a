/*
 * Binds the gift-plus-coins strip layout without variables. The constructor maps nine view slots,
 * passes six to the base class, type-checks the other three, clears the root's tag, tags the root
 * and marks itself dirty. After that, executeBindings only clears the flag and hasPendingBindings
 * reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutYouWillEarnGiftPlusCoinsBindingImpl extends LayoutYouWillEarnGiftPlusCoinsBinding {
    /**
     * -1 sets every bit, so hasPendingBindings() is true from construction until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;
    /**
     * Maps view id to slot. Eight ids plus the root in slot 0 make the 9 slots given to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        sViewsWithIds.put(R.id.cvApplyRemoveCoinStrip, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.cl1, 3);
        sViewsWithIds.put(R.id.image1, 4);
        sViewsWithIds.put(R.id.giftTv, 5);
        sViewsWithIds.put(R.id.cl2, 6);
        sViewsWithIds.put(R.id.image2, 7);
        sViewsWithIds.put(R.id.coinTv, 8);
    }

    public LayoutYouWillEarnGiftPlusCoinsBindingImpl(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 9, null, sViewsWithIds));
    }

    private LayoutYouWillEarnGiftPlusCoinsBindingImpl(View view, Object[] bindings) {
        // Trace of the mapping: cl2 (slot 6) becomes mainLayout, coinTv (8) titleView, giftTv (5)
        // subtitleView, image1 (4) iconView, the root (0) containerLayout and titleTv (2)
        // actionView.
        super(null, view, (ConstraintLayout) bindings[6], (TextView) bindings[8], (TextView) bindings[5],
                (AppCompatImageView) bindings[4], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[2]);
        // Views checked for their type although the base class keeps no field for them.
        ConstraintLayout cl1 = (ConstraintLayout) bindings[3];
        CardView cvApplyRemoveCoinStrip = (CardView) bindings[1];
        AppCompatImageView image2 = (AppCompatImageView) bindings[7];
        // This runs only after the super call has assigned the base fields. After it, setRootTag(view)
        // runs, then invalidateAll() as the last step.
        this.containerLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing a value.
        return true;
    }
}
