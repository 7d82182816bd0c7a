package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemDealPriceViewBinding extends ListItemBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clMain, 1);
        sViewsWithIds.put(R.id.headingCl, 2);
        sViewsWithIds.put(R.id.ivCartFillerTruck, 3);
        sViewsWithIds.put(R.id.tvCartFillerHeading, 4);
        sViewsWithIds.put(R.id.tvCartFillerBody, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.rvDealPriceCartFiller, 7);
    }

    /**
     * -1L sets every bit, so hasPendingBindings() reports dirty from construction until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    public ItemDealPriceViewBinding(View root) {
        // 8 is one more than the highest slot in sViewsWithIds, which is 7. The constructor reads
        // slots 0 to 7.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    // Takes the views mapped from the root and hands them to the base binding.
    private ItemDealPriceViewBinding(View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, the body
        // text (slot 5) comes before the heading text (slot 4).
        super(null, root, (ConstraintLayout) bindings[1], (ImageView) bindings[3], (View) bindings[6],
                (RecyclerView) bindings[7], (TextView) bindings[5], (TextView) bindings[4]);
        ConstraintLayout headingLayout = (ConstraintLayout) bindings[2];
        ((CardView) bindings[0]).setTag(null);

        setRootTag(root);
        // Runs after the views are stored and the root tag is cleared, setting mDirtyFlags to 1.
        invalidateAll();
    }

    // Clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // Whether any dirty flag is still set.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return !(mDirtyFlags == 0);
        }
    }

    // Marks the binding dirty and asks for a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 1 outright, so the initial -1L collapses to a single bit.
                mDirtyFlags = 1L;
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
