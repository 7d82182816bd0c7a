/*
 * Keeps one dirty flag for a callback-request item binding. invalidateAll() sets the flag and asks
 * for a rebind, executeBindings() clears it without touching any view, and hasPendingBindings()
 * reports it, each under a lock on this instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import in.landeno.pregnancy.baby.app.R;

/**
 * Binding that forwards its four views to ItemRequestACallbackViewBinding. View ids take slots 1 to 3, with
 * slot 0 left for the root.
 */
public final class ItemRequestACallbackViewBindingImpl extends ItemRequestACallbackViewBinding {

    /**
     * Maps three layout view ids to indexes 1, 2 and 3. The static block fills it once, when the
     * class loads.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.headingtv, 1);
        viewIds.put(R.id.bodyTv, 2);
        viewIds.put(R.id.requestCallbackBtn, 3);
    }

    public ItemRequestACallbackViewBindingImpl(DataBindingComponent component,View root,TextView ctbHeading,
    ConstraintLayout parent,AppCompatTextView ctbBodyText,Button ctbActionButton){
        super(component,root,ctbHeading,parent,ctbBodyText,ctbActionButton);

        }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns 1 outright instead of OR-ing in a bit, so calling this several times leaves
            // the same value.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so a change reported by the base class never marks this
        // binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId and keeps nothing, since no field here stores a
        // variable.
        return true;
    }
}
