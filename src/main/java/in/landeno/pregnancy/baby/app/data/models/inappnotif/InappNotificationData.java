/*
 * Root of the in-app notification payload whose shape the JSON sketch below describes: two
 * HourNotifications blocks, hour0 and hour6, and a list of Onboarding entries. Setters store the
 * given references as they are.
 */
package in.landeno.pregnancy.baby.app.data.models.inappnotif;

import in.landeno.pregnancy.baby.app.data.models.inappnotif.h0h6.HourNotifications;

import java.util.List;

public class InappNotificationData {
    /*"data": '
    {"hour0": {"pregnant" : {},"mother":{},"ttc":{}},
        "hour6": { "pregnant": {}, "mother":{},"ttc":{}},
        "onboarding":[{}] }
     }*/
    private HourNotifications hour0;
    private HourNotifications hour6;
    /**
     * Stays null until setOnboarding is called, so callers of getOnboarding must handle null as
     * well as an empty list.
     */
    private List<Onboarding> onboarding = null;

    public HourNotifications getHour0() {
        return hour0;
    }

    public HourNotifications getHour6() {
        return hour6;
    }

    public List<Onboarding> getOnboarding() {
        return onboarding;
    }

    public void setHour0(HourNotifications hour0) {
        this.hour0 = hour0;
    }

    public void setHour6(HourNotifications hour6) {
        this.hour6 = hour6;
    }

    public void setOnboarding(List<Onboarding> onboarding) {
        this.onboarding = onboarding;
    }

}
