/*
 * Holds two lists of group details taken from a response, a full list and a member list, each
 * returned as the same list object it was set with.
 */
package in.landeno.pregnancy.baby.app.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseListGroupsData {
    /**
     * Gson reads these from the camelCase JSON keys allGroups and memberGroups, while the Java
     * fields and their accessors keep snake_case names.
     */
    @SerializedName("allGroups")
    private ArrayList<CommonGroupDetail> all_groups;
    @SerializedName("memberGroups")
    private ArrayList<CommonGroupDetail> member_groups;

    public ArrayList<CommonGroupDetail> getAll_groups() {
        return all_groups;
    }

    public ArrayList<CommonGroupDetail> getMember_groups() {
        return member_groups;
    }

    public void setAll_groups(ArrayList<CommonGroupDetail> all_groups) {
        this.all_groups = all_groups;
    }

    public void setMember_groups(ArrayList<CommonGroupDetail> member_groups) {
        this.member_groups = member_groups;
    }
}
