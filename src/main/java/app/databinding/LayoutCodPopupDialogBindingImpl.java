package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Adds dirty-flag handling over LayoutCodPopupDialogBinding. Its views arrive as constructor arguments and
 * are not looked up through VIEW_INDEXES here.
 */
public final class LayoutCodPopupDialogBindingImpl extends LayoutCodPopupDialogBinding  {

    /**
     * Eleven ids in slots 1 to 11. Each must be unique, since put() replaces the slot of a
     * repeated id.
     */
    public static final SparseIntArray VIEW_INDEXES;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.imageView15, 1);
        VIEW_INDEXES.put(R.id.tvSaveExtra, 2);
        VIEW_INDEXES.put(R.id.tvOnline, 3);
        VIEW_INDEXES.put(R.id.cvPayOnlineCTA, 4);
        VIEW_INDEXES.put(R.id.tvPayOnlineCTA, 5);
        VIEW_INDEXES.put(R.id.fasterDelievery, 6);
        VIEW_INDEXES.put(R.id.llfasterDelievery, 7);
        VIEW_INDEXES.put(R.id.ivPaymentPopupIcon, 8);
        VIEW_INDEXES.put(R.id.titleTextPayPopupOnline, 9);
        VIEW_INDEXES.put(R.id.cvPayCODCTA, 10);
        VIEW_INDEXES.put(R.id.tvPayCODCTA, 11);
    }

    /**
     * Defaults to 0, so hasPendingBindings() is false until invalidateAll() runs. Touch it only under synchronized(this).
     */
    public long mDirtyFlags;


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {

            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // requestRebind() is called outside the lock.
        requestRebind();
    }

    /**
     * LayoutCodPopupDialogBinding fixes the argument order: the three CardViews come first, then the image,
     * the layout and the text views.
     */
    public LayoutCodPopupDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, CardView fasterDelievery, CardView cvPayOnlineCTA, CardView cvPayCODCTA, ImageView ivPaymentPopupIcon, LinearLayout llfasterDelievery, TextView titleTextPayPopupOnline, TextView tvOnline, TextView tvPayCODCTA, TextView tvPayOnlineCTA) {
        super(bindingComponent, root, fasterDelievery, cvPayOnlineCTA, cvPayCODCTA, ivPaymentPopupIcon, llfasterDelievery, titleTextPayPopupOnline, tvOnline, tvPayCODCTA, tvPayOnlineCTA);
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
