/*
 * Binds a native ad card layout. The constructor maps the view tree into six slots using the
 * static id table, keeps the card, sets the root tag and marks the binding dirty. The ad view,
 * media view and the title, body and label text views are located and cast during construction, so
 * a layout with a wrong view type fails there. Binding itself only clears the dirty flag that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.databinding.ViewDataBinding;

public final class NativeAdBinding2 extends ItemBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1 so a new binding counts as pending before the constructor's invalidateAll sets
     * it to 1.
     */
    public long dirtyFlags = -1;

    public NativeAdBinding2(View view) {
        // There are six slots: index 0 holds the card, and indices 1 to 5 follow the id table, so
        // tvTitle lands at 3 and tvAd at 5.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, viewIds));
    }

    private NativeAdBinding2(View view, Object[] bindings) {
        super(null, view, (CardView) bindings[0]);
        // The remaining mapped views are type-checked but not kept.
        MediaView mediaView = (MediaView) bindings[2];
        NativeAdView nativeAdView = (NativeAdView) bindings[1];
        TextView adLabelView = (TextView) bindings[5];
        TextView bodyView = (TextView) bindings[4];
        TextView titleView = (TextView) bindings[3];
        ((CardView) this.content).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.ad_view, 1);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.adMediaView, 2);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvTitle, 3);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvBody, 4);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvAd, 5);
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
