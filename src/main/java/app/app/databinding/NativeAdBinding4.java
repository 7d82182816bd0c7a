package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding for a native ad layout with seven mapped ids, slots 1 to 7.
 */
public final class NativeAdBinding4
        extends NativeAdItemBinding2 {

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
     * Forwards all arguments and does not call O(), so dirtyFlags starts at 0.
     */
    public NativeAdBinding4(
            p4.b_2 dc,
            View view,
            NativeAdView nativeAdValue) {
        super(dc, view, nativeAdValue);
    }

    @Override
    public final void I() {
        synchronized (this) {
            dirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Marks the binding pending with 1, then calls S() outside the lock.
     */
    @Override
    public final void O() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        S();
    }
}
