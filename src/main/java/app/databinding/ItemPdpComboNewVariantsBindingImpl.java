/*
 * Binds a CardView-rooted layout holding a separator view, a title TextView and a nested
 * RecyclerView; no variables are bound, so the rebind cycle only tracks dirtyFlags. viewIdMap
 * tells mapBindings which array slot each child id fills, the private constructor hands slots 1 to
 * 3 to the superclass, and invalidateAll() sets the flag that executeBindings() later clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final  class ItemPdpComboNewVariantsBindingImpl extends ItemPdpComboNewVariantsBinding {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Indices start at 1 because the constructor reads slot 0 as the root CardView; the array
        // size 4 below covers slots 0 to 3.
        viewIdMap.put(R.id.viewSeparation, 1);
        viewIdMap.put(R.id.titleTv, 2);
        viewIdMap.put(R.id.sizeNestedRv, 3);
    }

    public long dirtyFlags = -1;
    public ItemPdpComboNewVariantsBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, viewIdMap));
    }

    private ItemPdpComboNewVariantsBindingImpl(View root, Object[] bindings) {
        super( root,  (View) bindings[1],  (TextView) bindings[2],  (RecyclerView) bindings[3],  null);

        ((CardView) bindings[0]).setTag(null);

        // setRootTag(root) links this binding to the root view after its own tag has been cleared.
        setRootTag(root);
        // Starts with dirtyFlags at -1. invalidateAll() then overwrites it with 1.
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

        // requestRebind() is called outside the lock, so the synchronized block guards only the
        // flag write.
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
