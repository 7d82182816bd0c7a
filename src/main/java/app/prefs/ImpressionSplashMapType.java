/*
 * Captures HashMap<String, ImpressionSplashData> as a runtime Type through TypeToken subclassing,
 * for Gson.
 */
package app.prefs;

import com.google.gson.reflect.TypeToken;

import in.landeno.pregnancy.baby.app.mvvm.models.ImpressionSplashData;

import java.util.HashMap;

class ImpressionSplashMapType extends TypeToken<HashMap<String, ImpressionSplashData>> {
    public ImpressionSplashMapType() {}
}
