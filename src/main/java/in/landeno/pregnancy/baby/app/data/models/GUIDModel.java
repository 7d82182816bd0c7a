/*
 * Groups a list of GUID strings under a group name, with a flag telling whether GUIDs are
 * available.
 */
package in.landeno.pregnancy.baby.app.data.models;

import java.util.ArrayList;

public class GUIDModel {

    private ArrayList<String> guids;
    private String group_name;
    /**
     * This flag is stored apart from guids and is never derived from whether that list is null or
     * empty, so it has to be set on its own.
     */
    private boolean isGUIDAvailable;

    public ArrayList<String> getGuids() {
        return guids;
    }

    public String getGroup_name() {
        return group_name;
    }

    public boolean isGUIDAvailable() {
        return isGUIDAvailable;
    }

    public void setGUIDAvailable(boolean GUIDAvailable) {
        isGUIDAvailable = GUIDAvailable;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setGuids(ArrayList<String> guids) {
        this.guids = guids;
    }
}
