/*
 * Holds badge settings for a footer tab: which tab and campaign it belongs to, _en and _hi badge
 * texts, font and background colours as hex strings, a campaign end date and an integer on/off
 * value. Every string defaults to "", and isOn defaults to 0.
 */
package in.landeno.pregnancy.baby.app.data.models.remoteConfig;

public final class AppFooterTabCampaignsData {
    public static final int $stable = 8;
    private String tab_key = "";
    private String campaign_name = "";
    private String tab_value = "";
    private String badge_text_en = "";
    private String badge_text_hi = "";
    /**
     * Colours are stored unparsed. Nothing here validates the hex text, and an unset colour is the
     * empty string.
     */
    private String font_color_hex = "";
    private String bg_color_hex = "";
    private String campaign_end_date = "";
    /**
     * An int, not a boolean, so any non-zero value is possible. The getter keeps the boolean-style
     * name isOn() but returns this int, so callers must compare it with a number.
     */
    private int isOn;


    public final String getBadge_text_en() {
        return this.badge_text_en;
    }


    public final String getBadge_text_hi() {
        return this.badge_text_hi;
    }


    public final String getBg_color_hex() {
        return this.bg_color_hex;
    }


    public final String getCampaign_end_date() {
        return this.campaign_end_date;
    }


    public final String getCampaign_name() {
        return this.campaign_name;
    }


    public final String getFont_color_hex() {
        return this.font_color_hex;
    }


    public final String getTab_key() {
        return this.tab_key;
    }


    public final String getTab_value() {
        return this.tab_value;
    }


    public final int isOn() {
        return this.isOn;
    }

    public final void setBadge_text_en(String badgeTextEn) {
        this.badge_text_en = badgeTextEn;
    }

    public final void setBadge_text_hi(String badgeTextHi) {
        this.badge_text_hi = badgeTextHi;
    }

    public final void setBg_color_hex(String bgColorHex) {
        this.bg_color_hex = bgColorHex;
    }

    public final void setCampaign_end_date(String campaignEndDate) {
        this.campaign_end_date = campaignEndDate;
    }

    public final void setCampaign_name(String campaignName) {
        this.campaign_name = campaignName;
    }

    public final void setFont_color_hex(String fontColorHex) {
        this.font_color_hex = fontColorHex;
    }

    /**
     * Pairs with isOn(); it stores the int exactly as given, with no range check.
     */
    public final void setOn(int isOn) {
        this.isOn = isOn;
    }

    public final void setTab_key(String tabKey) {
        this.tab_key = tabKey;
    }

    public final void setTab_value(String tabValue) {
        this.tab_value = tabValue;
    }
}
