/*
 * Shows a list of baby or pregnancy music and drives a bound music service through
 * MusicPlayerManager, plus a sleep timer and up to two ad slots. onCreate picks the music type
 * from the intent, binds the service, and fills the adapter from notificationRepository. Play,
 * next and previous taps first call ensureQueuePrepared, which flattens musicLists into songQueue
 * and opens it in the service. Because service state changes after a delay, delayed calls to
 * updateMusicSelection and syncPlayPauseUi read the service back and mark the matching Music rows.
 * isServiceConnected, serviceConnection and isReceiverRegistered together track the binding, and
 * the timer's end time lives in preferences so onResume and updateTimerUi can detect an expiry
 * that happened while the screen was away.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.babymusic

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.Chronometer
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.widget.PopupMenu
import androidx.cardview.widget.CardView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.formats.AdManagerAdViewOptions
import com.google.protobuf.StaticHelpers

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.Music
import `in`.landeno.pregnancy.baby.app.data.models.MusicList
import `in`.landeno.pregnancy.baby.app.data.models.Song
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.musicplayer.MusicService
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.MediaPlayerManager
import `in`.landeno.pregnancy.baby.app.utils.MarkerInterface
import `in`.landeno.pregnancy.baby.app.utils.VoidCallback

import app.support.SupportUtils.Companion.isTrackedAdSlot
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.cart.BaseActivity
import org.greenrobot.eventbus.EventBus
import callbacks.ActivityCallbacks
import app.databinding.ActivityBabyMusicBinding
import app.dispatch9.TaskDispatcher
import app.payload.EmptyCommand
import preferences.PreferenceHelper
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.music.MusicPlayerManager
import app.util.CommonUtils.isNetworkConnected
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.util2.CommonUtils.putPreferenceString

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * One activity acts as its own presenter, adapter selection listener, MediaPlayer listener for
 * direct URL playback, and host for several callback interfaces, some of whose methods are left
 * empty.
 */
class BabyMusicActivity :
    BaseActivity(),
    ActivityCallbacks,
    MusicSelectionListener,
    MediaPlayer.OnCompletionListener,
    MediaPlayer.OnPreparedListener,
    VoidCallback,
    MarkerInterface,
    GeoPopupLoader,
    TabPositionListener {
    /**
     * Assigned in onCreate from screenLayout after super.onCreate returns. The lazy menus below
     * read it, so they must not be touched before that point.
     */
    lateinit var binding: ActivityBabyMusicBinding
    /**
     * Created on the first onMusicServiceConnected call. It stays null until the service connects
     * through the callback passed in onCreate.
     */
    private var musicReceiver: BroadcastEventReceiver? = null

    /**
     * Keeps registration and unregistration paired. The receiver is registered at most once, and
     * onDestroy and onMusicServiceDisconnected only unregister when this flag is set.
     */
    private var isReceiverRegistered = false
    /**
     * Milliseconds to wait after next or previous before reading the service's current song back
     * into the list.
     */
    private val animationDelay = 350L

    // Connection management
    var isServiceConnected = false

    var generalMainAdapter: GeneralMainAdapter? = null
    var wrapLayoutManager: WrapContentLinearLayoutManager? = null
    /**
     * Last playing state read from the service. It is copied into musicAdapter.isPlayingForAdapter
     * before each notifyDataSetChanged.
     */
    var isPlaying = false
    var lastTickTime: Long = 0
    var eventsData: EventsData? = null

    // State management
    private val songQueue = arrayListOf<Song>()
    /**
     * Lists from the latest successful fetch, holding the same reference the adapter received.
     * songQueue is built from these lists, and every selection pass walks them.
     */
    var musicLists = arrayListOf<MusicList>()
    /**
     * Flips to false only on a first successful fetch that finds pendingMusicLists non-empty.
     * Those lists are then merged a single time.
     */
    var isFirstRun = true
    /**
     * Placed ahead of the fetched lists at index 0 on that first merge, then cleared.
     */
    var pendingMusicLists: ArrayList<MusicList> = ArrayList()
    /**
     * Either "baby_music" or "pregnancy_music". It is passed to bind, to fetchMusic and into every
     * Song, so it must be settled before those calls in onCreate.
     */
    var musicType = "baby_music"

    /**
     * Null means no binding exists or is pending. Non-null while isServiceConnected is false means
     * a bind is in flight, and ensureServiceBound returns true early in that state.
     */
    var serviceConnection: TaskDispatcher? = null

    // Lazy initializations
    val musicAdapter by lazy { BabyMusicRecyclerAdapter(this) }
    /**
     * Created on first use in onCreate when the list is wired up.
     */
    val layoutManager by lazy { WrapContentLinearLayoutManager(this) }
    /**
     * Anchored to imageSeven and created on the first tap of that view.
     */
    val popupMenu by lazy {
        PopupMenu(
            this,
            binding.imageSeven
        )
    }
    /**
     * Anchored to the play button imageOne, but opened from layoutThree. Its items are inflated
     * once in onCreate.
     */
    val sleepTimerMenu by lazy {
        PopupMenu(
            this,
            binding.imageOne
        )
    }

    override fun getLayoutId(): Int = R.layout.activity_baby_music

    /**
     * Tags the strip with this screen name and marks it as not reached from login.
     */
    override fun getStripData(): StripData {
        val stripData = StripData().apply { screenName = "BabyMusicActivity" }
        stripData.setSharedPreferences(preferenceManager)
        stripData.setFromlogin(false)
        return stripData
    }

    override fun loadGeoPopUp(value: Int, secondValue: Int, isAvailable: Boolean) {
    }

    override fun getTabPos(position: Int, tabKey: String) {
    }

    /**
     * View setup for this screen is done in onCreate, so this hook stays empty.
     */
    override fun initViews() {
    }

    companion object {
        /**
         * Fallback queue index used when playMusic finds no song with the chosen title, so
         * playback starts at the first queued song.
         */
        const val SEED_ZERO = 0

        // Centralized ad event logging
        fun logAdEvent(eventName: String, adUnit: String, errorCode: String, firebaseAnalyticsUtil: FirebaseAnalyticsUtil?) {
            // The "parent" value is the ad unit with its network prefix removed once. For example,
            // "/YOUR_NETWORK_CODE/android_music_top" becomes "android_music_top". Served events
            // pass an empty error text, while failures pass the load error message.
            val bundle = StaticHelpers.bundleWithString("source", "google")
            bundle.putString("parent", adUnit.replaceFirst("/YOUR_NETWORK_CODE/", ""))
            bundle.putString("card_id", "YOUR_NETWORK_CODE")
            bundle.putString("error_message", errorCode)
            (firebaseAnalyticsUtil as AnalyticsTracker).logEvent(eventName, bundle)
        }
    }

    /**
     * Everything after super.onCreate depends on binding, which is only available once the base
     * class has produced screenLayout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = this
        screenLayoutEnabled = true
        super.onCreate(savedInstanceState)
        binding = screenLayout as ActivityBabyMusicBinding

        // The top and bottom slots are each requested only when isTrackedAdSlot accepts them, and
        // each fills its own frame and card.
        if (isTrackedAdSlot("/YOUR_NETWORK_CODE/android_music_top", preferenceManager)) loadAd(this, binding.flMainAdManagerTop, "/YOUR_NETWORK_CODE/android_music_top", chatClient, preferenceManager, binding.cvMainTop)
        if (isTrackedAdSlot("/YOUR_NETWORK_CODE/android_music_bottom", preferenceManager)) loadAd(this, binding.flMainAdManagerBottom, "/YOUR_NETWORK_CODE/android_music_bottom", chatClient, preferenceManager, binding.cvMainBottom)
        // Posts an EmptyCommand on the default EventBus when the interstitial slot is tracked.
        // Nothing in this activity subscribes to it.
        if (isTrackedAdSlot("/YOUR_NETWORK_CODE/android_exit_detail_interstital_pop", preferenceManager)) EventBus.getDefault().post(EmptyCommand())

        // Get music type from intent if present (0 = baby music, otherwise pregnancy music)
        intent?.let { intentData ->
            if (intentData.hasExtra("MUSIC_TYPE")) {
                // When the extra is absent, musicType keeps its "baby_music" default and the
                // "getNotifMusicType" preference is left as it was.
                musicType = if (intentData.getIntExtra("MUSIC_TYPE", 0) == 0) "baby_music" else "pregnancy_music"
                putPreferenceString(preferenceManager as AppPreferences, "getNotifMusicType", musicType)
            }

            // Get previous screen for analytics
            val previousScreen = intentData.getStringExtra("previous_screen") ?: ""
            // The same mapping is used again in onMusicSelected for the played_music action.
            val screenName = if (musicType == "baby_music") "Make Baby Sleep" else "Pregnancy Music"
            (chatClient as AnalyticsTracker).trackToolViewed(screenName, previousScreen)
        }

        // layoutOne is hidden only for pregnancy music. Any other value, including an unexpected
        // one, keeps it visible.
        when (musicType) {
            "pregnancy_music" -> binding.layoutOne.visibility = View.GONE
            "baby_music" -> binding.layoutOne.visibility = View.VISIBLE
            else -> binding.layoutOne.visibility = View.VISIBLE
        }

        // This binding routes to onMusicServiceConnected and onMusicServiceDisconnected, which
        // also register and unregister the broadcast receiver. The binding that ensureServiceBound
        // creates does not do that.
        serviceConnection = MusicPlayerManager.bind(this, musicType, object : android.content.ServiceConnection {
            override fun onServiceConnected(name: android.content.ComponentName, service: android.os.IBinder) {
                onMusicServiceConnected()
            }

            override fun onServiceDisconnected(name: android.content.ComponentName) {
                onMusicServiceDisconnected()
            }
        })

        binding.listOne.layoutManager = layoutManager
        binding.listOne.adapter = musicAdapter
        // Asynchronous fetch for the current musicType. On success, the list is shown and kept as
        // musicLists. A null list leaves both the adapter and musicLists as they were.
        notificationRepository.fetchMusic(
            object : BabyMusicDataCallback {
                override fun onSuccess(list: ArrayList<MusicList>?) {
                    // Inserting at index 0 puts the pending lists before the fetched ones, so they
                    // also come first in songQueue when it is built later.
                    if (isFirstRun && !pendingMusicLists.isEmpty()) {
                        isFirstRun = false
                        list?.addAll(0, pendingMusicLists)
                        pendingMusicLists.clear()
                    }
                    binding.listOne.isNestedScrollingEnabled = true
                    list?.let {
                        musicAdapter.add(it)
                        musicLists = it
                    }
                    // Queue is only created when play button is pressed
                }

                // Failure is only logged. musicLists then stays empty, so play, next and previous
                // end in the "Music data not loaded" toast from ensureQueuePrepared.
                override fun onFail(message: String?) {
                    Log.e("BabyMusicActivity", "Navigation error: $message")
                }

                override fun onCleanUp() {}
                override fun onProgress(mediadata: LoadingData?) {}
            },
            musicType
        )

        binding.imageSix.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // The branch depends on the service's actual state, not on the button tag. The icon is set
        // right away, then syncPlayPauseUi corrects it from the service 100 ms later.
        binding.imageOne.setOnClickListener {
            if (!ensureQueuePrepared()) return@setOnClickListener
            if (isCurrentlyPlaying()) {
                (chatClient as AnalyticsTracker).trackPauseSleepMusic("play_button")
                binding.imageOne.tag = "pause"
                binding.imageOne.setImageResource(R.drawable.ic_play_arrow_white_48dp)
                MusicPlayerManager.service?.pause()
            } else {
                (chatClient as AnalyticsTracker).trackBabySleepPlay("play_button")
                binding.imageOne.tag = "playing"
                binding.imageOne.setImageResource(R.drawable.ic_pause_white_48dp)
                MusicPlayerManager.resumePlaying()
            }
            binding.root.postDelayed({ syncPlayPauseUi() }, 100)
        }

        // Skips to the next track in the service queue, building and opening that queue first if
        // the service has no current song.
        binding.imageFour.setOnClickListener {
            if (!ensureQueuePrepared()) return@setOnClickListener
            MusicPlayerManager.next()
            binding.root.postDelayed(
                { updateMusicSelection() },
                animationDelay
            )
        }

        // Same flow as next, but moves back one track.
        binding.imageThree.setOnClickListener {
            if (!ensureQueuePrepared()) return@setOnClickListener
            MusicPlayerManager.previous()
            binding.root.postDelayed(
                { updateMusicSelection() },
                animationDelay
            )
        }

        binding.imageSeven.setOnClickListener { popupMenu.show() }

        // Items are inflated once here. Without a bound or pending service, a tap is not consumed.
        // Unknown item ids also return false, so only the four durations start a timer.
        sleepTimerMenu.menuInflater.inflate(R.menu.menu_sleep_timer, sleepTimerMenu.menu)
        sleepTimerMenu.setOnMenuItemClickListener(
            PopupMenu.OnMenuItemClickListener { menuItem ->
                if (!ensureServiceBound()) {
                    return@OnMenuItemClickListener false
                }
                when (menuItem.itemId) {
                    R.id.menu_10_minutes -> setSleepTimer(10)
                    R.id.menu_15_minutes -> setSleepTimer(15)
                    R.id.menu_30_minutes -> setSleepTimer(30)
                    R.id.menu_45_minutes -> setSleepTimer(45)
                    else -> return@OnMenuItemClickListener false
                }
                true
            }
        )

        // Opens the sleep timer choices. The timer itself runs through AlarmManager and the
        // preferences, not through this view.
        binding.layoutThree.setOnClickListener { sleepTimerMenu.show() }

        // Initialize timer UI
        updateTimerUi()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Set after super.onBackPressed so the flag is written whenever back is handled here.
        PreferenceHelper.putBoolean(preferenceManager as AppPreferences, "coming_back_from_music", true)
    }

    /**
     * Runs four checks in order: a timer that expired in the background, a delayed selection
     * refresh, a UI that shows playing without a connection, and a reconnect when no bind is
     * pending.
     */
    override fun onResume() {
        super.onResume()

        // Check for expired timer on resume
        if ((preferenceManager as AppPreferences).getMusicTimerEndTime() > 0) {
            // For example, if the stored end time is 22:30 and the screen resumes at 22:31, music
            // is paused if playing, both stored times are zeroed, the timer UI is reset and a
            // toast is shown.
            if (System.currentTimeMillis() >= (preferenceManager as AppPreferences).getMusicTimerEndTime()) {
                Log.d("BabyMusicActivity", "Timer expired while app was in background")
                binding.chronometer.stop()
                if (ensureServiceBound() && isCurrentlyPlaying()) {
                    MusicPlayerManager.service?.pause()
                    binding.imageOne.tag = "pause"
                    binding.imageOne.setImageResource(R.drawable.ic_play_arrow_white_48dp)
                    isPlaying = false
                    musicAdapter.isPlayingForAdapter = isPlaying
                    musicAdapter.notifyDataSetChanged()
                }
                (preferenceManager as AppPreferences).setMusicTimerStartTime(0L)
                (preferenceManager as AppPreferences).setMusicTimerEndTime(0L)
                resetTimerUi()
                Toast.makeText(this, "Sleep timer expired - music stopped", Toast.LENGTH_SHORT).show()
            }
        }

        // The check inside the runnable runs again because musicLists can be replaced during the
        // 100 ms delay.
        if (musicLists.isNotEmpty()) {
            binding.root.postDelayed(
                {
                    if (musicLists.isNotEmpty()) {
                        updateMusicSelection()
                    }
                },
                100
            )
        }

        // A "playing" tag with no connection means the UI is stale. onMusicServiceDisconnected
        // resets the controls and drops the binding.
        if (binding.imageOne.tag == "playing" && !isServiceConnected) {
            Log.w("BabyMusicActivity", "UI shows playing but service disconnected - resetting UI")
            onMusicServiceDisconnected()
        }

        // Only rebinds when nothing is pending, which avoids a second bind on top of one that has
        // not connected yet.
        if (!isServiceConnected && serviceConnection == null) {
            Log.d("BabyMusicActivity", "Service not connected - attempting to reconnect")
            ensureServiceBound()
        }
    }

    override fun onPause() {
        // The type is saved before the base class pauses, so the preference holds the type last
        // shown.
        StaticHelpers.putString(preferenceManager as AppPreferences, "last_music_type", musicType)
        super.onPause()
    }

    /**
     * The chronometer is stopped and its tick listener removed first, so no late tick can touch
     * preferences or the service. The player is then released, the service unbound, and the
     * receiver unregistered only if it is registered.
     */
    override fun onDestroy() {
        // Clean up timer chronometer
        try {
            binding.chronometer.stop()
            binding.chronometer.onChronometerTickListener = null
        } catch (e: Exception) {
            Log.e("BabyMusicActivity", "Error cleaning up chronometer", e)
        }

        MediaPlayerManager.release()
        MusicPlayerManager.unbind(serviceConnection)
        if (isReceiverRegistered) {
            unregisterReceiver(musicReceiver)
            isReceiverRegistered = false
        }
        super.onDestroy()
    }

    /**
     * The isTrackedAdSlot check is repeated here, so the guard also holds for any other caller.
     * context is cast to BabyMusicActivity, so it must be this activity. A native ad reveals the
     * card unless the activity is finishing or destroyed, in which case the ad is destroyed. A
     * banner replaces any earlier child of flMain. A failed load logs ad_failed and hides the
     * frame.
     */
    fun loadAd(
        context: Context,
        flMain: FrameLayout,
        adUnitId: String,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        cvMain: CardView
    ) {
        if (isTrackedAdSlot(adUnitId, sharedPreferencesUtil)) {
            logAdEvent("ad_served", adUnitId, "", firebaseAnalyticsUtil)
            val builder = AdLoader.Builder(context, adUnitId)
            val activity = context as BabyMusicActivity
            builder.forNativeAd { nativeAd ->
                if (activity.isFinishing || activity.isDestroyed) {
                    nativeAd.destroy()
                    return@forNativeAd
                }
                cvMain.visibility = View.VISIBLE
            }
            builder.forAdManagerAdView({ adView ->
                flMain.removeAllViews()
                flMain.addView(adView)
            }, AdSize.MEDIUM_RECTANGLE)
            builder.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    logAdEvent("ad_failed", adUnitId, error.message, firebaseAnalyticsUtil)
                    flMain.visibility = View.GONE
                }
            })
            builder.withAdManagerAdViewOptions(AdManagerAdViewOptions.Builder().build())
            val loader = builder.build()
            loader.loadAd(AdManagerAdRequest.Builder().build())
        }
    }

    /**
     * The intent targets MusicService with the quitservice action. An equal intent with the same
     * request code yields a matching PendingIntent, so each new alarm replaces the previous one.
     * On any exception this returns null, and setSleepTimer reports that.
     */
    fun createTimerIntent(): PendingIntent? =
        try {
            val intent = Intent(this, MusicService::class.java)
            intent.action = "in.landeno.pregnancy.baby.app.quitservice"
            PendingIntent.getService(
                this,
                6363,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        } catch (e: Exception) {
            Log.e("BabyMusicActivity", "Error creating timer PendingIntent", e)
            null
        }

    // Connection management
    /** Unbinds the current music service connection, if any; failures are ignored, as the connection is dropped anyway. */
    private fun unbindMusicService() {
        try {
            MusicPlayerManager.unbind(serviceConnection)
        } catch (e: Exception) {}
    }

    /**
     * Returns true when the live service answers ensureConnected, or when a bind is already
     * pending. Otherwise it clears stale state and binds again, returning whether bind produced a
     * connection object. A true result does not mean connected yet, so isCurrentlyPlaying can
     * still return false right after.
     */
    fun ensureServiceBound(): Boolean {
        // Check if service is already connected
        if (isServiceConnected && serviceConnection != null) {
            // When the flag says connected but the service is null, control falls through to the
            // reset below.
            val service = MusicPlayerManager.service
            if (service != null) {
                try {
                    service.ensureConnected()
                    return true
                } catch (e: Exception) {
                    // Service is invalid, reset connection
                    isServiceConnected = false
                    unbindMusicService()
                    serviceConnection = null
                    MusicPlayerManager.service = null
                }
            }
        }

        // If service manager thinks we're connected but it's actually null, reset
        if (isServiceConnected && MusicPlayerManager.service == null) {
            isServiceConnected = false
            unbindMusicService()
            serviceConnection = null
        }

        // If already trying to connect, don't create a new connection
        if (serviceConnection != null && !isServiceConnected) {
            return true
        }

        // Clean up any existing connection and create a new one
        serviceConnection?.let {
            try {
                MusicPlayerManager.unbind(it)
            } catch (e: Exception) {}
            serviceConnection = null
        }

        // Create new service connection
        serviceConnection =
            MusicPlayerManager
                .bind(this, musicType, object : android.content.ServiceConnection {
                    // This callback sets the flag and refreshes the selection, but does not call
                    // onMusicServiceConnected, so the broadcast receiver is not registered through
                    // this path.
                    override fun onServiceConnected(name: android.content.ComponentName, service: android.os.IBinder) {
                        isServiceConnected = true
                        Log.d("BabyMusicActivity", "Service reconnected via ensureServiceBound")
                        binding.root.postDelayed(
                            { updateMusicSelection() },
                            100
                        )
                    }

                    // Clears the binding so the next ensureServiceBound starts over. The controls
                    // and receiver are left unchanged.
                    override fun onServiceDisconnected(name: android.content.ComponentName) {
                        isServiceConnected = false
                        unbindMusicService()
                        serviceConnection = null
                        Log.d("BabyMusicActivity", "Service disconnected via ensureServiceBound")
                    }
                })

        // Return whether we've successfully created a connection
        return serviceConnection != null
    }

    /**
     * Acts only when onlyHeard is true, and calls with false are ignored. Tapping the song that is
     * playing pauses it. Any other tap checks the network, marks the row and plays it through the
     * service queue.
     */
    override fun onMusicSelected(
        currentMusic: Music,
        onlyHeard: Boolean
    ) {
        if (onlyHeard) {
            if (!ensureServiceBound()) {
                Toast.makeText(this, "Music service not available. Please try again.", Toast.LENGTH_SHORT).show()
                return
            }

            val currentlyPlayingTitle = getCurrentSongTitle()
            // Both conditions must hold, and titles are compared case-insensitively. A paused song
            // with the same title takes the play branch, which reopens the queue at that song.
            val isSameSongPlaying = isCurrentlyPlaying() && currentMusic.name.equals(currentlyPlayingTitle, ignoreCase = true)

            if (isSameSongPlaying) {
                // Same song is playing - pause it
                Log.d("BabyMusicActivity", "onMusicSelected: pausing current song ${currentMusic.name}")
                (chatClient as AnalyticsTracker).trackPauseSleepMusic("music_item")
                MusicPlayerManager.service?.pause()
                binding.imageOne.tag = "pause"
                binding.imageOne.setImageResource(R.drawable.ic_play_arrow_white_48dp)
            } else {
                // Different song or no song playing - play the selected song
                Log.d("BabyMusicActivity", "onMusicSelected: playing song ${currentMusic.name}")
                (chatClient as AnalyticsTracker).trackBabySleepPlay("music_item")

                // Track specific tool usage for analytics
                val screenName = if (musicType == "baby_music") "Make Baby Sleep" else "Pregnancy Music"
                (chatClient as AnalyticsTracker).trackToolSuccessAction(screenName, "played_music")
                // The analytics events above are already sent by the time this check can return,
                // and the selection is left unchanged.
                if (!isNetworkConnected(this)) {
                    Toast.makeText(activityContext, R.string.noInternet, Toast.LENGTH_SHORT).show()
                    return
                }

                // Clear previous selection and select new song
                clearSelection()
                // Marked before playback starts so the row shows as chosen right away.
                // updateMusicSelection recomputes the selection from the service afterward.
                currentMusic.selected = true

                // Start playing the selected song
                playMusic(currentMusic, false)

                // Update button state
                binding.imageOne.tag = "playing"
                binding.imageOne.setImageResource(R.drawable.ic_pause_white_48dp)
                binding.imageTwo.visibility = View.VISIBLE
                binding.layoutTwo.visibility = View.VISIBLE
            }

            // Update UI with a delay to ensure state is synced
            binding.root.postDelayed(
                { updateMusicSelection() },
                150
            )
        }
    }

    // Makes sure the service has a queue before navigation or playback
    fun ensureQueuePrepared(): Boolean {
        if (!ensureServiceBound()) {
            return false
        }

        // Song.emptySong means the service has no current track. Only then is the queue built if
        // needed and opened at index 0 without playing. An existing service queue is kept as it
        // is.
        val currentSong = MusicPlayerManager.getCurrentSong()
        if (currentSong == Song.emptySong) {
            // Build queue if needed
            if (songQueue.isEmpty()) {
                if (musicLists.isEmpty()) {
                    Toast.makeText(this, "Music data not loaded. Please try again.", Toast.LENGTH_SHORT).show()
                    return false
                }
                buildSongQueue(musicLists)
            }

            // Any exception from openQueue becomes a toast and a false result, so callers do
            // nothing further.
            try {
                // Open the queue but don't start playback
                MusicPlayerManager.openQueue(0, songQueue, false)
                return true
            } catch (e: Exception) {
                Toast.makeText(this, "Failed to prepare music queue", Toast.LENGTH_SHORT).show()
                return false
            }
        }
        return true
    }

    /**
     * Flattens the lists in order. The Song id comes from music.hashCode(), and the title from
     * music.name, which is what playMusic and the selection code match against. The other numeric
     * fields are -1, the album text is "Baby Music", and musicType and the icon are carried
     * through.
     */
    fun buildSongQueue(list: ArrayList<MusicList>) {
        songQueue.clear()
        for (musicList in list) {
            for (music in musicList.musicList) {
                songQueue.add(
                    Song(
                        music.hashCode(),
                        music.name,
                        -1,
                        -1,
                        -1L,
                        music.url,
                        -1L,
                        -1,
                        "",
                        -1,
                        "Baby Music",
                        musicType,
                        music.icon
                    )
                )
            }
        }
    }

    /**
     * With onlyheard true, the URL is played directly by MediaPlayerManager and onPrepared here
     * starts it looping. With false, playback goes through the service queue.
     */
    fun playMusic(
        currentMusic: Music,
        onlyheard: Boolean
    ) {
        if (onlyheard) {
            MediaPlayerManager.play(currentMusic.url, this, this, null)
        } else {
            if (songQueue.isEmpty()) {
                if (musicLists.isEmpty()) {
                    Toast.makeText(this, "Music data not loaded. Please try again.", Toast.LENGTH_SHORT).show()
                    binding.progressBar.visibility = View.GONE
                    return
                }
                buildSongQueue(musicLists)
            }

            binding.timeText.text = currentMusic.name
            binding.progressBar.visibility = View.VISIBLE

            // The first exact, case-sensitive title match wins. For a queue [A, B, C] and name
            // "B", the position is 1, and a name not found leaves it at 0.
            var position = SEED_ZERO
            for (i in songQueue.indices) {
                if (songQueue[i].title.contentEquals(currentMusic.name)) {
                    position = i
                    break
                }
            }

            // Opening with true starts playback at the computed position.
            try {
                MusicPlayerManager.openQueue(position, songQueue, true)
            } catch (e: Exception) {
                binding.progressBar.visibility = View.GONE
                // An IllegalStateException, thrown directly or as the cause, is treated as a dead
                // binding. The binding is dropped and rebuilt, and the same call is retried after
                // one second.
                if (e is IllegalStateException || e.cause is IllegalStateException) {
                    isServiceConnected = false
                    unbindMusicService()
                    serviceConnection = null
                    if (ensureServiceBound()) {
                        binding.root.postDelayed(
                            {
                                playMusic(currentMusic, onlyheard)
                            },
                            1000
                        )
                    } else {
                        Toast.makeText(this, "Failed to reconnect to music service", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(this, "Failed to start music playback", Toast.LENGTH_SHORT).show()
                }
                return
            }

            // Give service time to start before refreshing the selection
            binding.root.postDelayed(
                { updateMusicSelection() },
                140
            )
        }
    }

    /**
     * Direct playback loops, so completion needs no handling here.
     */
    override fun onCompletion(mp: MediaPlayer?) {}

    /**
     * Only the direct MediaPlayerManager path reaches this. The player loops and starts, the
     * controls switch to playing at once, and the service state is checked again 50 ms later.
     */
    override fun onPrepared(mp: MediaPlayer?) {
        mp!!.isLooping = true
        mp.start()
        binding.progressBar.visibility = View.GONE
        updateMusicSelection()

        // Immediately update play button state since playback started successfully
        binding.imageOne.tag = "playing"
        binding.imageOne.setImageResource(R.drawable.ic_pause_white_48dp)
        binding.imageTwo.visibility = View.VISIBLE
        binding.layoutTwo.visibility = View.VISIBLE

        Log.d("BabyMusicActivity", "onPrepared: music started, hiding loader, providing immediate UI feedback")

        // Verify and sync UI state after MediaPlayer callback
        binding.root.postDelayed(
            {
                syncPlayPauseUi()
            },
            50
        )
    }

    // Marks the currently playing song as selected and refreshes the list
    fun updateMusicSelection() {
        // A null title means no connection or no readable service, so every row is cleared and
        // playing is set to false. Otherwise every Music whose name matches the title, ignoring
        // case, is selected and all the rest are deselected, so duplicate names all get marked.
        val currentSongTitle = getCurrentSongTitle()
        var hasSelection = false

        if (currentSongTitle == null) {
            binding.timeText.text = ""
            clearSelection()
            isPlaying = false
            musicAdapter.isPlayingForAdapter = isPlaying
            musicAdapter.notifyDataSetChanged()
            return
        }

        binding.timeText.text = currentSongTitle

        musicLists.forEach { musicList ->
            musicList.musicList.forEach { music ->
                if (currentSongTitle.equals(music.name, ignoreCase = true)) {
                    music.selected = true
                    isPlaying = isCurrentlyPlaying()
                    hasSelection = true

                    Log.d("BabyMusicActivity", "updateMusicSelection: Selected '${music.name}', isPlaying = $isPlaying")
                } else {
                    if (music.selected) {
                        Log.d("BabyMusicActivity", "updateMusicSelection: Deselected '${music.name}'")
                    }
                    music.selected = false
                }
            }
        }

        // If no selection found but service has a song, fall back to the first song
        if (!hasSelection && isServiceConnected && songQueue.isNotEmpty()) {
            try {
                val firstMusicList = musicLists.firstOrNull()
                firstMusicList
                    ?.musicList
                    ?.firstOrNull()
                    ?.let { firstMusic ->
                        // Select the first song as a fallback
                        firstMusic.selected = true
                        isPlaying = isCurrentlyPlaying()
                        Log.d("BabyMusicActivity", "updateMusicSelection: Auto-selected first song '${firstMusic.name}', isPlaying = $isPlaying")
                    }
            } catch (e: Exception) {
                Log.w("BabyMusicActivity", "Error selecting first song", e)
            }
        }

        musicAdapter.isPlayingForAdapter = isPlaying

        // Update the current song image in layout two
        try {
            // The artwork is requested only while connected and not finishing. The listener
            // returns false in both cases, so Glide still delivers the bitmap to the target, which
            // sets it with center crop.
            if (currentActivity != null && !isFinishing && isServiceConnected) {
                val currentSong = MusicPlayerManager.getCurrentSong()
                Glide.with(binding.imageTwo)
                    .asBitmap()
                    .load(currentSong.imageUrl)
                    .listener(object : RequestListener<Bitmap> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            model: Any,
                            target: Target<Bitmap>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }
                    })
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            bitmap: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            binding.imageTwo.setImageBitmap(bitmap)
                            binding.imageTwo.scaleType = ImageView.ScaleType.CENTER_CROP
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            }
        } catch (e: Exception) {
            Log.e("BabyMusicActivity", "Error loading current song image", e)
        }

        musicAdapter.isPlayingForAdapter = isPlaying
        musicAdapter.notifyDataSetChanged()
    }

    /**
     * Deselects every row in musicLists. The adapter is not notified here.
     */
    fun clearSelection() {
        musicLists.forEach { musicList ->
            musicList.musicList.forEach { music ->
                music.selected = false
            }
        }
    }

    /**
     * Only the views are reset. The stored start and end times are cleared by the callers.
     */
    fun resetTimerUi() {
        binding.imageFive.visibility = View.VISIBLE
        binding.chronometer.stop()
        binding.chronometer.visibility = View.GONE
        binding.loadingBar.visibility = View.GONE
    }

    /**
     * For example, 15 minutes gives an end time of now plus 900000 ms. Both times are stored, and
     * an exact RTC_WAKEUP alarm that also fires in idle sends the quit intent to MusicService at
     * that moment.
     */
    fun setSleepTimer(minutes: Int) {
        val pendingTimerIntent = createTimerIntent()
        if (pendingTimerIntent == null) {
            Toast.makeText(this, "Failed to set timer - please try again", Toast.LENGTH_SHORT).show()
            return
        }

        // The multiply is done in Int. The largest menu choice, 45, gives 2700000, which fits.
        val endTime = (System.currentTimeMillis() + minutes * 60000)

        // Save start and end time for UI calculations
        (preferenceManager as AppPreferences).setMusicTimerStartTime(System.currentTimeMillis())
        (preferenceManager as AppPreferences).setMusicTimerEndTime(endTime)

        (getSystemService(ALARM_SERVICE) as AlarmManager).setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            endTime,
            pendingTimerIntent
        )

        updateTimerUi()
        Toast.makeText(this, getString(R.string.sleep_timer_set, minutes), Toast.LENGTH_SHORT).show()
        Log.d("BabyMusicActivity", "Timer set for $minutes minutes, will expire at ${SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(
            Date(endTime)
        )}")
    }

    /**
     * An expired end time is cleared and the UI reset. Otherwise the bar's max is the timer's full
     * length in minutes, and the chronometer base is set the remaining time into the future. The
     * chronometer shows now minus base, so it starts at minus the remaining time and rises to zero
     * at expiry.
     */
    fun updateTimerUi() {
        if ((preferenceManager as AppPreferences).getMusicTimerEndTime() > 0) {
            if (System.currentTimeMillis() >= (preferenceManager as AppPreferences).getMusicTimerEndTime()) {
                // Timer expired
                (preferenceManager as AppPreferences).setMusicTimerStartTime(0L)
                (preferenceManager as AppPreferences).setMusicTimerEndTime(0L)
                resetTimerUi()
                return
            }

            // Calculate total timer length
            val totalDuration =
                (preferenceManager as AppPreferences).getMusicTimerEndTime() -
                    (preferenceManager as AppPreferences).getContextPrefs().getLong("music_timer_start_time", 0)
            // toMinutes truncates, so a 30-minute timer gives a max of 30.
            val totalMinutes = TimeUnit.MILLISECONDS.toMinutes(totalDuration)

            binding.loadingBar.max = totalMinutes.toInt()

            // Update progress on each tick (the chronometer doesn't count down)
            binding.chronometer.onChronometerTickListener = Chronometer.OnChronometerTickListener {
                val timeLeft = (preferenceManager as AppPreferences).getMusicTimerEndTime() - System.currentTimeMillis()

                // Tick-based expiry only happens while the chronometer runs on this screen. A
                // timer that expires in the background is handled by onResume, and the alarm
                // handles the service.
                if (timeLeft <= 0) {
                    // Timer finished - handle cleanup here
                    binding.chronometer.stop()

                    // Cleanup timer UI
                    (preferenceManager as AppPreferences).setMusicTimerStartTime(0L)
                    (preferenceManager as AppPreferences).setMusicTimerEndTime(0L)
                    resetTimerUi()

                    // Stop the music if playing
                    if (ensureServiceBound() && isCurrentlyPlaying()) {
                        MusicPlayerManager.service?.pause()

                        // Update UI to show play state
                        binding.imageOne.tag = "pause"
                        binding.imageOne.setImageResource(R.drawable.ic_play_arrow_white_48dp)
                        isPlaying = false
                        musicAdapter.isPlayingForAdapter = isPlaying
                        musicAdapter.notifyDataSetChanged()
                    }

                    // Show timer finished message
                    Toast.makeText(this, "Sleep timer finished - music stopped", Toast.LENGTH_SHORT).show()
                } else {
                    // Integer division rounds down. With 19 min 59 s left on a 30-minute timer,
                    // minutesLeft is 19 and progress is 11.
                    val minutesLeft = (timeLeft / 60000).toInt()

                    // Update progress bar
                    binding.loadingBar.progress = binding.loadingBar.max - minutesLeft
                }
            }

            // Show progress bar and chronometer
            binding.loadingBar.visibility = View.VISIBLE
            binding.imageFive.visibility = View.GONE
            binding.chronometer.visibility = View.VISIBLE
            binding.chronometer.base = SystemClock.elapsedRealtime() + ((preferenceManager as AppPreferences).getMusicTimerEndTime() - System.currentTimeMillis())
            binding.chronometer.start()
        } else {
            // Reset timer UI
            resetTimerUi()
        }
    }

    // Play/pause synchronization
    fun syncPlayPauseUi() {
        try {
            val shouldShowPlaying = isCurrentlyPlaying()
            val currentTag = binding.imageOne.tag as? String

            Log.d("BabyMusicActivity", "syncAllPlayPauseUI: shouldShowPlaying=$shouldShowPlaying, currentTag=$currentTag")

            // Update internal state first
            isPlaying = shouldShowPlaying

            // Hide progress bar when we know the actual state
            if (shouldShowPlaying || MusicPlayerManager.getCurrentSong() != Song.emptySong) {
                binding.progressBar.visibility = View.GONE
            }

            // Update main play button UI
            if (shouldShowPlaying && currentTag != "playing") {
                Log.d("BabyMusicActivity", "syncAllPlayPauseUI: updating main button to PLAYING state, hiding loader")
                binding.imageOne.tag = "playing"
                binding.imageOne.setImageResource(R.drawable.ic_pause_white_48dp)

                binding.imageTwo.visibility = View.VISIBLE
                binding.layoutTwo.visibility = View.VISIBLE
            } else if (!shouldShowPlaying && currentTag != "pause") {
                Log.d("BabyMusicActivity", "syncAllPlayPauseUI: updating main button to PAUSE state")
                binding.imageOne.tag = "pause"
                binding.imageOne.setImageResource(R.drawable.ic_play_arrow_white_48dp)
            } else {
                Log.d("BabyMusicActivity", "syncAllPlayPauseUI: main button already in correct state")
            }

            // Sync adapter UI
            musicAdapter.isPlayingForAdapter = isPlaying

            // Validate current music selection state
            validateSelectedMusic()
            musicAdapter.notifyDataSetChanged()

            Log.d("BabyMusicActivity", "syncAllPlayPauseUI completed: playing=$shouldShowPlaying, adapter notified")
        } catch (e: Exception) {
            Log.e("BabyMusicActivity", "Error syncing play/pause UI", e)
        }
    }

    // Validation for selected music state
    fun validateSelectedMusic() {
        try {
            val currentSongTitle = getCurrentSongTitle()
            if (currentSongTitle == null) return

            var foundMatch = false

            // Check if there's a mismatch between playing song and selected music
            for (musicList in musicLists) {
                for (music in musicList.musicList) {
                    if (!currentSongTitle.equals(music.name, ignoreCase = true)) {
                        continue
                    }
                    // Ensure this music is marked as selected
                    if (!music.selected) {
                        clearSelection()
                        music.selected = true
                        Log.d("BabyMusicActivity", "Fixed selection state for: ${music.name}")
                    }
                    foundMatch = true
                    break
                }
                if (foundMatch) break
            }

            if (!foundMatch) {
                Log.w("BabyMusicActivity", "Current playing song not found in music list: $currentSongTitle")
            }
        } catch (e: Exception) {
            Log.e("BabyMusicActivity", "Error validating selected music state", e)
        }
    }

    // Utility methods with safety checks
    fun isCurrentlyPlaying(): Boolean = try {
        // False whenever the service is not connected, is null, or throws.
        isServiceConnected && MusicPlayerManager.service != null && MusicPlayerManager.isPlaying()
    } catch (e: Exception) {
        false
    }

    /**
     * Null means no reachable service, and callers treat it as "nothing playing".
     */
    fun getCurrentSongTitle(): String? = try {
        if (isServiceConnected && MusicPlayerManager.service != null) {
            MusicPlayerManager.getCurrentSong().title
        } else {
            null
        }
    } catch (e: Exception) {
        null
    }

    /**
     * The receiver is registered once per connection cycle, and the SDK check passes the export
     * flag that TIRAMISU and above accept, so only this app's broadcasts reach it. The selection
     * refresh is delayed 100 ms so the service can report its current song.
     */
    fun onMusicServiceConnected() {
        isServiceConnected = true
        Log.d("BabyMusicActivity", "Music service connected")

        if (!isReceiverRegistered) {
            musicReceiver = BroadcastEventReceiver(this)
            val filter =
                IntentFilter().apply {
                    addAction("in.landeno.pregnancy.baby.app.playstatechanged")
                    addAction("in.landeno.pregnancy.baby.app.shufflemodechanged")
                    addAction("in.landeno.pregnancy.baby.app.repeatmodechanged")
                    addAction("in.landeno.pregnancy.baby.app.metachanged")
                    addAction("in.landeno.pregnancy.baby.app.queuechanged")
                    addAction("in.landeno.pregnancy.baby.app.mediastorechanged")
                    addAction("in.landeno.pregnancy.baby.appfavoritestatechanged")
                    addAction("in.landeno.pregnancy.baby.app.musicstopped")
                }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(musicReceiver, filter, RECEIVER_NOT_EXPORTED)
            } else {
                registerReceiver(musicReceiver, filter)
            }
            isReceiverRegistered = true
        }

        // Update UI when service connects
        binding.root.postDelayed(
            {
                updateMusicSelection()
            },
            100
        )
    }

    /**
     * Also called from onResume when the UI is stale. Clearing serviceConnection lets the next
     * ensureServiceBound create a new binding instead of waiting on this one.
     */
    fun onMusicServiceDisconnected() {
        isServiceConnected = false
        Log.d("BabyMusicActivity", "Music service disconnected")

        // Reset UI state
        binding.imageTwo.visibility = View.GONE
        binding.layoutTwo.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.timeText.text = ""
        binding.imageOne.tag = "pause"
        binding.imageOne.setImageResource(R.drawable.ic_play_arrow_white_48dp)

        // Safely unregister the receiver when service disconnects
        if (isReceiverRegistered) {
            try {
                // IllegalArgumentException is the platform's signal for a receiver that is not
                // registered. It is caught so the flag still resets.
                unregisterReceiver(musicReceiver)
            } catch (e: IllegalArgumentException) {
                Log.w("BabyMusicActivity", "Receiver was already unregistered")
            }
            isReceiverRegistered = false
        }
        unbindMusicService()
        serviceConnection = null
    }

    override fun onRefresh() {
        // Releases the player used for direct URL playback. The bound service is not touched.
        MediaPlayerManager.release()
    }

    // OrderListDispatcher's sleep-timer menu reaches the timer under these names.
    fun getSleepTimerPopup(): PopupMenu = sleepTimerMenu
    /**
     * Builds a new PendingIntent on each call. Because it equals the one used by setSleepTimer, it
     * can be used to cancel that alarm.
     */
    fun getSleepTimerPendingIntent(): PendingIntent? = createTimerIntent()
    /**
     * Resets only the views, not the stored times.
     */
    fun resetSleepTimerUi() = resetTimerUi()
    /**
     * Runs the full setSleepTimer flow, including the alarm, the preferences and the toast.
     */
    fun startSleepTimer(minutes: Int) = setSleepTimer(minutes)
}
