package app.ui.general;

import in.landeno.pregnancy.baby.app.data.models.remoteConfig.AppFooterTabCampaigns;

import com.google.gson.reflect.TypeToken;

// Captures the generic type AppFooterTabCampaigns for deserialisation.
public final class AppFooterTabCampaignsStore extends TypeToken<AppFooterTabCampaigns> {
}
