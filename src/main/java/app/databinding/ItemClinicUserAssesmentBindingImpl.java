package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

/**
 * Binds Action Banner
 */
public final class ItemClinicUserAssesmentBindingImpl extends ItemClinicUserAssesmentBinding {

    /**
     * Numbers thirteen view ids from 1 to 13, each used once; no id is given 0.
     */
    public static final SparseIntArray idMap;

    static {
        idMap = new SparseIntArray();
        idMap.put(R.id.bannerIv, 1);
        idMap.put(R.id.tittleCl, 2);
        idMap.put(R.id.formSubmitIv, 3);
        idMap.put(R.id.tvTitle, 4);
        idMap.put(R.id.arrowIv, 5);
        idMap.put(R.id.tvDesc, 6);
        idMap.put(R.id.ctaBeforeCl, 7);
        idMap.put(R.id.tvCtaBefore1, 8);
        idMap.put(R.id.ctaAfterCl, 9);
        idMap.put(R.id.tvCta1, 10);
        idMap.put(R.id.tvCta2, 11);
        idMap.put(R.id.loaderCl, 12);
        idMap.put(R.id.progressLoader, 13);
    }

    /**
     * Starts at 0, and the constructor never calls invalidateAll(), so hasPendingBindings() reports false until invalidateAll() is called.
     */
    public long mDirtyFlags;

    /**
     * Thirteen views go straight to ItemClinicUserAssesmentBinding in this order. Four ConstraintLayouts and
     * five AppCompatTextViews share types, so a swap still compiles; only position keeps them
     * apart.
     */
    public ItemClinicUserAssesmentBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView bannerIv, AppCompatImageView formSubmitIv,
                               ConstraintLayout tittleCl, ConstraintLayout ctaAfterCl, LottieAnimationView progressLoader, ConstraintLayout loaderCl,
                               ConstraintLayout ctaBeforeCl, ProgressBar progressCircular, AppCompatTextView tvTitle, AppCompatTextView tvDesc,
                               AppCompatTextView tvCta2, AppCompatTextView tvCta1, AppCompatTextView tvCtaBefore1) {
        super(bindingComponent, root, bannerIv, formSubmitIv, tittleCl, ctaAfterCl, progressLoader, loaderCl, ctaBeforeCl, progressCircular, tvTitle, tvDesc, tvCta2,
                tvCta1, tvCtaBefore1);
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
        // requestRebind() is called after the lock is released, never while holding this object's monitor.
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
