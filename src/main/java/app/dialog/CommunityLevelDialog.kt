/*
 * Shows the community level popup. onCreate starts a looping badge animation, logs that the popup
 * was viewed, fills in the level image and label, and hands the two tappable views to
 * CommunityLevelClickListener with types 0 and 1. The caller must assign binding, level and both
 * helpers before the dialog is created, since onCreate reads each of them and lateinit or !!
 * access throws when one is missing.
 */
package app.dialog

import app.analytics.FirebaseAnalyticsUtil
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.databinding.PopupCommunityLevelBinding
import app.pip.AnimationEndCallback
import com.airbnb.lottie.LottieDrawable
import extensions.loadImageAny
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommunityLevel
import javax.inject.Inject
import app.prefs.SharedPreferencesUtil

class CommunityLevelDialog(context: Context
) : Dialog(context) {

    var level: CommunityLevel? = null
    lateinit var binding: PopupCommunityLevelBinding
    var activity: FragmentActivity? = null
    @Inject
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    @Inject
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val community = level
        binding.apply {
            animationView.repeatMode = LottieDrawable.RESTART
            // RESTART mode with a repeat count of Int.MAX_VALUE keeps the badge animation
            // replaying for as long as the popup stays open.
            animationView.repeatCount = Int.MAX_VALUE
            animationView.setAnimation(R.raw.badge_popup)
            animationView.addLottieOnCompositionLoadedListener(AnimationEndCallback(this@CommunityLevelDialog, 4))

            val bundle = Bundle()
            bundle.putString("screen_name", "community")
            bundle.putString("query_params", "?inApp=true")
            bundle.putString("user_type", if(sharedPreferencesUtil.getShopUserType() == "A") "App 1" else "App 2")
            bundle.putString("parent", "community_levelling")
            bundle.putString("popup_type", "community_levelling")
            firebaseAnalyticsUtil.logEvent("viewed_popup", bundle)

            binding.ivLottieForeground.loadImageAny(community!!.levelImage)

            // The label joins the localized level word from the activity's resources with the
            // level number; for example, level 3 gives that word followed by " 3".
            binding.textView21myfeed.text = "${activity?.resources?.getString(R.string.level)} ${community.level}"
            animationView.addAnimatorListener(EmptyAnimatorListener(0))
            binding.llLabel.setOnClickListener(
                CommunityLevelClickListener(this@CommunityLevelDialog, 0))
            binding.feedIconLabel.setOnClickListener(
                CommunityLevelClickListener(this@CommunityLevelDialog, 1))
        }
    }
}
