/*
 * Shows a refreshable list of general-data sections for the sub-tab key read from the launch
 * intent, and turns EventBus events into NorleTixViewModel calls to load winner lists,
 * congratulate winners and claim prizes. Each view-model call returns LiveData that is observed
 * with this activity as lifecycle owner and handed to a matching manage handler. When opened from
 * a notification, it cancels the timer upload work and the notification, posts a TimerWorkRequest
 * and logs analytics. On resume it reports sections at least 70% on screen to the adapter, and
 * pause and destroy pass through to the adapter's resource methods.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.norleTix

import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Window
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.glide.BaseMyloActivity
import com.google.gson.Gson
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityDiaperFestBinding
import app.norletix.NorleTixCongratsDialog
import app.norletix.NorleTixViewModel
import app.payload.Caption
import app.payload.LabelCount
import events.RefreshGeneralDataEvent
import events.RefreshWinnersPageEvent
import app.payload.TimerWorkRequest
import app.payload.TitleCount
import app.payload.TokenHolder
import extensions.makeGone
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ClaimResponseData
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.services.foregroundServices.TimerUploadWorker
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import androidx.core.app.NotificationManagerCompat
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.work.WorkManager
import org.greenrobot.eventbus.EventBus
import extensions.makeVisible
import androidx.work.OneTimeWorkRequest

@AndroidEntryPoint
class NorleTixActivity : BaseMyloActivity(), GeoPopupLoader, TabPositionListener {

    private val viewModel: NorleTixViewModel by viewModels()
    lateinit var binding: ActivityDiaperFestBinding
    /**
     * True from onPause until the next onResume, and passed to handleVisibleSection.
     */
    private var isPaused = false
    private val touple = true
    var selectedPosition: Int = -1
    /**
     * Parsed with Color.parseColor when position 0 is selected, so it must stay a valid color
     * string or parseColor throws IllegalArgumentException.
     */
    var statusBarColor="#ffffff"

    /**
     * The same instance is passed to the adapter on every resume.
     */
    val eventsData = EventsData()

    /**
     * Empty unless the intent carries "tabKey", and sent with every getGeneralData call and claim
     * handler.
     */
    var subTabKey = ""

    /** Cleared by the empty view's tap (CallbackDispatcher's NorleTix response arm). */
    var tabFetched = ""

    var layoutManager: WrapContentLinearLayoutManager? = null

    var adapter: GeneralMainAdapter?=null

    private var pendingRefresh = false

    override fun getLayoutId() = R.layout.activity_diaper_fest

    /**
     * EventBus picks among the getMessage overloads by event type, and with no threadMode this one
     * runs on the posting thread.
     */
    @Subscribe
    fun getMessage(refreshWinnersPage: RefreshWinnersPageEvent) {
        refreshData(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = dataBinding as ActivityDiaperFestBinding
        // The view model gets its activity reference before getGeneralData runs below.
        viewModel.activity = this

        if (intent != null && intent.extras != null) {
            subTabKey = intent.extras!!.getString("tabKey", "")
        }

        // Null when there are no extras, so the check below treats a missing flag and false alike.
        val isNotification = intent?.extras?.getBoolean("is_notification", false) ?: null


        if (isNotification == true){

            // The worker and notification are cancelled only on API 31 and above, while the event
            // post and analytics below run on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                WorkManager.getInstance(this)
                    .cancelWorkById(
                        OneTimeWorkRequest.Builder(TimerUploadWorker::class.java).build()
                        .id
                    )
                // A freshly built request has a new id, so the worker is cancelled by its class tag.
                WorkManager.getInstance(this).cancelAllWorkByTag(TimerUploadWorker::class.java.name)
                // Cancels notification id 2121 with a null tag, and throws if currentActivity is
                // null.
                NotificationManagerCompat.from(currentActivity!!).cancel(null, 2121)
            }

            var r = TimerWorkRequest()
            EventBus.getDefault().post(r)

            // These extras come from the notification intent, and any missing one is sent as its
            // default or null.
            val campaignId = intent?.extras?.getString("campaing_id","")
            val states = intent?.extras?.getBoolean("isCtaClicked",false)
            val titles = intent?.extras?.getString("title","")

            val params = Bundle().apply {
                putString("campaign_id",campaignId)
                putString("display_type","timer")
            }
            params.putString("title",titles)
            // The CTA click is tracked only when the intent marks it as clicked, while the open
            // event is logged in either case.
            if(states==true){
                chatClient.trackNotificationCtaClick("claim",campaignId,titles)
            }
            chatClient.logEvent("notification_opened_new",params)

        }

        binding.refreshWidget.setOnRefreshListener {
            refreshData(true)
        }

        setupRecyclerView(binding.rvItems)

        // Initial load uses isRefreshed = false, and later loads go through refreshData with true.
        viewModel.getGeneralData(subTabKey, false).observe(this, this::manageProgressResponse)

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetWinnerListEvent(event: Caption) {
       val tabType = event.text
       // Each event observes a new LiveData, so repeated events add more observers tied to this
       // lifecycle.
       viewModel.getWinnersList(tabType).observe(this, Observer{
           manageResponse(it, tabType)
       })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCongratulateWinnerEvent(event: LabelCount) {
        val winnerId = event.label
        val tabPosition = event.count
        // A null label throws here, and the event's count is used as the tab position for the
        // response.
        viewModel.congradulateWinner(winnerId!!).observe(this, Observer{
            manageTabResponse(it, tabPosition)
        })
    }

    @Subscribe
    fun getMessage(claimprize: TokenHolder) {
        // Regular claim, keyed by the prize id and tied to the current sub-tab key.
        viewModel.claimWinnings(claimprize.id).observe(this) {
            manageClaimResponse(it, subTabKey, claimDataBy = claimprize.id, true)
        }
    }

    @Subscribe
    fun getMessage(lootprize: TitleCount) {
    // The loot path sets isLootClaim on both the request and the handler and passes the subtitle
    // as betCaption.
    viewModel.claimWinnings(id = lootprize.id, isLootClaim = true).observe(this, Observer{
        manageClaimResponse(it,subTabKey,claimDataBy = lootprize.id, isLootClaim = true, betCaption = lootprize.subtitle)
    })
    }


    override fun getTabPos(position: Int, tabKey: String) {
    }

    override fun loadGeoPopUp(popupType: Int, position: Int, showPopup: Boolean) {
    }


    override fun onResume() {
        super.onResume()
        this.isPaused = false

        try {
            // A null layout manager gives -1, as does an empty list (NO_POSITION), and either one
            // skips the scan.
            val firstVisibleItemIndex = layoutManager?.findFirstVisibleItemPosition() ?: -1
            val lastVisibleItemIndex = layoutManager?.findLastVisibleItemPosition() ?: -1
            if (firstVisibleItemIndex != -1 && lastVisibleItemIndex != -1) {
                val visibleSectionList = ArrayList<Int>()
                for (k in firstVisibleItemIndex..lastVisibleItemIndex) {
                    val child = layoutManager?.findViewByPosition(k)
                    var canViewed = false
                    if (child != null) {
                        val r = Rect()
                        child.getGlobalVisibleRect(r)
                        // For example, a 400px child with 300px on screen gives 0.75 and is
                        // counted, and one with 260px on screen gives 0.65 and is not.
                        val percentVisible =
                            (r.height() * 1.0).div(child.height * 1.0)

                        if (percentVisible >= 0.70) {
                            canViewed = true
                        }
                    }

                    if (canViewed) {
                        visibleSectionList.add(k)
                    }
                }
                // The adapter is called only when at least one section qualifies, and isPaused is
                // already false here.
                if (visibleSectionList.size > 0) {
                    (adapter as? GeneralMainAdapter)?.handleVisibleSection(visibleSectionList, eventsData, false, isPaused, isFromResume = true, screenWidth = SessionManager2.getInstance(currentActivity)
                        .getLayoutWidth(currentActivity))
                }
            }
        } catch (e: Exception) {
            // Errors are recorded and swallowed so resume finishes.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


    override fun onPause() {
        super.onPause()
        (adapter as? GeneralMainAdapter)?.pauseResources()
        isPaused = true
    }

    override fun onDestroy() {
        (adapter as? GeneralMainAdapter)?.destroyResources()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshGeneralDataEvent(event: RefreshGeneralDataEvent) {
        // Event-driven refresh shows the header spinner rather than the empty-view spinner.
        refreshData(false)
    }

    /**
     * Scrolls to the top, shows one spinner and reloads after 2000 ms. Each call posts its own
     * delayed load, so two quick refreshes make two requests.
     */
    private fun refreshData(showProgress: Boolean) {
        binding.rvItems.smoothScrollToPosition(0)
        if (showProgress) {
            binding.emptyBinding.progressBar.makeVisible()
        } else {
            binding.headerBinding.progressBar.makeVisible()
        }
        val handler = Handler(mainLooper)
        handler.postDelayed({
            viewModel.getGeneralData(subTabKey, isRefreshed = true)
                    .observe(this, this::manageProgressResponse)
        }, 2000) // Delay in milliseconds (1000 milliseconds = 1 second)


    }

    /**
     * Runs only while currentActivity is non-null. The body goes to the dialog as Gson JSON, and a
     * null body becomes the string "null".
     */
    fun showCongratzDialog(body: ClaimResponseData?, tabKey: String, winnerID: String?) {
        currentActivity?.let {
            val dialog = NorleTixCongratsDialog()
            var bundle = Bundle()
            bundle?.putString("data" , Gson().toJson(body))
            bundle?.putString("tabkey" ,tabKey)
            bundle?.putString("winnerid" ,winnerID)
            dialog?.arguments = bundle
            dialog.show(supportFragmentManager, "congratz")
        }
    }

    companion object {
        // Class-init marker that NorleTixRunnable, NorleTixClickListener and ResponseDispatcher read.
        const val defaultTabIndex = 0

        @JvmStatic
        fun updateToolbarVisibility(activity: NorleTixActivity, position: Int) {
            val ctx = activity.currentActivity
            val window: Window = ctx!!.window

                if (position == 0) {
                    activity.binding.bottomCardView.makeGone()
                    window.statusBarColor = Color.parseColor(activity.statusBarColor)

                } else {
                    activity.binding.bottomCardView.makeVisible()
                    window.statusBarColor = Color.parseColor("#ffffff")

                }
            }
        }



    /** Set once the scroll-to-top button has been shaken (bogo.ImpressionScrollListener), so the shake runs once per screen. */
    var hasShakenScrollTop = false
}
