package app.launch;

import app.analytics.FirebaseAnalyticsUtil;

/**
 * Entry point through which code outside injection asks for the singleton component.
 * Its accessor is the singleton binding its callers read (SingletonComponentImpl implements it).
 */
public interface AppEntryPoint {
    FirebaseAnalyticsUtil getCache();

    /** The same analytics util, under the name PdpVariantOptionNewSizeAdapter asks for it. */
    default FirebaseAnalyticsUtil analyticsUtil() {
        return getCache();
    }

    /**
     * The same analytics util, under the name PdpVariantUnitCountAdapter asks for it: its sibling
     * variant adapters (PdpVariantOptionNewSizeAdapter, PdpVariantBannerWithTextAdapter, ...) read
     * this accessor at the same point of the bind.
     */
    default FirebaseAnalyticsUtil getStringPreferences() {
        return getCache();
    }
}
