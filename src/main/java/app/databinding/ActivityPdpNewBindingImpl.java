/*
 * Concrete binding built from a root view. It maps the view tree through VIEW_IDS into a
 * three-slot array, hands slot 1 to CardViewBinder.bind when that slot is present, and passes slot
 * 2 to the base as container. It then marks itself dirty. It has no variables and no observed
 * fields, so a rebind only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks5.CardViewBinder;

import in.landeno.pregnancy.baby.app.R;

public final class ActivityPdpNewBindingImpl extends ActivityPdpNewBinding {

    /**
     * mapBindings is called with a length of 3: slot 0 for the root plus the two ids here, so
     * mainLayout in slot 2 is the RelativeLayout handed to the base.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.cvTrustCapsule, 1);
        VIEW_IDS.put(R.id.mainLayout, 2);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 2 (bit 1) is enough to make hasPendingBindings report true until
            // executeBindings clears it.
            mDirtyFlags = 0b10;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0b0;
        }
    }

    public ActivityPdpNewBindingImpl(View root) {
        this(root, mapViews(root));
    }

    private ActivityPdpNewBindingImpl(View root, Object[] bindings) {
        super(null, root, (RelativeLayout) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Maps the layout's views and binds the included card before the base constructor runs.
    private static Object[] mapViews(View root) {
        final Object[] bindings = mapBindings(null, root, 3, null, VIEW_IDS);
        final Object includedBinding_1 = bindings[1];
        if (includedBinding_1 != null) {
            CardViewBinder.bind((View) includedBinding_1);
        }
        return bindings;
    }
    /**
     * This initializer runs right after super(), before the constructor body, even though it
     * appears below the constructors. The field therefore starts as all ones, and invalidateAll
     * then narrows it to 2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
