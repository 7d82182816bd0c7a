/*
 * Each change of the horoscope notification switch sends the profile field "horoscope_notif_flag"
 * with the value "true" or "false".
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.widget.CompoundButton;

import in.landeno.pregnancy.baby.app.data.models.request.RequestProfileFieldChange;
import requests.RequestType;

public final class HoroscopeNotifListener implements CompoundButton.OnCheckedChangeListener {
    public final DailyHoroscopeActivity activity;

    public HoroscopeNotifListener(DailyHoroscopeActivity dailyHoroscopeActivity) {
        this.activity = dailyHoroscopeActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int defaultCode = DailyHoroscopeActivity.DEFAULT_CODE;
        RequestProfileFieldChange requestProfileFieldChange = new RequestProfileFieldChange();
        requestProfileFieldChange.setInternal_field_name("horoscope_notif_flag");
        requestProfileFieldChange.setField_value("" + isChecked);
        // Every toggle sends its own request, so rapid switching sends one request per change.
        this.activity.notificationRepository.changeProfileField(new RequestType(18), requestProfileFieldChange);
    }
}
