/*
 * Holds a titled block of users shown as a list, with header and background images, a
 * call-to-action text and link values. The data list holds HelpfulUserData entries and is handed
 * out as the stored instance. The position is a boxed Integer, so callers can tell an unset
 * position from a set one.
 */
package in.landeno.pregnancy.baby.app.data.models.helpfulUser;

import java.util.ArrayList;

public class HelpfulUserModel {
    private String title;
    private String body_bg_img;
    private String header_img;
    private String sub_title;
    /**
     * The cache date is kept as a raw string; nothing here parses or checks it.
     */
    private String created_cache_date;
    /**
     * Null until assigned; the getter returns this same list, so a caller that changes the
     * returned list changes this model too.
     */
    private ArrayList<HelpfulUserData> data;
    private String cta_text;
    private String deeplink;
    private String deeplink_value;
    /**
     * Boxed so an absent position stays null instead of 0; unboxing a null position throws
     * NullPointerException.
     */
    private Integer position;

    public String getBody_bg_img() {
        return body_bg_img;
    }

    public String getCreated_cache_date() {
        return created_cache_date;
    }

    public String getCta_text() {
        return cta_text;
    }

    public ArrayList<HelpfulUserData> getData() {
        return data;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getDeeplink_value() {
        return deeplink_value;
    }

    public String getHeader_img() {
        return header_img;
    }

    /**
     * Can return null, so callers need a null check before using it as an int.
     */
    public Integer getPosition() {
        return position;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTitle() {
        return title;
    }

    public void setBody_bg_img(String body_bg_img) {
        this.body_bg_img = body_bg_img;
    }

    public void setCreated_cache_date(String created_cache_date) {
        this.created_cache_date = created_cache_date;
    }

    public void setCta_text(String cta_text) {
        this.cta_text = cta_text;
    }

    public void setData(ArrayList<HelpfulUserData> data) {
        this.data = data;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setDeeplink_value(String deeplink_value) {
        this.deeplink_value = deeplink_value;
    }

    public void setHeader_img(String header_img) {
        this.header_img = header_img;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
