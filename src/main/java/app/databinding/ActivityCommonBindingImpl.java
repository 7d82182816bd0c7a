/*
 * Builds an ActivityCommonBinding from an inflated root view. mapBindings fills a 21-slot array
 * using the id-to-slot table, and the private constructor casts five of those slots into the base
 * fields. After construction the dirty flag holds 1 and returns to 0 when executeBindings runs. No
 * variable, include or observed field feeds any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import in.landeno.pregnancy.baby.app.R;

public final class ActivityCommonBindingImpl extends ActivityCommonBinding {

    /**
     * Maps twenty ids to slots 1 through 20. Slot 0 holds the root, which is why mapBindings is
     * given a count of 21.
     */
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.rlToolbar, 1);
        viewIndexes.put(R.id.ivBackStore, 2);
        viewIndexes.put(R.id.rlHamburger, 3);
        viewIndexes.put(R.id.ivHamburger, 4);
        viewIndexes.put(R.id.ivPic, 5);
        viewIndexes.put(R.id.vNewNotifications, 6);
        viewIndexes.put(R.id.ivCircularHam, 7);
        viewIndexes.put(R.id.tvToolbarTitle, 8);
        viewIndexes.put(R.id.llNewHeader, 9);
        viewIndexes.put(R.id.tvHeader, 10);
        viewIndexes.put(R.id.tvOnline, 11);
        viewIndexes.put(R.id.ivSearch, 12);
        viewIndexes.put(R.id.flNotificationCenter, 13);
        viewIndexes.put(R.id.ivNotification, 14);
        viewIndexes.put(R.id.tvNotificationBadge, 15);
        viewIndexes.put(R.id.flCartHeader, 16);
        viewIndexes.put(R.id.ivCart, 17);
        viewIndexes.put(R.id.tvCartCount, 18);
        viewIndexes.put(R.id.ivPopUp, 19);
        viewIndexes.put(R.id.flContainer, 20);
    }

    public ActivityCommonBindingImpl(View root) {
        // No layouts are included, so null stands in place of an IncludedLayouts table.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 21, null, viewIndexes));
    }

    // The layout's views are looked up once and handed on to the base binding.
    private ActivityCommonBindingImpl(View root, Object[] bindings) {
        // The slots map to fields as follows: 16 (flCartHeader) becomes frameOne, 20 (flContainer)
        // frameTwo, 13 (flNotificationCenter) frameThree, 2 (ivBackStore) imageView and 6
        // (vNewNotifications) divider. Moving an id to another slot in viewIndexes moves a
        // different view into that field.
        super(null, root, ((FrameLayout) bindings[16]), ((FrameLayout) bindings[20]), ((FrameLayout) bindings[13]), ((AppCompatImageView) bindings[2]), ((View) bindings[6]));
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Replaces the -1 with 1, so hasPendingBindings() stays true until executeBindings() clears it.
        invalidateAll();
    }

    /**
     * Only resets the flag and writes no view, so repeated calls have no further effect.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // Set before requestRebind() is called, which happens outside the lock.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Always false, so no observed field ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports every id as handled while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
