/*
 * Concrete binding that locates its views with mapBindings over a four-slot array and hands slots
 * 1 to 3 to the superclass as image, title and description. Pending work is tracked in one flag.
 * The constructor clears the root's tag, sets the root tag and then calls invalidateAll().
 * executeBindings() just resets the flag because no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;
import androidx.databinding.ViewDataBinding;

public final class ViewBannerWithTitleAndDescriptionBindingImpl extends ViewBannerWithTitleAndDescriptionBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.ivBanner, 1);
        viewsWithIds.put(R.id.tvTitle, 2);
        viewsWithIds.put(R.id.tvTitleDesc, 3);
    }

    /**
     * Set to all ones in the constructor, before invalidateAll() replaces it with 1.
     */
    public long dirtyFlags;

    public ViewBannerWithTitleAndDescriptionBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, ViewBannerWithTitleAndDescriptionBindingImpl.viewsWithIds));
    }

    private ViewBannerWithTitleAndDescriptionBindingImpl(View view,Object[] array) {
        // Slot 0 is absent from viewsWithIds; it holds the ConstraintLayout that is cast and
        // untagged next.
        super(null, view, (ImageView)array[1], (TextView)array[2], (TextView)array[3]);
        this.dirtyFlags = -1L;

        ((ConstraintLayout)array[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the all-ones value held before
            // invalidateAll().
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }
    /**
     * Sets the flag under this object's lock and calls requestRebind() after releasing it.
     */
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
