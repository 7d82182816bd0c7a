/*
 * Binds a screen whose root is a RelativeLayout. The static id table sets the slot each view lands
 * in; the public constructor maps the layout once, and the private one passes slots 1 and 2 to the
 * superclass. dirtyFlags is the only state: invalidateAll() sets it and asks for a rebind,
 * executeBindings() clears it, and hasPendingBindings() reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class FragmentGrowthTrackerBindingImpl extends FragmentGrowthTrackerBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works, since hasPendingBindings() only compares against 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public FragmentGrowthTrackerBindingImpl(View view) {
        // 6 is one more than the highest mapped slot (5), though only slots 0 to 2 are read.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 6, null, FragmentGrowthTrackerBindingImpl.viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private FragmentGrowthTrackerBindingImpl(View view, Object[] bindings) {
        // The shimmer LinearLayout (slot 2) goes before the RecyclerView (slot 1), with null last,
        // as the superclass takes them.
        super(view, (LinearLayout) bindings[2], (RecyclerView) bindings[1], null);
        // Set only after super() returns, then replaced by 1 when invalidateAll() runs on the next
        // lines.
        this.dirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is updated, so clearing the flag is the whole rebind.
            this.dirtyFlags = 0;
        }
    }

    static {
        // Class initialisation fills this before any constructor reads viewIds, even though the
        // block sits below them.
        viewIds = new SparseIntArray();
        FragmentGrowthTrackerBindingImpl.viewIds.put(R.id.rvArticles, 1);
        FragmentGrowthTrackerBindingImpl.viewIds.put(R.id.shimmerUi, 2);
        FragmentGrowthTrackerBindingImpl.viewIds.put(R.id.image_icon, 3);
        FragmentGrowthTrackerBindingImpl.viewIds.put(R.id.image_icon2, 4);
        FragmentGrowthTrackerBindingImpl.viewIds.put(R.id.image_icon3, 5);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
