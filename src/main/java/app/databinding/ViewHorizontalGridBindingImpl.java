/*
 * Builds the horizontal grid binding from an inflated root. It maps five view slots, hands four to
 * ViewHorizontalGridBinding, clears slot 0's tag and attaches itself to the root. One dirty flag,
 * locked on this instance through a local alias, records whether a rebind is pending. The
 * constructor's invalidateAll() sets it to 1, and executeBindings() sets it to 0. No variables or
 * observed fields are handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ViewHorizontalGridBindingImpl
extends ViewHorizontalGridBinding {
    /**
     * Starts with every bit set; the constructor's closing invalidateAll() overwrites it with 1.
     */
    public long mDirtyFlags = -1;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Override
    public final void executeBindings() {
        // The alias is the same object as this, so the lock is the same monitor that
        // hasPendingBindings() and invalidateAll() take.
        ViewHorizontalGridBindingImpl horizontalGridBinding = this;
        synchronized (horizontalGridBinding) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        ViewHorizontalGridBindingImpl horizontalGridBinding = this;
        synchronized (horizontalGridBinding) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        ViewHorizontalGridBindingImpl horizontalGridBinding = this;
        synchronized (horizontalGridBinding) {
            this.mDirtyFlags = 1;
        }
        // Runs outside the synchronized block, so the base class's rebind request never runs while
        // this monitor is held.
        requestRebind();
    }

    public ViewHorizontalGridBindingImpl(View view) {
        // Five slots: the four ids fill 1 to 4 and slot 0 is not in the table. The static block
        // filling sViewsWithIds appears lower in the file but runs at class initialization, before
        // any constructor.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private ViewHorizontalGridBindingImpl(View view, Object[] bindings) {
        // Slots are passed out of index order, following ViewHorizontalGridBinding's parameter order: image 2,
        // layout 4, list 3, heading 1.
        super(null, view, (ImageView)bindings[2], (LinearLayout)bindings[4], (RecyclerView)bindings[3], (TextView)bindings[1]);
        ((ConstraintLayout)bindings[0]).setTag(null);
        setRootTag(view);
        // Runs last, after super and setRootTag(), so the dirty mark follows view assignment.
        this.invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.tvHeadingText1, 1);
        sViewsWithIds.put(R.id.bgImageView, 2);
        sViewsWithIds.put(R.id.rvHorizontalGrid, 3);
        sViewsWithIds.put(R.id.llPageIndicator, 4);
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
