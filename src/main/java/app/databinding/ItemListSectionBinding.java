/*
 * Concrete binding for a section with a heading, a divider line, a list and a final card item. It
 * binds no variables and has no included layouts, so its only state is a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemListSectionBinding extends ClinicBinding {
    public static final SparseIntArray idViewMap;
    public long dirtyFlags;

    static {
        // Eight ids take indexes 1 through 8. No include appears, so no IncludedLayouts table is
        // built.
        idViewMap = new SparseIntArray();
        idViewMap.put(R.id.headingTv, 1);
        idViewMap.put(R.id.line, 2);
        idViewMap.put(R.id.rvItems, 3);
        idViewMap.put(R.id.lastItem, 4);
        idViewMap.put(R.id.gradientLayoutLast, 5);
        idViewMap.put(R.id.ivCategoryLast, 6);
        idViewMap.put(R.id.viewSeparationLast, 7);
        idViewMap.put(R.id.tvNameLast, 8);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only this binding's own flag is checked, since there is no nested binding to ask.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 is enough to make hasPendingBindings true; requestRebind then schedules
            // executeBindings, which resets it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public ItemListSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatTextView headingTv, AppCompatImageView ivCategoryFull,
            CardView lastItem, View line, RecyclerView rvItems, TextView tvName, View viewSeparation) {
        super(bindingComponent, root, headingTv, ivCategoryFull, lastItem, line, rvItems, tvName, viewSeparation);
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
