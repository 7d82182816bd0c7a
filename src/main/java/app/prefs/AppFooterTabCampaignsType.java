/*
 * Subclassing TypeToken keeps AppFooterTabCampaigns available as a runtime Type for Gson.
 */
package app.prefs;

import com.google.gson.reflect.TypeToken;

import in.landeno.pregnancy.baby.app.data.models.remoteConfig.AppFooterTabCampaigns;

class AppFooterTabCampaignsType extends TypeToken<AppFooterTabCampaigns> {
    public AppFooterTabCampaignsType() {}
}
