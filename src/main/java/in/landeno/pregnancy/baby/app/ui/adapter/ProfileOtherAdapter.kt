/*
 * RecyclerView adapter that shows the profile tab's "more" rows from a list of innerItem and turns
 * a tap on a row into a deeplink launch plus an analytics event. onCreateViewHolder inflates a row
 * binding, onBindViewHolder passes the item and its position to bindView, and bindView fills the
 * texts, icon and divider and attaches the click handler. handleItemClick chooses a deeplink
 * target, starts it on the held activity and then logs the click. Every field is shared with the
 * inner holder and is set only by the secondary constructor. That constructor must therefore be
 * used before the adapter is attached, since getItemCount and onBindViewHolder unwrap the list
 * with !!.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import app.prefs.AppPreferences
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemProfileTabMoreBinding
import app.tracker.CacheStore
import com.google.gson.Gson
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.innerItem
import `in`.landeno.pregnancy.baby.app.data.models.remoteConfig.HomeTabsItem
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.ProfileTabActivity
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import preferences.PreferenceHelper
import app.prefs.SharedPreferencesUtil
import com.google.gson.reflect.TypeToken
import app.analytics.params.HomeCardUtils

class ProfileOtherAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The inner view holder reads these fields directly. For that reason, context, activity,
     * sharedPreferencesUtil and firebaseAnalyticsUtil are in effect the holder's dependencies too.
     */
    var context: Context? = null
    var list: ArrayList<innerItem>? = null
    var sharedPreferencesUtil: SharedPreferencesUtil? = null
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    var activity: Activity? = null
    /**
     * This value is sent unchanged as "section_name" in every click event.
     */
    var sectionName: String = ""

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

    /**
     * Only ProfileTabMoreViewHolder is bound. That is the only type onCreateViewHolder ever
     * creates, whatever the viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProfileTabMoreViewHolder) {
            val centerBenefitListing: innerItem = list!![position]!!
            // The position is passed on so that bindView can hide the divider on the last row.
            holder.bindView(centerBenefitListing,position)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // attachToParent is false because RecyclerView adds the row view itself.
        val binding =
            ItemProfileTabMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProfileTabMoreViewHolder(binding)
    }

    inner class ProfileTabMoreViewHolder(val binding: ItemProfileTabMoreBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bindView(
            data: innerItem,position: Int
        ) {

            binding.titleText.text = data.heading
            binding.subtitleText.text = data.subHeading

            // The caption is shown only for a non-null, non-empty value. Both branches set the
            // visibility so that a recycled holder does not keep the previous row's state.
            if (data.value != null && data.value!!.isNotEmpty()) {
                binding.captionText.visibility = View.VISIBLE
                binding.captionText.text = data.value
            } else {
                binding.captionText.visibility = View.GONE
            }

            // check if item is update card (deeplink 1001)
            val isUpdateCard = (data.deeplink == "1001")

            // An update card replaces the item's own heading, subheading and icon with local
            // resources. If the adapter context is null, getString is skipped and both texts are
            // cleared.
            if (isUpdateCard) {
                // set update card icon
                binding.iconView.setImageDrawable(itemView.context.getDrawable(R.drawable.ic_update_app))
                // set special text for update card
                binding.titleText.text = context?.getString(R.string.update_profile_tab_heading)
                binding.subtitleText.text = context?.getString(R.string.update_profile_tab_subheading)
            } else {
                // normal card - load icon
                HomeCardUtils.loadImageAny(binding.iconView, data.icon)
            }

            // Each bind replaces the listener, so a recycled holder always acts on the item it
            // currently shows.
            binding.rootLayout.setOnClickListener { view: View -> onItemClick(data, this@ProfileOtherAdapter, view) }

            // check if last item
            if (position == list!!.size - 1) {
                // The divider is hidden only on the last row; with 4 items, only position 3. Every
                // other row shows it again, because holders are reused.
                HomeCardUtils.makeGone(binding.dividerView)
            } else {
                HomeCardUtils.makeVisible(binding.dividerView)
            }
        }

        /**
         * Clicks are passed straight to handleItemClick, with the adapter given explicitly.
         */
        fun onItemClick(data: innerItem, adapter: ProfileOtherAdapter, view: View) {

            handleItemClick(data, adapter, view)

        }

        /**
         * Navigation always runs first and the analytics event last, on every branch including the
         * update card.
         */
        private fun handleItemClick(
            data: innerItem,
            adapter: ProfileOtherAdapter,
            view: View
        ) {

            // if deeplink is update
            if (data.deeplink == "1001") {

                // trigger update
                if (activity is HomeActivity) {
                    (activity as HomeActivity).onAppUpdateYes()
                } else {
                    // Outside HomeActivity, the update request is stored under "UpdateFromProfile"
                    // and ProfileTabActivity is finished. The cast throws if the preferences
                    // object is not an AppPreferences.
                    sharedPreferencesUtil?.let {
                        PreferenceHelper.setBoolean(
                            it as AppPreferences,
                            "UpdateFromProfile",
                            true
                        )
                    }
                    // finish profile tab
                    if (activity is ProfileTabActivity) {
                        (activity as ProfileTabActivity).finish()
                    }
                }

            } else {
                // The landing tab is recorded as "profile" before navigating, but only when the
                // host is HomeActivity.
                if (activity is HomeActivity) {
                    (sharedPreferencesUtil!! as AppPreferences).setLandingPage("profile")
                    (sharedPreferencesUtil!! as AppPreferences).setLastLandingTab("profile")
                }

                // A coins link is sent to deeplink 74 only if the cached home tabs include a
                // "coins" tab.
                if (data.deeplink == "74" && data.deeplinkValue != null && data.deeplinkValue == "coins") {

                    // The cached "home_tabs" JSON is read here. Gson returns null for a null
                    // string, and the null check below handles that case.
                    val cacheStore = CacheStore.getInstance(adapter.context)
                    val jsonResult = cacheStore.getString("home_tabs")

                    val setVipApiListType = object : TypeToken<ArrayList<HomeTabsItem>>() {}.type

                    val homeTabsList: ArrayList<HomeTabsItem>? =
                        Gson().fromJson<ArrayList<HomeTabsItem>>(jsonResult, setVipApiListType)

                    // check if "coins" value exists in home_tabs cache
                    var isCoinsExists = false
                    // The loop stops at the first tab whose value equals "coins". An empty or
                    // missing list leaves the flag false.
                    if (null != homeTabsList && homeTabsList.size > 0) {
                        for (homeItem in homeTabsList) {
                            if ("coins" == homeItem.value) {
                                isCoinsExists = true
                                break
                            }
                        }
                    }

                    // If the coins tab exists, deeplink 74 opens unchanged and the profile tab is
                    // closed. Otherwise the same value is opened under deeplink "71", and the
                    // profile tab stays open.
                    if (isCoinsExists) {
                        // coins tab exists: open the deeplink as it is
                        val item = ResponseListHomeBannerCardsDetails()
                        item.deeplink = data.deeplink
                        item.deeplink_value = data.deeplinkValue
                        val intent: Intent? =
                            DeeplinkHandler(adapter.activity).getDeeplinkIntent(item)
                        if (intent != null) {
                            adapter.activity?.startActivity(intent)
                        }
                        // finish profile tab
                        if (activity is ProfileTabActivity) {
                            (activity as ProfileTabActivity).finish()
                        }
                    } else {
                        // otherwise open deeplink 71 with the same value
                        val item = ResponseListHomeBannerCardsDetails()
                        item.deeplink = "71"
                        item.deeplink_value = data.deeplinkValue
                        val intent: Intent? =
                            DeeplinkHandler(adapter.activity).getDeeplinkIntent(item)
                        if (intent != null) {
                            adapter.activity?.startActivity(intent)
                        }
                    }
                } else {
                    // Any other deeplink passes straight through. When DeeplinkHandler returns no
                    // intent, nothing is started, but the click is still logged.
                    val item = ResponseListHomeBannerCardsDetails()
                    item.deeplink = data.deeplink
                    item.deeplink_value = data.deeplinkValue
                    val intent: Intent? = DeeplinkHandler(adapter.activity).getDeeplinkIntent(item)
                    if (intent != null) {
                        adapter.activity?.startActivity(intent)
                    }
                }
            }

            // The event always carries card_name, screen_name, parent and section_name. The
            // deeplink keys are added only when they are non-null.
            val bundle = Bundle()
            bundle.putString(
                "card_name",
                data.heading
            )
            bundle.putString("screen_name", "profile")
            bundle.putString("parent", "profile")
            bundle.putString("section_name", sectionName)
            if (data.deeplink != null) {
                bundle.putString("deeplink", data.deeplink)
            }
            if (data.deeplinkValue != null) {
                bundle.putString("deeplink_value", data.deeplinkValue)
            }
            // Logging needs AnalyticsTracker. Any other implementation fails the cast and
            // throws.
            firebaseAnalyticsUtil?.let {
                (it as AnalyticsTracker).logEvent("clicked_card_in_profile_tab", bundle)
            }
        }
    }

    override fun getItemCount(): Int {
        // This relies on list having been set by the secondary constructor; if it is null, the !!
        // throws.
        return list?.size!!
    }
}
