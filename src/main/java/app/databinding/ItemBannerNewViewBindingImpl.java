/*
 * Builds the banner item binding from an existing view. The public constructor runs mapBindings
 * over the root with indexByViewId to fill three slots, and the private constructor casts slots 1
 * and 2 to the image and card views for the superclass. With no variables, the binding state is
 * one dirty flag under the object's lock, set by invalidateAll() and cleared by executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemBannerNewViewBindingImpl extends ItemBannerNewViewBinding  {

    public static final SparseIntArray indexByViewId;
    /**
     * Starts with every bit set, so the binding reads as dirty before the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1;
    static  {
        indexByViewId = new SparseIntArray();
        
        indexByViewId.put( R.id.bannerImg, 1);
        indexByViewId.put( R.id.placeHolderCard, 2);
    }

    public ItemBannerNewViewBindingImpl( View root) {
        // 3 is one more than the highest index in indexByViewId, which is 2; slot 0 is the root
        // layout.
        this(root, mapBindings(null, root, 3, null, indexByViewId));
    }
    private ItemBannerNewViewBindingImpl( View root,  Object[] views) {
        // The component argument is null. Slot 0 must be a ConstraintLayout for the cast on the
        // next line, or it throws ClassCastException.
        super( root,  (AppCompatImageView)views[1], (CardView)views[2], null);
        ((ConstraintLayout)views[0]).setTag(null);
        setRootTag(root);
        // Comes after setRootTag(root), so the flags are set on a fully constructed binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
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

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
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
