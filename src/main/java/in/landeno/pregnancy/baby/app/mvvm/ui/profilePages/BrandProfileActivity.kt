/*
 * Shows a brand's profile screen. It reads the profile id and a deeplink query from the launching
 * intent, then observes two live data streams of a shared view model through BrandProfileObserver.
 * The basic profile fetch starts only when the view model has no pending live data yet, so an
 * activity recreated with the same view model observes the earlier request instead of starting
 * another. The stored deeplink value is passed on by trackEvent into analytics parameters and by
 * openDeeplink into the next screen. refreshTabAt reads tabsModels and tabFragments, which are
 * public and are not assigned within this class.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.glide.BaseMyloActivity
import app.dates.CommonUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityBrandProfileBinding
import app.feed.CommunityFeedFragment
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommunityTabsModel
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import app.profile.listeners.BrandProfileObserver
import app.profile.listeners.SharedDataViewModel
import app.profile.listeners.TabPagerAdapter

@AndroidEntryPoint
class BrandProfileActivity : BaseMyloActivity() {

    /**
     * Holds the query_params extra, or the deeplink_value extra when that is empty; an empty
     * string means no deeplink, and trackEvent checks for that.
     */
    private var deeplinkValue: String = ""
    lateinit var binding: ActivityBrandProfileBinding
    var profileId = 3675343
    var profileName: String = ""
    var tabsModels: ArrayList<CommunityTabsModel>? = null
    lateinit var profileHelper: TabPagerAdapter
    var tabFragments: HashMap<String, Fragment>? = null
    var profilePageAdapter: ProfilePageAdapter? = null

    override fun hideProgressBar() {
        binding.loadingLayout.container.visibility = View.GONE
    }

    override fun showProgressBar() {
        binding.loadingLayout.container.visibility = View.VISIBLE
    }

    override fun getLayoutId(): Int =R.layout.activity_brand_profile

    private val viewModel by viewModels<SharedDataViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast holds only while getLayoutId returns the brand profile layout.
        binding = dataBinding as ActivityBrandProfileBinding
        val extras = intent.extras
        if (extras != null) {
            // Passing the field as the default keeps its initial value when the extra is absent.
            profileId = extras.getInt("profile_id", profileId)
            deeplinkValue = extras.getString("query_params", "")
            if (deeplinkValue == "") deeplinkValue = extras.getString("deeplink_value", "")
            extras.getString("previous_screen", "")
        }
        viewModel.liveData.observe(this, BrandProfileObserver(
            this, 0))

        // The basic profile is requested only once per view model
        val profileViewModel = viewModel
        // Copied into a local so the coroutine fetches the id read here, even if the field changes
        // later.
        val requestedProfileId = profileId
        if (profileViewModel.pendingLiveData == null) {
            // Assigned before the launch so the observe call below always finds it non-null on
            // this first pass.
            profileViewModel.pendingLiveData = MutableLiveData()
            profileViewModel.viewModelScope.launch {
                profileViewModel.fetchBasicProfile(requestedProfileId)
            }
        }
        // Registered on every onCreate, whether or not a fetch was launched just now, so a
        // recreated activity still gets the result.
        profileViewModel.pendingLiveData?.observe(this, BrandProfileObserver(
            this, 1))


        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.setHasFixedSize(true)
        profilePageAdapter = ProfilePageAdapter(
            this, preferenceManager, chatClient, notificationRepository, "brand_profile_page", "BrandProfileActivity")

        // The adapter keeps only a weak reference, so it does not hold the activity alive.
        profilePageAdapter!!.activity = WeakReference(this)
        profilePageAdapter!!.setFirebaseConfig(firebaseConfig)
        binding.recyclerView.adapter = profilePageAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    fun refreshTabAt(position: Int) {
        // Positions at or past the list size are ignored, and only tabType 1 triggers a reload.
        if (tabsModels != null && position < tabsModels!!.size) {
            val tabsModel = tabsModels!![position]
            when (tabsModel.tabType) {
                1 -> {
                    if (tabFragments!![tabsModel.key] != null) {
                        (tabFragments!![tabsModel.key] as CommunityFeedFragment?)!!.loadIfPending()
                    }
                }
            }
        }
    }

    /**
     * Example: with an empty deeplinkValue the event carries only name and profile_id; otherwise
     * it also carries the trimmed query_params and, when present, ad_params.
     */
    fun trackEvent(eventName: String) {
        val bundle = Bundle()
        bundle.putString("name", profileName)
        bundle.putString("profile_id", profileId.toString())
        val paramsBundle = Bundle()
        if (deeplinkValue.isNotEmpty()) {
            paramsBundle.putString("query_params", CommonUtils.trimQueryParams(deeplinkValue, true))
            val adParams = CommonUtils.filterAdParams(deeplinkValue)
            if (adParams.isNotEmpty()) {
                paramsBundle.putString("ad_params", adParams)
            }
        }
        paramsBundle.putAll(bundle)
        CommonUtils.sendAnalyticsEvent(this, chatClient, preferenceManager, "brand_profile_page", eventName, paramsBundle)
    }

    /**
     * The parameter shadows the field, so this.deeplinkValue below is the activity's own stored
     * value. Any exception while building or starting the intent is caught and ignored, and the
     * user stays on this screen.
     */
    fun openDeeplink(deeplink: String, deeplinkValue: String?) {
        try {
            val deeplinkModel = ResponseListHomeBannerCardsDetails()
            deeplinkModel.deeplink = deeplink
            deeplinkModel.deeplink_value = deeplinkValue
            deeplinkModel.previousScreenName = "brand_profile_page"
            deeplinkModel.deeplinkExtraValue = this.deeplinkValue
            val deepLinkIntent: Intent = DeeplinkHandler(this).getIntent(deeplinkModel)
            startActivity(deepLinkIntent)
        } catch (ignored: Exception) {
        }
    }

    companion object {
        // Class-init marker that BrandProfileObserver reads (as the markers of the other activities).
        const val DEFAULT_FLAG = 0
    }
}
