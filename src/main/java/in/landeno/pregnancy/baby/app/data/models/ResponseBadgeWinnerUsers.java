/*
 * Groups a list of HelpfulUserData under a title and sub_title, with created_cache_date kept as a
 * plain string that is never parsed. The accessors store and return references as given, so a
 * caller that changes the returned list changes this object. All fields start null until set.
 */
package in.landeno.pregnancy.baby.app.data.models;

import in.landeno.pregnancy.baby.app.data.models.helpfulUser.HelpfulUserData;

import java.util.ArrayList;

public class ResponseBadgeWinnerUsers {
    private ArrayList<HelpfulUserData> data;
    private String title,sub_title,created_cache_date;

    public ArrayList<HelpfulUserData> getData() {
        return data;
    }

    public String getCreated_cache_date() {
        return created_cache_date;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTitle() {
        return title;
    }

    public void setCreated_cache_date(String created_cache_date) {
        this.created_cache_date = created_cache_date;
    }

    public void setData(ArrayList<HelpfulUserData> data) {
        this.data = data;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
