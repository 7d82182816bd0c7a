package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;

import app.prefs.AppPreferences;
import app.auth2.ApiCallback;

import app.tooltip.TooltipListener;
import app.tooltip.TooltipView;

/**
 * Tooltip and API callback for a home card holder. Tooltip events store the tooltip state in the
 * daily tip holder's preferences; API errors are shown as a toast from the periods holder's view.
 */
public final class DidYouGetPeriodsTooltipListener implements TooltipListener, ApiCallback {

    /**
     * The holder is cast anew in each callback. Tooltip events need a DailyTipViewHolder and API
     * errors need a DidYouGetPeriodsViewHolder, so a holder of the other type throws
     * ClassCastException in that callback.
     */
    public final RecyclerView.ViewHolder viewHolder;

    public DidYouGetPeriodsTooltipListener(RecyclerView.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    /**
     * Shown and close both write the same value, 3, through setTooltipP2m, so the stored state
     * ends up the same whichever event fires.
     */
    @Override
    public void onTooltipShown(TooltipView tooltipView) {
        ((AppPreferences) ((DailyTipViewHolder) viewHolder).sharedPreferencesUtil).setTooltipP2m(3);
    }

    @Override
    public void onError2(ApiError error) {
        Toast.makeText(((DidYouGetPeriodsViewHolder) viewHolder).getBinding().rootLayout.getContext(),
                error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Object response) {
        APICommonResponse apiCommonResponse = (APICommonResponse) response;
    }

    @Override
    public void onTooltipFailed(TooltipView tooltipView) {
    }

    @Override
    public void onTooltipHidden(TooltipView tooltipView) {
    }

    @Override
    public void onTooltipClose(TooltipView tooltipView, boolean fromUser, boolean containsTouch) {
        ((AppPreferences) ((DailyTipViewHolder) viewHolder).sharedPreferencesUtil).setTooltipP2m(3);
    }
}
