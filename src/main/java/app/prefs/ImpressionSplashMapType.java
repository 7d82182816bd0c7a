package app.prefs;

import app.json.JsonType;

import in.landeno.pregnancy.baby.app.mvvm.models.ImpressionSplashData;

import java.util.HashMap;

/**
 * Captures HashMap<String, ImpressionSplashData>, which reflection can read from the generic
 * superclass.
 */
class ImpressionSplashMapType extends JsonType<HashMap<String, ImpressionSplashData>> {
    public ImpressionSplashMapType() {}
}
