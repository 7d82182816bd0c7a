package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binds a layout whose root is a LinearLayout with two mapped child views.
 */
public final class LayoutAdStripCommunityBindingImpl extends LayoutAdStripCommunityBinding {

    /**
     * Maps view IDs to slots in the bindings array. Slot 0 is kept for the root LinearLayout, so
     * the IDs start at 1.
     */
    public static final SparseIntArray sViewsWithIds =new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvAdReward1,1);
        sViewsWithIds.put(R.id.btnAdAction1,2);
    }

    /**
     * This starts at -1, with every bit set, so hasPendingBindings() reports pending work before the constructor
     * has run invalidateAll().
     */
    public long dirtyFlags=-1;
    public LayoutAdStripCommunityBindingImpl(View root){
        // The array size is 3: the root in slot 0 plus the two mapped views in slots 1 and 2.
        this(root,mapBindings(null, root,3,null,sViewsWithIds));
    } private LayoutAdStripCommunityBindingImpl(View root,Object[] bindings){
        // Slot 2 is passed before slot 1 because the superclass expects the views in that order.
        super(null,root,(TextView) bindings[2],(TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings(){
        // Reads and writes of the long flag are synchronized so that no thread sees a half-written
        // 64-bit value.
        synchronized(this){
            dirtyFlags=0;}
    }
    @Override
    public final boolean hasPendingBindings(){
        synchronized(this){if(dirtyFlags!=0){return true;}}
        return false;
    }

    @Override
    public final void invalidateAll(){
        // The flag is set inside the lock, but requestRebind() is called after the lock is released.
        synchronized(this){dirtyFlags=1;}requestRebind();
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
