/*
 * Maps an image view and two text views from an inflated root by id and passes them to
 * ItemPdpImageTitleBinding. It then keeps a lock-guarded dirty flag. invalidateAll() sets the flag
 * and schedules a rebind, and executeBindings() clears it and binds nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import in.landeno.pregnancy.baby.app.R;

public final  class ItemPdpImageTitleBindingImpl extends ItemPdpImageTitleBinding {

    /**
     * Maps three ids to slots 1 to 3, built once when the class loads.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.mainImageIv, 1);
        viewIdMap.put(R.id.titleTv, 2);
        viewIdMap.put(R.id.bodyTv, 3);
    }

    /**
     * The value -1 marks a new binding dirty before the constructor's invalidateAll() sets it to
     * 1.
     */
    public long dirtyFlags = -1;
    public ItemPdpImageTitleBindingImpl(View root) {
        // An array size of 4 covers slot 0 for the root and the three mapped views.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, viewIdMap));
    }

    private ItemPdpImageTitleBindingImpl(View root, Object[] bindings) {
        // Slot 3 feeds bodyTv, slot 1 feeds mainImageIv and slot 2 feeds titleTv, following the
        // parent's parameter order.
        super( null,  root,  (TextView) bindings[3],  (AppCompatImageView) bindings[1],  (TextView) bindings[2]);

        ((LinearLayout) bindings[0]).setTag(null);

        // Runs setRootTag(root) before invalidateAll(), so invalidateAll() sets the flag after the root is handled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags= 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variableId and ignores the value.
        return true;
    }
}
