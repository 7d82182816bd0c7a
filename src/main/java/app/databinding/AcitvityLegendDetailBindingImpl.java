/*
 * Data binding for the legend detail screen. The constructor maps the root into five slots through
 * VIEWS_BY_ID, passes the back icon (slot 2) and the legend view (slot 4) to the base class, and
 * marks the binding dirty. It binds no variables or observed fields, so executeBindings only
 * clears the dirty flag, and hasPendingBindings reports whether that has happened since the last
 * invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.landeno.dalnolor.calendar.ui.legenddetail.LegendDetailView;

import in.landeno.pregnancy.baby.app.R;

public final class AcitvityLegendDetailBindingImpl extends AcitvityLegendDetailBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is not listed
     * and holds the root LinearLayout that the constructor casts.
     */
    public static final android.util.SparseIntArray VIEWS_BY_ID;

    public long dirtyFlags = -1;

    static {
        VIEWS_BY_ID = new android.util.SparseIntArray();
        VIEWS_BY_ID.put(R.id.appBar, 1);
        VIEWS_BY_ID.put(R.id.ivBack, 2);
        VIEWS_BY_ID.put(R.id.tvTitle, 3);
        VIEWS_BY_ID.put(R.id.legendViewRv, 4);
    }

    public AcitvityLegendDetailBindingImpl(View root) {
        // The 5 is the slot count: the root plus the four ids in VIEWS_BY_ID.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, VIEWS_BY_ID));
    }
    private AcitvityLegendDetailBindingImpl(View root, Object[] bindings) {
        super(null, root, (AppCompatImageView) bindings[2], (LegendDetailView) bindings[4]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, so hasPendingBindings() is true once construction ends.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
