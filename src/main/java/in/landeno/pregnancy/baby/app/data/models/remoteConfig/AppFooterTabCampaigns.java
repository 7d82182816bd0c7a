/*
 * Describes a footer-tab campaign: the tab it targets by key and value, the _en and _hi tooltip
 * texts, a campaign name, an end date-time string and an optional badge. Every string starts as
 * "", so an unset text reads empty rather than null. The badge has no default and reads null until
 * setBadge is called.
 */
package in.landeno.pregnancy.baby.app.data.models.remoteConfig;

public final class AppFooterTabCampaigns {
    public static final int $stable = 8;
    /**
     * Nested badge settings. The only field here without an initializer, so getBadge must be
     * null-checked.
     */
    private AppFooterTabCampaignsData badge;
    private String tooltip_en = "";
    private String tooltip_hi = "";
    private String campaign_name = "";
    /**
     * Kept as raw text. Nothing in this class parses it, checks its format or compares it with the
     * current time.
     */
    private String end_datetime = "";
    private String tab_key = "";
    private String tab_value = "";


    public final AppFooterTabCampaignsData getBadge() {
        return this.badge;
    }


    public final String getCampaign_name() {
        return this.campaign_name;
    }


    public final String getEnd_datetime() {
        return this.end_datetime;
    }


    public final String getTab_key() {
        return this.tab_key;
    }


    public final String getTab_value() {
        return this.tab_value;
    }


    public final String getTooltip_en() {
        return this.tooltip_en;
    }


    public final String getTooltip_hi() {
        return this.tooltip_hi;
    }

    public final void setBadge(AppFooterTabCampaignsData appFooterTabCampaignsData) {
        this.badge = appFooterTabCampaignsData;
    }

    public final void setCampaign_name(String campaignName) {
        this.campaign_name = campaignName;
    }

    public final void setEnd_datetime(String endDatetime) {
        this.end_datetime = endDatetime;
    }

    public final void setTab_key(String tabKey) {
        this.tab_key = tabKey;
    }

    public final void setTab_value(String tabValue) {
        this.tab_value = tabValue;
    }

    public final void setTooltip_en(String tooltipEn) {
        this.tooltip_en = tooltipEn;
    }

    public final void setTooltip_hi(String tooltipHi) {
        this.tooltip_hi = tooltipHi;
    }
}
