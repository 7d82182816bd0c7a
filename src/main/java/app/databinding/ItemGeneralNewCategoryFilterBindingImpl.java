package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Builds its own views from the root instead of receiving them from a caller.
 */
public final class ItemGeneralNewCategoryFilterBindingImpl extends ItemGeneralNewCategoryFilterBinding 
{

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set, so hasPendingBindings() is true from construction; invalidateAll() below then stores 0x1L.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clMainView, 1);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvCatImage, 2);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvOfferFilterImage, 3);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvOfferFilter, 4);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.viewLine, 5);
    }

    public ItemGeneralNewCategoryFilterBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private ItemGeneralNewCategoryFilterBindingImpl(View root, Object[] bindings) {
        // Six entries: slot 0 is the root, and slots 1 to 5 are the ids mapped above.
        // The root at bindings[0] is the second view argument and must be a ConstraintLayout. Slot
        // 4 is passed before slot 3, following the superclass parameter order rather than slot
        // order.
        super(null, root, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[4],
                (CircularImageView) bindings[3], (View) bindings[5]);
        final ConstraintLayout clMainView = (ConstraintLayout) bindings[1];
        final ConstraintLayout cvCatImage = (ConstraintLayout) bindings[2];
        this.innerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
