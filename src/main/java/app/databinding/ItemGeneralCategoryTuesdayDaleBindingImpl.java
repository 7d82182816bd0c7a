/*
 * Concrete binding for a banner section with a recycler list and a bottom button. Its views pass
 * unchanged to the parent, and a long dirty flag guarded by the instance lock records whether a
 * rebind is pending. invalidateAll raises the flag and then schedules a rebind. executeBindings
 * lowers the flag without touching any view, so hasPendingBindings turns false again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemGeneralCategoryTuesdayDaleBindingImpl extends ItemGeneralCategoryTuesdayDaleBinding {

    public long dirtyFlags;
    /**
     * Maps each listed view id of the layout to its slot, and slot 0 is not assigned here.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();

    /**
     * Forwards all views unchanged and doesn't call O, so dirtyFlags begins at 0.
     */
    public ItemGeneralCategoryTuesdayDaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View rootView, ImageView bannerImageView,
                                   Button actionButton, ConstraintLayout contentLayout, ConstraintLayout footerLayout,
                                   RecyclerView recyclerView) {
        // bannerImageView fills imageView and recyclerView fills itemsRecycler, while the other
        // views keep their names.
        super(bindingComponent, rootView,bannerImageView, actionButton,contentLayout,footerLayout,recyclerView);
    }

    static {
        // Indices 1 to 4, each keyed by a distinct view id. A repeated id would keep only the last
        // put.
        viewIndices.put(R.id.bannerImage, 1);
        viewIndices.put(R.id.rvCategories, 2);
        viewIndices.put(R.id.clBottomButton, 3);
        viewIndices.put(R.id.bottomCtaBtn, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        // Runs outside the lock, so scheduling the rebind never holds this object's monitor.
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
