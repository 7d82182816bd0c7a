/*
 * Shows a list of profile-tab items, each with a caption and icon, and opens the item's deeplink
 * when its card is tapped. The secondary constructor stores the activity, analytics helper, list
 * and section name, and the inner view holder reads them directly when bound and when clicked. A
 * tap first tries to start the deeplink intent and then logs analytics, adding a tool-click event
 * for a fixed set of tool names.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ItemProfileTabStoreCommunityBinding
import app.analytics.params.HomeCardUtils
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.innerItem
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler

/**
 * The no-argument constructor leaves list null, so getItemCount fails until list is assigned. The
 * secondary constructor fills every field.
 */
class ProfileStoreCommunityAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var context: Context? = null
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    var activity: Activity? = null
    var sharedPreferencesUtil: SharedPreferencesUtil? = null
    var sectionName = ""
    var list: ArrayList<innerItem>? = null

    constructor(
        activity: Activity,
        context: Context,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        list: ArrayList<innerItem>,
        sectionName: String
    ) : this() {
        this.context = context
        this.activity = activity
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.list = list
        this.sectionName = sectionName
    }

    override fun getItemCount(): Int {
        return list!!.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder returns this holder type for every viewType, so the check passes at
        // each position.
        if (holder is ProfileTabStoreCommunityViewHolder) {
            var itemholder = holder as ProfileTabStoreCommunityViewHolder
            itemholder?.bindView(list!!.get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemProfileTabStoreCommunityBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProfileTabStoreCommunityViewHolder(binding)
    }

    /**
     * Declared inner so that bindView and the click listener can read the adapter's activity,
     * firebaseAnalyticsUtil and sectionName.
     */
    inner class ProfileTabStoreCommunityViewHolder(val binding: ItemProfileTabStoreCommunityBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
            fun bindView(data: innerItem){
                binding.captionText.setText(data.name)
                HomeCardUtils.loadImageAny(
                    binding.ivIcon,
                    data.icon
                )
                binding.cardView.setOnClickListener {
                    // Only deeplink, deeplink_value and previousScreenName are filled before
                    // DeeplinkHandler builds the intent. A null intent starts nothing, but the
                    // analytics below are still logged.
                    val details = ResponseListHomeBannerCardsDetails()
                    details.deeplink = data.deeplink
                    details.deeplink_value = data.deeplinkValue
                    details.previousScreenName = "profile"
                    val intent = DeeplinkHandler(activity).createIntent(details)
                    if (intent != null) {
                        activity?.startActivity(intent)
                    }

                    val bundle = Bundle()
                    bundle.putString("card_name", data.name)
                    bundle.putString("screen_name", "profile")
                    bundle.putString("parent", "profile")
                    bundle.putString("section_name", sectionName)
                    // Deeplink keys are added only when present, so the event carries between four
                    // and six keys.
                    if (data.deeplink != null) {
                        bundle.putString("deeplink", data.deeplink)
                    }
                    if (data.deeplinkValue != null) {
                        bundle.putString("deeplink_value", data.deeplinkValue)
                    }
                    firebaseAnalyticsUtil?.logEvent("clicked_card_in_profile_tab", bundle)

                    // Tool cards also report a tool click; the weekly tracker is reported as the growth tracker
                    if (listOf(
                            "Ovulation Calendar",
                            "Mamasutra",
                            "Pregnancy Calendar",
                            "Weekly Tracker",
                            "Baby Diet Chart"
                        ).contains(data.nameEn?.trim())
                    ) {
                        // List membership uses the trimmed nameEn, but the renaming test and the
                        // name sent use nameEn as it stands. "Mamasutra" is sent unchanged with
                        // screen "profile".
                        firebaseAnalyticsUtil?.trackToolClick(
                            if (data.nameEn == "Weekly Tracker") "Growth Tracker" else data.nameEn,
                            "profile"
                        )
                    }
                }
            }


    }

}
