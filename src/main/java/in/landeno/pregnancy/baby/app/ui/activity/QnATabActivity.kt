/*
 * Shows a community topic screen, selected by a tag id. initViews reads the tag id and launch
 * flags from the intent, shows a loading state, and asks notificationRepository for the tag
 * detail. loadTagDetail then reads tagDetail to fill the header texts, counts, banner images,
 * follow or join buttons and top-contributor strip, and builds a pager of TagFeedFragment tabs.
 * Interest tags and male users get only the All feed. Other users also get Featured, Questions,
 * Stories, Polls and Videos tabs. EventBus subscribers update contributors, open the create and
 * filter sheets, and filter the first tab. Companion helpers build launch intents and bind or
 * handle the P2M nudge cards. Many members use tagDetail!!, so they need the detail to be set
 * first; onDestroy nulls it.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import `in`.landeno.pregnancy.baby.app.ui.activity.QnAImageLoadListener as QnaTabImageListener
import articledetail.AppUtils
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.analytics.params.HomeCardUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import callbacks.ActivityCallbacks
import app.cart.BaseActivity
import preferences.PreferenceHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dialog.FilterOptionsSheet
import app.feed.TagFeedFragment
import app.format.DimensionUtils
import app.helpers2.SharedHelpers
import app.image.ImageOptions
import app.payload.EmptyCommand as AdExitEvent
import app.payload.AskQuestionEvent
import app.payload.EmptySignal
import app.payload.FilterSource
import app.payload.PagedList
import app.payload.RefreshEvent
import app.payload.TextFlag
import app.payload.ValueHolder
import app.prefs.AppPreferences
import app.jobs.ResourceUtil
import app.share.ShareContent
import app.share.ShareSnippetSender
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.support.SupportUtils
import app.dispatch9.TaskDispatcher
import app.util.CommonUtils
import app.util.EnumMappers
import community.TagAndCtaClickListener
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonTagDetail
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.P2MNewData
import `in`.landeno.pregnancy.baby.app.data.models.P2MRedirectionData
import `in`.landeno.pregnancy.baby.app.data.models.P2MResidentModel
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import `in`.landeno.pregnancy.baby.app.data.models.TopContributor
import `in`.landeno.pregnancy.baby.app.data.models.request.TempOnboardingData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.featuredfeed.FeaturedFeedActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfoP2M
import `in`.landeno.pregnancy.baby.app.ui.adapter.FeedTagRecyclerAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.topcontributor.TopContributorAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.AlertDialogHelper
import app.databinding.ActivityQnaTabBinding as HomeScreenBinding3
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import java.util.ArrayList
import `in`.landeno.pregnancy.baby.app.ui.activity.QnaTabClickListener as P2mResidentClickListener

/**
 * Registers itself as presenter in onCreate, and relies on BaseActivity for screenLayout,
 * chatClient, notificationRepository and preferenceManager.
 */
class QnATabActivity : BaseActivity(), ActivityCallbacks {
    lateinit var binding: HomeScreenBinding3
    /**
     * Replaced in initViews by the intent's "id" extra, or by "" when there are no extras; an
     * empty id skips the network fetch.
     */
    var tagId: String = "0"
    var toolbar: Toolbar? = null
    @JvmField
    var tagDetail: CommonTagDetail? = null
    var firebaseConfig: FirebaseConfig? = null
    var tagAdapter: FeedTagRecyclerAdapter? = null
    var intentExtras: Bundle? = null
    var description: String? = ""
    var isFollowing: Boolean = false
    var isInterest: Boolean = false
    /**
     * Filled by changeAllTopContributor and read by setupTopContributors; onDestroy clears it and
     * sets it to null.
     */
    var topContributors: ArrayList<TopContributor>? = arrayListOf()
    var selectedPosition = -1
    /**
     * Term ids passed to every feed fragment and to FeaturedFeedActivity; loadTagDetail appends
     * the current term id each time it runs.
     */
    val guids = ArrayList<String>()
    var fromHome = false
    var screenPrefix = ""
    var fromMemory: Boolean = false
    /**
     * When true, setupTopContributors hides the strip instead of building it; onResume resets it
     * to false before rebuilding.
     */
    var contributorsLoaded = false
    /**
     * Set once the P2M tool rows are inflated, so a second bindP2mNewData call does not add the
     * same rows to featuresLL again.
     */
    var featuresAdded = false
    /** Whether the tag detail response carried a P2M card (new or resident), set by CallbackDispatcher before refreshTabs. */
    var showP2m = false
    var tagList: ArrayList<TagsWithID>? = null
    var allFeed: TagFeedFragment? = null
    var featuredFeed: TagFeedFragment? = null
    var questionsFeed: TagFeedFragment? = null
    var storiesFeed: TagFeedFragment? = null
    var pollsFeed: TagFeedFragment? = null
    var videosFeed: TagFeedFragment? = null
    /**
     * Replaced by each showCreateSheet call; only the latest sheet is kept here.
     */
    var createContentSheet: BottomSheetDialog? = null

    /**
     * Does nothing while tagDetail is null. The header part runs inside try, so an exception there
     * is sent to Crashlytics and the rest still runs: images, follow styling, contributors, feeds
     * and analytics.
     */
    fun loadTagDetail() {
        tagDetail?.let {
            try {
                isInterest = it.interest
                // This prefix starts the analytics screen_name used by the P2M handlers, the nudge
                // click and the share event.
                if (isInterest)
                    screenPrefix = "microcommunity_"
                else
                    screenPrefix = "old_topic_"
                // The CTA button stays in its layout state when the tag has no cta, and code 7
                // picks its click action.
                if (tagDetail!!.cta != null) {
                    binding.actionButton.visibility = View.VISIBLE
                    binding.actionButton.text = tagDetail!!.cta.name
                    binding.actionButton.setOnClickListener(QnATabClickListener(this, 7))
                }
                description = tagDetail!!.description
                binding.textLabel14.text = tagDetail!!.description
                binding.subtitleText.text = tagDetail!!.meta_description
                binding.textLabel8.text = tagDetail!!.meta_description
                binding.textLabel7.text = tagDetail!!.description
                binding.textLabel3.text = tagDetail!!.meta_description
                (it.isFollow).also { isFollowing = it }
                // A null or zero count hides dividerOne and sectionSix. With contentCount 1500,
                // titleText reads "1500 " plus the posts string, while textLabel13 and textLabel6
                // use formatCount's form of 1500.
                if (it.contentCount != null && it.contentCount.toInt() > 0) {
                    binding.titleText.text =
                        it.contentCount.toString() + " " + resources.getString(R.string.text_posts)
                    binding.titleText.visibility = View.VISIBLE
                    binding.textLabel13.text = DimensionUtils.formatCount(it.contentCount.toInt(), false) +
                            " " + resources.getString(R.string.text_posts)
                    binding.textLabel6.text = DimensionUtils.formatCount(it.contentCount.toInt(), false)
                } else {
                    binding.dividerOne.visibility = View.GONE
                    binding.sectionSix.visibility = View.GONE
                }

                // dividerOne is shared with the posts block, so a missing posts count or a missing
                // follower count hides it.
                if (it.following != null && it.following.toInt() > 0) {
                    binding.textLabel1.text = DimensionUtils.formatCount(it.following.toInt(), false) +
                            " " + resources.getString(R.string.text_user_profile_followers)
                    binding.textLabel4.text = DimensionUtils.formatCount(it.following.toInt(), false)
                } else {
                    binding.dividerOne.visibility = View.GONE
                    binding.sectionSeven.visibility = View.GONE
                }
                // tagList ends up holding a single entry for the current tag, rebuilt on each
                // call; onDestroy clears it.
                val tag = TagsWithID()
                tag.term_id = tagId
                tag.description = it.description
                tag.meta_description = it.meta_description
                tagList = ArrayList()
                tagList?.add(tag)

            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            // Use the language-specific banner when one is set, otherwise the tag image
            var image: String?
            if((tagDetail!!.categoryBanner != null && !  tagDetail!!.categoryBanner.isEmpty()) || (tagDetail!!.category_banner_hindi != null && !  tagDetail!!.category_banner_hindi.isEmpty() ))
                 image = if (SessionManager2.getInstance(
                        activityContext
                    )!!.langObj!!.language_term == Language.HINDI
                ) tagDetail!!.category_banner_hindi
                else tagDetail!!.categoryBanner
            else {
                image = tagDetail!!.image
            }
            if (image.isNullOrEmpty()) image = tagDetail!!.image

            // The same bitmap goes into three header images, one per header variant. Each listener
            // gets index 0, 1 or 2 so it can tell which target it serves.
            Glide.with(applicationContext).asBitmap().load(image).apply(
                ((app.util2.CommonUtils.createRequestWithValue(R.drawable.pattern) as ImageOptions).transformed() as ImageOptions).finish()
            ).listener(
                QnaTabImageListener(this, image, 0)
            ).into(binding.iconOne)
            Glide.with(applicationContext).asBitmap().load(image).apply(
                ((app.util2.CommonUtils.createRequestWithValue(R.drawable.pattern) as ImageOptions).transformed() as ImageOptions).finish()
            ).listener(
                QnaTabImageListener(this, image, 1)
            ).into(binding.iconTwo)
            Glide.with(applicationContext).asBitmap().load(image).apply(
                ((app.util2.CommonUtils.createRequestWithValue(R.drawable.pattern) as ImageOptions).transformed() as ImageOptions).finish()
            ).listener(
                QnaTabImageListener(this, image, 2)
            ).into(binding.iconThree)
            // Followed tags get white cards with primary-colour text, unfollowed ones get primary
            // cards with white text. Only interest tags set textLabel5's text; plain topics change
            // its colours but keep its text.
            if (tagDetail!!.isFollow) {
                binding.textLabel2.setTextColor(resources.getColor(R.color.colorPrimary))
                binding.cardFirst.setCardBackgroundColor(resources.getColor(R.color.white))
                binding.textLabel9.setTextColor(resources.getColor(R.color.colorPrimary))
                binding.cardThird.setCardBackgroundColor(resources.getColor(R.color.white))
                binding.textLabel5.setTextColor(resources.getColor(R.color.colorPrimary))
                binding.cardSecond.setCardBackgroundColor(resources.getColor(R.color.white))
                if (tagDetail!!.interest) {
                    binding.textLabel9.setText(R.string.text_joined)
                    binding.textLabel2.setText(R.string.text_joined)
                    binding.textLabel5.setText(R.string.text_joined)
                } else {
                    binding.textLabel9.setText(R.string.text_following)
                    binding.textLabel2.setText(R.string.text_following)
                }
            } else {
                binding.textLabel2.setTextColor(Color.WHITE)
                binding.cardFirst.setCardBackgroundColor(resources.getColor(R.color.colorPrimary))
                binding.textLabel9.setTextColor(Color.WHITE)
                binding.cardThird.setCardBackgroundColor(resources.getColor(R.color.colorPrimary))
                binding.textLabel5.setTextColor(Color.WHITE)
                binding.cardSecond.setCardBackgroundColor(resources.getColor(R.color.colorPrimary))
                if (tagDetail!!.interest) {
                    binding.textLabel9.text = "+ " + currentActivity.getString(R.string.text_interest_join)
                    binding.textLabel2.text = "+ " + currentActivity.getString(R.string.text_interest_join)
                    binding.textLabel5.text = "+ " + currentActivity.getString(R.string.text_interest_join)
                } else {
                    binding.textLabel9.setText(R.string.text_follow)
                    binding.textLabel2.setText(R.string.text_follow)
                }
            }
            // Integer codes tell QnATabClickListener which action to run. textLabel2 is also the
            // view that showLoader passes to FollowResultCallback.
            binding.textLabel2.setOnClickListener(QnATabClickListener(this, 8))
            binding.cardThird.setOnClickListener(QnATabClickListener(this, 1))
            binding.cardSecond.setOnClickListener(QnATabClickListener(this, 2))
            setupTopContributors()
            // Appends "" to force a String; with term_id 812 this adds "812" to guids.
            val id: String = it.term_id.toString()+""
            guids.add(id)
            // Male users and interest tags get a single-feed layout, so the tab strip is hidden.
            // The fixed/fill settings only affect it while it stays hidden.
            if (SessionManager2.getInstance(this)
                    .isMale() || tagDetail!!.interest
            ) {
                binding.tabLayout.visibility = View.GONE
                binding.tabLayout.tabMode = TabLayout.MODE_FIXED
                binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
            } else {
                binding.tabLayout.visibility = View.VISIBLE
            }
            // Only the All feed receives the tag's filter_selector; the other feeds get "" in that
            // position. Each feed also gets a distinct number and label: All 1, Featured 2,
            // Questions 3, Stories 4, Videos 5, Polls 6.
            allFeed = TagFeedFragment.newInstance(
                guids,
                null,
                toolbar!!.title.toString().trim { it <= ' ' },
                1,
                fromHome,
                tagDetail!!.filter_selector,
                tagDetail!!.interest,
                true,
                false, false, "ALL"
            )
            // Same condition as the tab visibility above and the adapter below; all three must
            // agree, or tabs and fragments fall out of step.
            if (!SessionManager2.getInstance(this).isMale() && !tagDetail!!.interest) {
                featuredFeed = TagFeedFragment.newInstance(
                    guids,
                    null,
                    toolbar!!.title.toString().trim { it <= ' ' },
                    2,
                    fromHome,
                    "", tagDetail!!.interest,
                    true,
                    false, false, "FEATURED"
                )
                questionsFeed = TagFeedFragment.newInstance(
                    guids,
                    null,
                    toolbar!!.title.toString().trim { it <= ' ' },
                    3,
                    fromHome, "",
                    tagDetail!!.interest,
                    true,
                    false, false, "QUESTIONS"
                )
                storiesFeed = TagFeedFragment.newInstance(
                    guids,
                    null,
                    toolbar!!.title.toString().trim { it <= ' ' },
                    4,
                    fromHome,
                    "", tagDetail!!.interest,
                    true,
                    false, false, "STORIES"
                )
                pollsFeed = TagFeedFragment.newInstance(
                    guids,
                    null,
                    toolbar!!.title.toString().trim { it <= ' ' },
                    6,
                    fromHome,
                    "", tagDetail!!.interest,
                    true,
                    false, false, "POLLS"
                )
                videosFeed = TagFeedFragment.newInstance(
                    guids,
                    null,
                    toolbar!!.title.toString().trim { it <= ' ' },
                    5,
                    fromHome,
                    "", tagDetail!!.interest,
                    true,
                    false, false, "VIDEOS"
                )
            }

            // Pages are added in a fixed order, with All always at index 0.
            // getMessage(FilterSource) relies on that index to find the All feed.
            val adapter =
                TabFragmentPagerAdapter(
                    supportFragmentManager
                )

            adapter.addFragment(allFeed, getString(R.string.tab_all))
            if (!SessionManager2.getInstance(this).isMale() && !tagDetail!!.interest) {
                adapter.addFragment(featuredFeed, getString(R.string.tab_featured))
                adapter.addFragment(questionsFeed, getString(R.string.tab_questions))
                adapter.addFragment(storiesFeed, getString(R.string.tab_stories))
                adapter.addFragment(pollsFeed, getString(R.string.tab_polls))
                adapter.addFragment(videosFeed, getString(R.string.tab_videos))
            }
            binding.contentPager.setPagingEnabled(true)
            binding.contentPager.adapter = adapter
            // Default page: Featured (index 1) for the full tab set when not from memory.
            // fromMemory starts on index 3, which in the full set is Stories.
            if (!SessionManager2.getInstance(this).isMale() && !tagDetail!!.interest && !fromMemory) binding.contentPager.currentItem =
                1 else if (fromMemory) binding.contentPager.currentItem = 3
            // Keeps every tab alive; with six fragments the limit is 6, so switching tabs does not
            // destroy and reload feeds.
            binding.contentPager.offscreenPageLimit = adapter.fragments.size
            binding.tabLayout.setupWithViewPager(binding.contentPager)
            binding.tabLayout.addOnTabSelectedListener(
                QnATabSelectedListener(this)
            )
            binding.contentPager.addOnPageChangeListener(PageSelectListener(this, 3))
            // Explicitly loads the first page of the feed that starts visible: Stories when
            // fromMemory and it exists, else Featured if built, else All.
            val stories = storiesFeed
            if (fromMemory && stories != null) {
                stories.loadNextPage()
            } else {
                val featured = featuredFeed
                if (featured != null) {
                    featured.loadNextPage()
                } else allFeed!!.loadNextPage()
            }
            if (it.interest) {
                binding.pollsBlock.visibility = View.VISIBLE
                binding.pollsBlock.setOnClickListener(
                    QnATabClickListener(
                        this,
                        3
                    )
                )
            } else binding.pollsBlock.visibility = View.GONE

            // Wraps 1 or 0 for the follow state in the given prefix and suffix; the result is
            // attached below only when it is not empty.
            val followJoin = PreferenceHelper.wrapValue(if (isFollowing) 1 else 0, "{'joined' : ", "}")
            if (it.interest) {
                // tagId.toInt() needs a numeric id; an empty id is sent as 0. Interest tags log
                // viewed_topic_detail_page, while plain topics use the tracker's topic-page
                // method.
                val tracker = chatClient as AnalyticsTracker
                val bundle : Bundle = EnumMappers.buildBundleWithInt(
                    tracker,
                    "screen_name", "microcommunity_" + description,
                    "screen_id", if (tagId.isNotEmpty()) tagId.toInt() else 0
                )
                if (!followJoin.isEmpty()) {
                    bundle.putString("support_variable", followJoin)
                }
                tracker.sendEvent(
                    bundle,
                    "viewed_topic_detail_page"
                )
            } else {
                (chatClient as AnalyticsTracker).trackTopicsPageViewed(
                    "old_topic_" + description, if (tagId.isNotEmpty()) tagId.toInt() else 0, "Featured", if (isFollowing) "following" else "not following", false
                )
            }

            // Ends the loading state that initViews shows for interest tags. Interest tags show
            // sectionFive, plain topics show sectionFour, and both hide sectionTwo and
            // loadingLayout.
            if (isInterest) {
                // set header view
                binding.sectionTwo.visibility = View.GONE
                binding.sectionFour.visibility = View.GONE
                binding.loadingLayout.visibility = View.GONE
                binding.sectionFive.visibility = View.VISIBLE
            } else {
                binding.sectionTwo.visibility = View.GONE
                binding.sectionFour.visibility = View.VISIBLE
                binding.sectionFive.visibility = View.GONE
                binding.loadingLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Creates a new horizontal adapter on each call, replacing any earlier tagAdapter, and shows
     * sectionThree.
     */
    fun setupTags(tagsWithIDS: ArrayList<TagsWithID>) {
        binding.sectionThree.visibility = View.VISIBLE
        val layoutManager =
            WrapContentLinearLayoutManager(RecyclerView.HORIZONTAL)
        tagAdapter = FeedTagRecyclerAdapter(tagsWithIDS, true)
        binding.listTwo.layoutManager = layoutManager
        binding.listTwo.adapter = tagAdapter
        binding.listTwo.setHasFixedSize(false)
        binding.listTwo.isNestedScrollingEnabled = false
    }

    /**
     * The strip is built only when contributors exist and contributorsLoaded is false; otherwise
     * rootLayout is hidden. Each build logs an impression. With 4 contributors, the label and the
     * analytics title both read the top-contributor string plus " (4)".
     */
    fun setupTopContributors() {
        val contributors = topContributors
        if (contributors != null && contributors.size > 0 && !contributorsLoaded) {
            val topContributorAdapter = TopContributorAdapter(
                contributors,
                false,
                notificationRepository,
                chatClient,
                description ?: ""
            )
            val layoutManager =
                WrapContentLinearLayoutManager(RecyclerView.HORIZONTAL)
            binding.listThree.adapter = topContributorAdapter
            binding.listThree.layoutManager = layoutManager
            // Code 5 selects the TagAndCtaClickListener action, which gets the same list that
            // backs the adapter.
            binding.textLabel16.setOnClickListener(
                TagAndCtaClickListener(
                    5,
                    this,
                    contributors
                )
            )
            // The scroll listener shares this layout manager and adapter instance, so it sees the
            // same items and positions the list shows.
            binding.listThree.addOnScrollListener(
                com.google.android.material.datepicker.h_2(
                    this,
                    layoutManager,
                    topContributorAdapter,
                    7
                )
            )
            binding.textLabel15.text =
                (currentActivity.getString(R.string.text_top_contributor) + " (" +
                        topContributors!!.size + ")")
            // bindP2mResident hides rootLayout again, so a P2M resident card takes the place of
            // this strip.
            binding.rootLayout.visibility = View.VISIBLE

            val bundle = Bundle()
            bundle.putString(
                "section_name",
                "Top Contributors"
            )
            bundle.putString(
                "screen_name",
                "microcommunity_$description"
            )
            bundle.putString(
                "title",
                (currentActivity.getString(R.string.text_top_contributor) + " (" +
                        topContributors!!.size + ")")
            )
            bundle.putString(
                "card_id",
                ""
            )
            (chatClient as AnalyticsTracker).logEvent(
                "impression_section_in_general_screen",
                bundle
            )
        } else {
            binding.rootLayout.visibility = View.GONE
        }
    }

    /**
     * Runs before the tag detail exists. The missing-network toast only informs the user; the
     * fetch below still runs.
     */
    override fun initViews() {
        binding = screenLayout as HomeScreenBinding3
        toolbar = findViewById(R.id.toolbarQnATab)
        setSupportActionBar(toolbar)
        (chatClient as AnalyticsTracker).setCurrentScreen(this, "TagCommunityActivity", null)
        if (!CommonUtils.isNetworkAvailable(currentActivity)) Toast.makeText(
            applicationContext,
            R.string.noInternet,
            Toast.LENGTH_SHORT
        ).show()

        intentExtras = intent.extras
        var comingFrom: String? = ""
        if (intentExtras != null) {
            // Concatenating "" means a missing "id" extra becomes the text "null", which counts as
            // non-empty and is passed to the fetch.
            tagId = (intentExtras!!.getString("id")) + ""
            fromHome = intentExtras!!.getBoolean("fromHome", false)
            isInterest = intentExtras!!.getBoolean("IS_INTEREST", false)
            fromMemory = intentExtras!!.getBoolean("IS_FROM_MEMORY", false)
        } else {
            tagId = ""
            isInterest = false
            fromHome = false
            fromMemory = false
        }
        // A non-empty id starts the async fetch, with callback code 22. An empty id calls
        // loadTagDetail directly, which returns at once while tagDetail is null.
        if (tagId.isNotEmpty()) {
            notificationRepository!!.fetchTagDetail(ActionRunnable(this, 22), "" + tagId)
            if (intentExtras != null) {
                comingFrom = intentExtras!!.getString("previous_screen", "")
            }
            // Two fixed tag ids log an extra tool-viewed event with the previous screen name;
            // onTagDetailContentClicked checks the same two ids.
            if (tagId == "4620") {
                (chatClient as AnalyticsTracker).trackToolViewed("Mamasutra", comingFrom)
            } else if (tagId == "4597") {
                (chatClient as AnalyticsTracker).trackToolViewed("Zordar Dadi Ke Nuskhe", comingFrom)
            }
        } else loadTagDetail()
        (preferenceManager as AppPreferences).setMenuFeed("community")
        // Cast to a nullable type, so a missing dispatcher target leaves firebaseConfig null;
        // onDestroy also nulls it.
        firebaseConfig = TaskDispatcher.getInstance().target as FirebaseConfig?
        SharedHelpers.showAnimationDialog(this, preferenceManager)
        // Default header layout until the detail arrives. Interest tags switch to the loading
        // layout instead, and loadTagDetail sets the final sections.
        binding.sectionTwo.visibility = View.GONE
        binding.sectionFour.visibility = View.VISIBLE
        binding.sectionFive.visibility = View.GONE
        if (isInterest) {
            binding.sectionTwo.visibility = View.GONE
            binding.sectionFour.visibility = View.GONE
            binding.loadingLayout.visibility = View.VISIBLE
            binding.tabLayout.visibility = View.GONE
            binding.sectionFive.visibility = View.GONE
        }
    }

    /**
     * Both PagedList subscribers receive every PagedList event. This one replaces the list only
     * when the event has items, and the cast needs an ArrayList. The adapter is not notified, so
     * the new list shows only when setupTopContributors builds again.
     */
    @Subscribe
    fun changeAllTopContributor(event: PagedList) {
        val contributors = event.items
        if (contributors != null && contributors.size > 0) {
            topContributors = event.items as ArrayList<TopContributor>
        }
    }

    /**
     * Updates the follow flag and follower count of each contributor with a matching userId:
     * followedBy 10 becomes 11 on follow and 9 on unfollow. Events with userId -1 or a null follow
     * flag are ignored. topContributors must not be null, so an event after onDestroy throws.
     */
    @Subscribe
    fun changeTopContributor(event: PagedList) {
        val followed = event.isFollowed
        if (event.userId > -1 && followed != null) {
            for (contributor in topContributors!!) {
                if (contributor.userId == event.userId) {
                    contributor.isFollowed = followed
                    if (followed)
                        contributor.followedBy = contributor.followedBy + 1
                    else contributor.followedBy = contributor.followedBy - 1
                }
            }
        }
    }

    override fun getStripData(): StripData {
        val stripData = StripData().apply { screenName = "QnATabActivity" }
        stripData.setSharedPreferences(preferenceManager)
        stripData.setFromlogin(false)
        return stripData
    }

    @Subscribe
    fun getMessage(event: AskQuestionEvent) {
        showCreateSheet()
    }

    /**
     * Builds a fresh sheet each time. Join-contest and upload-photo rows are always hidden, and
     * male users also lose create-story. The findViewById results are forced with !!, so the
     * layout must contain every id. Codes 0, 4, 5 and 6 pick the row actions.
     */
    fun showCreateSheet() {
        val sheetView: View = layoutInflater.inflate(R.layout.bottom_sheet_create_content, null)

        createContentSheet = BottomSheetDialog(this, R.style.BottomSheetStyle)
        createContentSheet!!.setContentView(sheetView)

        val rlCreateStory = createContentSheet!!.findViewById<RelativeLayout>(R.id.rlCreateStory)

        val rlAskAnything = createContentSheet!!.findViewById<RelativeLayout>(R.id.rlAskAnything)
        val rlJoinContest = createContentSheet!!.findViewById<RelativeLayout>(R.id.rlJoinContest)
        rlJoinContest!!.visibility = View.GONE
        val tvCancel = createContentSheet!!.findViewById<TextView>(R.id.tvCancel)
        val rlUploadPhoto = createContentSheet!!.findViewById<RelativeLayout>(R.id.rlUploadPhoto)
        rlUploadPhoto!!.visibility = View.GONE
        val isMale = SessionManager2.getInstance(this).isMale()
        if (isMale) {
            rlCreateStory!!.visibility = View.GONE
            rlJoinContest.visibility = View.GONE
            rlUploadPhoto.visibility = View.GONE
            rlAskAnything!!.visibility = View.VISIBLE
        }
        rlAskAnything!!.setOnClickListener(QnATabClickListener(this, 0))
        rlCreateStory!!.setOnClickListener(QnATabClickListener(this, 4))
        tvCancel!!.setOnClickListener(QnATabClickListener(this, 5))
        rlUploadPhoto.setOnClickListener(QnATabClickListener(this, 6))
        createContentSheet!!.show()
    }

    /**
     * Needs tagDetail. Interest tags get the leave-community wording and plain topics get the
     * unfollow-group wording. Yes runs DialogActionListener action 7, and No is handled by the
     * dismiss listener.
     */
    fun showLeaveDialog() {
        val alertDialogHelper = AlertDialogHelper()
        if (tagDetail!!.interest) alertDialogHelper.init(activityContext, resources.getString(
            R.string.warning_leave_community), resources.getString(R.string.warning_leave_community_body)) else alertDialogHelper.init(
            activityContext, resources.getString(
            R.string.unfollow_group), resources.getString(R.string.warning_leave_group)
        )
        alertDialogHelper.setPositiveButton(
            getString(R.string.text_yes),
            DialogActionListener(
                this,
                7
            )
        )
        alertDialogHelper.setNegativeButton(
            getString(R.string.text_no),
            DismissDialogClickListener(
                alertDialogHelper,
                6
            )
        )
        alertDialogHelper.showDialog()
    }

    /**
     * Logs a content click only for the same two tool tag ids that initViews tracks; all other
     * tags are ignored.
     */
    @Subscribe
    fun onTagDetailContentClicked(event: EmptySignal) {
        if (tagId == "4620") {
            (chatClient as AnalyticsTracker).trackToolSuccessAction("Mamasutra", "clicked_content")
        } else if (tagId == "4597") {
            (chatClient as AnalyticsTracker).trackToolSuccessAction("Zordar Dadi Ke Nuskhe", "clicked_content")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_qna_tab
    }

    /**
     * Returns "" when the tag or its description is missing, so callers never get null.
     */
    fun getDescriptionText(): String {
        return if (tagDetail != null && tagDetail!!.description != null) tagDetail!!.description else ""
    }

    /**
     * Opens the filter sheet with the current selection and edit flag. Its "screen" value is the
     * same text that getMessage(FilterSource) requires as source.
     */
    @Subscribe
    fun getMessage(event: TextFlag) {
        val tags = event.text
        val isEdit = event.enabled
        val filterOptionsSheet = FilterOptionsSheet()
        val bundle = ResourceUtil.bundleStringBool("selected_filter", tags, "is_mylo_Support", isEdit)
        bundle.putBoolean("is_from_home", false)
        bundle.putString("screen", "interest_detail_page")
        filterOptionsSheet.arguments = bundle
        filterOptionsSheet.show(supportFragmentManager, "tag _for_filter")
    }

    /**
     * Events from other screens, or with no filter, are ignored. The adapter's page 0 is always
     * the All feed. That feed is reset to its default filter, given the selected ids, has its
     * adapter marked as filtered, and only then is refreshed.
     */
    @Subscribe
    fun getMessage(event: FilterSource) {
        if (event.filter != null
            && event.source.equals("interest_detail_page")
        ) {
            val selectedIds = event.filter
            if (binding.contentPager != null && binding.contentPager.adapter != null) {
                val fragment =
                    (binding.contentPager.adapter as TabFragmentPagerAdapter).getItem(0) as TagFeedFragment
                fragment.resetFilter(fragment.filterConfig.defaultFilter)
                fragment.applyFilter(selectedIds)
                val feedAdapter = fragment.feedAdapter
                if (feedAdapter != null) feedAdapter.setFilterState(
                    true,
                    selectedIds
                )
                fragment.refreshFeed()
            }
        }
    }

    /**
     * Opens the featured list for the same term ids, titled with the tag description, then logs
     * the View All click.
     */
    @Subscribe
    fun viewAllClicked(event: RefreshEvent) {
        val context: Context = activityContext
        val intent = Intent(context, FeaturedFeedActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("KEY_REQUEST_ARRAY_GUIDS", guids)
        bundle.putString("KEY_TITLE", description)
        bundle.putBoolean("KEY_IS_HOME", fromHome)
        intent.putExtras(bundle)
        startActivity(intent)
        val tracker = chatClient as AnalyticsTracker
        val bundle1 = EnumMappers.buildBundle(
            tracker,
            "section_name", "featured_posts",
            "screen_name", "microcommunity_$description"
        )
        bundle1.putString("cta", "View All")
        tracker.sendEvent(
            bundle1,
            "clicked_cta"
        )
    }

    companion object {
        // MultiClickListener opens a tag's screen by id under this name.
        @JvmStatic
        fun startWithTagId(currentActivity: Context?, id: String?) = openWithId(currentActivity, id)

        @JvmField
        val DEFAULT_INDEX = 0

        @JvmStatic
        fun openWithId(currentActivity: Context?, id: String?) {
            EnumMappers.startActivityWithExtras(
                currentActivity,
                QnATabActivity::class.java,
                com.google.protobuf.StaticHelpers.bundleWithString(
                    "id",
                    id
                )
            )
        }

        @JvmStatic
        fun openTagDetail(
            context: Context,
            tagId: String?,
            isInterest: Boolean?
        ) {
            val bundle = Bundle()
            bundle.putString("id", tagId)
            bundle.putInt("fromNotification", 0)
            bundle.putBoolean("IS_INTEREST", isInterest!!)
            val intent = Intent(context, QnATabActivity::class.java)
            intent.putExtras(bundle)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun bindP2mNewData(desiredActivity: QnATabActivity,data: P2MNewData) {
            desiredActivity.binding.headerLayout.visibility = android.view.View.VISIBLE
            if (data.gradientList.size > 0) desiredActivity.binding.detailCards.bodyOne.background =
                HomeCardUtils.createTopToBottomGradient(data.gradientList)
            if (Build.VERSION.SDK_INT >= 24)
                desiredActivity.binding.detailCards.footerText.text = Html.fromHtml(data.heading, Html.FROM_HTML_MODE_COMPACT)
            if (Build.VERSION.SDK_INT >= 24)
                desiredActivity.binding.detailCards.titleOne.text =
                    Html.fromHtml(data.subheading, Html.FROM_HTML_MODE_COMPACT)
            desiredActivity.binding.detailCards.titleTwo.text = data.subtext
            desiredActivity.binding.detailCards.subtitleTwo.text = data.girl!!.text
            desiredActivity.binding.detailCards.subtitleOne.text = data.boy!!.text
            // Tool rows are added once per activity: featuresAdded blocks a repeat, so rebinding
            // with new tools leaves the first rows.
            if (data.tools_list != null && data.tools_list.size > 0 && !desiredActivity.featuresAdded) {
                val inflater = LayoutInflater.from(desiredActivity.currentActivity)
                val featuresLL: ViewGroup = desiredActivity.findViewById(R.id.featuresLL)
                for (i in data.tools_list.indices) {
                    val view: View = inflater.inflate(R.layout.item_p2m_features_view, featuresLL, false)
                    featuresLL.addView(view)

                    val featureText = view.findViewById<TextView>(R.id.featureTv)
                    featureText.text = data.tools_list[i]
                }
                desiredActivity.featuresAdded = true
            }
            // cardTwo gets code 0 and cardOne gets code 1, and both carry the same data for
            // GenderChoiceClickListener2.
            desiredActivity.binding.detailCards.continueButton.setOnClickListener(ActivityClickListener(desiredActivity, 1))
            desiredActivity.binding.detailCards.cardTwo.setOnClickListener(GenderChoiceClickListener2(desiredActivity,data, 0))
            desiredActivity.binding.detailCards.cardOne.setOnClickListener(GenderChoiceClickListener2(desiredActivity,data, 1))

            val animOne = AnimationUtils.loadAnimation(desiredActivity.currentActivity, R.anim.ic_pendulum)
            desiredActivity.binding.detailCards.footerIcon.startAnimation(animOne)
        }

        @JvmStatic
        fun bindP2mResident(
            desiredActivity: QnATabActivity, data: P2MResidentModel
        ) {
            desiredActivity.binding.textLabel12.text = data.title
            desiredActivity.binding.textLabel11.text = data.description
            desiredActivity.binding.textLabel10.text = data.cta

            desiredActivity.binding.textLabel10.setOnClickListener(P2mResidentClickListener(desiredActivity, data, 0))
            desiredActivity.binding.cardFourth.setOnClickListener(P2mResidentClickListener(desiredActivity, data, 1))
            desiredActivity.binding.cardFourth.setOnClickListener(P2mResidentClickListener(desiredActivity, data, 2))

            val currentActivity: Activity? = desiredActivity.currentActivity
            if (currentActivity != null && !currentActivity.isFinishing) {
                // RESOURCE caches only the transformed result on disk; both images use it.
                val cacheMode = DiskCacheStrategy.RESOURCE
                Glide.with(desiredActivity.currentActivity)
                    .load(data.background)
                    .apply(com.bumptech.glide.request.RequestOptions().diskCacheStrategy(cacheMode))
                    .listener(QnaImageLoadListener(desiredActivity, data, 1))
                    .into(desiredActivity.binding.iconFour)

                Glide.with(desiredActivity.currentActivity).load(data.image).diskCacheStrategy(cacheMode)
                    .listener(
                        QnaImageLoadListener(desiredActivity, data, 0)
                    )
                    .into(desiredActivity.binding.iconFive)
            }

            desiredActivity.binding.cardFourth.visibility = android.view.View.VISIBLE
            desiredActivity.binding.rootLayout.visibility = android.view.View.GONE

            val bundle = Bundle()
            // screen_name is screenPrefix followed by description, for example "microcommunity_"
            // plus the tag description.
            app.util2.CommonUtils.putAppended(
                StringBuilder().append(desiredActivity.screenPrefix),
                desiredActivity.description,
                bundle,
                "screen_name"
            )
            bundle.putString(
                "card_name",
                "p2m_nudge"
            )
            bundle.putInt(
                "user_week",
                SessionManager2.cache.getUserWeekDay(desiredActivity)!!.week
            )
            (desiredActivity.chatClient as AnalyticsTracker).logEvent(
                "impression_card_in_topic_detail_page",
                bundle
            )
        }

        @JvmStatic
        fun handleP2mClick(desiredActivity: QnATabActivity,screenName:String,data: P2MNewData) {
            val bundle = com.google.protobuf.StaticHelpers.bundleWithString(
                "parent",
                "P2M_nudge_section"
            )
            app.util2.CommonUtils.putAppended(
                StringBuilder().append(desiredActivity.screenPrefix),
                desiredActivity.description,
                bundle,
                "screen_name"
            )
            bundle.putString(
                "support_variable",
                "p2m_new"
            )
            bundle.putInt(
                "user_week",
                SessionManager2.cache.getUserWeekDay(desiredActivity.currentActivity)!!.week
            )
            if (screenName.equals("male", ignoreCase = true))
                bundle.putString(
                    "cta_text",
                    data.boy!!.text
                )
            else
                bundle.putString(
                    "cta_text",
                    data.girl!!.text
                )
            (desiredActivity.chatClient as AnalyticsTracker).logEvent(
                "clicked_cta",
                bundle
            )

            val tempOnboardingData = TempOnboardingData()
            tempOnboardingData.setStage("mother")
            tempOnboardingData.setGender(screenName)
            (desiredActivity.preferenceManager as AppPreferences).setOnboardingProfile(tempOnboardingData)
            (desiredActivity.preferenceManager as AppPreferences).setExitDeeplinkEntrySource("daily_tip_page")

            // Post data is stored only when tag, title and body are all present; otherwise it is
            // set to null, so stale data from an earlier click is not left behind.
            if (data.tag != null && data.postTitle != null && !data.postTitle.isEmpty() && data.postBody != null && !data.postBody.isEmpty()
            ) {
                val p2MRedirectionData =
                    P2MRedirectionData(data.tag, "", "article", data.postTitle, data.postBody)
                (desiredActivity.preferenceManager as AppPreferences).setP2mPostData(
                    p2MRedirectionData
                )
            } else (desiredActivity.preferenceManager as AppPreferences).setP2mPostData(null)

            val string = com.google.gson.Gson().toJson(data)
            val currentActivity : Context = desiredActivity.currentActivity
            val bundle1 = Bundle()
            bundle1.putString("pageType", "DOB")
            bundle1.putBoolean("FOR_STAGE_CHANGE", true)
            bundle1.putBoolean("IS_FROM_P2M", true)
            bundle1.putString("dataForP2M", string)
            bundle1.putString("SCREEN_NAME", "birth_club")
            val baseActivityIntent = Intent(currentActivity, GetBabyInfoP2M::class.java)
            // NEW_TASK is needed because currentActivity is typed as Context here; NO_ANIMATION
            // skips the transition.
            baseActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
            baseActivityIntent.putExtras(bundle1)
            currentActivity.startActivity(baseActivityIntent)

            val bundle2 = Bundle()
            app.util2.CommonUtils.putAppended(
                StringBuilder().append(desiredActivity.screenPrefix),
                desiredActivity.description,
                bundle2,
                "screen_name"
            )
            bundle2.putString(
                "card_name",
                "p2m_nudge"
            )
            bundle2.putInt(
                "user_week",
                SessionManager2.cache.getUserWeekDay(desiredActivity)!!.week
            )
            (desiredActivity.chatClient as AnalyticsTracker).logEvent(
                "clicked_card_in_topic_detail_page",
                bundle2
            )
        }

        @JvmStatic
        fun openFromNotification(desiredActivity: Context, tagId: String?): Intent {
            val bundle = Bundle()
            bundle.putBoolean("IS_COMING_FROM_NOTIFICATION", true)
            bundle.putString("id", tagId)
            bundle.putBoolean("fromNotification", true)
            val intent = Intent(desiredActivity, QnATabActivity::class.java)
            intent.putExtras(bundle)
            desiredActivity.startActivity(intent)
            return intent
        }

        @JvmStatic
        fun createIntentWithInterest(
            activity: Context?,
            tagId: String?, isInterest: Boolean
        ): Intent {
            val bundle = Bundle()
            bundle.putBoolean("IS_COMING_FROM_NOTIFICATION", false)
            bundle.putString("id", tagId)
            bundle.putBoolean("fromNotification", false)
            bundle.putBoolean("IS_INTEREST", isInterest)
            return PdpUtils.createIntentWithExtras(
                activity,
                QnATabActivity::class.java,
                bundle
            )
        }

        @JvmStatic
        fun postTermId(tagDetail: CommonTagDetail) {
            EventBus.getDefault().post(
                ValueHolder("" + tagDetail.term_id)
            )
        }
    }

    /**
     * Stores the post text as redirection data only when tag and text are present, else clears it.
     * Opens the deeplink only when it is non-empty, and toInt() needs it to be numeric. Logs the
     * card click with screenPrefix plus description.
     */
    fun handleP2mNudge(data : P2MResidentModel)
    {
        if (data.tag != null && data.postText != null && !data.postText.isEmpty()
        ) {
            val p2MRedirectionData =
                P2MRedirectionData(data.tag, data.postText, "", "", "")
            (preferenceManager as AppPreferences).setP2mPostData(p2MRedirectionData)
        } else (preferenceManager as AppPreferences).setP2mPostData(null)

        if(!data.deeplink.isEmpty()) {
            HomeCardUtils.openDeeplinkWithQuery(
                currentActivity,
                data.deeplink_value,
                "",
                data.deeplink.toInt(),
                screenPrefix+description
            )
        }

        val bundle = Bundle()
        app.util2.CommonUtils.putAppended(
            StringBuilder().append(screenPrefix),
            description,
            bundle,
            "screen_name"
        )
        bundle.putString(
            "card_name",
            "p2m_nudge"
        )
        bundle.putInt(
            "user_week",
            SessionManager2.cache.getUserWeekDay(this)!!.week
        )
        (chatClient as AnalyticsTracker).logEvent(
            "clicked_card_in_topic_detail_page",
            bundle
        )
    }

    /**
     * Sets the flag before super.onBackPressed, so it is written before the activity starts
     * finishing.
     */
    override fun onBackPressed() {
        PreferenceHelper.putBoolean((preferenceManager as AppPreferences), "coming_back_from_tags", true)
        super.onBackPressed()
    }

    /**
     * presenter and the layout flags are assigned before super.onCreate, so they are already set
     * when the base onCreate runs. binding is set again here, as initViews also does.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = this
        screenLayoutEnabled = true
        insetsApplied = true
        super.onCreate(savedInstanceState)
        binding= screenLayout as  HomeScreenBinding3
        markCommunityGuidelineShown()
        binding.appBarLayout.addOnOffsetChangedListener(
            AppBarOffsetListener(
                this,
                1
            )
        )
        // Posts the exit-ad event only when the preferences mark this ad slot as tracked.
        if(SupportUtils.isTrackedAdSlot("/AD_NETWORK_CODE/android_exit_detail_interstital_pop", preferenceManager!!))
        {
            val event = AdExitEvent()
            EventBus.getDefault().post(event)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.topic_detail_new_share, menu)
        return true
    }

    /**
     * The feed fragments' onDestroy is called directly after super. The tag detail and lists are
     * then nulled, so later subscribers or callbacks that use tagDetail!! or topContributors!!
     * would throw.
     */
    override fun onDestroy() {
        super.onDestroy()
        allFeed?.onDestroy()
        featuredFeed?.onDestroy()
        questionsFeed?.onDestroy()
        storiesFeed?.onDestroy()
        pollsFeed?.onDestroy()
        videosFeed?.onDestroy()
        firebaseConfig?.let {
            firebaseConfig = null
        }
        tagDetail?.let {
            tagDetail = null
        }
        if (topContributors != null) {
            topContributors!!.clear()
            topContributors = null
        }
        if (tagList != null) {
            tagList!!.clear()
            tagList = null
        }
        intentExtras?.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.getItemId()
        // Shares only once tagDetail is loaded. The image URL is set only when non-empty, and the
        // share-text lookup is forced with !!, so "topic" must have values.
        if (id == R.id.new_share) {
            if (tagDetail != null) {
                val shareContent = ShareContent()

                shareContent.description = tagDetail!!.description
                shareContent.metaDescription = tagDetail!!.meta_description
                tagDetail!!.id
                shareContent.topicId = tagDetail!!.term_id
                if (tagDetail!!.image != null && !tagDetail!!.image.isEmpty()) {
                    shareContent.imageUrl = tagDetail!!.image
                }
                shareContent.contentType = "Topic"
                val shareTextIconValues = AppUtils.getShareTextIconValues("topic")!!
                (chatClient as AnalyticsTracker).trackShareWithSnippet(
                    "topic_detail_page",
                    "tag_detail_page",
                    "Topic",
                    "na",
                    tagDetail!!.term_id,
                    "",
                    "na",
                    "na",
                    shareTextIconValues.snippet_variant,
                    screenPrefix+description,
                    0
                )
                ShareSnippetSender(
                    currentActivity,
                    "topic",
                    chatClient,
                    true,
                    shareContent
                ).loadSnippet()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Needs tagDetail to be loaded, or !! throws. Code 1 selects the FollowResultCallback action.
     */
    fun showLoader()
    {
        // The progress bar is shown first, then the follow button click is run through
        // FollowResultCallback.
        binding.progressBar.visibility = android.view.View.VISIBLE
        FollowResultCallback(
            this,
            this,
            tagDetail!!,
            1
        ).onClick(binding.textLabel2)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only request code 201 is handled here; every other code is ignored.
        if (requestCode == 201) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(currentActivity, "Permission granted", Toast.LENGTH_SHORT).show()
                throw NullPointerException()
            }
            Toast.makeText(currentActivity, "Permission denied", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * When the refresh flag is set, the P2M card and header are hidden and contributorsLoaded is
     * reset, so setupTopContributors builds the strip again. The flag is then cleared, so this
     * runs once per flag set.
     */
    override fun onResume() {
        super.onResume()
        if ((preferenceManager as AppPreferences).getContextPrefs()!!.getBoolean(
                "refresh_community_p2m",
                false
            )
        ) {
            contributorsLoaded = false
            binding.cardFourth.setVisibility(View.GONE)
            binding.headerLayout.setVisibility(View.GONE)
            setupTopContributors()
            (preferenceManager as AppPreferences).setRefreshCommunityP2m(false)
        }
    }

}
