/*
 * Routes a click on a doctor daily tip card to one of two handlers on the stored holder, chosen by
 * the action code fixed at construction.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.view.View;

/** Click listener for {@link DoctorDailyTipViewHolder}. */
public final class DoctorDailyTipClickListener2 implements View.OnClickListener {

    public final int action;

    public final DoctorDailyTipViewHolder holder;

    public DoctorDailyTipClickListener2(DoctorDailyTipViewHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Action 0 calls the fullscreen handler; every other value, including negative ones, calls
        // the mute handler.
        switch (action) {
            case 0 -> holder.handleFullscreenClick(v);
            default -> holder.handleMuteClick(v);
        }
    }
}
