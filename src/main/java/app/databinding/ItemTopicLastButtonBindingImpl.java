/*
 * Concrete binding for the topic list's last button, a card holding a jump label. The public
 * constructor maps the inflated view into three slots, passes the card and the text to the
 * superclass, tags the root and invalidates. The dirty-flag word then tracks whether a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.ViewDataBinding;

public final class ItemTopicLastButtonBindingImpl extends ItemTopicLastButtonBinding {
    /**
     * Slot 1 is the card and slot 2 the label. Slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * The -1 initializer runs after super() and before the rest of the constructor body, and then
     * invalidateAll() replaces it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.id.cvJumpBotton, 1);
        viewIdToIndex.put(R.id.tvJumpText, 2);
    }

    public ItemTopicLastButtonBindingImpl(View view) {
        // Map the layout's views once and hand them on
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, viewIdToIndex));
    }

    private ItemTopicLastButtonBindingImpl(View view, Object[] bindings) {
        // The casts fail with a ClassCastException if the layout's views change type.
        super(null, view, (CardView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);


        setRootTag(view);
        invalidateAll();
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
            // Any nonzero value, including the initial -1, counts as pending.
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits with 1.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never reports a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
