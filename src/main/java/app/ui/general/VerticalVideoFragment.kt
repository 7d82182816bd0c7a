/*
 * Shows a vertical video player page configured by a VerticalVideoData passed in the "value"
 * argument. initViews reads that object into contentId, swipeEnabled and hasVideoId. When a video
 * id is present it sets up a vertical ViewPager2 with a PlayerAdapter; otherwise it posts an
 * analytics map for contentId through notificationRepository with a MultiCallbackHandler. onCreate
 * switches the window to fullscreen, and onCreateView sets this fragment as stripScreenProvider
 * and turns on usesDataBinding before calling the base class. Exceptions during setup are recorded
 * to Crashlytics instead of propagating.
 */
package app.ui.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import app.callbacks6.MultiCallbackHandler
import app.velnorex.ui.StripFragment
import app.databinding.ViewVideoMainPagerBinding
import callbacks.ActivityCallbacks
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.data.models.VerticalVideoData
import `in`.landeno.pregnancy.baby.app.ui.adapter.PlayerAdapter

class VerticalVideoFragment : StripFragment(), ActivityCallbacks {
    lateinit var playerAdapter: PlayerAdapter
    lateinit var verticalVideoData: VerticalVideoData
    var hasVideoId: Boolean = false
    lateinit var binding: ViewVideoMainPagerBinding
    val items = ArrayList<CommonFeedV2Outer>()
    var contentId: String = ""
    var contentIds: List<String> = emptyList()
    var swipeEnabled: Boolean = true

    override fun getLayoutId(): Int {
        return R.layout.view_video_main_pager
    }

    override fun initViews() {
        try {
            binding = fragmentBinding as ViewVideoMainPagerBinding

            // Without a "value" argument nothing is configured: verticalVideoData stays
            // uninitialized, and neither the adapter nor the request is set up.
            if (arguments?.getSerializable("value") != null) {
                verticalVideoData = arguments?.getSerializable("value") as VerticalVideoData
                contentId = verticalVideoData.content_id
                swipeEnabled = verticalVideoData.isSwipe

                // A video id counts only when it is non-null and non-empty, so "" gives false.
                hasVideoId = verticalVideoData.video_id != null
                        && verticalVideoData.video_id.length > 0

                if (hasVideoId) {
                    verticalVideoData.video_id
                    hasVideoId = true
                } else {
                    hasVideoId = false
                }
                if (contentId.contains(",", false)) {
                    // A comma-separated contentId such as "a,b" becomes ["a", "b"]; one without
                    // commas leaves contentIds empty.
                    contentIds = contentId.split(",").toMutableList()
                    for (temp in contentIds) {
                    }
                }

                if (hasVideoId) {
                    initPlayerAdapter()
                } else {
                    try {
                        notificationRepository
                            .postMapB(buildAnalyticsMap(contentId), MultiCallbackHandler(this, 16))
                    } catch (ex: Exception) {
                        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex)
                    }
                }
            }
        } catch (ex: Exception) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = activity!!.window!!
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
    }

    override fun getStripData(): StripData {
        val stripData = StripData()
        stripData.screenName = VerticalVideoFragment::class.java.getSimpleName()
        stripData.sharedPreferences = stripDataRepository
        stripData.isFromlogin = false
        return stripData
    }

    fun initPlayerAdapter() {
        try {
            // On the first call with a video id, one empty CommonFeedV2Outer is added so the
            // adapter has a single page. Later calls reuse the existing items.
            if (hasVideoId && items.size == 0) {
                items.add(CommonFeedV2Outer())
                playerAdapter = PlayerAdapter(
                    this, items, 0,
                    verticalVideoData,
                    hasVideoId
                )
            } else {
                playerAdapter = PlayerAdapter(
                    this, items, 0,
                    verticalVideoData,
                    hasVideoId
                )
            }
            binding.pager.orientation = ViewPager2.ORIENTATION_VERTICAL
            binding.pager.adapter = playerAdapter
            // Touch paging is switched off here, whatever swipeEnabled holds.
            binding.pager.isUserInputEnabled = false
        } catch (e: Exception) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun buildAnalyticsMap(str: String): HashMap<String?, String?> {
        val hashMap: HashMap<String?, String?> =
            HashMap<String?, String?>()
        hashMap.put("id", str)
        hashMap.put("content_type", "article")
        hashMap.put("source_logic", "vertical_video")
        // verticalVideoData must already be set, as initViews does, or reading this lateinit
        // property throws. For contentId "7" with swipe on, the map holds id "7", content_type
        // "article", source_logic "vertical_video", the medium and isSwipe "true".
        hashMap.put("hit_source", verticalVideoData.medium)
        hashMap.put("isSwipe", this.swipeEnabled.toString())
        return hashMap
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // Both flags are assigned before super.onCreateView runs, so they are in place during that
        // call.
        stripScreenProvider = this
        usesDataBinding = true
        return super.onCreateView(layoutInflater, viewGroup, bundle)
    }
}
