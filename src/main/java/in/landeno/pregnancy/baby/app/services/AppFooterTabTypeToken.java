package in.landeno.pregnancy.baby.app.services;

import in.landeno.pregnancy.baby.app.data.models.remoteConfig.AppFooterTabCampaigns;

import eq.a_2;

/**
 * The subclass keeps AppFooterTabCampaigns in its generic superclass signature; it is used to
 * parse "tab_badge".
 */
class AppFooterTabTypeToken extends a_2<AppFooterTabCampaigns> {
}
