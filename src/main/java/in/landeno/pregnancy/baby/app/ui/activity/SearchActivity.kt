/*
 * Runs the app's search screen: a query box, a floating suggestions fragment, a tabbed pager of
 * result fragments and a voice-input bottom sheet. onCreate reads intent extras to choose normal
 * or snippet mode, builds the tabs, picks the starting tab, and then either searches at once or
 * focuses the query box. Typed or spoken text is held in queryText, and performSearch sends it to
 * notificationRepository through a ResponseHandler. Returned Search lists are split per tab by
 * resultsForTab and collectResults. A tapped result goes through openSearchItem to openDeeplink,
 * which builds a banner object and lets DeeplinkHandler turn it into an intent; the companion's
 * start methods set the extras that onCreate reads.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.Manifest
import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView

import com.skyfishjy.library.RippleBackground

import callbacks.ActivityCallbacks

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.CommonFileV2
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.GlideImageModel
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.data.models.searchnew.Search
import `in`.landeno.pregnancy.baby.app.data.models.searchnew.SearchItem
import `in`.landeno.pregnancy.baby.app.data.models.searchnew.SearchStrip
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.MultiplexTextWatcher
import `in`.landeno.pregnancy.baby.app.ui.adapter.search.SearchCallback
import `in`.landeno.pregnancy.baby.app.ui.adapter.search.SearchMarker
import `in`.landeno.pregnancy.baby.app.ui.adapter.search.TabNamed
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.cart.BaseActivity
import app.callback.ResponseHandler
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.ActivitySearchBinding
import app.analytics.AnalyticsTracker
import app.dispatch2.DeferredCall
import app.dispatch2.DispatchRunnable
import app.dispatch9.TaskDispatcher
import app.helpers2.SharedHelpers
import app.jobs.ResourceUtil
import app.notifications.cache.NotificationCacheManager
import app.prefs.AppPreferences
import app.profile.listeners.TabPagerAdapter
import app.ui.general.SearchFragment
import app.ui.speech.SpeechResultsListener
import data.cache.CacheEntry
import search.ui.AllSearchFragment
import search.ui.CommonSearchFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.util.CommonUtils as KeyboardUtils
import androidx.core.content.ContextCompat
import androidx.core.app.ActivityCompat

import java.util.ArrayList
import java.util.Locale

class SearchActivity : BaseActivity(), ActivityCallbacks, SearchMarker, SearchCallback, TabNamed {

    lateinit var binding: ActivitySearchBinding
    lateinit var firebaseConfig10: FirebaseConfig
    lateinit var pagerAdapter: TabPagerAdapter
    lateinit var speechHelper: SpeechResultsListener
    @JvmField
    var queryText = ""
    @JvmField
    val handler = Handler(Looper.getMainLooper())
    var isCommentSnippet = false
    var isProductsTab = false
    @JvmField
    var prodViewType: String? = ""
    @JvmField
    var isDataFound: Boolean? = true
    /**
     * The three chained vals all evaluate to false, so hideEmptyState starts false and the flag
     * check in onBackPressed never holds.
     */
    val backHandled: Boolean = false
    val backAllowed: Boolean = backHandled
    val backIntercepted: Boolean = backAllowed
    @JvmField
    var hideEmptyState: Boolean = backIntercepted
    @JvmField
    var stripData: SearchStrip? = null
    @JvmField
    var queryParam = ""
    @JvmField
    var qnaResults = ArrayList<Any>()
    @JvmField
    var articleResults = ArrayList<Any>()
    @JvmField
    var videoResults = ArrayList<Any>()
    @JvmField
    var peopleResults = ArrayList<Any>()
    @JvmField
    var topicResults = ArrayList<Any>()
    @JvmField
    var productResults = ArrayList<Any>()
    @JvmField
    var toolsResults = ArrayList<Any>()
    @JvmField
    var liveResults = ArrayList<Any>()
    var tabPosition = 0
    var productsMode = false
    /**
     * Gates the suggestion lookup in performSearch and, together with productsMode, the second
     * stage of onBackPressed.
     */
    var suggestionsShown = false
    var loadResultOnStart = false
    /**
     * Holds the last text actually sent. It is stored before the request goes out, so submitting
     * the same text again sends nothing, whatever happened to the earlier request.
     */
    var lastQuery = ""
    /**
     * Read by logSearchQuery; an empty value skips logging.
     */
    var pendingQuery = ""
    @JvmField
    var pendingItems: List<Any> = ArrayList()
    /**
     * Which fragments are created depends on the mode. Snippet mode creates only the article,
     * video, tools and QnA fragments, and the products fragment exists only for shop-eligible
     * sessions, so reading any other fragment in those cases throws
     * UninitializedPropertyAccessException.
     */
    lateinit var allFragment: AllSearchFragment
    lateinit var qnaFragment: CommonSearchFragment
    lateinit var articleFragment: CommonSearchFragment
    lateinit var videoFragment: CommonSearchFragment
    lateinit var topicFragment: CommonSearchFragment
    lateinit var peopleFragment: CommonSearchFragment
    lateinit var toolsFragment: CommonSearchFragment
    lateinit var productsFragment: CommonSearchFragment
    @JvmField
    var suggestionsFragment: SearchFragment? = null
    @JvmField
    var fromCopilot = false
    @JvmField
    val textWatcher = SearchActivityListener(this)

    /**
     * Queues a cache entry on the shared executor, keyed by the lowercased pendingQuery and
     * carrying the suggestions tab as payload. It returns early if the query is empty, the
     * suggestions fragment is null, or its tab is null or empty. Example: pendingQuery "Iron
     * Tablets" with tab "all" stores key "iron tablets" and payload "all".
     */
    fun logSearchQuery() {
        val q = pendingQuery
        if (q.isEmpty()) return
        val tab = suggestionsFragment?.selectedTab ?: return
        if (tab.isEmpty()) return
        val entry = CacheEntry().apply {
            key = q.lowercase(Locale.getDefault())
            payload = suggestionsFragment!!.selectedTab
        }
        val cache = dataLoader
        NotificationCacheManager.EXECUTOR.execute(DispatchRunnable(20, cache, entry))
    }

    /**
     * Swaps the search container for the tab strip and pager. Passing false leaves secondTab in
     * whatever state it already has; it does not show it.
     */
    fun showResults(hideTabs: Boolean) {
        binding.tabLayout.setVisibility(View.VISIBLE)
        binding.viewPager.setVisibility(View.VISIBLE)
        binding.searchContainer.setVisibility(View.GONE)
        if (hideTabs) {
            binding.secondTab.setVisibility(View.GONE)
        }
    }

    /**
     * Returns the current query text, not the title of a tab.
     */
    override fun getTabName(): String = queryText

    /**
     * Without microphone permission this only requests it and returns, and
     * onRequestPermissionsResult calls back in here once permission is granted. With permission it
     * logs a voice_answer event, clears focus from the query box, then starts the ripple, the
     * recognizer and the bottom sheet. speechHelper must already be assigned; onCreate assigns it
     * before its own call here.
     */
    fun startVoiceSearch() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_RECORD_AUDIO)
            return
        }
        // chatClient must be an AnalyticsTracker, or this cast throws ClassCastException.
        val tracker = chatClient as AnalyticsTracker
        tracker.sendEvent(tracker.buildBaseBundle(), "voice_answer")
        binding.searchView.clearFocus()
        val helper = speechHelper
        helper.rippleBackground.startRippleAnimation()
        helper.recognizer.startListening(helper.recognizerIntent)
        helper.speechDialog.show()
    }

    /**
     * Works in two parts: first a suggestion lookup or the hiding of secondTab, then the full
     * search. Example: with suggestionsShown true and fetchProducts false, typing "ab" triggers
     * only the suggestion lookup, because the search needs three characters. Typing "abc" also
     * sends the search, and sending "abc" a second time stops at the lastQuery check.
     */
    fun performSearch(hideProgress: Boolean, skipAnalytics: Boolean, fetchProducts: Boolean) {
        if (queryText.length > 0 && suggestionsShown && !fetchProducts) {
            notificationRepository.fetchSearchString(queryText, SearchCallbacks(this))
        } else {
            binding.secondTab.setVisibility(View.GONE)
        }

        // lastQuery changes only after the length check passes, so short queries never replace it.
        if (queryText.length < 3 || queryText == lastQuery) return
        lastQuery = queryText

        showResults(hideProgress)
        binding.secondTabContent.progressBar.setVisibility(View.VISIBLE)

        // The title of the tab at the pager's current position sets the products flag, so a search
        // fired while the Products tab is showing passes true.
        val type = binding.tabLayout
            .getTabAt(binding.viewPager.getCurrentItem())!!.text.toString()
        val isProducts = type.contains(getString(R.string.text_search_products))

        notificationRepository.postStringsBoolean(
            queryText,
            "0",
            "all",
            isProducts,
            ResponseHandler(this, skipAnalytics, 11)
        )
    }

    /**
     * Returns a new list with the data of the first entry whose key matches, ignoring case; later
     * matches are skipped, and no match or null data gives an empty list. With captureProdType it
     * also copies that entry's view type, strip and data-found flag into the activity fields,
     * overwriting earlier values.
     */
    fun collectResults(key: String, tabs: List<Search>, captureProdType: Boolean): ArrayList<Any> {
        val list = ArrayList<Any>()
        for (entry in tabs) {
            if (entry.key?.equals(key, ignoreCase = true) == true) {
                entry.data?.let { list.addAll(it) }
                if (captureProdType) {
                    prodViewType = entry.prodViewType
                    stripData = entry.stripData
                    isDataFound = entry.isDataFound
                }
                break
            }
        }
        return list
    }

    /**
     * Maps the feed's content type to a label. Media and Article share the article label, and any
     * other type yields an empty string, which the snippet header then shows as it is.
     */
    private fun getTitleForFeed(feed: CommonFeedV2Outer): String =
        when (feed.contentType) {
            "Videos" -> getString(R.string.text_video)
            "Question" -> getString(R.string.text_question)
            "Poll" -> getString(R.string.text_poll)
            "Media", "Article" -> getString(R.string.text_article)
            else -> ""
        }

    /**
     * Picks a deeplink code from the item's content type and forwards the object id, with the
     * query passed as prevScreen. A null or empty type does nothing, and a type not named in the
     * when opens nothing. A live session goes to its own code before the type is checked, and
     * tabIndex 1 sends Media and Article to a different code than other tabs.
     */
    fun openSearchItem(item: SearchItem, query: String, tabIndex: Int) {
        val type = item.contentType
        val id = item.objectId
        if (type == null || type.isEmpty()) return
        if (item.isIs_live_session) {
            openDeeplink(46.toString(), id.toString(), query)
            return
        }
        when (type) {
            "Videos" -> if (item.isIs_live_session) openDeeplink(46.toString(), id.toString(), query) else openDeeplink(25.toString(), id.toString(), query)
            "Infographic" -> openDeeplink(5.toString(), id.toString(), query)
            "Question" -> openDeeplink(1.toString(), id.toString(), query)
            "Poll" -> openDeeplink(5.toString(), id.toString(), query)
            "Media" -> if (item.isIs_live_session) openDeeplink(46.toString(), id.toString(), query) else if (tabIndex == 1) openDeeplink(32.toString(), id.toString(), query) else openDeeplink(6.toString(), id.toString(), query)
            "Article" -> if (tabIndex == 1) openDeeplink(32.toString(), id.toString(), query) else openDeeplink(22.toString(), id.toString(), query)
        }
    }

    /**
     * Wraps the target and id in a banner object tagged search_screen and lets DeeplinkHandler
     * build the intent. A null intent opens nothing, and any exception is swallowed, so a bad link
     * leaves the user on this screen.
     */
    fun openDeeplink(target: String?, objectId: String?, prevScreen: String) {
        try {
            val banner = ResponseListHomeBannerCardsDetails()
            banner.setDeeplink(target)
            banner.setDeeplink_value(objectId)
            banner.previousScreenName = "search_screen"
            // An empty queryParam leaves the extra value empty. Any other value is not copied in;
            // a fixed suffix carrying prevScreen is used instead, so prevScreen "iron" gives
            // ?s=app&m=search_screen&cm=iron.
            banner.deeplinkExtraValue =
                if (queryParam.isEmpty()) queryParam
                else "?s=app&m=search_screen&cm=$prevScreen"
            val intent = DeeplinkHandler(this).getDeeplinkIntent(banner)
            if (intent != null) {
                startActivity(intent)
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Takes binding from screenLayout and wires four views to one listener class, told apart by
     * the indexes 0 to 3.
     */
    override fun initViews() {
        binding = screenLayout as ActivitySearchBinding
        binding.filterIcon.setOnClickListener(SearchClickListener(this, 0))
        binding.closeIcon.setOnClickListener(SearchClickListener(this, 1))
        binding.sortIcon.setOnClickListener(SearchClickListener(this, 2))
        binding.viewPager.setOnClickListener(SearchClickListener(this, 3))
    }

    /**
     * A result for request 5005 with RESULT_OK is passed unchanged to this screen's caller, and
     * then this screen closes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 5005 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    /**
     * Only the audio request is handled here. A grant retries startVoiceSearch, while a denial or
     * an empty result array, which Android delivers when the request is interrupted, returns focus
     * to the query box and shows a toast.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_RECORD_AUDIO) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startVoiceSearch()
            } else {
                binding.searchView.requestFocus()
                Toast.makeText(this, "Permission Declined", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Builds a new StripData on each call, named after this screen and marked as not coming from
     * login.
     */
    override fun getStripData(): StripData {
        val data = StripData().apply { screenName = "SearchActivity" }
        data.setSharedPreferences(preferenceManager)
        data.setFromlogin(false)
        return data
    }

    /**
     * Returns the first tab whose title contains the text, or 0 if none does. Tabs are found by
     * title because the optional Products tab shifts the positions of the tabs after it; when it
     * is absent, a request for Products lands on tab 0.
     */
    fun findTabIndex(contains: String): Int {
        for (i in 0 until binding.tabLayout.getTabCount()) {
            if (binding.tabLayout.getTabAt(i)!!.text.toString().contains(contains)) {
                return i
            }
        }
        return 0
    }

    /**
     * Back first clears a non-empty query, then closes the product suggestions, and only after
     * that leaves the screen.
     */
    override fun onBackPressed() {
        // The query is logged before it is cleared; clearing submits the empty query and reloads
        // the suggestions, and the screen stays open.
        if (binding.searchView.getQuery().toString().length > 0) {
            logSearchQuery()
            binding.searchView.setQuery("", true)
            fetchSuggestions()
            return
        }
        // In products mode with suggestions showing, back only hides the keyboard and the second
        // tab.
        if (productsMode && suggestionsShown) {
            KeyboardUtils.hideKeyboard(this)
            binding.secondTab.setVisibility(View.GONE)
            return
        }
        // With the three flags as declared, this condition is false, so control reaches super.
        if (backIntercepted && !backAllowed && backHandled) {
            return
        }
        super.onBackPressed()
    }

    /**
     * Loads suggestions for the suggestions fragment's selected tab on the shared executor and
     * reports them to a new SearchCallbacks. suggestionsFragment must be set, which onCreate does
     * before its products-mode call here.
     */
    fun fetchSuggestions() {
        val cache = dataLoader
        val tab = suggestionsFragment!!.selectedTab
        val callbacks = SearchCallbacks(this)
        NotificationCacheManager.EXECUTOR.execute(DeferredCall(cache, tab, callbacks, 7))
    }

    override fun getLayoutId(): Int = R.layout.activity_search

    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = this
        screenLayoutEnabled = true
        super.onCreate(savedInstanceState)
        binding = screenLayout as ActivitySearchBinding

        // The START_SNIPPET_FLAG extra selects snippet mode, which changes both the header and the
        // set of tabs.
        isCommentSnippet = intent.getBooleanExtra(START_SNIPPET_FLAG, false)
        if (isCommentSnippet) {
            val extras = intent.extras
            val jsonData = extras?.getString("FEED_TITLE")
            // The FEED_TITLE extra holds the feed as JSON. A parse failure is reported to
            // Crashlytics and treated like a missing feed.
            val feed: CommonFeedV2Outer? = try {
                com.google.gson.Gson().fromJson(jsonData, CommonFeedV2Outer::class.java) as CommonFeedV2Outer?
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
            // A feed that cannot be read leaves the snippet header untouched
            if (feed != null) {
                binding.searchCard.setVisibility(View.VISIBLE)
                binding.emptyText.setText(getTitleForFeed(feed))
                val content = feed.content
                var preview: String? = ""
                val files = feed.content
                val type = feed.contentType
                // Newlines become <br> so that Html.fromHtml keeps the line breaks; Media and
                // Article bodies are used as they arrive.
                when (type) {
                    "Videos" -> preview = files.title.replace("\n", "<br>")
                    "Question" -> preview = files.message.replace("\n", "<br>")
                    "Poll" -> preview = files.question.replace("\n", "<br>")
                    "Media", "Article" -> preview = files.body
                }
                // A null or empty preview falls back to the content-type label as the title.
                if (preview != null && !preview.isEmpty()) {
                    (binding.includedToolbar.titleView as TextView).setText(Html.fromHtml(preview))
                } else {
                    (binding.includedToolbar.titleView as TextView).setText(getTitleForFeed(feed))
                }
                when (feed.contentType) {
                    "Videos" -> {
                        // The thumbnail is loaded from the YouTube image host using the id taken
                        // from the content URL, and loading is skipped while the activity is
                        // finishing.
                        val videoId = SharedHelpers.extractYoutubeId(content.url)
                        if (!isFinishing) {
                            val glideModel = GlideImageModel(
                                "http://img.youtube.com/vi/$videoId/0.jpg", 0.1f, R.drawable.pattern,
                                R.drawable.pattern, false, null, false
                            )
                            `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadImageOrGif(binding.includedToolbar.thumbnail as AppCompatImageView, glideModel)
                        }
                        (binding.includedToolbar.playButton as AppCompatImageView).setVisibility(View.VISIBLE)
                    }
                    "Question" -> (binding.includedToolbar.sourceContainer as RelativeLayout).setVisibility(View.GONE)
                    "Poll" -> {
                        (binding.includedToolbar.sourceContainer as RelativeLayout).setVisibility(View.GONE)
                        // Poll titles are set again as plain text, replacing the HTML version set
                        // above.
                        if (preview != null && !preview.isEmpty()) {
                            (binding.includedToolbar.titleView as TextView).setText(preview)
                        }
                    }
                    "Media", "Article" -> {
                        // A thumbnail is loaded only when files is non-empty, and the first
                        // newFiles entry takes priority over the first file's image URL.
                        if (content.files != null && content.files.size > 0) {
                            if (!isFinishing) {
                                var imageUrl = ""
                                if (content.newFiles != null && content.newFiles.size > 0) {
                                    imageUrl = content.newFiles[0] as String
                                } else if (content.files != null && content.files.size > 0) {
                                    val common = content.files[0] as CommonFileV2
                                    imageUrl = common.imageUrl
                                } else {
                                    (binding.includedToolbar.sourceContainer as RelativeLayout).setVisibility(View.GONE)
                                }
                                // An empty URL loads nothing, and the header keeps its
                                // placeholder.
                                if (!imageUrl.isEmpty()) {
                                    val glideModel = GlideImageModel(
                                        imageUrl, 0.1f, R.drawable.pattern,
                                        R.drawable.pattern, false, null, false
                                    )
                                    `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadImageOrGif(binding.includedToolbar.thumbnail as AppCompatImageView, glideModel)
                                }
                            }
                        } else {
                            (binding.includedToolbar.sourceContainer as RelativeLayout).setVisibility(View.GONE)
                        }
                    }
                }
            }
        }

        // queryParam stays empty when the extra is missing. It is passed to every fragment and
        // decides the suggestions tab below.
        if (intent.getStringExtra(KEY_QUERY_PARAM) != null) {
            queryParam = intent.getStringExtra(KEY_QUERY_PARAM)!!
        }

        pagerAdapter = TabPagerAdapter(getSupportFragmentManager(), 0)
        pagerAdapter.fragments = ArrayList()
        pagerAdapter.titles = ArrayList()

        // Normal mode order is All, Q&A, Article, optional Products, Video, Topic, People, Tools.
        // Each newInstance number equals the resultsForTab index for that tab's key, for example 6
        // for products and 3 for tags.
        if (!isCommentSnippet) {
            val arguments = Bundle()
            arguments.putBoolean(START_SNIPPET_FLAG, isCommentSnippet)
            arguments.putString(KEY_QUERY_PARAM, queryParam)
            val fragment = AllSearchFragment()
            fragment.setArguments(arguments)
            allFragment = fragment
            allFragment.searchActivity = this
            allFragment.hostSearchActivity = this
            pagerAdapter.addFragment(allFragment, getString(R.string.text_search_all))
            qnaFragment = CommonSearchFragment.newInstance(0, queryParam, isCommentSnippet)
            pagerAdapter.addFragment(qnaFragment, getString(R.string.text_search_QandA))
            articleFragment = CommonSearchFragment.newInstance(1, queryParam, isCommentSnippet)
            pagerAdapter.addFragment(articleFragment, getString(R.string.text_article))
            if (SessionManager2.getInstance(this)!!.isShopEligible()) {
                productsFragment = CommonSearchFragment.newInstance(6, queryParam, isCommentSnippet)
                pagerAdapter.addFragment(productsFragment, getString(R.string.text_search_products))
            }
            videoFragment = CommonSearchFragment.newInstance(2, queryParam, isCommentSnippet)
            pagerAdapter.addFragment(videoFragment, getString(R.string.text_video))
            topicFragment = CommonSearchFragment.newInstance(3, queryParam, isCommentSnippet)
            pagerAdapter.addFragment(topicFragment, getString(R.string.text_search_topic))
            peopleFragment = CommonSearchFragment.newInstance(4, queryParam, isCommentSnippet)
            pagerAdapter.addFragment(peopleFragment, getString(R.string.text_search_people))
            toolsFragment = CommonSearchFragment.newInstance(5, queryParam, isCommentSnippet)
            pagerAdapter.addFragment(toolsFragment, getString(R.string.text_search_tools))
        } else {
            articleFragment = CommonSearchFragment.newInstance(1, queryParam, isCommentSnippet)
            pagerAdapter.addFragment(articleFragment, getString(R.string.text_article))
            videoFragment = CommonSearchFragment.newInstance(2, queryParam, isCommentSnippet)
            pagerAdapter.addFragment(videoFragment, getString(R.string.text_video))
            toolsFragment = CommonSearchFragment.newInstance(5, queryParam, isCommentSnippet)
            pagerAdapter.addFragment(toolsFragment, getString(R.string.text_search_tools))
            qnaFragment = CommonSearchFragment.newInstance(0, queryParam, isCommentSnippet)
            pagerAdapter.addFragment(qnaFragment, getString(R.string.text_search_QandA))
        }

        val searchFragment = SearchFragment()
        searchFragment.searchActivity = this
        searchFragment.queryParam = queryParam
        suggestionsFragment = searchFragment
        getSupportFragmentManager().beginTransaction()
            .add(R.id.flSearchSuggestions, searchFragment, SearchFragment::class.java.simpleName)
            .commit()
        // The suggestions tab follows queryParam, and the first match wins: "community_store"
        // gives QnA, "shop_home" gives products, and an empty value gives all.
        suggestionsFragment!!.selectedTab = when {
            queryParam.contains("community") -> "QnA"
            !queryParam.contains("store") && !queryParam.contains("shop") -> "all"
            else -> "products"
        }

        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.setAdapter(pagerAdapter)
        // Keeping every page offscreen keeps all result fragments alive while the user switches
        // tabs.
        binding.viewPager.setOffscreenPageLimit(pagerAdapter.getCount())
        binding.tabLayout.addOnTabSelectedListener(TabSelectionHandler(this, 2))

        firebaseConfig10 = TaskDispatcher.getInstance().config as FirebaseConfig
        val preferences = preferenceManager as AppPreferences
        // The tooltip flag is turned off each time this screen opens.
        preferences.getContextEditor().putBoolean("showD1SearchTooltip", false)
        preferences.getContextEditor().apply()

        if (intent.getStringExtra("QUERY") != null) {
            // This runs before the query listener is attached below, so the listener does not see
            // this text; loadResultOnStart later reads it back from the view.
            binding.searchView.setQuery(intent.getStringExtra("QUERY"), true)
        }

        loadResultOnStart = intent.getBooleanExtra("load_result", false)
        fromCopilot = intent.getBooleanExtra("from_copilot", false)
        productsMode = false

        // Only the "Topic" and "Products" tab extras have an effect. Products also turns on
        // productsMode, which loads suggestions right away.
        if (intent.getStringExtra("tab") != null) {
            if ("Topic".equals(intent.getStringExtra("tab"))) {
                binding.viewPager.setCurrentItem(findTabIndex(getString(R.string.text_search_topic)))
            } else if ("Products".equals(intent.getStringExtra("tab"))) {
                isProductsTab = true
                productsMode = true
                binding.viewPager.setCurrentItem(findTabIndex(getString(R.string.text_search_products)))
            }
        }

        if (productsMode) {
            fetchSuggestions()
        }

        val searchManager = getSystemService(SEARCH_SERVICE) as SearchManager
        // The searchable info comes from this activity's own component, and the keyboard shows a
        // search action.
        binding.searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        binding.searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH)
        binding.searchView.setOnQueryTextListener(SearchCallbacks(this))
        binding.searchView.setOnQueryTextFocusChangeListener(SearchFocusChangeListener(this))

        val listener = SpeechResultsListener()
        listener.activity = this
        listener.searchActivity = this
        listener.speechDialog = BottomSheetDialog(this)
        val sheetView = LayoutInflater.from(this).inflate(R.layout.layout_speech_to_text, null)
        listener.rippleBackground = sheetView.findViewById<RippleBackground>(R.id.rbSpeech)
        listener.inputField = sheetView.findViewById<EditText>(R.id.etSpeech)
        listener.speechDialog.setContentView(sheetView)
        (sheetView.getParent() as View).setBackgroundColor(getResources().getColor(R.color.transparent))
        listener.inputField.addTextChangedListener(MultiplexTextWatcher(listener, 3))
        listener.recognizer = SpeechRecognizer.createSpeechRecognizer(this)
        listener.recognizer.setRecognitionListener(listener)
        listener.recognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        // Uses the free-form model with partial results turned on and at most three candidates.
        listener.recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        listener.recognizerIntent.putExtra("calling_package", getPackageName())
        listener.recognizerIntent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
        listener.recognizerIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 3)
        speechHelper = listener

        // The speech helper has to exist before the microphone can be opened
        if (intent.getBooleanExtra("IS_MIC_OPEN", false)) {
            startVoiceSearch()
        }

        SharedHelpers.showAnimationDialog(this, preferenceManager)

        // With load_result, the text placed by the QUERY extra is searched at once, with
        // hideEmptyState passed as false. Otherwise the query box takes focus.
        if (loadResultOnStart) {
            queryText = binding.searchView.getQuery().toString()
            performSearch(hideEmptyState, false, false)
        } else {
            binding.searchView.requestFocus()
        }
    }

    /**
     * The isInitialized check avoids UninitializedPropertyAccessException when onCreate stopped
     * before the speech helper was assigned; the recognizer is released together with the
     * activity.
     */
    override fun onDestroy() {
        if (::speechHelper.isInitialized) {
            speechHelper.recognizer.destroy()
        }
        super.onDestroy()
    }

    companion object {
        // Callers open the search screen on a tab under these names.
        @JvmStatic
        fun startWithQuery(context: Context, tab: String, query: String) = startSearchWithTab(context, tab, query)

        @JvmStatic
        fun openSearch(context: Context, tab: String, query: String) = startSearchWithTab(context, tab, query)

        @JvmStatic
        fun startSearch(context: Context, query: String, speechInput: Boolean) {
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra("IS_MIC_OPEN", speechInput)
            intent.putExtra(KEY_QUERY_PARAM, query)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startSearchWithTab(context: Context, tab: String, query: String) {
            val intent = ResourceUtil.buildIntentExtra(context, SearchActivity::class.java, "tab", tab)
            intent.putExtra(KEY_QUERY_PARAM, query)
            context.startActivity(intent)
        }

        @JvmStatic
        fun resultsForTab(activity: SearchActivity, index: Int, list: List<Search>): ArrayList<Any> =
            when (index) {
                0 -> activity.collectResults("QnA", list, false)
                1 -> activity.collectResults("article", list, false)
                2 -> activity.collectResults("video", list, false)
                3 -> activity.collectResults("tags", list, false)
                4 -> activity.collectResults("people", list, false)
                5 -> activity.collectResults("utilities", list, false)
                6 -> activity.collectResults("products", list, true)
                7 -> activity.collectResults("category", list, false)
                8 -> activity.collectResults("services", list, false)
                9 -> activity.collectResults("liveSession", list, false)
                else -> ArrayList()
            }

        // Returns the count of the last entry whose key matches
        @JvmStatic
        fun countForKey(activity: SearchActivity, key: String, list: List<Search>): String? {
            // Unlike collectResults, which stops at the first match, this keeps scanning, and no
            // match leaves an empty string.
            var count: String? = ""
            for (search in list) {
                if (search.key.equals(key, ignoreCase = true)) {
                    count = search.count
                }
            }
            return count
        }

        @JvmStatic
        fun parseCount(activity: SearchActivity, text: String): Int {
            return try {
                Integer.parseInt(text.replace("(", "").replace(")", "").replace(" ", ""))
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                0
            }
        }

        /**
         * Intent extra that turns on snippet mode in onCreate and is copied into the result
         * fragments' arguments.
         */
        const val START_SNIPPET_FLAG = "START_FOR_COMMENT_SNIPPET"
        /**
         * Intent extra for the search context string; it is also copied into the fragment
         * arguments.
         */
        const val KEY_QUERY_PARAM = "KEY_QUERY_PARAM"
        /**
         * Request code that onRequestPermissionsResult matches to retry voice search.
         */
        const val REQUEST_RECORD_AUDIO = 1
    }
}
