/*
 * Gson type token for parsing tab badge JSON into AppFooterTabCampaigns.
 */
package in.landeno.pregnancy.baby.app.services;

import in.landeno.pregnancy.baby.app.data.models.remoteConfig.AppFooterTabCampaigns;

import com.google.gson.reflect.TypeToken;

class AppFooterTabTypeToken extends TypeToken<AppFooterTabCampaigns> {
}
