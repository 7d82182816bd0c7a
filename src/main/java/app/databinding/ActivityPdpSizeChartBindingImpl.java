/*
 * Concrete binding built from a root view. It maps the tree through sViewsWithIds into a 13-slot
 * array, passes six of the found views to the base, clears the root's tag and then marks itself
 * dirty. With no variables or observed fields, a rebind only clears the flags, and
 * hasPendingBindings stays true from construction until the first executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;

public final class ActivityPdpSizeChartBindingImpl extends ActivityPdpSizeChartBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Twelve ids take slots 1 to 12 and slot 0 holds the root, which is why the array length
        // passed to mapBindings is 13.
        sViewsWithIds.put(R.id.mainToolbar, 1);
        sViewsWithIds.put(R.id.rlToolbar, 2);
        sViewsWithIds.put(R.id.rlToolbarPdpBack, 3);
        sViewsWithIds.put(R.id.ivCross, 4);
        sViewsWithIds.put(R.id.llNewHeader, 5);
        sViewsWithIds.put(com.landeno.dalnolor.R.id.header_title, 6);
        sViewsWithIds.put(R.id.rvBanners, 7);
        sViewsWithIds.put(R.id.cvBottomSize, 8);
        sViewsWithIds.put(R.id.tvVariantType, 9);
        sViewsWithIds.put(R.id.rvVariants, 10);
        sViewsWithIds.put(R.id.cvCtaBuy, 11);
        sViewsWithIds.put(R.id.tvCtaBuy, 12);
    }

    public ActivityPdpSizeChartBindingImpl(View root) {
        // mapBindings runs inside the this(...) call, so the views exist before the private
        // constructor receives them; any slot whose view is not found stays null.
        this(null, root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 13, null, sViewsWithIds));
    }
    private ActivityPdpSizeChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table: 11 is cvCtaBuy, 4 ivCross, 7 rvBanners, 10 rvVariants, 12
        // tvCtaBuy and 9 tvVariantType. A view of a different type would throw ClassCastException
        // here.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    // Marks the layout dirty and asks for a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Whether any dirty flag is still set.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Instance initializers run right after super(), so this all-ones value is in place before the
     * constructor body runs. invalidateAll() then narrows it to bit 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    // Clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
