/*
 * Carries a group of display texts (button text, heading, state and a main string) with an
 * eligibility flag and an int tag. All are plain mutable fields with matching getters and setters
 * and no logic.
 */
package in.landeno.pregnancy.baby.app.data.models.userTools;

public class BmiString{

    private String btn_text, heading, state, string;

    /**
     * Boxed Boolean that starts at false, so a fresh object reports false, but
     * setIs_general_tab_eligible(null) can still make it null.
     */
    private Boolean is_general_tab_eligible = false;

    private int tag_id;

    public String getBtn_text() {
        return btn_text;
    }

    public String getHeading() {
        return heading;
    }

    /**
     * May return null after a null was set, and unboxing that into a boolean throws
     * NullPointerException.
     */
    public Boolean getIs_general_tab_eligible() {
        return is_general_tab_eligible;
    }

    public String getState() {
        return state;
    }

    public String getString() {
        return string;
    }

    public int getTag_id() {
        return tag_id;
    }

    public void setBtn_text(String btn_text) {
        this.btn_text = btn_text;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setIs_general_tab_eligible(Boolean is_general_tab_eligible) {
        this.is_general_tab_eligible = is_general_tab_eligible;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setString(String string) {
        this.string = string;
    }

    public void setTag_id(int tag_id) {
        this.tag_id = tag_id;
    }
}
