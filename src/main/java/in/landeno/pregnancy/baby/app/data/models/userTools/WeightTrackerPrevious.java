/*
 * One earlier weight record: an int id, the weight as a float and two text labels, lower and
 * upper, each with a getter and setter.
 */
package in.landeno.pregnancy.baby.app.data.models.userTools;

public class WeightTrackerPrevious {
    private int id;
    private String lower_string, upper_string;
    /**
     * Unlike the String weights in WeightTrackerData, this weight is numeric and reads 0.0 when
     * unset.
     */
    private float weight;

    public int getId() {
        return id;
    }

    public String getLower_string() {
        return lower_string;
    }

    public String getUpper_string() {
        return upper_string;
    }

    public float getWeight() {
        return weight;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLower_string(String lower_string) {
        this.lower_string = lower_string;
    }

    public void setUpper_string(String upper_string) {
        this.upper_string = upper_string;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }
}
