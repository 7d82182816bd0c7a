package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class ItemPdpServiceLocationBindingImpl extends ItemPdpServiceLocationBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvSelectLocation, 1);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.imageView13, 2);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvLocationBody, 3);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvLocationCTA, 4);
    }

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work even before the constructor's invalidateAll()
     * call replaces it with 1.
     */
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    public ItemPdpServiceLocationBindingImpl(View _root) {
        // Five slots, 0 through 4. Slot 0 is the CardView whose tag is cleared below, and 1 to 4
        // come from sViewsWithIds.
        this(_root, androidx.databinding.ViewDataBinding.mapBindings(null, _root, 5, null, sViewsWithIds));
    }

    private ItemPdpServiceLocationBindingImpl(View _root, Object[] bindings) {
        // Only slots 1, 3 and 4 reach the superclass, in its parameter order.
        super(null, _root, ((CardView) bindings[1]), ((TextView) bindings[3]), ((TextView) bindings[4]));
        // The cast only checks the view type; the view itself is not passed on.
        ImageView locationIcon = (ImageView) bindings[2];
        ((CardView) bindings[0]).setTag(null);
        setRootTag(_root);
        // Called last, so the flag is set only after the tag and setRootTag(_root) are done.
        invalidateAll();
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
