/*
 * Gives typed access to the fifteen id-bearing views of the notification permission dialog.
 * mapBindings walks the inflated root once and puts each view in the slot that sViewsWithIds
 * assigns. The constructor then casts slots 1 to 15 into fields and retags the root at slot 0 with
 * this binding. The layout has no variables, so mDirtyFlags only records whether a rebind is
 * pending, and executeBindings resets it without touching any view.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding of the layout dialog_notif_permission_new (tag "layout/dialog_notif_permission_new_0"),
 * with the views NotificationPermissionActivityNew reads: the two banners, the headings, the
 * daily-tip and article cards, and the two actions (the permission CTA and the dismiss).
 */
public class DialogNotifPermissionNewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slots run from 1 to 15 in the order below. Slot 0 is the root, which has no field in
     * this class.
     */
    private static final SparseIntArray sViewsWithIds;

    public final CardView firstCard;
    public final ImageView ivMascot;
    public final ImageView ivNormalBanner;
    public final ImageView ivOther;
    public final ImageView ivShopFirstBanner;
    public final CardView secondCard;
    public final TextView subtext;
    public final TextView tvArticleBody;
    public final TextView tvArticleTitle;
    public final TextView tvDailyTipBody;
    public final TextView tvDailyTipTitle;
    public final TextView tvHeading;
    public final TextView tvSubHeading;
    public final TextView actionPrimary;
    public final TextView actionSecondary;

    /**
     * All bits are set at construction, which counts as pending until invalidateAll replaces them
     * with 0x1 and a rebind clears them.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivNormalBanner, 1);
        sViewsWithIds.put(R.id.ivShopFirstBanner, 2);
        sViewsWithIds.put(R.id.tvHeading, 3);
        sViewsWithIds.put(R.id.tvSubHeading, 4);
        sViewsWithIds.put(R.id.subtext, 5);
        sViewsWithIds.put(R.id.firstCard, 6);
        sViewsWithIds.put(R.id.ivMascot, 7);
        sViewsWithIds.put(R.id.tvDailyTipTitle, 8);
        sViewsWithIds.put(R.id.tvDailyTipBody, 9);
        sViewsWithIds.put(R.id.secondCard, 10);
        sViewsWithIds.put(R.id.ivOther, 11);
        sViewsWithIds.put(R.id.tvArticleTitle, 12);
        sViewsWithIds.put(R.id.tvArticleBody, 13);
        sViewsWithIds.put(R.id.actionPrimary, 14);
        sViewsWithIds.put(R.id.actionSecondary, 15);
    }

    public DialogNotifPermissionNewBinding(View root) {
        this(null, root);
    }

    public DialogNotifPermissionNewBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 16 covers the root and fifteen ids, so the array can hold slot 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private DialogNotifPermissionNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast assumes the id belongs to a view of that type. If the layout moves an id to
        // another view class, construction fails here with a ClassCastException.
        this.ivNormalBanner = (ImageView) bindings[1];
        this.ivShopFirstBanner = (ImageView) bindings[2];
        this.tvHeading = (TextView) bindings[3];
        this.tvSubHeading = (TextView) bindings[4];
        this.subtext = (TextView) bindings[5];
        this.firstCard = (CardView) bindings[6];
        this.ivMascot = (ImageView) bindings[7];
        this.tvDailyTipTitle = (TextView) bindings[8];
        this.tvDailyTipBody = (TextView) bindings[9];
        this.secondCard = (CardView) bindings[10];
        this.ivOther = (ImageView) bindings[11];
        this.tvArticleTitle = (TextView) bindings[12];
        this.tvArticleBody = (TextView) bindings[13];
        this.actionPrimary = (TextView) bindings[14];
        this.actionSecondary = (TextView) bindings[15];
        ((View) bindings[0]).setTag(null);
        // The root has no field of its own, so its layout tag was cleared through slot 0 of the
        // raw array just above. setRootTag then attaches this binding to it.
        setRootTag(root);
        // Requests a rebind, which does nothing beyond clearing the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This write happens under the same lock that hasPendingBindings reads under.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, whether the initial all-ones or 0x1, means a rebind has not yet
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so clearing the flag is the whole rebind.
            mDirtyFlags = 0L;
        }
    }
}
