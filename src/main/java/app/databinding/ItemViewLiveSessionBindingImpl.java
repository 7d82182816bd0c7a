/*
 * Passes eighteen views, the root and a binding component straight to the base binding, and keeps
 * a one-word dirty flag guarded by the instance lock. invalidateAll() sets the flag and requests a
 * rebind, and hasPendingBindings() reads it. executeBindings() clears it. The static table assigns
 * layout view ids to slots 1 through 20.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.mikhaellopez.circularimageview.CircularImageView;

import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;

/**
 * All views arrive through the constructor. Nothing here clears tags or calls invalidateAll(), so the binding
 * starts with no dirty flags.
 */
public final class ItemViewLiveSessionBindingImpl extends ItemViewLiveSessionBinding {

    /**
     * Slot numbers for the layout's view ids, filled by the static block below.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * There is no initializer, so this starts at 0. hasPendingBindings() returns false until invalidateAll() sets it to 1.
     */
    public long mDirtyFlags;

    public ItemViewLiveSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, CardView cardViewSession, CircularImageView civDoctorImage, AppCompatImageView ivAsk, LikeViewSaveCountView likeViewSaveCount, LottieAnimationView liveNowLottie, LinearLayout llDoctorInfo, LinearLayout llMainLiveNow, AppCompatImageView thumb, TextView tvDateTime, TextView tvDoctorName, TextView tvHospitalName, TextView tvLiveNow, TextView tvSessionName, TextView tvTime, TextView tvUpcomingText, View upperView, View viewLive, View vRedDot) {
        // Forwards every argument in the order it arrives. Many parameters share a type, such as
        // the seven TextViews and three plain Views, so swapping two of them would compile but
        // hand the base the wrong view.
        super(bindingComponent, root, cardViewSession, civDoctorImage, ivAsk, likeViewSaveCount, liveNowLottie, llDoctorInfo, llMainLiveNow, thumb, tvDateTime, tvDoctorName, tvHospitalName, tvLiveNow, tvSessionName, tvTime, tvUpcomingText, upperView, viewLive, vRedDot);
    }

    // Resets the dirty flags; there is nothing else to bind.
    @Override
    public final void executeBindings() {
        // Writes to a long are not guaranteed atomic in Java. Using the same instance lock here,
        // in invalidateAll() and in hasPendingBindings() keeps each read and write of the flag
        // whole and visible across threads.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    // Marks the binding dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set; any non-zero value counts as dirty in hasPendingBindings().
                mDirtyFlags = 1L;
        }
        // Runs after the flag is set and the lock is released, so any rebind it triggers already
        // sees the binding as dirty.
        requestRebind();
    }

    // True while any dirty flag is set.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Example: after invalidateAll() the value is 1, so this returns true; after
            // executeBindings() it is 0 and falls through to false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    static {
        // Twenty ids map to slots 1 through 20, one each, in the order listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvUpcomingText, 1);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.upperView, 2);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rlMainDoctorImage, 3);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivDoctorImage, 4);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llDoctorInfo, 5);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvDoctorName, 6);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvHospitalName, 7);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llMainLiveNow, 8);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llLiveNow, 9);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.viewLive, 10);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.liveNowLottie, 11);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvDateTime, 12);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llMoreOptions, 13);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvSessionName, 14);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivVideoThumbnail, 15);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.vRedDot, 16);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.like_view_save_count, 17);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvLowerText, 18);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.askNowLiveTv, 19);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvAskNowLive, 20);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports that no field change needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without keeping the value, so any variable set on this binding
        // is accepted and ignored.
        return true;
    }
}
