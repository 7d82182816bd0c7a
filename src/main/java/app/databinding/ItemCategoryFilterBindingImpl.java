package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemCategoryFilterBindingImpl extends ItemCategoryFilterBinding {

    public static final SparseIntArray viewIdMap;

    /**
     * Starts at -1. invalidateAll() in the constructor replaces it with 1.
     */
    public long dirtyFlags = -1;

    public ItemCategoryFilterBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 14, null, viewIdMap));
    }

    private ItemCategoryFilterBindingImpl(View root, Object[] bindings) {
        // 14 covers slot 0 plus the 13 ids in viewIdMap, slots 1-13.
        // The heading view is not handed to the base binding; the cast still checks its type.
        // Arguments follow the base signature, not slot order: 1 bgImageView, 12 cvViewAll, 7
        // ivTitleDegreeIcon, 3 lineRed as a plain View, 2 mainCl, 0, 11 rvCategories, 10
        // rvFilters, 9 tvBgImageView as AppCompatImageView, then 5, 6, 8 and 13 as TextViews. A
        // view type change in the layout breaks the matching cast.
        super(null, root, (AppCompatImageView) bindings[1], (androidx.cardview.widget.CardView) bindings[12], (android.widget.ImageView) bindings[7], (View) bindings[3], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[11], (RecyclerView) bindings[10], (AppCompatImageView) bindings[9], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[13]
        );
        final ConstraintLayout headingView = (ConstraintLayout) bindings[4];
        mBottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.bgImageView, 1);
        viewIdMap.put(R.id.mainCl, 2);
        viewIdMap.put(R.id.lineRed, 3);
        viewIdMap.put(R.id.headingView, 4);
        viewIdMap.put(R.id.tvHeading, 5);
        viewIdMap.put(R.id.tvHeadingHome, 6);
        viewIdMap.put(R.id.ivTitleDegreeIcon, 7);
        viewIdMap.put(R.id.tvSubHeading, 8);
        viewIdMap.put(R.id.tvBgImageView, 9);
        viewIdMap.put(R.id.rvFilters, 10);
        viewIdMap.put(R.id.rvCategories, 11);
        viewIdMap.put(R.id.cvViewAll, 12);
        viewIdMap.put(R.id.tvViewAll, 13);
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
