/*
 * Holds the values for editing one report entry: its id and utility_id, a datetime, weights and
 * height as strings, a unit and a generic value string.
 */
package in.landeno.pregnancy.baby.app.data.models.request;

public class EditUserReport {
    /**
     * The field is named datetime, but its accessors are getDate and setDate. Code that reads
     * fields by name sees datetime, while bean-style property access sees date.
     */
    private String datetime;
    private String goal_weight;
    private String height;
    /**
     * id and utility_id are ints and start at 0 when unset, so a 0 cannot be told apart from an id
     * that was never set.
     */
    private int id;
    private String pre_preg_weight;
    private String starting_weight;
    /**
     * unit is kept apart from value and the weight strings. Nothing here converts between units or
     * checks that the strings are numeric.
     */
    private String unit;
    private int utility_id;
    private String value;
    private String weight;

    public String getDate() {
        return this.datetime;
    }

    public String getGoal_weight() {
        return this.goal_weight;
    }

    public String getHeight() {
        return this.height;
    }

    public int getId() {
        return this.id;
    }

    public String getPre_preg_weight() {
        return this.pre_preg_weight;
    }

    public String getStarting_weight() {
        return this.starting_weight;
    }

    public String getUnit() {
        return this.unit;
    }

    public int getUtility_id() {
        return this.utility_id;
    }

    public String getValue() {
        return this.value;
    }

    public String getWeight() {
        return this.weight;
    }

    public void setDate(String datetime) {
        this.datetime = datetime;
    }

    public void setGoal_weight(String goal_weight) {
        this.goal_weight = goal_weight;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPre_preg_weight(String pre_preg_weight) {
        this.pre_preg_weight = pre_preg_weight;
    }

    public void setStarting_weight(String starting_weight) {
        this.starting_weight = starting_weight;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUtility_id(int utility_id) {
        this.utility_id = utility_id;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
