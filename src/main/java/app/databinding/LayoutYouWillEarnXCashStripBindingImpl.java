/*
 * Binds the earn-cash strip layout, which exposes only its text view. The constructor maps five
 * slots by id and keeps slot 3 (tvEarnXCash) through the base class. It casts the card and two
 * image views only to check their types, then clears the root's tag and marks itself dirty.
 * Rebinding does no view work and only resets the flag to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

@SuppressWarnings({"unchecked","deprecation"})
public final class LayoutYouWillEarnXCashStripBindingImpl extends LayoutYouWillEarnXCashStripBinding {

    // View id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 go to these ids and slot 0 holds the root, so mapBindings gets 5.
        sViewsWithIds.put(R.id.cvApplyRemoveCashStrip, 1);
        sViewsWithIds.put(R.id.ivCash, 2);
        sViewsWithIds.put(R.id.tvEarnXCash, 3);
        sViewsWithIds.put(R.id.ivEarnXCashsInfo, 4);
    }

    // Starts at -1 with every bit set, so hasPendingBindings() reports pending work until invalidateAll() narrows it.
    public long mDirtyFlags = -1L;

    public LayoutYouWillEarnXCashStripBindingImpl(@NonNull View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private LayoutYouWillEarnXCashStripBindingImpl(@NonNull View root, Object[] bindings) {
        // A view of another type in slot 1, 2 or 4 throws ClassCastException during construction,
        // before setRootTag runs.
        super(null, root, (AppCompatTextView)bindings[3]);
        final CardView cvApplyRemoveCashStrip = (CardView)bindings[1];
        final ImageView ivCash = (ImageView)bindings[2];
        final ImageView ivEarnXCashsInfo = (ImageView)bindings[4];
        ((ConstraintLayout)bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, after setRootTag(root), leaving only the lowest flag bit set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id; no value is stored.
        return true;
    }
}
