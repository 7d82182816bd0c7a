/*
 * Tracks whether a rebind is pending with one flag word, mDirtyFlags. invalidateAll sets it under
 * the instance lock and then calls requestRebind. executeBindings clears it under the same lock,
 * and hasPendingBindings reads it there.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Adds dirty tracking over ItemSelectIssueBinding. The view references all live in the base.
 */
public final class ItemSelectIssueBindingImpl extends ItemSelectIssueBinding {

    /**
     * Maps each view id to a slot number from 1 to 26. No id uses slot 0.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // SparseIntArray keeps its keys sorted, so these puts can run in any order. A repeated id
        // would overwrite its earlier slot.
        VIEW_IDS.put(R.id.cvMain, 1);
        VIEW_IDS.put(R.id.clMain, 2);
        VIEW_IDS.put(R.id.clTopStrip, 3);
        VIEW_IDS.put(R.id.tvOrderId, 4);
        VIEW_IDS.put(R.id.tvPlacedOn, 5);
        VIEW_IDS.put(R.id.tvStatus, 6);
        VIEW_IDS.put(R.id.tvOrderStatus, 7);
        VIEW_IDS.put(R.id.ivIcon, 8);
        VIEW_IDS.put(R.id.viewMainSep, 9);
        VIEW_IDS.put(R.id.tvArriving, 10);
        VIEW_IDS.put(R.id.clBottom, 11);
        VIEW_IDS.put(R.id.ivProdIcon, 12);
        VIEW_IDS.put(R.id.tvProdName, 13);
        VIEW_IDS.put(R.id.tvItemQuantity, 14);
        VIEW_IDS.put(R.id.tvEarnXCoins, 15);
        VIEW_IDS.put(R.id.viewSep, 16);
        VIEW_IDS.put(R.id.clExpanded, 17);
        VIEW_IDS.put(R.id.rvStatus, 18);
        VIEW_IDS.put(R.id.viewSeparation3, 19);
        VIEW_IDS.put(R.id.tvRefundReceived, 20);
        VIEW_IDS.put(R.id.tvRefundYes, 21);
        VIEW_IDS.put(R.id.tvRefundNo, 22);
        VIEW_IDS.put(R.id.viewSeparation4, 23);
        VIEW_IDS.put(R.id.clViewAllDetails, 24);
        VIEW_IDS.put(R.id.tvViewAll, 25);
        VIEW_IDS.put(R.id.ivArrow, 26);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, not only the 1 that invalidateAll writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, so repeated calls before a rebind leave the value
            // at 1.
            mDirtyFlags = 0b1;
        }
        // Called outside the synchronized block, so the lock is not held while ViewDataBinding
        // handles the rebind request.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0b0;
        }
    }
    /**
     * Arguments map by position onto the base fields. For example, clProdDetails becomes
     * rootLayout, clBottom becomes headerLayout, ivBackground becomes imageView, tvItemQuantity
     * becomes dateView and tvViewAll becomes badgeView.
     */
    public ItemSelectIssueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout clProdDetails, ConstraintLayout clBottom, ConstraintLayout clExpanded, ImageView ivBackground, ShapeableImageView ivIcon, RecyclerView rvStatus, TextView tvArriving, TextView tvEarnXCoins, TextView tvItemQuantity, TextView tvOrderId, TextView tvOrderStatus, TextView tvPlacedOn, TextView tvProdName, TextView tvViewAll, View viewSep, View viewMainSep, View viewSeparation3, View viewSeparation4) {
        super(bindingComponent, root, clProdDetails, clBottom, clExpanded, ivBackground, ivIcon, rvStatus, tvArriving, tvEarnXCoins, tvItemQuantity, tvOrderId, tvOrderStatus, tvPlacedOn, tvProdName, tvViewAll, viewSep, viewMainSep, viewSeparation3, viewSeparation4);
    }
    /**
     * This starts at 0, and the constructor here does not call invalidateAll(). So hasPendingBindings() returns false until
     * something calls invalidateAll().
     */
    public long mDirtyFlags;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field change needs a rebind; this binding
        // observes none.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId, so the result does not tell a caller whether the
        // variable was used.
        return true;
    }

    /** Inflates item_select_issue, the layout this binding is generated for. */
    public static ItemSelectIssueBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root, as with
        // LayoutInflater.inflate.
        return androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.item_select_issue, root, attachToRoot);
    }
}
