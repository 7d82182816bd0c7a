package app.prefs;

import app.json.JsonType;

import in.landeno.pregnancy.baby.app.data.models.remoteConfig.AppFooterTabCampaigns;

/**
 * Captures the non-generic AppFooterTabCampaigns as the superclass type argument.
 */
class AppFooterTabCampaignsType extends JsonType<AppFooterTabCampaigns> {
    public AppFooterTabCampaignsType() {}
}
