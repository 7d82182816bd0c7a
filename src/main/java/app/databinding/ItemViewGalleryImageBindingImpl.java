/*
 * Concrete binding for a single-image layout. mapBindings fills a two-slot array: slot 1 (ivImage)
 * becomes iconImage, and slot 0 is the root SquareRelativeLayout. One dirty flag tracks whether a
 * pass is pending; with no variables, a pass only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.landeno.dalnolor.calendar.ui.SquareRelativeLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemViewGalleryImageBindingImpl extends ItemViewGalleryImageBinding {
    public static final SparseIntArray sViewsWithIds;

    /**
     * Overwritten by invalidateAll() at the end of the constructor.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
    }

    public ItemViewGalleryImageBindingImpl(View root) {
        // 2 slots: the root at 0 and ivImage at 1.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    // Receives the views mapped from the root layout.
    private ItemViewGalleryImageBindingImpl(View root, Object[] objects) {
        super(null, root, (AppCompatImageView) objects[1]);
        ((SquareRelativeLayout) objects[0]).setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // Sets the flag and schedules the first pass.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to the image view, so clearing the flag is the whole pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Non-zero, so hasPendingBindings() reports pending until executeBindings() runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }
}
