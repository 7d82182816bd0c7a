/*
 * Runs an expert's profile screen. It reads the expert id from intent extras, starts one
 * profile-feed fetch through the view model, observes the results, and wires the toolbars, a feed
 * list with impression tracking, a follow menu item and a consult slot picker. Date and time
 * picking share selection flags on the ServiceOfferedData slots plus two Ref holders, and choosing
 * a date resets the time through selectTimeSlot(-1, ...). Booking writes the chosen slot to
 * preferences and then opens a deeplink. Each analytics helper stamps events with profile_id and
 * the expert id.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages

import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.glide.BaseMyloActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.mikhaellopez.circularimageview.CircularImageView
import app.network2.ContextHolder
import app.network2.ApiService
import app.databinding.LayoutExpertSlotSelectionPopupDialogBinding
import app.databinding.ActivityExpertProfileBinding
import app.component.AppComponentImpl as ActivityComponentImpl
import app.payload.TitleSubtitle as HomePlayerHandling
import extensions.loadImageAny
import extensions.makeGone
import extensions.makeVisible
import app.feed.CommunityFeedFragment
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommunityTabsModel
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.ServiceOfferedData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.ExpertPackagesBottomSheet
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.holders.ExpertDateSlotAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.holders.ExpertTimeSlotAdapter
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2 as UserPreferences
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.notifications.cache.NotificationCacheManager
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.profile.listeners.AppBarState
import app.profile.listeners.ExpertAppBarListener
import profile.ExpertProfileActivityInjector
import app.profile.listeners.ExpertProfileClickListener
import app.profile.listeners.ExpertProfileObserver
import app.profile.listeners.ExpertProfileViewModel
import app.profile.listeners.TabPagerAdapter
import app.cart.listeners.ImpressionScrollListener
import app.selrotra.ActivityActionRunner
import app.selrotra.CallbackDispatcher
import app.selrotra.ClickDispatcher
import app.selrotra.DelegatingObserver
import app.selrotra.DialogDismissClickListener

class ExpertProfileActivity : BaseMyloActivity() {

    companion object {
        const val UNSET_INDEX = 0

        /** Opens the profile of the expert with this user id (read back as "profile_id"). */
        @JvmStatic
        fun createIntent(profileId: Int, context: Context): Intent {
            val intent = Intent(context, ExpertProfileActivity::class.java)
            // Stored as an Int, so onCreate's getInt reads it directly; the string fallbacks there
            // apply only when a launcher supplied a string or nothing.
            intent.putExtra("profile_id", profileId)
            return intent
        }
    }

    var profileAdapter: ProfilePageAdapter?=null
    var dateSlotAdapter: ExpertDateSlotAdapter?=null
    var timeSlotAdapter: ExpertTimeSlotAdapter?=null

    /**
     * Zero means unresolved; onCreate keeps trying other extras while it is still 0.
     */
    var profileId: Int = 0
    var communityTabs:ArrayList<CommunityTabsModel>? = null
    var tabFragments: HashMap<String,Any>?=null

    var pagerAdapter: TabPagerAdapter?=null
    var optionsMenu: Menu? = null
    /**
     * Read by onOptionsItemSelected: 1 leads to the unfollow confirmation, any other value to a
     * follow request.
     */
    var followStatus: Int = 0
    var isSlotsLoaded: Boolean = false
    /**
     * Makes setupLayout fill the injected fields only on its first call.
     */
    var isInjected = false
    var isLoading = false

    lateinit var binding: ActivityExpertProfileBinding
    /**
     * selectDateSlot and selectTimeSlot dereference this, so it must be initialised before either
     * runs, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var slotBottomSheetBinding: LayoutExpertSlotSelectionPopupDialogBinding

    val viewModel13: ExpertProfileViewModel by viewModels()
    /**
     * Comes from the "query_params" extra, or "deeplink_value" when that is empty. It is forwarded
     * to analytics events and to every deeplink opened here.
     */
    var queryParams = ""

    var expertName = ""
    var expertImage = ""
    /**
     * Must hold integer text whenever a video event fires, since those helpers call toInt() on it.
     */
    var expertId = ""
    var displayName = ""
    /**
     * Empty until showBookingSummary stores a slot; onBookAppointmentClicked saves whatever it
     * holds.
     */
    var selectedSlotKey: String? = ""
    var selectedSlotId = 0
    var nickname = ""
    val packageList = ArrayList<Any>()
    val popupHeading = ""

    init {
        // Context-available listeners run once at the start of onCreate, before super.onCreate
        // returns, so this runner fires before the layout is used.
        addOnContextAvailableListener(ActivityActionRunner(this, 9))
    }

    /**
     * Marks only the date at position as selected. For that date it records the index, logs
     * "selected_consult_date" with the date text, clears the time choice, passes that date's times
     * to the time adapter and updates the prompt text. Example: date 1 selected, position 3
     * tapped: row 3 is redrawn as selected and row 1 is redrawn because previousValue is true for
     * it.
     */
    fun selectDateSlot(
        position:Int,
        bundle:Bundle,
        `object`:JsonObject,
        data:ServiceOfferedData,
        mContext:ExpertProfileActivity,
        selectedTimeDate:Ref.IntRef,
        selectedTimeStamp:Ref.ObjectRef<String>,
    ){
        data.slots.forEachIndexed { index, slots ->
            val previousValue = slots.isSelected && index != position
            slots.isSelected = index == position
            if (slots.isSelected) {
                mContext.dateSlotAdapter?.notifyItemChanged(index)
                selectedTimeDate.element = index
                val jpObject =  JsonObject()
                jpObject.addProperty("date_selected", slots.dateText)
                `object`.addProperty("date_selected", slots.dateText)
                bundle.putString("support_variable", jpObject.toString())
                mContext.sendAnalyticsEvent(bundle, "selected_consult_date")
                // selectedTimeDate was set just above and selectTimeSlot uses it to find which
                // date's times to walk. Position -1 matches no time index, so every time of the
                // new date is cleared along with the timestamp.
                selectTimeSlot(-1,bundle,`object`,data,mContext,selectedTimeDate, selectedTimeStamp)
                mContext.timeSlotAdapter?.setUpdatedTimeSlots(data.slots[index].time)
                mContext.slotBottomSheetBinding.moreText?.text =
                    String.format(mContext.getString(R.string.select_time_slot_s), slots.dateText)
            }
            if (previousValue)
                mContext.dateSlotAdapter?.notifyItemChanged(index)
        }
    }

    /**
     * Selects the time at position within the date whose index is in selectedTimeDate. It stores
     * that time's timestamp, logs "selected_consult_time" and turns titleText colorPrimary.
     * Position -1 is the reset case: the timestamp is emptied, titleText turns gray_pink and no
     * time ends up selected.
     */
    fun selectTimeSlot(
        position:Int,
        bundle:Bundle,
        `object`:JsonObject,
        data:ServiceOfferedData,
        mContext:ExpertProfileActivity,
        selectedTimeDate:Ref.IntRef,
        selectedTimeStamp:Ref.ObjectRef<String>,
    ){
        if (position == -1) {
            selectedTimeStamp.element = ""
            mContext.slotBottomSheetBinding.titleText.setBackgroundColor(mContext.resources.getColor(R.color.gray_pink))
        }
        data.slots.forEachIndexed { index, slots ->
            if (selectedTimeDate.element == index){
                slots.time.forEachIndexed{ index1, time ->
                    val previousValue = time.isSelected && index1 != position
                    time.isSelected = position == index1
                    if (time.isSelected) {
                        selectedTimeStamp.element = time.timestamp
                        mContext.timeSlotAdapter?.notifyItemChanged(index1)
                        val jsobject = JsonObject()
                        jsobject.addProperty("time_selected", time.text)
                        `object`.addProperty("time_selected", time.text)
                        bundle.putString("support_variable", jsobject.toString())
                        mContext.sendAnalyticsEvent(bundle, "selected_consult_time")
                        mContext.slotBottomSheetBinding.titleText.setBackgroundColor(mContext.resources.getColor(R.color.colorPrimary))
                    }
                    if (previousValue)
                        mContext.timeSlotAdapter?.notifyItemChanged(index1)
                }
            } else {
                // Clearing the times of every other date keeps at most one time selected across
                // all dates.
                slots.time.forEachIndexed { _, time ->
                    time.isSelected = false
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_expert_profile
    }

    // Fills the injected base-class dependencies once from the generated component.
    override fun setupLayout() {
        if (!isInjected){
            isInjected = true
            // The casts require the generated component to be the AppComponentImpl; any other type
            // throws ClassCastException.
            val component = ((generatedComponent() as ExpertProfileActivityInjector) as ActivityComponentImpl)
                .singletonComponent
            preferenceManager = component.preferencesProvider.get() as SharedPreferencesUtil
            chatClient = component.analyticsProvider.get() as FirebaseAnalyticsUtil
            notificationRepository = component.apiServiceProvider.get() as ApiService
            contextHolder = component.contextHolderProvider.get() as ContextHolder
            dataLoader = component.notificationCacheManagerProvider.get() as NotificationCacheManager
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = dataBinding as ActivityExpertProfileBinding
        val extras = intent.extras
        // profileId is resolved in order: the Int "profile_id" extra, then the String
        // "profile_id", then the String "deeplink_value", stopping at the first non-zero. Example:
        // a deeplink with only deeplink_value "42". getInt returns 0 because there is no Int
        // "profile_id", getString("profile_id","0") gives 0, and the last step gives 42.
        if (extras != null){
            profileId = extras.getInt("profile_id", profileId)
            queryParams = extras.getString("query_params", "")
            if (queryParams == ""){
                queryParams = extras.getString("deeplink_value","")
            }
            val previousScreen : String = extras.getString("previous_screen","")
            try {
                if (profileId == 0){
                    profileId = extras.getString("profile_id","0").toInt()
                }
                if (profileId == 0){
                    profileId = extras.getString("deeplink_value", "0").toInt()
                }

            } catch (e: Exception) {
            }
        }
        // Shows the placeholder layout with the footer toolbar and binds listSecondary before any
        // profile data arrives.
        showNoFeedState()

        viewModel13.slotsLiveData.observe(this, DelegatingObserver(CallbackDispatcher(this, 6), 1))
        viewModel13.cardLiveData.observe(this, ExpertProfileObserver(this, 1))

        val viewModel = viewModel13
        val id = profileId
        // The view model outlives configuration changes. The fetch starts only when pendingData is
        // still null, and a recreated activity just re-observes the existing LiveData.
        if (viewModel.pendingData == null) {
            viewModel.pendingData = MutableLiveData()
            // The id is copied into a local first, so the coroutine uses the value at launch time.
            viewModel.viewModelScope.launch { viewModel.fetchProfileFeed(id) }
        }
        viewModel.pendingData?.observe(this, ExpertProfileObserver(this, 0))
    }

    fun backPressFirst(){
        super.onBackPressed()
    }

    fun backPressSecond(){
        super.onBackPressed()
    }

    fun backPressThird(){
        super.onBackPressed()
    }

    /**
     * COLLAPSED shows the up arrow, displayName as title and the follow item; EXPANDED hides them.
     * Any other state leaves the bar untouched. The supportActionBar!! calls need
     * configureToolbar(true) to have set the toolbar first.
     */
    fun onAppBarStateChanged(state: AppBarState){
        if (state == AppBarState.COLLAPSED) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowTitleEnabled(true)
            supportActionBar!!.setTitle(displayName)
            binding.toolbar.setNavigationOnClickListener(ExpertProfileClickListener(this, 1))
            optionsMenu?.let { it.findItem(R.id.follow).isVisible = true }
            // Hides follow on the user's own profile. The stored USER_ID field must be integer
            // text or toInt() throws.
            if (profileId == UserPreferences.getInstance(applicationContext)
                    .getProfileField(AppConfigKeys.USER_ID).toInt()) {
                optionsMenu?.let { it.findItem(R.id.follow).isVisible = false }
            }
        } else if (state == AppBarState.EXPANDED) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(false)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
            supportActionBar!!.setTitle("")
            optionsMenu?.let { it.findItem(R.id.follow).isVisible = false }
        }
    }

    override fun showProgressBar() {
        // Progress is shown through the promoBanner container rather than a separate spinner.
        binding.promoBanner.container.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        binding.promoBanner.container.visibility = View.GONE
    }

    override fun onResume() {
        if ((preferenceManager as AppPreferences).getSelectedExpertDateTimeSlot() == selectedSlotKey) {
        }
        super.onResume()
    }

    fun showNoFeedState(){
        binding.appBar.makeGone()
        binding.frameLayout.makeGone()
        binding.constraintRoot.makeVisible()
        configureToolbar(false)
        setupFeedList(false)
    }

    /**
     * Creates a new ProfilePageAdapter for the chosen list and replaces profileAdapter with it.
     * The adapter reaches the activity only through a WeakReference.
     */
    fun setupFeedList(isPrimary:Boolean) {
        val view: RecyclerView = if (isPrimary) binding.listPrimary else binding.listSecondary
        view.layoutManager = LinearLayoutManager(this@ExpertProfileActivity)
        view.setHasFixedSize(true)
        profileAdapter = ProfilePageAdapter(
            this@ExpertProfileActivity,
            preferenceManager, chatClient, notificationRepository,
            "expert_profile_page", "ExpertProfileActivity"
        ).also { adapter ->
            adapter.setActivity(WeakReference(this@ExpertProfileActivity))
        }
        profileAdapter!!.setFirebaseConfig(firebaseConfig)
        view.adapter = profileAdapter
        // The Ref holders are filled from this view, so the scroll listener keeps this list's
        // adapter and layout manager even if a later call replaces profileAdapter.
        val adapterRef = Ref.ObjectRef<ProfilePageAdapter>()
        adapterRef.element = view.adapter as ProfilePageAdapter
        val layoutManagerRef = Ref.ObjectRef<LinearLayoutManager>()
        layoutManagerRef.element = view.layoutManager as LinearLayoutManager
        view.addOnScrollListener(ImpressionScrollListener(1, layoutManagerRef, adapterRef))
    }

    fun showPackagesSheet(){
        // Gson turns an empty packageList into "[]", so the sheet always receives a JSON array
        // string.
        val list = Gson().toJson(packageList)
        val headingText = popupHeading
        val bundle = Bundle().apply {
            putString("screenname", "expert_profile_page")
            putString("list", list)
            putString("popupHeading", headingText)
        }
        val bottomSheet = ExpertPackagesBottomSheet().apply {
            arguments = bundle
        }
        bottomSheet.show(supportFragmentManager, "packages_bottom_sheet")
    }

    /**
     * Stores the slot key, the slot id as the buy-now product id, the nickname and the buy-now
     * flag before starting the deeplink. If showBookingSummary never ran, the key is "" and the id
     * is 0.
     */
    fun onBookAppointmentClicked(){
        sendAnalyticsEvent(null,"clicked_book_appointment")
        (preferenceManager as AppPreferences).setSelectedExpertDateTimeSlot(selectedSlotKey)
        (preferenceManager as AppPreferences).setBuyNowProductIds(selectedSlotId.toString())
        (preferenceManager as AppPreferences).savePreference("expertProductName", nickname)
        (preferenceManager as AppPreferences).setBuyNowClicked("true")
        openDeeplink("81","")
    }

    /**
     * Keeps the selection for booking and shows it as "date, time". For example, dateText "A" and
     * timeText "B" display "A, B". cardPrimary then gets its booking click listener.
     */
    fun showBookingSummary(
        selectedSlotIndex:Int,
        selectedExpertDateTimeSlot:String,
        dateText:String,
        timeText:String,
        nickname:String,
    ){
        selectedSlotKey = selectedExpertDateTimeSlot
        selectedSlotId = selectedSlotIndex
        this@ExpertProfileActivity.nickname = nickname
        binding.countText.text = "$dateText, $timeText"
        binding.cardSecondary.makeVisible()
        binding.cardPrimary.setOnClickListener(
            ExpertProfileClickListener(this, 3))
    }

    /**
     * Puts the name and a fully opaque share icon in both header and footer panels. displayName
     * also becomes the collapsed toolbar title.
     */
    fun bindExpertHeader(expertName: String, image: String){
        this.displayName = expertName
        binding.footerPanel.subtitleView.text = expertName
        binding.headerPanel.subtitleView.text = this.displayName
        binding.footerPanel.imageTwo.makeVisible()
        binding.headerPanel.imageTwo.makeVisible()
        binding.footerPanel.imageTwo.setImageResource(R.drawable.ic_pdp_share)
        binding.headerPanel.imageTwo.setImageResource(R.drawable.ic_pdp_share)
        binding.footerPanel.imageTwo.alpha = 1f
        binding.headerPanel.imageTwo.alpha = 1f
        binding.footerPanel.imageTwo.setOnClickListener(ClickDispatcher(expertName,this, image))
        binding.headerPanel.imageTwo.setOnClickListener(ExpertProfileClickListener(this, 0))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_profile, menu)
        optionsMenu = menu
        // Follow stays hidden until onAppBarStateChanged sees the bar collapse.
        menu.findItem(R.id.follow).isVisible = false
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Every key press reaches the feed adapter first; returning super's result keeps normal
        // key handling such as back.
        profileAdapter?.muteUnmute(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.follow) {
            // Flips the current status: 1 sends 0 (ask to unfollow), anything else sends 1
            // (follow).
            toggleFollow(if (followStatus == 1) 0 else 1)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Value 0 opens a confirmation dialog and leaves the unfollow to its button. Any other value
     * launches the follow request in the view-model scope and logs "clicked_follow". followStatus
     * is not changed here.
     */
    fun toggleFollow(value: Int) {
        if (value == 0) {
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.unfollow_user_dialog)
            dialog.window!!.setDimAmount(0.68f)
            // Touches outside are ignored, so the dialog closes only through its buttons or a back
            // press.
            dialog.setCanceledOnTouchOutside(false)
            val profileIcon = dialog.findViewById<CircularImageView>(R.id.ivUser)
            profileIcon.loadImageAny(expertImage)
            val tvUsername = dialog.findViewById<TextView>(R.id.tvUsernamePop)
            tvUsername.text = expertName

            val tvDescription = dialog.findViewById<TextView>(R.id.tvDescription)
            val tvUnfollowName = dialog.findViewById<TextView>(R.id.tvUnfollowName)
            tvUnfollowName.text = "Unfollow $expertName ?"

            val tvCancel = dialog.findViewById<TextView>(R.id.tvCancel)
            tvCancel.setOnClickListener(DialogDismissClickListener(dialog, 3))
            val tvUnfollow = dialog.findViewById<TextView>(R.id.tvUnfollow)
            tvUnfollow.setOnClickListener(ClickDispatcher(18, this, dialog))
            dialog.show()
        } else {
            val viewModel = viewModel13
            val id = profileId
            viewModel.viewModelScope.launch { app.profile.listeners.toggleFollow(viewModel, value, id) }
            sendAnalyticsEvent(null,"clicked_follow")
        }
    }

    /**
     * false sets up the footer panel only. true sets up the header panel, installs the toolbar as
     * the action bar with no title or up arrow, and adds an offset listener to appBar.
     */
    fun configureToolbar(backarrow: Boolean) {
        if (!backarrow) {
            binding.footerPanel.imageOne.visibility = View.VISIBLE
            binding.footerPanel.imageOne.setOnClickListener(
                ExpertProfileClickListener(this, 4))
            binding.footerPanel.badgeView.visibility = View.GONE
            binding.footerPanel.imageTwo.makeGone()
        } else {
            binding.headerPanel.imageOne.visibility = View.VISIBLE
            binding.headerPanel.imageOne.setOnClickListener(
                ExpertProfileClickListener(this, 5))
            binding.headerPanel.badgeView.visibility = View.GONE
            binding.headerPanel.imageTwo.makeGone()
            binding.toolbar.let {
                setSupportActionBar(it)
                supportActionBar!!.setDisplayHomeAsUpEnabled(false)
                supportActionBar!!.setDisplayShowTitleEnabled(false)
                supportActionBar!!.setTitle("")
            }
            binding.appBar.addOnOffsetChangedListener(ExpertAppBarListener(this))
        }
    }

    fun refreshTabFragment(tabIndex: Int) {
        val mContext: ExpertProfileActivity = this
        // Indexes past the list, or a null list, are ignored.
        if (mContext.communityTabs != null && tabIndex < mContext.communityTabs!!.size) {
            val tabsModel = mContext.communityTabs!![tabIndex]
            // Only tabType 1 tabs are refreshed. tabFragments must be set whenever communityTabs
            // is; a missing key yields null and nothing happens.
            if (tabsModel.tabType == 1) {
                val communityFeedFragment = mContext
                    .tabFragments!![tabsModel.key] as CommunityFeedFragment?
                communityFeedFragment?.loadIfPending()
            }
        }
    }

    override fun onStop() {
        // The feed adapter gets "destroy" before the base onStop runs.
        profileAdapter?.handleVisibleCard("destroy")
        super.onStop()
    }

    fun setFollowIcon(icon: Int) {
        // No-op until onCreateOptionsMenu has stored the menu.
        optionsMenu?.let { it.findItem(R.id.follow).setIcon(icon) }
    }

    /**
     * Events carry the name, profile_id and id, using expertId only when the caller gave no "id".
     * Caller params are copied in afterwards and win on duplicate keys. Example: params with id
     * "7" send id "7", not expertId.
     */
    fun sendAnalyticsEvent(params: Bundle?, eventName: String?) {
        val bundle = Bundle()
        bundle.putString("name", expertName)
        bundle.putString("profile_id", profileId.toString())
        if (params == null || !params.containsKey("id")) {
            bundle.putString("id", expertId)
        }
        if (params != null)
            bundle.putAll(params)

        val deeplinkValue = queryParams
        val eventBundle = Bundle()
        // With no launch query string, neither query_params nor ad_params is added. ad_params is
        // added only when filtering finds something.
        if (deeplinkValue.isNotEmpty()) {
            eventBundle.putString("query_params", app.dates.CommonUtils.trimQueryParams(deeplinkValue, true))
            val adParams = app.dates.CommonUtils.filterAdParams(deeplinkValue)
            if (adParams.isNotEmpty()) {
                eventBundle.putString("ad_params", adParams)
            }
        }
        // Added last, so page fields and caller params override any same-named key from the query
        // string.
        eventBundle.putAll(bundle)
        app.dates.CommonUtils.sendAnalyticsEvent(
            this,
            chatClient,
            preferenceManager,
            "expert_profile_page",
            eventName,
            eventBundle
        )
    }

    fun sendVideoAction(contentId: Int, type:String?){
        // chatClient must also implement AnalyticsTracker, or this cast throws ClassCastException.
        val tracker = chatClient as AnalyticsTracker
        val bundle = tracker.buildBaseBundle().also { bundle ->
            bundle.putString("action", type)
            bundle.putInt("content_id", contentId)
            bundle.putInt("profile_id", profileId)
            bundle.putInt("id", expertId.toInt())
            bundle.putString("screen_name", "expert_profile_page")
        }
        tracker.sendEvent(bundle,"video_action")
    }

    fun sendWatchedVideo(
        contentId: Int,
        durationTime: String,
        isComplete:Boolean,
        watchedVideo: String) {
        val tracker = chatClient as AnalyticsTracker
        val bundle = tracker.buildBaseBundle()
        bundle.putString("watch_time", watchedVideo)
        bundle.putString("video_length", durationTime)
        // Encodes completion as a flag, for example "watched_entire_video:1" for a full watch and
        // ":0" otherwise.
        bundle.putString("support_variable", "watched_entire_video:${if (isComplete)1 else 0}")
        bundle.putInt("content_id",contentId)
        bundle.putInt("profile_id", profileId)
        bundle.putInt("id", expertId.toInt())
        bundle.putString("screen_name", "expert_profile_page")
        tracker.sendEvent(bundle, "watched_video")
    }

    fun openDeeplink(
            deeplink: String,
            deeplink_value: String?
    ) {
        val mContext = this@ExpertProfileActivity
        // Any failure while building or starting the intent is caught and handed to FirebaseCrashlytics.getInstance()::recordException,
        // so the screen stays open.
        try {
            // The target is wrapped in a banner-card model so DeeplinkHandler can build the
            // intent. The page name and launch query params travel with it.
            val deeplinkModel = ResponseListHomeBannerCardsDetails()
            deeplinkModel.deeplink = deeplink
            deeplinkModel.deeplink_value = deeplink_value
            deeplinkModel.previousScreenName = "expert_profile_page"
            deeplinkModel.deeplinkExtraValue = queryParams

            val deeplinkHandler = DeeplinkHandler(mContext)
            val deeplinkIntent = deeplinkHandler.getIntent(deeplinkModel)
            startActivity(deeplinkIntent)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun sendImpressionVideo(contentId: Int) {
        val bundle = (chatClient as AnalyticsTracker).buildBaseBundle()
            .also { bundle ->
                bundle.putInt("content_id", contentId)
                bundle.putInt("profile_id", profileId)
                bundle.putInt("id", expertId.toInt())
                bundle.putString("screen_name", "expert_profile_page")
            }
        (chatClient as AnalyticsTracker).sendEvent(bundle,"impression_video")
    }

    /**
     * With no threadMode given, EventBus calls this on the posting thread. Only "expert" messages
     * act, and only once a feed adapter exists; the title is passed to handleVisibleCard.
     */
    @org.greenrobot.eventbus.Subscribe
    fun getMessage(homePlayerHandling: HomePlayerHandling) {
        if (profileAdapter != null) {
            if (homePlayerHandling.subtitle == "expert")
                profileAdapter?.handleVisibleCard(homePlayerHandling.title)
        }
    }
}
