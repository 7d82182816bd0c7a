/*
 * Concrete binding for ViewBundleRvOuterItemBinding that finds a RecyclerView and two text views
 * through a four-slot mapBindings call and passes them to the superclass. After the casts, it
 * clears the root CardView's tag, sets the root tag, and invalidateAll() marks the binding dirty.
 * executeBindings() only resets the flag, as no variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ViewBundleRvOuterItemBindingImpl extends ViewBundleRvOuterItemBinding {

    /**
     * All ones until the constructor's invalidateAll() sets it to 1; executeBindings() later
     * clears it to 0.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIndices = new SparseIntArray();

    public ViewBundleRvOuterItemBindingImpl(View view) {
        // viewIndices is filled by the static block further down. Java runs that block when the
        // class loads, before any constructor runs.
        this(view, mapBindings(null, view, 4, null, viewIndices));
    }

    private ViewBundleRvOuterItemBindingImpl(View view, Object[] views) {
        // Four slots: slot 0 is the root CardView, and slots 1 to 3 are the ids in viewIndices.
        // Reordering the puts below means reordering these casts to match.
        super(null,view,
                (RecyclerView)views[3],
                (AppCompatTextView)views[2],
                (AppCompatTextView)views[1]);
        ((CardView)views[0]).setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    static {
        viewIndices.put(R.id.tvTitle, 1);
        viewIndices.put(R.id.tvDesc, 2);
        viewIndices.put(R.id.rvBundle, 3);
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
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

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
