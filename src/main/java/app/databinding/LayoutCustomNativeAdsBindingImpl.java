package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding for a native ad layout with seven mapped ids, slots 1 to 7.
 */
public final class LayoutCustomNativeAdsBindingImpl
        extends LayoutCustomNativeAdsBinding {

    // Slot of each bound view in the mapped bindings array.
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.viewAd, 1);
        viewIndexes.put(R.id.ad_headline, 2);
        viewIndexes.put(R.id.ad_body, 3);
        viewIndexes.put(R.id.ad_media, 4);
        viewIndexes.put(R.id.ivIcon, 5);
        viewIndexes.put(R.id.tvAdvertiser, 6);
        viewIndexes.put(R.id.ad_call_to_action, 7);

    }

    // Non-zero while bindings are pending.
    public long dirtyFlags;

    /**
     * Forwards all arguments and does not call invalidateAll(), so dirtyFlags starts at 0.
     */
    public LayoutCustomNativeAdsBindingImpl(
            androidx.databinding.DataBindingComponent dc,
            View view,
            NativeAdView nativeAdValue) {
        super(dc, view, nativeAdValue);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Marks the binding pending with 1, then calls requestRebind() outside the lock.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
