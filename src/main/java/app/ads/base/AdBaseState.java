package app.ads.base;

import android.content.Context;

import app.environment.AdFormat;

/**
 * Base of the ad request states (BannerAdState, ScreenAdState, NativeAdBuilder): what a mediation
 * adapter sets before it builds the loader for one ad request.
 */
public class AdBaseState {

    /** The adapters for full-screen and native ads set an Activity here; NativeAdLoader reads it as the Context. */
    public Context context;
    public String environment;
    public boolean fromMediation;
    public int requestId;
    public String adUnitId;
    public AdFormat adSize;
    /** The result callback; the adapters pass their own callback types, so it is held as Object. */
    public Object callback;

    public String adUnitId() {
        return adUnitId;
    }

    public AdBaseState setAdContext(Context context) {
        this.context = context;
        return this;
    }

    public AdBaseState setAppEnvironment(String environment) {
        this.environment = environment;
        return this;
    }

    /** The rewarded adapters pass the server parameter here, which the other adapters set as adUnitId. */
    public AdBaseState setAdContentId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }
}
