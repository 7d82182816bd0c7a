/*
 * Binding for a layout with no variables. The constructor only forwards the root, six views and
 * the binding component to the superclass. The class keeps one dirty flag that invalidateAll()
 * sets to 1, executeBindings() clears and hasPendingBindings() tests, each under the instance
 * lock. Nothing here sets the flag at construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.razorpay.R;

public final  class ItemPeriodNudgeViewBindingImpl extends ItemPeriodNudgeViewBinding {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Slot 1 is keyed by an id from another package's R class, while slots 2 to 6 use the
        // app's own R ids.
        viewIdMap.put(R.id.icon, 1);
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.predictedTv, 2);
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.didyougetPeriodsTv, 3);
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.predictionsaacurateTv, 4);
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.tvNo, 5);
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.tvYes, 6);
    }

    /**
     * Starts at 0, so hasPendingBindings() returns false until invalidateAll() runs.
     */
    public long dirtyFlags;
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags= 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, not only the 1 that invalidateAll() writes.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll()    {
        synchronized(this) {
            dirtyFlags =  1;
        }

        // requestRebind() runs after the synchronized block ends, so the lock is not held while
        // the rebind is scheduled.
        requestRebind();
    }

    public ItemPeriodNudgeViewBindingImpl( View root, TextView label, TextView price, TextView price2, TextView ribbon, TextView sub, ConstraintLayout card, androidx.databinding.DataBindingComponent bc) {
        // The binding component is the last argument here, after the root and the six views, in
        // the order the superclass call takes them.
        super( root,  label,  price,  price2,  ribbon,  sub,  card, bc);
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
