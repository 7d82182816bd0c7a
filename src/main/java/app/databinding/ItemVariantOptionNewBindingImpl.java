package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Binds an 11-slot layout with no includes, so dirty tracking concerns this binding alone.
 */
public final class ItemVariantOptionNewBindingImpl extends ItemVariantOptionNewBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * The superclass constructor sees 0 here, because the initializer runs only after super(...)
     * returns. invalidateAll() at the end of the constructor then overwrites the value with 1.
     */
    public long mDirtyFlags = -1L;

    public ItemVariantOptionNewBindingImpl(View root) {
        // 11 is one more than the highest mapped slot (bannerTextTv at 10). The null argument
        // means there is no include table.
        this(root,androidx.databinding.ViewDataBinding.mapBindings(null, root, 11, (androidx.databinding.ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
    }

    private ItemVariantOptionNewBindingImpl(View root, Object oSetLifecycleOwner[]) {
        // Casts must match the slots in sViewsWithIds. For example, diagonalStrike is slot 3 and
        // is read as View.
        super(root, (View)oSetLifecycleOwner[3], (LinearLayout)oSetLifecycleOwner[7], (RelativeLayout)oSetLifecycleOwner[1], 
                (RelativeLayout)oSetLifecycleOwner[2], (TextView)oSetLifecycleOwner[10], (AppCompatImageView)oSetLifecycleOwner[9], (AppCompatTextView)oSetLifecycleOwner[6], 
                (AppCompatTextView)oSetLifecycleOwner[5], null);
        ((RelativeLayout)oSetLifecycleOwner[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Resets the dirty flags; there is nothing else to bind.
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    // Marks the binding dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set; a value of 1 is enough for hasPendingBindings() to report pending work.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // True while any dirty flag is set.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.nestedRlMain, 1);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.nestedTextRl, 2);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.diagonalStrike, 3);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.titleLL, 4);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.titleTv, 5);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.descTv, 6);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.nestedBannerRl, 7);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.bannerRl, 8);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.bannerIv, 9);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.bannerTextTv, 10);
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
