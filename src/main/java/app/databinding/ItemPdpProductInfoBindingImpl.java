/*
 * Builds the product info binding from an inflated view tree. The public constructor maps view ids
 * to array slots, and the private one casts those slots into the base fields. A single long flag
 * tracks whether a rebind is pending: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it. setVariable stores nothing and there are no
 * observed fields, so the flag is set only through invalidateAll and the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.elyeproj.loaderviewlibrary.LoaderTextView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemPdpProductInfoBindingImpl extends ItemPdpProductInfoBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; the ids here take slots
     * 1 to 5, and slot 0 is read as the CardView root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Any nonzero value means a rebind is pending. Starting at -1 covers the time before
     * invalidateAll sets the flag to 1.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvBrandNameloading, 1);
        sparseIntArray.put(R.id.tvBrandName, 2);
        sparseIntArray.put(R.id.trendTv, 3);
        sparseIntArray.put(R.id.productName, 4);
        sparseIntArray.put(R.id.shareImage, 5);
    }

    public ItemPdpProductInfoBindingImpl(View root) {
        // There are six slots: the root at 0 and the five mapped ids at 1 to 5. If an id is absent
        // from the tree, its slot stays null, and the cast passes that null on to the field.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    // Views are looked up once and then handed to the base class.
    private ItemPdpProductInfoBindingImpl(View root, Object[] bindings) {
        // The slots follow the map above, so productName comes from 4, shareImage from 5 and
        // tvBrandName from 2. Changing an index in the map means changing the matching cast here.
        super(null, root, (TextView) bindings[4], (AppCompatImageView) bindings[5], (TextView) bindings[2], (LoaderTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        // trendTv is not passed on; only its view type is checked
        TextView trendTv = (TextView) bindings[3];
        ((CardView) bindings[0]).setTag(null);
        // Tags the root with this binding, so ViewDataBinding lookups on that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change callback can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored, and every variable id is reported as handled.
        return true;
    }
}
