/*
 * Forwards thirteen prebuilt views to BottomSheetPriceDetailsBinding and keeps one dirty flag.
 * invalidateAll() sets the flag to 0x1 and requests a rebind, and hasPendingBindings() reads it.
 * executeBindings() resets it to 0 and sets no view content. The static id table is built but is
 * not consulted by any method here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;

/**
 * Takes its views ready-made from the caller. The constructor does no lookup and never calls invalidateAll().
 */
public final class BottomSheetPriceDetailsBindingImpl extends BottomSheetPriceDetailsBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Defaults to 0, so hasPendingBindings() reports nothing pending until invalidateAll() sets it to 0x1.
     */
    public long dirtyFlags;

    static {
        // The table is filled through a local variable and published to sViewsWithIds only after
        // all fourteen puts, so the final field is assigned once with the complete table.
        final SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivDissmiss, 1);
        // linearLayout7 takes slot 2 but has no field in the superclass, so the slots in this
        // table do not line up one-to-one with the constructor parameters.
        viewsWithIds.put(R.id.linearLayout7, 2);
        viewsWithIds.put(R.id.tvTitle, 3);
        viewsWithIds.put(R.id.ivCoinIcon, 4);
        viewsWithIds.put(R.id.tvMRP, 5);
        viewsWithIds.put(R.id.tvMRPAmt, 6);
        viewsWithIds.put(R.id.rlOfferSavings, 7);
        viewsWithIds.put(R.id.tvOfferSave, 8);
        viewsWithIds.put(R.id.tvOfferSaveAmt, 9);
        viewsWithIds.put(R.id.rlMyloOfferSavings, 10);
        viewsWithIds.put(R.id.tvMyloSave, 11);
        viewsWithIds.put(R.id.tvMyloSaveAmt, 12);
        viewsWithIds.put(R.id.tvTotalPay, 13);
        viewsWithIds.put(R.id.tvTotalAmt, 14);
        sViewsWithIds = viewsWithIds;
    }

    /**
     * Thirteen views are forwarded positionally to BottomSheetPriceDetailsBinding. Several share the
     * TextView type, so reordering them here compiles but binds the wrong views.
     */
    public BottomSheetPriceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            androidx.appcompat.widget.AppCompatImageView sectionIcon,
            android.widget.ImageView profileImage,
            android.widget.RelativeLayout rlEditProfile,
            android.widget.RelativeLayout headerView2,
            android.widget.TextView profileTitle,
            android.widget.TextView mediaIndicator,
            android.widget.TextView changeProfileLabel,
            android.widget.TextView mediaLabel,
            android.widget.TextView locationLabel,
            android.widget.TextView locationValue,
            android.widget.TextView profileText,
            android.widget.TextView selectAreaLabel,
            android.widget.TextView areaSelector) {
        // sectionIcon becomes ivCoinIcon and profileImage becomes ivDissmiss. rlEditProfile and
        // headerView2 become rlMyloOfferSavings and rlOfferSavings. The nine TextViews then become
        // tvMRP, tvMRPAmt, tvMyloSave, tvMyloSaveAmt, tvOfferSave, tvOfferSaveAmt, tvTitle,
        // tvTotalAmt and tvTotalPay.
        super(bindingComponent, root, sectionIcon, profileImage, rlEditProfile, headerView2, profileTitle,
                mediaIndicator, changeProfileLabel, mediaLabel, locationLabel, locationValue, profileText,
                selectAreaLabel, areaSelector);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, and the only nonzero value ever written is 0x1,
            // by invalidateAll().
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets exactly 0x1 before requestRebind(), overwriting any earlier flags.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
