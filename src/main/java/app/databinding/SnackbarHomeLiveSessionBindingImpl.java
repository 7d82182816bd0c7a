/*
 * Concrete binding that finds its views from an array of root views, hands them to
 * SnackbarHomeLiveSessionBinding, and tracks a single dirty flag. The public constructor maps ids
 * into a ten-slot array. The private constructor casts the slots into the superclass fields and
 * then calls invalidateAll(). executeBindings() only clears the flag, since no variables or
 * observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.mikhaellopez.circularimageview.CircularImageView;

import in.landeno.pregnancy.baby.app.R;

public final class SnackbarHomeLiveSessionBindingImpl extends SnackbarHomeLiveSessionBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts with every bit set. The constructor's invalidateAll() then sets it to 1, and
     * executeBindings() clears it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.rlMainDoctorImage, 1);
        viewIdMap.put(R.id.icExpertBg, 2);
        viewIdMap.put(R.id.ivDoctorImage, 3);
        viewIdMap.put(R.id.icTick, 4);
        viewIdMap.put(R.id.liveNowLottie, 5);
        viewIdMap.put(R.id.tvLiveSessionActive, 6);
        viewIdMap.put(R.id.tvSessionName, 7);
        viewIdMap.put(R.id.tvAskNowLive, 8);
        viewIdMap.put(R.id.ivDismiss, 9);
    }

    public SnackbarHomeLiveSessionBindingImpl(View[] viewArr) {
        this(viewArr, mapBindings(null, viewArr, 10, null, viewIdMap));
    }

    private SnackbarHomeLiveSessionBindingImpl(View[] viewArr, Object[] objArr) {
        // Slots go to the parameters in the order 2, 4, 9, 3, 5, 0 and 7, with slot 0 becoming
        // backgroundLayout. Mapped slots 1, 6 and 8 are not passed to the superclass.
        super(null, viewArr[0], (AppCompatImageView) objArr[2], (CircularImageView) objArr[4], (AppCompatImageView) objArr[9], (CircularImageView) objArr[3], (AppCompatImageView) objArr[5], (RelativeLayout) objArr[0], (TextView) objArr[7]);
        this.backgroundLayout.setTag(null);
        setRootTag(viewArr);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) return false;
            else return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
