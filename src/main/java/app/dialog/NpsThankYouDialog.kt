/*
 * A dialog that runs in one of two modes, and the constructor used picks the mode. The
 * one-argument constructor sets mode 0, which shows the NPS thank-you card. The four-argument
 * constructor sets mode 1, which wires the two controls of the custom username layout. Three
 * untyped fields carry each mode's data, and onCreate casts them back to the types that mode
 * expects, so what is stored in them must match the mode.
 */
package app.dialog

import app.analytics.FirebaseAnalyticsUtil
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import app.databinding.DialogCustomUsernameBinding
import app.jobs.ResourceUtil
import app.component.SingletonComponentImpl
import app.launch.AppEntryPoint
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.data.models.ThankyouDataNPS
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.ActionClickListener
import app.ui.general.UsernameDialogClickListener
import app.helpers.ServiceLocator
import databinding.AppRatingThankyouDialogBinding

class NpsThankYouDialog : Dialog {
    // Selects which of the two dialog variants this instance shows
    val action: Int
    /**
     * Mode 0 leaves thankYouData, firebaseAnalyticsUtil and binding null. A caller must assign all
     * three before the dialog is created, because onCreate casts and dereferences each of them.
     */
    constructor(context: Context): super(context) {
        action = 0
    }
    @JvmField
    var thankYouData: Any? = null
    var firebaseAnalyticsUtil: Any? = null
    @JvmField
    var binding: Any? = null

    constructor(
        context: Context,
        fragmentManager: androidx.fragment.app.FragmentActivity,
        tabKey: String,
        footerInputBinding: DialogCustomUsernameBinding
    ) : super(context) {
        // Mode 1 stores the activity, the tab key string and the username binding in the generic
        // fields. onCreate reads back only binding, as a DialogCustomUsernameBinding.
        action = 1
        this.thankYouData = fragmentManager
        this.firebaseAnalyticsUtil = tabKey
        this.binding = footerInputBinding
        (ServiceLocator.getEntryPoint(context, AppEntryPoint::class.java) as SingletonComponentImpl).getCache()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        when (action) {
            0 -> {
                // Both branches call super.onCreate before touching any views.
                super.onCreate(savedInstanceState)
                val binding = this.binding as AppRatingThankyouDialogBinding?
                val map =
                    ResourceUtil.bundleTwoStrings("screen_name", "home", "parent", "nps_rating_thanks")
                (firebaseAnalyticsUtil as FirebaseAnalyticsUtil).logEvent("viewed_popup", map)
                // icon is asserted non-null. An empty icon string skips image loading and leaves
                // the image view as the layout defines it.
                val thankYouNps = this.thankYouData as ThankyouDataNPS
                if (thankYouNps.icon!!.isNotEmpty()) {
                    HomeCardUtils.loadImageAny(binding!!.thankyouImg, thankYouNps.icon)
                }
                binding!!.thankyouTv.text = thankYouNps.heading
                binding.thankYouSubheadingTv.text = thankYouNps.subHeading
                binding.ivCross.setOnClickListener(ActionClickListener(this, 23))
            }
            else -> {
                super.onCreate(savedInstanceState)
                val binding = this.binding as DialogCustomUsernameBinding
                // One listener class serves both controls, told apart by codes 0 for the button
                // and 1 for the image view.
                binding.button.setOnClickListener(UsernameDialogClickListener(this, 0))
                binding.imageView.setOnClickListener(UsernameDialogClickListener(this, 1))
            }
        }

    }
}
