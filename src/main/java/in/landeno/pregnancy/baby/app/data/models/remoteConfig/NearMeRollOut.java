/*
 * Holds a rollout scope: a flag named is_open_for_all and a list of city names.
 */
package in.landeno.pregnancy.baby.app.data.models.remoteConfig;

import java.util.List;

public class NearMeRollOut {

    private boolean is_open_for_all;
    /**
     * Reads null until set. This class never checks a city against the list or combines the list
     * with the open-for-all flag.
     */
    private List<String> rolled_out_cities;

    public List<String> getRolled_out_cities() {
        return rolled_out_cities;
    }

    public boolean isIs_open_for_all() {
        return is_open_for_all;
    }

    public void setIs_open_for_all(boolean is_open_for_all) {
        this.is_open_for_all = is_open_for_all;
    }

    public void setRolled_out_cities(List<String> rolled_out_cities) {
        this.rolled_out_cities = rolled_out_cities;
    }
}
