/*
 * Keeps the views of an inflated layout, received already resolved, and tracks rebinding with one
 * dirty flag and no bound variables. invalidateAll() sets the flag to 1 and asks ViewDataBinding
 * for a rebind, the later executeBindings() sets it back to 0, and hasPendingBindings() reports
 * whether it is nonzero. No view property is written in any of these steps, so the views keep
 * whatever state other code gives them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Views arrive already resolved, and the constructor forwards them in order to
 * ViewBuy1Get1OfferPopupBinding.
 */
public final class ViewBuy1Get1OfferPopupBindingImpl extends ViewBuy1Get1OfferPopupBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Defaults to 0, with no invalidateAll() call in the constructor, so hasPendingBindings() is false until invalidateAll() runs.
     */
    public long dirtyFlags;

    static {
        // Gives each of nine view ids its own slot, 1 through 9.
        viewIdMap.put(R.id.ivCross, 1);
        viewIdMap.put(R.id.headingTv, 2);
        viewIdMap.put(R.id.bodyTv, 3);
        viewIdMap.put(R.id.amountTv, 4);
        viewIdMap.put(R.id.line, 5);
        viewIdMap.put(R.id.areYouTv, 6);
        viewIdMap.put(R.id.cbName, 7);
        viewIdMap.put(R.id.tvGoBack, 8);
        viewIdMap.put(R.id.tvStayOn, 9);
    }

    public ViewBuy1Get1OfferPopupBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, CheckBox checkBox, AppCompatTextView appCompatTextView4, ImageView imageView, View view2, Button button, Button button2) {
        super(dataBindingComponent, view, appCompatTextView, appCompatTextView2, appCompatTextView3, checkBox, appCompatTextView4, imageView, view2, button, button2);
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
            if (this.dirtyFlags == 0L) return false;
            else return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Runs after the monitor is released, so the lock covers only the flag write and not the
        // scheduling of the rebind.
        requestRebind();
    }

    /**
     * Always false, so no observed field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every variable id while storing nothing and leaving dirtyFlags at its
     * current value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
