/*
 * Decides which splash animation, if any, to show at startup and pushes the matching navigation
 * state to the view model. runSplashCheck reads the cached splash list and drops entries outside
 * their start/expiry window, entries on the wrong weekday and entries that fail the impression
 * check. It logs a "splash_checks" event at each stage an entry passes. The best remaining entry
 * is chosen by sort order, its impression count is stored in preferences, and its animation type
 * selects a Show* state. When nothing qualifies, InitialState or NoAnimationState is chosen
 * instead. Two small helpers sit alongside: one marks the drawer menu item with deeplink "47" with
 * a dot, and one clears a Compose value holder.
 */
package `in`.landeno.pregnancy.baby.app.utils

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.tracker.CacheStore
import com.google.gson.Gson
import dagger.hilt.EntryPoints
import app.component.SingletonComponentImpl
import app.launch.AppEntryPoint
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.drawermenu.Menu
import `in`.landeno.pregnancy.baby.app.mvvm.models.ImpressionSplashData
import `in`.landeno.pregnancy.baby.app.mvvm.models.SplashData
import kotlinx.coroutines.launch
import extensions.isOriginalGif
import extensions.toWebpUrl
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.ui.general.SplashReviewHelper as SplashRepository
import app.splash.CompletedState
import app.splash.InitialState
import app.splash.NoAnimationState
import app.splash.NoOpState
import app.splash.RemoteAnimation
import app.splash.ShowGif
import app.splash.ShowImage
import app.splash.ShowLottie
import app.splash.ShowVideo
import app.splash.SplashDataListToken
import app.splash.SplashViewModel
import androidx.compose.runtime.MutableState
import values.ValueWrapper
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * Does nothing when needsUpdate is false. Any exception, such as a failed cast of the entry point,
 * is printed and swallowed.
 */
internal fun updateMenuIfNeeded(context: Context, needsUpdate: Boolean) {
    if (needsUpdate) {
        try {
            val component = EntryPoints.get(MyloApplication.getInstance(), AppEntryPoint::class.java) as SingletonComponentImpl
            val session: SharedPreferencesUtil = component.getSession()
            val menu = Menu()
            menu.deeplink = "47"
            DrawerMenuHelper.updateHamburgerDot(context, menu, session)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * Assigns null only when a value is present, which avoids writing to the Compose state when it is
 * already null.
 */
internal fun resetValueHolder(holder: MutableState<ValueWrapper?>) {
    if (holder.value != null) {
        holder.value = null
    }
}

internal fun runSplashCheck(
    viewModel: SplashViewModel,
    shouldCheckTnc: Boolean
) {
    val navigationChannel = viewModel.navigationChannel
    val repository = viewModel.authRepository
    // This is the analytics utility. It is cast to AnalyticsTracker at every logEvent call below.
    val weakChannelReference = repository.analyticsUtil
    
    // Stays null when there is no cache or parsing fails. The decision then depends only on
    // shouldShowAnimationToday.
    var cachedList: ArrayList<SplashData>? = null

    try {
        repository.dataManager.fetchDefaultResult()
        val existingCache = CacheStore.getString("SPLASH_ANIMATION_FROM_CACHE")
        if (existingCache.isNotEmpty()) {
            val type = SplashDataListToken().type
            cachedList = Gson().fromJson(existingCache, type)
            
            val params = Bundle().apply {
                // The event is logged whenever the cached string is non-empty, but "value" is
                // added only when the parsed list has entries.
                if (cachedList != null && cachedList!!.size > 0) {
                    putString("value", "list_size=${cachedList!!.size}")
                }
                putString("parent", "splash_cache")
            }
            (weakChannelReference as AnalyticsTracker).logEvent("splash_checks", params)
        }
    } catch (e: Exception) {
        Log.e("SplashAnimationManager", "Error loading cached splash list", e)
        cachedList = null
    }

    val initialDataNullState = if (cachedList == null) {
        if (repository.shouldShowAnimationToday(shouldCheckTnc)) {
            InitialState
        } else {
            NoAnimationState
        }
    } else {
        val validSplashList = ArrayList<SplashData>()
        // One bundle is reused for every entry and every stage event. Keys are overwritten per
        // entry and never cleared, so each event carries the most recent values.
        val params = Bundle()
        
        for (splashData in cachedList!!) {
            params.putString("name", splashData.name)
            if (splashData.animationData != null) {
                params.putString("url", splashData.animationData!!.url)
                params.putString(
                    "value",
                    "s=${splashData.animationData!!.startAnim}&e=${splashData.animationData!!.expiry}&w=${splashData.weekDay}"
                )
            }

            // Entries without animation data are skipped after their name has been written to
            // params.
            val animationData = splashData.animationData ?: continue
            var pastStartTime: Boolean
            var beforeExpiryTime: Boolean
            
            try {
                // The pattern treats 'Z' as a literal, so every timestamp is read in the device's
                // default time zone. The current time is formatted and parsed back so that all
                // three dates go through the same pattern.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                
                val nextDate = dateFormat.format(Calendar.getInstance().time)
                val currentDate = dateFormat.parse(nextDate)
                
                val startDate = dateFormat.parse(animationData.startAnim)
                val expiryDate = dateFormat.parse(animationData.expiry)
                
                if (currentDate != null) {
                    // Both comparisons are strict: a current time equal to the start time does not
                    // count as started. beforeExpiryTime can be true only when pastStartTime is.
                    pastStartTime = currentDate.after(startDate)
                    beforeExpiryTime = pastStartTime && currentDate.before(expiryDate)
                } else {
                    continue
                }
            } catch (e: Exception) {
                Log.e("SplashAnimationManager", "Date parse error", e)
                continue
            }

            if (pastStartTime) {
                if (beforeExpiryTime) {
                    params.putString("parent", "date_check")
                    (weakChannelReference as AnalyticsTracker).logEvent("splash_checks", params)
                    
                    // A weekDay above 0 limits the entry to one Calendar.DAY_OF_WEEK value (field
                    // 7). For example, weekDay 2 passes only on Mondays, since Sunday is 1.
                    if (splashData.weekDay > 0) {
                        var valid = false
                        try {
                            val calendar = Calendar.getInstance()
                            if (calendar.get(7) == splashData.weekDay) {
                                valid = true
                            }
                        } catch (ignored: Exception) {
                        }

                        if (valid) {
                            params.putString("parent", "week_day_check")
                            (weakChannelReference as AnalyticsTracker).logEvent("splash_checks", params)
                            
                            // Entries that fail canShowImpression are left out even after passing
                            // the date and weekday checks.
                            if (repository.canShowImpression(splashData)) {
                                params.putString("parent", "impression_check")
                                (weakChannelReference as AnalyticsTracker).logEvent("splash_checks", params)
                                validSplashList.add(splashData)
                            }
                        }
                    } else if (repository.canShowImpression(splashData)) {
                        params.putString("parent", "impression_check")
                        (weakChannelReference as AnalyticsTracker).logEvent("splash_checks", params)
                        validSplashList.add(splashData)
                    }
                }
            }
        }
        
        // Logged once for the whole list, with params still holding the last entry processed.
        if (validSplashList.isNotEmpty()) {
            params.putString("parent", "user_validdata_check")
            (weakChannelReference as AnalyticsTracker).logEvent("splash_checks", params)
        }

        if (validSplashList.isEmpty()) {
            if (repository.shouldShowAnimationToday(shouldCheckTnc)) InitialState else NoAnimationState
        } else {
            // Only the first element after sorting with SplashComparator(26) is used; any other
            // valid entries are ignored.
            val filteredList = validSplashList.sortedWith(SplashComparator(26)).first()
            if (filteredList.animationData != null) {
                val eventParams = Bundle().apply {
                    putString("start_time", filteredList.animationData!!.startAnim)
                    putString("end_time", filteredList.animationData!!.expiry)
                    putString("url", filteredList.animationData!!.url)
                    putString("anim_type", filteredList.animationData!!.type)
                    
                    val landingData = filteredList.landingData
                    if (landingData != null) {
                        putInt("deeplink", landingData.deeplink)
                        putString("deeplink_value", landingData.deeplinkValue)
                    }
                    // An offerId of -1 or lower is treated as absent, and term_id is left out.
                    if (filteredList.offerId > -1) {
                        putInt("term_id", filteredList.offerId)
                    }
                }
                (weakChannelReference as AnalyticsTracker).logEvent("viewed_splash_animation", eventParams)

                // Count one more impression of this animation and persist the impressions map
                val preferences = repository.sharedPrefsUtil as AppPreferences
                var impressionsMap = preferences.splashAnimImpression
                val splashKey = SplashRepository.buildSplashKey(filteredList)
                
                // A null or empty map is replaced by a new one holding only this key, with a count
                // of 1.
                if (impressionsMap == null || impressionsMap.isEmpty()) {
                    impressionsMap = HashMap()
                    impressionsMap[splashKey] = ImpressionSplashData(1, filteredList.id, filteredList.animationData!!.url)
                } else {
                    val existingImpression = impressionsMap[splashKey]
                    // The count grows only when the stored URL matches the current one. A stored
                    // count of 2 with the same URL becomes 3. A different URL replaces the record
                    // with a count of 1.
                    if (existingImpression != null && existingImpression.url == filteredList.animationData!!.url) {
                        existingImpression.impressionCount += 1
                        existingImpression.animationId = filteredList.id
                    } else {
                        impressionsMap[splashKey] = ImpressionSplashData(1, filteredList.id, filteredList.animationData!!.url)
                    }
                }
                val gson = preferences.contextEditor
                // The whole map is serialized to "splash_anim_impression_new". apply() writes it
                // without waiting for the disk.
                gson.putString("splash_anim_impression_new", AppPreferences.gson.toJson(impressionsMap)).apply()
                
                RemoteAnimation(filteredList, filteredList.animationData!!, filteredList.landingData)
            } else {
                if (repository.shouldShowAnimationToday(shouldCheckTnc)) InitialState else NoAnimationState
            }
        }
    }

    // Maps the decision to navigation. RemoteAnimation and InitialState record today's date
    // through saveSplashAnimationDate; NoAnimationState does not.
    when (initialDataNullState) {
        is RemoteAnimation -> {
            val (splashData, animationData, landingData) = initialDataNullState
            viewModel.splashData = splashData
            viewModel.animationData = animationData
            viewModel.isConfigLoaded = true
            viewModel.landingData = landingData
            
            when (animationData.type) {
                "lottie" -> {
                    navigationChannel.value = ShowLottie(animationData.url, landingData)
                }
                "gif" -> {
                    val url = animationData.url
                    // The flag is true for an original GIF, or when the webp form of the URL
                    // contains "animated_webp". Original GIFs are sent on as their webp URL; any
                    // other URL is passed unchanged.
                    val gifOrWebp = isOriginalGif(url) || toWebpUrl(url).contains("animated_webp", false)
                    val effectiveUrl = if (isOriginalGif(url)) toWebpUrl(url) else url
                    navigationChannel.value = ShowGif(effectiveUrl, gifOrWebp, landingData)
                }
                "image" -> {
                    navigationChannel.value = ShowImage(animationData.url, landingData)
                }
                "video" -> {
                    val preferences = (viewModel.sharedPreferencesUtil as AppPreferences)
                    val urlsToCheck = preferences.splashVideoUrl
                    // A video is shown only when its URL is already in the saved splashVideoUrl
                    // collection. Otherwise, and for unknown types, the flow goes straight to
                    // checkAuthentication.
                    if (urlsToCheck != null && urlsToCheck.contains(animationData.url)) {
                        navigationChannel.value = ShowVideo(animationData.url, landingData)
                    } else {
                        viewModel.checkAuthentication(shouldCheckTnc)
                    }
                }
                else -> {
                    viewModel.checkAuthentication(shouldCheckTnc)
                }
            }
            repository.saveSplashAnimationDate()
        }
        InitialState -> {
            // With no cached animation chosen, the channel gets NoOpState rather than a Show*
            // state.
            navigationChannel.value = NoOpState
            repository.saveSplashAnimationDate()
        }
        NoAnimationState -> {
            // CompletedState is emitted first, and then resumeAfterShortDelay runs in
            // viewModelScope.
            navigationChannel.value = CompletedState
            viewModel.viewModelScope.launch { viewModel.resumeAfterShortDelay() }
        }
    }
}
