/*
 * Binds a four-button referral share card, where each button passes a channel name to
 * startReferral. startReferral writes false to a popup preference flag, logs the tapped button,
 * turns the channel into a UTM query string and launches a LazyViewModel coroutine that shares the
 * referral. bindDataView stores the context, screen name, analytics helper and preferences on the
 * holder, and startReferral reads them from those fields. If a field is null, its step is skipped.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import kotlinx.coroutines.launch
import app.analytics.FirebaseAnalyticsUtil
import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ViewReferralLinkBinding
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import preferences.PreferenceHelper
import app.prefs.SharedPreferencesUtil
import prefs.SharedPreferencesUtilImpl
import viewmodels.LazyViewModel

class ReferralLinkViewHolder(val binding: ViewReferralLinkBinding) :
    RecyclerView.ViewHolder(binding.root) {

    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    var firebaseConfig: FirebaseConfig? = null
    var context: Context? = null
    var screenName=""
    var sharedPreferencesUtil: SharedPreferencesUtil? = null

    fun bindDataView(
        data: ResponseGeneralData,
        context: Context,
        screenName: String,
        firebaseConfig: FirebaseConfig?,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil?,
        sharedPreferencesUtil: SharedPreferencesUtil
    ) {
        this.firebaseConfig = firebaseConfig
        this.context = context
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.screenName=screenName

        this.sharedPreferencesUtil = sharedPreferencesUtil

        // The button-to-channel mapping is: first is whatsapp, second is instagram, third is
        // facebook, fourth is more.
        binding.cardFourth.setOnClickListener{

            startReferral("more")
        }
        binding.cardFirst.setOnClickListener {

            startReferral("whatsapp")
        }
        binding.cardSecond.setOnClickListener {

            startReferral("instagram")
        }
        binding.cardThird.setOnClickListener {

            startReferral("facebook")
        }
    }

    private fun startReferral(sourceType: String) {
        // Runs only when preferences were bound, and writes through the concrete
        // SharedPreferencesUtilImpl type.
        sharedPreferencesUtil?.let {
            PreferenceHelper.putBoolean(it as SharedPreferencesUtilImpl, "ReferralPopUpNot", false)
        }
        // Example: "more" gives utm_medium=other rather than "more". Any unlisted channel gives an
        // empty string.
        val utmStart = when (sourceType) {
            "whatsapp" -> "utm_source=referral_screen&utm_medium=whatsapp"

            "instagram" -> "utm_source=referral_screen&utm_medium=instagram"

            "facebook" -> "utm_source=referral_screen&utm_medium=facebook"

            "more" -> "utm_source=referral_screen&utm_medium=other"

            else -> ""
        }

        // An exception from the analytics call goes to Crashlytics, so the share below still runs.
        try {
            val bundle = Bundle()
            bundle.putString("cta", sourceType)
            bundle.putString("screen_name", screenName)
            bundle.putString("query_params", "")
            bundle.putString("user_type", "")
            firebaseAnalyticsUtil?.sendEvent("clicked_button_in_referral", bundle)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // Without a bound context nothing is shared. Each tap builds a new LazyViewModel carrying
        // that tap's UTM string.
        context?.let {
            val viewModel = LazyViewModel(it, utmStart)
            viewModel.scope.launch { viewModel.shareReferral() }
        }
    }
}
