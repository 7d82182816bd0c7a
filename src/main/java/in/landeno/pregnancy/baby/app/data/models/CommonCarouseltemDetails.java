/*
 * Holds one carousel banner with its deeplink, screen, status, priority, targeting strings and
 * timestamps. Creation time is stored as a string and only turned into a Calendar in getCreated,
 * which the comparator in this package uses alongside priority to sort items. The updated time
 * stays a raw string with no parsing.
 */
package in.landeno.pregnancy.baby.app.data.models;

import java.util.Calendar;

import app.dates.CommonUtils;

public class CommonCarouseltemDetails {
    private int id;
    private String title;
    private String deeplink;
    private String deeplink_value;
    private String screen;
    private String banner_image;
    private String status;
    private String updated;
    private String created;
    /**
     * Primitive int that the comparator sorts on ascending; unset it reads 0.
     */
    private int priority;
    private String is_deleted;
    private String language_ids;
    private String user_stages;

    public String getBanner_image() {
        return banner_image;
    }

    /**
     * Returns the parsed creation time, or the current time when CommonUtils.parseCalendar gives
     * null, for example when created was never set or is not in the format it expects.
     */
    public Calendar getCreated() {
        // Built before the check even when a parsed date is returned; it serves only as the
        // fallback of now.
        Calendar calendar = Calendar.getInstance();
        // The string is parsed twice, once for the null test and once for the result, so a parse
        // that depends on anything outside the string could disagree between the two calls.
        if(CommonUtils.parseCalendar(created) != null){
            return CommonUtils.parseCalendar(created);
        }
        return calendar;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getDeeplink_value() {
        return deeplink_value;
    }

    public int getId() {
        return id;
    }

    public String getIs_deleted() {
        return is_deleted;
    }

    public String getLanguage_ids() {
        return language_ids;
    }

    public int getPriority() {
        return priority;
    }

    public String getScreen() {
        return screen;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdated() {
        return updated;
    }

    public String getUser_stages() {
        return user_stages;
    }

    public void setBanner_image(String banner_image) {
        this.banner_image = banner_image;
    }

    /**
     * Takes a String while getCreated returns a Calendar, so the raw text set here is never
     * returned as set.
     */
    public void setCreated(String created) {
        this.created = created;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setDeeplink_value(String deeplink_value) {
        this.deeplink_value = deeplink_value;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_deleted(String is_deleted) {
        this.is_deleted = is_deleted;
    }

    public void setLanguage_ids(String language_ids) {
        this.language_ids = language_ids;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public void setUser_stages(String user_stages) {
        this.user_stages = user_stages;
    }
}
