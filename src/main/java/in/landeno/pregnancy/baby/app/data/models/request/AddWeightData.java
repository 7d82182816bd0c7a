/*
 * Carries one weight entry. The current, goal and pre-pregnancy weights are floats, the date and
 * height are strings, and is_popup is a flag.
 */
package in.landeno.pregnancy.baby.app.data.models.request;

public class AddWeightData {
    /**
     * The float weights default to 0.0f, so an unset weight cannot be told apart from a weight of
     * zero.
     */
    private float current_weight;
    private String date;
    private float goal_weight;
    /**
     * height is a String while the weights are floats, so any unit or format in it stays exactly
     * as the caller wrote it.
     */
    private String height;
    private boolean is_popup;
    private float pre_preg_weight;

    public float getCurrent_weight() {
        return this.current_weight;
    }

    public String getDate() {
        return this.date;
    }

    public float getGoal_weight() {
        return this.goal_weight;
    }

    public String getHeight() {
        return this.height;
    }

    public float getPre_preg_weight() {
        return this.pre_preg_weight;
    }

    /**
     * The boolean getter is named isIs_popup because it adds the is prefix to the field name
     * is_popup.
     */
    public boolean isIs_popup() {
        return this.is_popup;
    }

    public void setCurrent_weight(float current_weight) {
        this.current_weight = current_weight;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setGoal_weight(float goal_weight) {
        this.goal_weight = goal_weight;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setIs_popup(boolean is_popup) {
        this.is_popup = is_popup;
    }

    public void setPre_preg_weight(float pre_preg_weight) {
        this.pre_preg_weight = pre_preg_weight;
    }
}
