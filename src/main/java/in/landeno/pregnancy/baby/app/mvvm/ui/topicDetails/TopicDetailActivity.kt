/*
 * Shows one topic's detail screen. onCreate reads the topic id from the intent, hands it to
 * TopicDetailViewModel and starts the fetch; on the first INITIAL_DATA_LOADED event it fills the
 * view pager from topicItems. Tab selection dims every tab but the chosen one, and a
 * VIEWALL_REDIRECTION broadcast jumps back to the first tab; its receiver is registered in
 * onCreate and unregistered in onDestroy. The toolbar menu opens search or shares the topic,
 * logging analytics through chatClient. Sharing and the follow button do nothing until tagDetail
 * is set.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.topicDetails

import app.analytics.FirebaseAnalyticsUtil
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.databinding.ActivityTopicDetailBinding as TopicDetailBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.feed.TagFeedFragment
import app.callbacks2.ActivityCallback as InjectionContextListener
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonTagDetail
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress.InjectingActivityBase
import `in`.landeno.pregnancy.baby.app.ui.activity.FollowResultCallback
import `in`.landeno.pregnancy.baby.app.ui.activity.SearchActivity
import kotlinx.coroutines.launch
import app.share.ShareContent
import app.share.ShareSnippetSender
import articledetail.AppUtils as ShareSnippetUtil
import app.topic.ReadMoreLayoutListener
import app.topic.TopicDetailViewModel
import app.analytics.params.HomeCardUtils
import java.util.ArrayList
import java.util.HashMap
import app.ui.general.GeneralTabFragment

class TopicDetailActivity: InjectingActivityBase(11) {

    /**
     * Runs at construction, before onCreate; the listener added here fires once the activity has a
     * context, which ComponentActivity provides during super.onCreate.
     */
    init {
        injected = false
        addOnContextAvailableListener(InjectionContextListener(this, 1))
    }

    var shareListener: TagFeedFragment? = null
    var loadListener: TagFeedFragment? = null
    lateinit var binding: TopicDetailBinding
    var tabSelectListener: TagFeedFragment? = null
    var viewCache: HashMap<*, *>? = null
    var adManager: BottomSheetDialog? = null
    var topicItems: ArrayList<TagsWithID>? = null
    var bannerItems: ArrayList<ResponseGeneralData>? = null
    /**
     * Guards the pager setup so that repeated INITIAL_DATA_LOADED events create the adapter only
     * once.
     */
    var hasLoaded = false
    var tagDetail: CommonTagDetail? = null
    val pendingItems = ArrayList<Any>()
    val viewModel: TopicDetailViewModel by viewModels()
    /**
     * Passed to buildQueryParams for search and appended to newTopicPrefix for share analytics;
     * while empty, the share argument is just "new_topic_".
     */
    var searchQuery = ""
    var tagId = 1926
    val animationDelay = 120
    /**
     * Starts with the launching tagId as a string, added in onCreate.
     */
    val loadedTagIds = ArrayList<String>()
    /** Tab fragments by tab key, rebuilt by each topic-detail bind and read on tab reselection. */
    lateinit var generalTabFragmentHashMap: HashMap<String, GeneralTabFragment>

    override fun getLayoutId(): Int = R.layout.activity_topic_detail


    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so it already holds while the base class's onCreate runs;
        // getScreenLayout is read only afterwards.
        screenLayoutEnabled = true
        super.onCreate(savedInstanceState)

        val extras: Bundle? = intent.extras
        // With no extras, tagId keeps its default. Extras without TAG_ID make the !! throw, and a
        // non-numeric value makes parseInt throw NumberFormatException.
        if (extras != null) {
            val input = extras.getString("TAG_ID")!!
            tagId = Integer.parseInt(input)
        }

        binding = getScreenLayout() as TopicDetailBinding
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        viewModel.run {
            this.activity = this@TopicDetailActivity
        }
        loadedTagIds.add("$tagId")
        HomeCardUtils.makeVisible(binding.recyclerList)
        setupLoaderRecyclerView(binding.recyclerList)
        val id = tagId
        // The LiveData must exist before the fetch is launched and before observe, which relies on
        // !! here. A value posted before the observer attaches is still delivered, because
        // LiveData gives an active observer its latest value.
        viewModel.topicDetailLiveData = MutableLiveData()
        viewModel.tagId = id
        viewModel.viewModelScope.launch {
            viewModel.fetchTopicDetail(id)
        }

        viewModel.topicDetailLiveData!!.observe(this) {
            if (it.event == Event.INITIAL_DATA_LOADED) {
                if (!hasLoaded) {
                    adManager = BottomSheetDialog(topicItems?.size, pendingItems)
                    // Keeps two pages on each side of the current one alive.
                    binding.viewPager.setOffscreenPageLimit(2)
                    // A null topicItems yields an empty pager.
                    binding.viewPager.adapter = PagerSubList(supportFragmentManager, topicItems ?: listOf())
                }
                hasLoaded = true
            }
        }

        binding.followButton.setOnClickListener {
            showShareOption()
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {

                // Restyles every tab so that only the selected one is fully opaque.
                highlightTab(tab.position, binding.tabLayout)

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                try {
                    highlightTab(tab.position, binding.tabLayout)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        // From API 26 the receiver is registered as not exported, so broadcasts of this action
        // from other apps do not reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(viewAllReceiver, IntentFilter("VIEWALL_REDIRECTION"), Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(viewAllReceiver, IntentFilter("VIEWALL_REDIRECTION"))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.topic_detail_share_menu, menu)
        return true
    }

    fun showShareOption() {
        // Returns early, without showing the progress bar, while tagDetail is null.
        val detail = tagDetail ?: return
        binding.progressBar.visibility = View.VISIBLE
        FollowResultCallback(this, detail).onClick(binding.captionText)
    }

    val viewAllReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Selecting tab 0 goes through the tab listener, so the highlighting follows.
            binding.tabLayout.getTabAt(0)?.select()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(viewAllReceiver)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        when (id) {
            android.R.id.home -> finish()
            R.id.search -> {
                val params = Bundle()
                params.putString("screen", "TopicDetail")
                // Logs the search click with the screen name and query params, then opens
                // SearchActivity with the mic closed, an empty query and load_result set.
                params.putString("query_param", app.analytics.AnalyticsTracker.buildQueryParams("TopicDetail", searchQuery))
                (chatClient as FirebaseAnalyticsUtil).logEvent("clicked_search_button", params)
                startActivity(Intent(this@TopicDetailActivity, SearchActivity::class.java).apply {
                    putExtra(
                            "IS_MIC_OPEN",
                            false
                    )
                    putExtra("QUERY", "")
                    putExtra(
                            "load_result",
                            true
                    )
                })
            }
            R.id.share -> {
                // Nothing happens while tagDetail is null. Otherwise the topic's texts, ids and
                // image go into a ShareContent, the share is logged with the snippet variant for
                // "topic", and the content is handed to ShareSnippetSender.
                tagDetail?.let { x ->
                    ShareContent().also { y ->
                        y.description = x.description
                        y.metaDescription = x.meta_description
                        y.articleId = x.id
                        y.topicId = x.term_id
                        // A null or empty image leaves imageUrl unset.
                        x.image?.takeIf { it.isNotEmpty()}?.let { y.imageUrl = x.image }
                        y.contentType = "Topic"
                        // The !! on this result throws if no values come back for "topic".
                        val i = ShareSnippetUtil.getShareTextIconValues(
                                "topic"
                        )
                        (chatClient as FirebaseAnalyticsUtil).trackShareWithSnippet(
                                "topic_detail_page",
                                "tag_detail_page",
                                "Topic",
                                "na",
                                x.term_id,
                                "",
                                "na",
                                "na",
                                i!!.snippet_variant,
                                newTopicPrefix + searchQuery,
                                0
                        )
                        ShareSnippetSender(
                                this,
                                "topic",
                                this.chatClient,
                                true,
                                y
                        ).loadSnippet()
                    }
                }
            }
            else -> return super.onOptionsItemSelected(item)
        }
        // Handled items also return the superclass result rather than true.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returns "" when tagDetail or its description is null.
     */
    fun getTopicDescription() = if (tagDetail?.description != null) tagDetail!!.description else ""

    /**
     * The topic's name (CommonTagDetail has no other title), or "" before tagDetail is set; the
     * feed fragment's empty-state and search texts are built from it.
     */
    fun getTopicTitle(): String = tagDetail?.name ?: ""

    fun animateText(tv: TextView, maxLines: Int, expandedText: String, isFirst: Boolean) {
        // The first call saves the full text in tv.tag, and later calls leave it unchanged; each
        // call still adds another global layout listener.
        if (tv.tag == null) {

            tv.tag = tv.text
        }
        tv.viewTreeObserver.addOnGlobalLayoutListener(
                ReadMoreLayoutListener(
                        tv,
                        maxLines,
                        expandedText,
                        this,
                        isFirst
                )
        )
    }

    fun highlightTab(tabPosition: Int, layout: TabLayout) {
        try {
            // Example: with 3 tabs and tabPosition 1, the alphas are 0.4, 1 and 0.4, all with
            // black text.
            for (i in 0 until layout.tabCount) {
                if (layout.getTabAt(i) != null) {
                    // A tab without a custom view makes the !! throw; the catch records the
                    // exception and leaves the remaining tabs unstyled.
                    val customView = layout.getTabAt(i)!!.customView!!
                    val textView =
                            customView.findViewById<TextView>(R.id.tabTv)
                    textView.setTextColor(resources.getColor(R.color.black))
                    if (i == tabPosition) {

                        textView.alpha = 1f
                    } else {
                        textView.alpha = 0.4f
                    }
                }

            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Joined with searchQuery to form one argument of the share analytics call.
     */
    val newTopicPrefix = "new_topic_"

    companion object {
        // Callers read this only as a class-load marker (as ContestDetailActivity.defaultValue).
        const val NONE_ID = 0
    }
}
