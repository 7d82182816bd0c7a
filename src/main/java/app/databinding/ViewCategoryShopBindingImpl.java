/*
 * Supplies the concrete binding for a layout with an icon, a label and a root ConstraintLayout,
 * passing caller-resolved views up to ViewCategoryShopBinding. A single dirty flag, guarded by the
 * instance lock, links the methods: invalidateAll() raises it, hasPendingBindings() reports it,
 * and executeBindings() clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;
import androidx.databinding.DataBindingComponent;

public final class ViewCategoryShopBindingImpl extends ViewCategoryShopBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // Slot numbers start at 1 and leave 0 unused: bannerImg takes slot 1 and categoryTv slot
        // 2.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.bannerImg, 1);
        sparseIntArray.put(R.id.categoryTv, 2);
    }

    /**
     * This constructor neither sets dirtyFlags nor calls invalidateAll(). So dirtyFlags keeps Java's default
     * of 0, and hasPendingBindings() returns false until invalidateAll() is called. The views come from the caller, not from
     * viewIds.
     */
    public ViewCategoryShopBindingImpl(View root, TextView iconOrTextView, AppCompatImageView iconOrImageview, ConstraintLayout iconTextRowLayout, DataBindingComponent bindingComponent) {
        // Arguments keep the parent's order: label, image, row layout, then the component last.
        super(root, iconOrTextView, iconOrImageview, iconTextRowLayout, bindingComponent);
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Runs after the synchronized block, so the rebind is requested without holding this
        // object's lock.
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
