/*
 * Carries a block of feed items together with the header image, background image, call-to-action
 * text, deeplink and position that go with it, exposed through plain getters and setters. Unlike
 * ContestData it has no serialization annotations, so any name-based mapping uses the snake_case
 * field names as written.
 */
package in.landeno.pregnancy.baby.app.data.models.contest;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;

import java.util.ArrayList;

public class ContestDataModel {

    private String body_bg_img;
    private String cta_text;

    /**
     * Stays null until set, and getData returns this same list, so callers that change it change
     * the model.
     */
    private ArrayList<CommonFeedV2Outer> data;

    private String deeplink;
    private String deeplink_value;
    private String header_img;
    /**
     * A boxed Integer, so null means no position was given, and unboxing it into an int without a
     * check throws NullPointerException.
     */
    private Integer position;

    public String getBody_bg_img() {
        return body_bg_img;
    }

    public String getCta_text() {
        return cta_text;
    }

    public ArrayList<CommonFeedV2Outer> getData() {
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

    public Integer getPosition() {
        return position;
    }

    public void setBody_bg_img(String body_bg_img) {
        this.body_bg_img = body_bg_img;
    }

    public void setCta_text(String cta_text) {
        this.cta_text = cta_text;
    }

    public void setData(ArrayList<CommonFeedV2Outer> data) {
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
}
