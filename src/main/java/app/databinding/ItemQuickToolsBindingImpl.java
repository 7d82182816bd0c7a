/*
 * Pairs 25 layout ids with slots for view mapping and implements the binding lifecycle over one
 * long flag. Every method that touches the flag synchronizes on this object. The flag starts at 0,
 * invalidateAll raises it to 1 before requestRebind, and executeBindings lowers it again, so
 * pending state is just whether the flag is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

/**
 * Only tracks a dirty flag and runs no bindings of its own. The views are passed through to
 * ItemQuickToolsBinding.
 */
public final class ItemQuickToolsBindingImpl extends ItemQuickToolsBinding {
    /**
     * Slots run from 1 to 25 in declaration order; slot 0 is left for the root in the layout that
     * mapBindings expects.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    /**
     * Defaults to 0 and the constructor does not change it, so a new binding reports nothing
     * pending.
     */
    public long dirtyFlags;

    static {
        idToIndex.put(R.id.rlQuickTool1, 1);
        idToIndex.put(R.id.cvQuickTool1, 2);
        idToIndex.put(R.id.ivQuickTool1, 3);
        idToIndex.put(R.id.quickToolTv1, 4);
        idToIndex.put(R.id.tvQuickToolReminder1, 5);
        idToIndex.put(R.id.tvQuickToolTip, 6);
        idToIndex.put(R.id.tvQuickTool1, 7);
        idToIndex.put(R.id.shimmerll, 8);
        idToIndex.put(R.id.quickToolloading, 9);
        idToIndex.put(R.id.quickTool1, 10);
        idToIndex.put(R.id.cvQuickTool6, 11);
        idToIndex.put(R.id.quickToolIcon, 12);
        idToIndex.put(R.id.quickToolText, 13);
        idToIndex.put(R.id.quickTool2, 14);
        idToIndex.put(R.id.cvQuickTool2, 15);
        idToIndex.put(R.id.quickToolIcon2, 16);
        idToIndex.put(R.id.quickToolText2, 17);
        idToIndex.put(R.id.quickTool3, 18);
        idToIndex.put(R.id.cvQuickTool3, 19);
        idToIndex.put(R.id.quickToolIcon3, 20);
        idToIndex.put(R.id.quickToolText3, 21);
        idToIndex.put(R.id.quickTool4, 22);
        idToIndex.put(R.id.cvQuickTool4, 23);
        idToIndex.put(R.id.quickToolIcon4, 24);
        idToIndex.put(R.id.quickToolText4, 25);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // ANDing a value with itself returns the value, so this is a plain non-zero test: 1
            // gives true and 0 gives false.
            return (dirtyFlags & dirtyFlags) != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public ItemQuickToolsBindingImpl(final DataBindingComponent bindingComponent,
            final View root, final AppCompatImageView image,
            final ConstraintLayout mainContainer,
            final AppCompatTextView title, final LinearLayout linearView,
            final TextView description, final TextView price,
            final TextView actualPrice) {
        // Argument names differ from the fields. price fills dateView and actualPrice fills
        // countView. image, mainContainer, title, linearView and description fill the first five
        // fields in base order.
        super(bindingComponent, root, image, mainContainer, title, linearView, description, price,
                actualPrice);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field id.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variableId without storing anything.
        return true;
    }
}
