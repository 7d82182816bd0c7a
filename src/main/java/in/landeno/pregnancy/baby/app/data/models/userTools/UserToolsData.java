/*
 * One recorded entry of a user tool, with the two ids as ints and the time, unit and value all as
 * strings.
 */
package in.landeno.pregnancy.baby.app.data.models.userTools;

public class UserToolsData {

    private String datetime, unit, value;

    private int id, utility_id;

    public int getId() {
        return id;
    }

    /**
     * getTime and setTime read and write the datetime field; the class has no field named time.
     */
    public String getTime() {
        return datetime;
    }

    public String getUnit() {
        return unit;
    }

    public int getUtility_id() {
        return utility_id;
    }

    public String getValue() {
        return value;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTime(String datetime) {
        this.datetime = datetime;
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
}
