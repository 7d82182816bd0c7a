/*
 * Builds the claimed-item binding from an inflated root view. mapBindings() collects the layout's
 * views into a 32-slot array guided by viewIds, and the private constructor casts chosen slots
 * into the base class's 27 fields, then tags the root and marks everything dirty. From then on,
 * dirtyFlags alone tracks a pending rebind, set by invalidateAll() and cleared by
 * executeBindings(), with every access made under this instance's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.mobile.rollingtextview.RollingTextView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemGeneralFreebieClaimedBindingImpl extends ItemGeneralFreebieClaimedBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Indices 1 to 31 are assigned here, so slot 0 of the 32-slot array is never filled
        // through this map.
        sparseIntArray.put(R.id.cl1, 1);
        sparseIntArray.put(R.id.heading, 2);
        sparseIntArray.put(R.id.cl2, 3);
        sparseIntArray.put(R.id.rvFreebie, 4);
        sparseIntArray.put(R.id.cl3, 5);
        sparseIntArray.put(R.id.cldigit10, 6);
        sparseIntArray.put(R.id.digit10, 7);
        sparseIntArray.put(R.id.cldigit12, 8);
        sparseIntArray.put(R.id.digit12, 9);
        sparseIntArray.put(R.id.cldigit11, 10);
        sparseIntArray.put(R.id.digit11, 11);
        sparseIntArray.put(R.id.cldigit9, 12);
        sparseIntArray.put(R.id.digit9, 13);
        sparseIntArray.put(R.id.cldigit8, 14);
        sparseIntArray.put(R.id.digit8, 15);
        sparseIntArray.put(R.id.cldigit7, 16);
        sparseIntArray.put(R.id.digit7, 17);
        sparseIntArray.put(R.id.cldigit6, 18);
        sparseIntArray.put(R.id.digit6, 19);
        sparseIntArray.put(R.id.cldigit5, 20);
        sparseIntArray.put(R.id.digit5, 21);
        sparseIntArray.put(R.id.cldigit4, 22);
        sparseIntArray.put(R.id.digit4, 23);
        sparseIntArray.put(R.id.cldigit3, 24);
        sparseIntArray.put(R.id.digit3, 25);
        sparseIntArray.put(R.id.cldigit2, 26);
        sparseIntArray.put(R.id.digit2, 27);
        sparseIntArray.put(R.id.cldigit1, 28);
        sparseIntArray.put(R.id.digit1, 29);
        sparseIntArray.put(R.id.cl4, 30);
        sparseIntArray.put(R.id.bottomPrizes, 31);
    }

    public ItemGeneralFreebieClaimedBindingImpl(View root) {
        // 32 is one more than the highest index in viewIds (31), so every mapped view has a slot.
        // Passing null for the component and for the includes means no binding component and no
        // included layouts.
        this(root, mapBindings(null, root, 32, null, viewIds));
    }

    private ItemGeneralFreebieClaimedBindingImpl(View root, Object[] bindings) {
        // Slots are picked by the indices in viewIds: R.id.digit1 is put at 29 and becomes rtvOne,
        // R.id.cldigit1 at 28 becomes cvOne, and R.id.rvFreebie at 4 becomes rvList. Each cast
        // throws ClassCastException if the view in that slot has another type.
        super(null, root, (TextView) bindings[31], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0],
                (CardView) bindings[28], (CardView) bindings[6], (ConstraintLayout) bindings[10], (CardView) bindings[8],
                (CardView) bindings[26], (CardView) bindings[24], (CardView) bindings[20], (CardView) bindings[18],
                (CardView) bindings[14], (CardView) bindings[12], (RollingTextView) bindings[29], (TextView) bindings[7],
                (TextView) bindings[11], (TextView) bindings[9], (RollingTextView) bindings[27],
                (RollingTextView) bindings[25], (TextView) bindings[23], (RollingTextView) bindings[21],
                (RollingTextView) bindings[19], (TextView) bindings[17], (RollingTextView) bindings[15],
                (RollingTextView) bindings[13], (TextView) bindings[2], (RecyclerView) bindings[4]);
        // invalidateAll() below replaces this with 1 before the constructor returns, so hasPendingBindings() reports true right
        // after construction.
        this.dirtyFlags = -1L;
        // clMiddle comes from slot 0, the one slot that viewIds does not fill; its tag is cleared
        // before setRootTag() tags the root with this binding.
        clMiddle.setTag(null);
        setRootTag(root);
        // Runs last, so the flag is set and a rebind is scheduled only after all fields and tags
        // are in place.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Every access to dirtyFlags in these methods locks on this instance, so a clear here
        // cannot interleave with a set in invalidateAll().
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
        // requestRebind() runs after the lock is released.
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
