/*
 * Groups profile statistics for a user: following and followers as strings, a profile visit count,
 * a verified flag, the latest badge, a list of badges and a UserLevel, each with a plain getter
 * and setter.
 */
package in.landeno.pregnancy.baby.app.data.models;

import java.util.ArrayList;

public class ResponseFollowUsers {

    /**
     * following and followers are kept as strings, so any number formatting is whatever was
     * stored. profile_visit, by contrast, is an int that reads 0 when unset.
     */
    private String following;

    private String followers;

    private int profile_visit;

    private Boolean is_verified;

    /**
     * Uses the same ResponseBadges type as the badges list.
     */
    private ResponseBadges latest_badge;

    private ArrayList<ResponseBadges> badges;

    private UserLevel userLevel;

    public int getProfile_visit() {
        return profile_visit;
    }

    public String getFollowing() {
        return following;
    }

    public String getFollowers() {
        return followers;
    }

    public Boolean getIs_verified() {
        return is_verified;
    }

    public ResponseBadges getLatest_badge() {
        return latest_badge;
    }

    public ArrayList<ResponseBadges> getBadges() {
        return badges;
    }

    public UserLevel getUserLevel() {
        return userLevel;
    }

    public void setFollowing(String following) {
        this.following = following;
    }

    public void setFollowers(String followers) {
        this.followers = followers;
    }

    public void setProfile_visit(int profile_visit) {
        this.profile_visit = profile_visit;
    }

    public void setIs_verified(Boolean is_verified) {
        this.is_verified = is_verified;
    }

    public void setLatest_badge(ResponseBadges latest_badge) {
        this.latest_badge = latest_badge;
    }

    public void setBadges(ArrayList<ResponseBadges> badges) {
        this.badges = badges;
    }

    public void setUserLevel(UserLevel userLevel) {
        this.userLevel = userLevel;
    }
}
