/*
 * Binds the services-offered item, whose root is a CardView. The public constructor maps the views
 * under the root once into eight slots, hands six of them to the superclass, tags the root and
 * calls invalidateAll(). invalidateAll() and executeBindings() change the single flag word under
 * the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutItemServicesOfferedBindingImpl extends LayoutItemServicesOfferedBinding {
    public static final SparseIntArray idViewMap;
    /**
     * The -1 lasts only until the private constructor calls invalidateAll(), which sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        // Seven ids in slots 1 to 7; with slot 0 for the root, this gives the eight-entry array
        // below.
        idViewMap = new SparseIntArray();
        idViewMap.put(R.id.constraintLayout23, 1);
        idViewMap.put(R.id.ivServiceIcon, 2);
        idViewMap.put(R.id.tvHeading, 3);
        idViewMap.put(R.id.tvBody, 4);
        idViewMap.put(R.id.tvBorderRondedCTA, 5);
        idViewMap.put(R.id.tvPrice, 6);
        idViewMap.put(R.id.lineViewSeparator, 7);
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
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public LayoutItemServicesOfferedBindingImpl(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 8, null, idViewMap));
    }

    // bindings holds the views found under the root, indexed as in idViewMap
    private LayoutItemServicesOfferedBindingImpl(View view, Object[] bindings) {
        // Slots reach fields by position, not by id name: titleText gets slot 4 (tvBody),
        // subtitleText slot 5 (tvBorderRondedCTA), priceText slot 3 (tvHeading) and detailText
        // slot 6 (tvPrice).
        super(null, view, (ImageView) bindings[2], (View) bindings[7], (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[3], (TextView) bindings[6]);
        ConstraintLayout constraintLayout23 = (ConstraintLayout) bindings[1];
        ((CardView) bindings[0]).setTag(null);
        setRootTag(view);
        // Its requestRebind() call schedules executeBindings(), which then clears the flags to 0.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change leads to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and nothing is stored.
        return true;
    }

    /** Inflates layout_item_services_offered, the layout this binding is generated for. */
    public static LayoutItemServicesOfferedBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate infers its result type from this return type, so the binding it
        // builds for this layout must be this class.
        return androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.layout_item_services_offered, root, attachToRoot);
    }
}
