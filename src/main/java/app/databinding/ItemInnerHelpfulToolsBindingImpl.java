/*
 * Backs a tool row of a layout, two images and a title text. The views pass straight to the base
 * class, and a one-bit dirty flag is the only state. invalidateAll() sets the flag to 1 and asks
 * for a rebind, and executeBindings() sets it back to 0 without writing any view. Each access to
 * the flag holds this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemInnerHelpfulToolsBindingImpl extends ItemInnerHelpfulToolsBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at 0. In this class only invalidateAll() makes it non-zero, which is what hasPendingBindings() reports.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.clTool, 1);
        viewIdMap.put(R.id.ivNew, 2);
        viewIdMap.put(R.id.ivExclamation, 3);
        viewIdMap.put(R.id.tv_tool_title, 4);
    }

    /**
     * The two ImageView parameters share a type, so swapping them compiles but binds each to the
     * other's view.
     */
    public ItemInnerHelpfulToolsBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, TextView textView) {
        super(dataBindingComponent, view, constraintLayout, imageView, imageView2, textView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view is touched, so a rebind leaves the screen unchanged.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) return false;
            else return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Runs after the lock is released, so scheduling the rebind never happens while this
        // object is held.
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
