/*
 * Creates the banner text binding from an inflated view. mapBindings fills three slots from
 * SPARSE_VIEW_IDS: slot 0 becomes the overlay layout, and slots 1 and 2 become the image and the
 * title. The object's lock guards one dirty flag, which invalidateAll() sets to 1 and
 * executeBindings() clears, with nothing written to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.RoundCornersImageView;

public final class ItemBannerTextBindingImpl extends ItemBannerTextBinding  {

    public static final SparseIntArray SPARSE_VIEW_IDS;
    // Non-zero while a rebind is pending; all bits set until first bound
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0 ;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    public ItemBannerTextBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, SPARSE_VIEW_IDS));
    }
    private ItemBannerTextBindingImpl(View root, Object[] bindings) {
        // Slot 0, the root, is passed as overlayLayout, so the setTag(null) on the next line
        // clears the root's own tag before setRootTag(root).
        super(null, root, (RoundCornersImageView) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[2]);
        overlayLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    static {
        // The static block runs at class load, before any constructor, so the map is already
        // filled when mapBindings reads it.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.bannerImg, 1);
        SPARSE_VIEW_IDS.put(R.id.tvTitle, 2);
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
