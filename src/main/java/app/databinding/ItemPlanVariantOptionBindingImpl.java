/*
 * Binding that holds a background layout, a radio button, a separator view and three text views,
 * and binds no variables. Construction only forwards the views to the superclass. One dirty flag,
 * guarded by the instance lock, links invalidateAll(), hasPendingBindings() and executeBindings().
 * executeBindings() changes no view; it only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ItemPlanVariantOptionBindingImpl extends ItemPlanVariantOptionBinding   {

    public static final  SparseIntArray sViewsWithIds;
    /**
     * Starts at 0 and the constructor does not call invalidateAll(), so nothing is pending until a
     * caller invalidates.
     */
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        // Five child ids take slots 1 to 5. bg, the ConstraintLayout passed to the constructor,
        // has no entry here.
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.radioButton, 1);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvPlanName, 2);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvPrice, 3);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvStrikePrice, 4);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.seperator, 5);
    }


    public ItemPlanVariantOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout bg, android.widget.RadioButton radioButton, android.view.View seperator, android.widget.TextView tvPlanName, android.widget.TextView tvPrice, android.widget.TextView tvStrikePrice) {
        // Forwards all eight arguments unchanged and in the same order.
        super(bindingComponent, root,bg,radioButton,seperator,tvPlanName,tvPrice,tvStrikePrice);
    }


    @Override
    public final void invalidateAll() {
        // The flag is set under the lock, and requestRebind() is called only after the lock is released.
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll() and executeBindings() write under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    @Override
    public final void executeBindings() {
        // Once cleared, hasPendingBindings() reports false until the next invalidateAll().
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports every field change as unhandled, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value but stores nothing, so the call leaves the views
        // unchanged.
        return true;
    }
}
