/*
 * Binds the services-offered section, whose root is a ConstraintLayout. The public constructor
 * maps the views under the root once into four slots and passes the services list and heading text
 * to the superclass. It then tags the root and marks the binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutItemServicesOfferedSectionBindingImpl extends LayoutItemServicesOfferedSectionBinding {

    
    public static final  SparseIntArray viewIds ;
    static {
        // Slot 1 is the heading text, slot 2 the title icon and slot 3 the services RecyclerView;
        // slot 0 is the root, hence the size 4 below.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvHeading, 1);
        viewIds.put(R.id.ivTitleDegreeIcon, 2);
        viewIds.put(R.id.rvServicesOffered, 3);
    }

    /**
     * Starts at -1L, with every bit set, so hasPendingBindings() returns true from construction onward.
     */
    public long dirtyFlags = -1L;

    public LayoutItemServicesOfferedSectionBindingImpl(View root ) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root , 4, null, viewIds ));
    }

    private LayoutItemServicesOfferedSectionBindingImpl(View root, Object[] bindings) {
        // recyclerView takes slot 3 (rvServicesOffered) and textView takes slot 1 (tvHeading); a
        // view of another type at either id throws ClassCastException.
        super(null, root, (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.TextView) bindings[1]);
        // Present in the layout but not held by this binding
        android.widget.ImageView titleDegreeIcon = (android.widget.ImageView) bindings[2];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag(root) and invalidateAll() run only after every slot has been read and cast.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if ((dirtyFlags != 0L)) {
                return true; 
            } 
        }
        return false; 
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = (1L);
        }
        // requestRebind() runs after the lock is released, so the monitor is not held while
        // ViewDataBinding schedules the rebind.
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
