/*
 * Plain holder of five strings: CTA text, a banner image, and a deeplink given as type, value and
 * query params, all kept raw with no parsing. LiveDataBody refers to it as banner_data. Every
 * field stays null until set, and each getter returns it unchanged.
 */
package in.landeno.pregnancy.baby.app.data.models;

public class LiveDataBannerCta {
    private String cta_text;
    private String banner_image;
    private String deeplink_type;
    private String deeplink_value;
    private String query_params;

    public String getBanner_image() {
        return banner_image;
    }

    public String getCta_text() {
        return cta_text;
    }

    public String getDeeplink_type() {
        return deeplink_type;
    }

    public String getDeeplink_value() {
        return deeplink_value;
    }

    public String getQuery_params() {
        return query_params;
    }

    public void setBanner_image(String banner_image) {
        this.banner_image = banner_image;
    }

    public void setCta_text(String cta_text) {
        this.cta_text = cta_text;
    }

    public void setDeeplink_type(String deeplink_type) {
        this.deeplink_type = deeplink_type;
    }

    public void setDeeplink_value(String deeplink_value) {
        this.deeplink_value = deeplink_value;
    }

    public void setQuery_params(String query_params) {
        this.query_params = query_params;
    }
}
