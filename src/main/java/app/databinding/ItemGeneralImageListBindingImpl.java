/*
 * Binds an image list item whose root is a ConstraintLayout. The public constructor maps the view
 * tree into a two-slot array, and the private one passes the image view from slot 1 to the
 * superclass. Construction ends by tagging the root with this binding and marking it dirty. The
 * rebind that requests ends in executeBindings(), which resets the flag and sets no view content,
 * because setVariable() and onFieldChange() store and observe nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;
import androidx.databinding.ViewDataBinding;

public final class ItemGeneralImageListBindingImpl extends ItemGeneralImageListBinding {

    /**
     * Maps the image view's id to slot 1 of the array mapBindings() returns; slot 0 is the root,
     * which needs no entry.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.ivSizeBanner, 1);
    }

    public long dirtyFlags;

    public ItemGeneralImageListBindingImpl(View view) {
        // 2 is the array length: the root at slot 0 plus the single mapped id at slot 1.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, ItemGeneralImageListBindingImpl.viewsWithIds));
    }

    private ItemGeneralImageListBindingImpl(View view,Object[] array) {
        super(null, view, (AppCompatImageView)array[1]);
        // Any nonzero value makes hasPendingBindings() return true. invalidateAll() below then sets it to 1.
        this.dirtyFlags = -1L;

        ((ConstraintLayout)array[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Clears the flag, so hasPendingBindings() returns false until invalidateAll() runs again.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
