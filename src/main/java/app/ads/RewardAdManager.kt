package app.ads

import android.content.Context
import app.network2.ApiService
import app.prefs.SharedPreferencesUtil

/**
 * Holds what the rewarded-ad callbacks read: the application context, the API service and the
 * preferences, and the rewarded ad loaded last (null once it is shown or fails).
 */
class RewardAdManager(
    @JvmField val context: Context,
    @JvmField val apiService: ApiService,
    @JvmField val preferences: SharedPreferencesUtil,
) {
    @JvmField
    var rewardedAd: Any? = null
}
