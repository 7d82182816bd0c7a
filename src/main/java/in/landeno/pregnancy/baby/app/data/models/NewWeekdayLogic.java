/*
 * Pairs an enabled flag with a user-id threshold. They default to false and 0 until set, and
 * nothing here compares any user id against the threshold.
 */
package in.landeno.pregnancy.baby.app.data.models;

public class NewWeekdayLogic {
    private boolean enabled;
    private int afterUserId;

    public int getAfterUserId() {
        return afterUserId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setAfterUserId(int afterUserId) {
        this.afterUserId = afterUserId;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
