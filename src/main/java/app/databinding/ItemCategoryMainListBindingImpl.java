/*
 * Binds the main list item to its views. idViewMap gives eight view ids slots 1 to 8, the public
 * constructor has mapBindings collect them into a nine-slot array, and the private constructor
 * casts those slots into the superclass fields. dirtyFlags is the only state, always accessed
 * under the instance lock. invalidateAll() sets it to 1 and requests a rebind, executeBindings()
 * resets it to 0 without changing any view, and hasPendingBindings() returns whether it is
 * non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemCategoryMainListBindingImpl extends ItemCategoryMainListBinding {
    public static final SparseIntArray idViewMap;
    /**
     * The -1 is replaced by 1 when the private constructor ends by calling invalidateAll().
     */
    public long dirtyFlags = -1L;

    static {
        idViewMap = new SparseIntArray();
        idViewMap.put(R.id.seperator1, 1);
        idViewMap.put(R.id.tvTitle, 2);
        idViewMap.put(R.id.cardView6, 3);
        idViewMap.put(R.id.llCollapsed, 4);
        idViewMap.put(R.id.tvCategoryMainType, 5);
        idViewMap.put(R.id.ivState, 6);
        idViewMap.put(R.id.expandableView, 7);
        idViewMap.put(R.id.rvInnerCategory, 8);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public ItemCategoryMainListBindingImpl(View view) {
        // 9 is the highest slot, 8, plus one for slot 0.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 9, null, idViewMap));
    }

    // bindings holds the views found under the root, indexed as in idViewMap
    private ItemCategoryMainListBindingImpl(View view, Object[] bindings) {
        // Slots reach fields by their position in the superclass constructor. Slot 7
        // (expandableView) becomes contentLayout, slot 4 (llCollapsed) becomes footerLayout, and
        // slot 2 (tvTitle) becomes subtitleText.
        super(null, view, (CardView) bindings[0], (ConstraintLayout) bindings[7], (AppCompatImageView) bindings[6],
                (ConstraintLayout) bindings[4], (RecyclerView) bindings[8], (View) bindings[1], (TextView) bindings[5],
                (TextView) bindings[2]);
        // Slot 3 is kept in no field, but the cast still throws ClassCastException if that view is
        // not a CardView.
        CardView cardView6 = (CardView) bindings[3];
        this.cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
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
