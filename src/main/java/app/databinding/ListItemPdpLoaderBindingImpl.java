/*
 * Binds the loader row's ten id-tagged views into the inherited fields and keeps one dirty flag.
 * Both public constructors reach the private one, which casts the mapBindings array by slot,
 * clears the root's tag, registers the root and calls invalidateAll(). After that, invalidateAll()
 * sets the flag and requests a rebind, executeBindings() only clears it, and hasPendingBindings()
 * reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import databinding.ListItemPdpLoaderBinding;
import in.landeno.pregnancy.baby.app.R;

/**
 * Binding of the layout list_item_pdp_loader (tag "layout/list_item_pdp_loader_0"): the views the
 * product page's loader row reads by id; it has no variables.
 */
public class ListItemPdpLoaderBindingImpl extends ListItemPdpLoaderBinding {
    /**
     * Slots run from 1 to 10 because slot 0 holds the root, which is why 11 is passed to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.basicData, 1);
        sViewsWithIds.put(R.id.llMiddle, 2);
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.tvLabel1, 4);
        sViewsWithIds.put(R.id.tvLabel2, 5);
        sViewsWithIds.put(R.id.tvLabel3, 6);
        sViewsWithIds.put(R.id.tvLabel4, 7);
        sViewsWithIds.put(R.id.tvLabel5, 8);
        sViewsWithIds.put(R.id.loaderData, 9);
        sViewsWithIds.put(R.id.loaderImage, 10);
    }

    /**
     * Starts nonzero, so it would count as pending, but the constructor's invalidateAll()
     * overwrites it with 1.
     */
    private long mDirtyFlags = -1L;

    public ListItemPdpLoaderBindingImpl(View root) {
        this(null, root);
    }

    public ListItemPdpLoaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ListItemPdpLoaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its layout view must have; a view of another type throws
        // ClassCastException here.
        super(bindingComponent, root, (LinearLayout) bindings[1], (LinearLayout) bindings[2],
                (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8],
                (LinearLayout) bindings[9], (ImageView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variable feeds any view, so clearing the flag is all a rebind does.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
