/*
 * Gson TypeToken subclass that captures the AppFooterTabCampaigns type for JSON deserialization.
 */
package app.splash;

import com.google.gson.reflect.TypeToken;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.AppFooterTabCampaigns;

public final class AppFooterTabCampaignsToken extends TypeToken<AppFooterTabCampaigns> {
}
