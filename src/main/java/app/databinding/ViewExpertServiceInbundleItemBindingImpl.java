package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.mikhaellopez.circularimageview.CircularImageView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

public final class ViewExpertServiceInbundleItemBindingImpl extends ViewExpertServiceInbundleItemBinding {

    public static final SparseIntArray idMap;

    static {
        // Eleven ids are numbered 1 to 11, each used once, while the constructor takes only eight
        // views.
        idMap = new SparseIntArray();
        idMap.put(R.id.cvExpertImage, 1);
        idMap.put(R.id.appCompatImageView3, 2);
        idMap.put(R.id.ivDoctorImage, 3);
        idMap.put(R.id.ivVerifiedTick, 4);
        idMap.put(R.id.tvTitle, 5);
        idMap.put(R.id.tvQualification, 6);
        idMap.put(R.id.tvPrice, 7);
        idMap.put(R.id.tvStrikePrice, 8);
        idMap.put(R.id.line, 9);
        idMap.put(R.id.callIv, 10);
        idMap.put(R.id.callTv, 11);
    }

    /**
     * Starts at 0, and the constructor does not call invalidateAll().
     */
    public long mDirtyFlags;

    /**
     * Passes all eight views to ViewExpertServiceInbundleItemBinding in the same order. Five are
     * AppCompatTextViews, so only position keeps them apart.
     */
    public ViewExpertServiceInbundleItemBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView badgeValue, CircularImageView expertImage
            , View itemLine, CardView itemExpertImage, AppCompatTextView priceValue, AppCompatTextView titleText,
                             AppCompatTextView oldPriceValue, AppCompatTextView ratingValue) {
        super(bindingComponent, root, badgeValue, expertImage, itemLine, itemExpertImage, priceValue,
                titleText, oldPriceValue, ratingValue);
    }

    // Clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    // Reports whether any dirty flag is still set.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind() runs after the lock is released.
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
