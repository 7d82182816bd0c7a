/*
 * Maps a layout with no includes into 15 slots, passes two card views to the base and keeps a
 * single dirty flag as its only binding state. The constructor invalidates once after tagging the
 * root. executeBindings merely clears the flag and sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;
import androidx.databinding.ViewDataBinding;

public final class ActivityDoYouKnowDeliveryDateNewBindingImpl extends ActivityDoYouKnowDeliveryDateNewBinding {
    /**
     * Keys are view ids and values are slot indexes 1 to 14; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray genderViewIds = new SparseIntArray();
    /**
     * Begins at -1, is set to 1 by the constructor's invalidateAll and returns to 0 after
     * executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        genderViewIds.put(R.id.topCl, 1);
        genderViewIds.put(R.id.tvHeading, 2);
        genderViewIds.put(R.id.tvSubHeading, 3);
        genderViewIds.put(R.id.ivCurve, 4);
        genderViewIds.put(R.id.clGenders, 5);
        genderViewIds.put(R.id.buttonYes, 6);
        genderViewIds.put(R.id.clMother, 7);
        genderViewIds.put(R.id.tvMother, 8);
        genderViewIds.put(R.id.buttonNo, 9);
        genderViewIds.put(R.id.clFather, 10);
        genderViewIds.put(R.id.tvFather, 11);
        genderViewIds.put(R.id.llSmartLiner, 12);
        genderViewIds.put(R.id.cvPost, 13);
        genderViewIds.put(R.id.btnPost, 14);
    }

    public ActivityDoYouKnowDeliveryDateNewBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 15, null, genderViewIds));
    }

    // Receives the views mapped from the layout, indexed as in genderViewIds.
    private ActivityDoYouKnowDeliveryDateNewBindingImpl(View view, Object[] bindings) {
        // Slot 9 (buttonNo) becomes the base's first card and slot 6 (buttonYes) its second.
        super(null, view, (CardView) bindings[9], (CardView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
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
            // There are no includes, so this flag alone decides.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
