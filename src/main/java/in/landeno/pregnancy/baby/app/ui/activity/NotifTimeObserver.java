/*
 * Observes a JSON string and, when it parses into a GenericData2, stores the re-serialized JSON in
 * preferences under notifiTimeData.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import androidx.lifecycle.Observer;

import notification.GenericData2;
import app.prefs.AppPreferences;

import java.util.concurrent.ExecutorService;

public final class NotifTimeObserver implements Observer {
    public final HomeActivity activity;

    public NotifTimeObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        String str = (String) obj;
        ExecutorService executorService = HomeActivity.backgroundExecutor;
        // Null or empty values are ignored, so such an emission keeps the saved data.
        if (str == null || str.isEmpty()) {
            return;
        }
        GenericData2 genericData2 = (GenericData2) new com.google.gson.Gson().fromJson(str, GenericData2.class);
        // Gson returns null for a JSON null literal, so nothing is stored. Malformed JSON makes
        // fromJson throw JsonSyntaxException.
        if (genericData2 != null) {
            AppPreferences appPreferences = (AppPreferences) activity.preferenceManager;
            appPreferences.getContextEditor().putString("notifiTimeData", new com.google.gson.Gson().toJson(genericData2)).apply();
        }
    }
}
