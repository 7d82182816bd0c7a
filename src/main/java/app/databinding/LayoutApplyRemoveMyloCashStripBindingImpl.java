/*
 * Binds the cash-strip layout to the parent binding's typed view fields. A static table gives nine
 * view ids the slots 1 to 9. The public constructor has mapBindings fill a ten-slot array from the
 * root. The private constructor passes seven of those views up to the parent. One long dirty flag,
 * read and written under the instance lock, is the only state: invalidateAll() sets it and asks
 * for a rebind, and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutApplyRemoveMyloCashStripBindingImpl extends LayoutApplyRemoveMyloCashStripBinding {
    /**
     * Each slot must stay below the array size 10 that the public constructor gives mapBindings,
     * so adding a view id here means raising that count too.
     */
    public static final SparseIntArray viewIds;

    /**
     * Starts at -1, but the constructor ends with invalidateAll(), which sets it to 1, so a new
     * binding reports pending bindings.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.constraintLayout5, 1);
        viewIds.put(R.id.tvMyloCashHeading, 2);
        viewIds.put(R.id.tvMyloCashBalance, 3);
        viewIds.put(R.id.cvApplyRemoveCoinStrip, 4);
        viewIds.put(R.id.applyRemoveMyloCashCheckBox, 5);
        viewIds.put(R.id.tvUseMyloCash, 6);
        viewIds.put(R.id.tvYouSave, 7);
        viewIds.put(R.id.tvYouUsed, 8);
        viewIds.put(R.id.tvYouUsedRs, 9);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so running the bindings only resets the flag to 0.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public LayoutApplyRemoveMyloCashStripBindingImpl(final View root) {
        // 10 is the nine table ids plus slot 0 for the root.
        this(root, mapBindings(null, root, 10, null, viewIds));
    }

    // objects holds the layout's views at the indices given by viewIds; index 0 is the root
    private LayoutApplyRemoveMyloCashStripBindingImpl(final View root, final Object[] objects) {
        // Slots follow the table: applyRemoveMyloCashCheckBox was put at 5, so objects[5] is cast
        // to AppCompatCheckBox; slots 1 and 4 are not passed up.
        super(null, root, (AppCompatCheckBox) objects[5], (TextView) objects[3], (TextView) objects[2],
                (TextView) objects[6], (TextView) objects[7], (TextView) objects[8], (TextView) objects[9]);
        final ConstraintLayout constraintLayout5 = (ConstraintLayout) objects[1];
        final CardView cvApplyRemoveCoinStrip = (CardView) objects[4];
        ((ConstraintLayout) objects[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change in an observed field never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
