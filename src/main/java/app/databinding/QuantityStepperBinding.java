package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.razorpay.R;

/**
 * Binding whose views are looked up once from the root. Slot 0 of the views array is the root
 * layout, and slots 1 to 7 follow viewIdToIndex.
 */
public final class QuantityStepperBinding extends ExpertInfoBindingBase {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() or invalidateAll() overwrites it. The
     * constructor's invalidateAll() call replaces it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        // Entries 1 and 7 take their ids from com.razorpay.R and the rest from the app's R. Each
        // index must match the cast applied to that slot below.
        viewIdToIndex.put(R.id.image, 1);
        viewIdToIndex.put(in.landeno.pregnancy.baby.app.R.id.plusCl, 2);
        viewIdToIndex.put(in.landeno.pregnancy.baby.app.R.id.minusTv, 3);
        viewIdToIndex.put(in.landeno.pregnancy.baby.app.R.id.qtyTv, 4);
        viewIdToIndex.put(in.landeno.pregnancy.baby.app.R.id.addTv, 5);
        viewIdToIndex.put(in.landeno.pregnancy.baby.app.R.id.addCl, 6);
        viewIdToIndex.put(R.id.title, 7);
    }

    public QuantityStepperBinding(View root) {
        // A count of 8 covers slots 0 to 7. Mapping an id to index 8 means raising this count too.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, null, viewIdToIndex));
    }

    // Receives the views mapped once from the root view
    private QuantityStepperBinding(View root, Object[] views) {
        // Slots are passed by position, not in index order. A view whose type differs from its
        // cast throws ClassCastException here.
        super(null, root, (AppCompatTextView) views[6], (AppCompatTextView) views[5], (AppCompatImageView) views[1], (LinearLayout) views[0], (AppCompatTextView) views[3], (ConstraintLayout) views[2], (AppCompatTextView) views[4], (AppCompatTextView) views[7]);
        this.expertInfoLayout.setTag(null);
        setRootTag(root);
        // Called last, after the superclass has the views and setRootTag(root) has run.
        invalidateAll();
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
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces whatever bits were set with the single bit 1, then calls requestRebind() outside the
            // lock.
            this.dirtyFlags = 0x1L;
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
