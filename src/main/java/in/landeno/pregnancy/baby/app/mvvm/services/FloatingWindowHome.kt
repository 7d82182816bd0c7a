/*
 * Shows a small draggable overlay window above other apps that plays media described by JSON
 * stored in preferences. onCreate injects the preferences, inflates the layout, parses the stored
 * HomePipData and, by its type, passes the URL to loadVideo, loadGif or loadLottie, each of which
 * shows one media view and hides the other two. It then sizes the window from the screen, places
 * it by the orientation value, adds it through WindowManager and wires the drag and button
 * listeners. Video playback reports back through the PermissionListener callbacks, and onDestroy
 * removes the window.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.services

import android.app.Service
import android.content.Intent
import android.content.res.Resources
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageView
import androidx.media3.ui.PlayerView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.facebook.internal.l0_2
import com.google.gson.Gson
import com.bumptech.glide.request.RequestOptions
import player.PermissionListener
import player.PlayerManager
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.HomePipData
import app.prefs.SharedPreferencesUtil
import app.prefs.AppPreferences
import app.function.ValueSupplier
import com.bumptech.glide.load.engine.DiskCacheStrategy
import dagger.hilt.android.internal.managers.ServiceComponentManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.component.ViewModelComponentImpl as ServiceComponentImpl
import dagger.hilt.internal.GeneratedComponent
import app.pip.PipButtonClickListener
import app.pip.PipDragTouchListener
import app.pip.AnimationEndCallback
import animation.AnimationEndListener
import app.utils.helpers.AppUiUtils

class FloatingWindowHome :
    Service(),
    PermissionListener,
    ValueSupplier {

    /**
     * Created lazily by get(); volatile so a thread that sees it non-null outside the lock also
     * sees the constructed manager.
     */
    @Volatile
    var componentManager: ServiceComponentManager? = null

    val componentManagerLock = Any()

    /**
     * Guards injectDependencies so the preferences are fetched from the component only on the
     * first call.
     */
    var injected = false

    lateinit var sharedPreferences: SharedPreferencesUtil

    var rootView: ViewGroup? = null
    var windowType = 0
    var layoutParams: LayoutParams? = null
    var windowManager: WindowManager? = null
    lateinit var lottieView: LottieAnimationView
    lateinit var imageGifView: AppCompatImageView
    lateinit var simpleExoPlayerView: PlayerView
    lateinit var ivCross: AppCompatImageView
    lateinit var ivMax: AppCompatImageView
    lateinit var btn: Button
    var homePipData: HomePipData? = null
    /**
     * Placement key read from the JSON; any value other than "square" or "landscape", including
     * this default, takes the portrait branch in updateLayoutPosition.
     */
    var orientation = "portrait"
    var isVideoCompleted = false
    var paddingPx = 0
    var screenWidth = 0
    var screenHeight = 0
    lateinit var r: Resources

    /**
     * 45% of the screen width, set in onCreate before layoutParams is built and reused by
     * updateLayoutPosition for the x offset.
     */
    var windowWidth = 0

    var windowHeight = 0

    /**
     * Returns null so the service cannot be bound; it runs only as a started service.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        // Must come first: it fills the lateinit sharedPreferences read below and also runs the
        // base onCreate.
        injectDependencies()

        val metrics = applicationContext.resources.displayMetrics
        screenWidth = metrics.widthPixels
        screenHeight = metrics.heightPixels

        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        val layoutInflater = baseContext.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = layoutInflater.inflate(R.layout.floating_layout_home, null)
        rootView = view as ViewGroup
        lottieView = rootView!!.findViewById(R.id.splashLottie)
        imageGifView = rootView!!.findViewById(R.id.splashGif)
        simpleExoPlayerView = rootView!!.findViewById(R.id.mPlayerView)
        ivCross = rootView!!.findViewById(R.id.ivCross)
        ivMax = rootView!!.findViewById(R.id.ivMax)
        btn = rootView!!.findViewById(R.id.btnDone)

        // From Android O, windows drawn over other apps must use TYPE_APPLICATION_OVERLAY; older
        // versions use TYPE_TOAST.
        windowType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            LayoutParams.TYPE_TOAST
        }

        r = resources

        // 8 dp in pixels, e.g. 22 on a 2.75 density screen; used for the right and bottom padding
        // and the portrait y offset.
        paddingPx = with(AppUiUtils) { (
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                r.displayMetrics
            )
        ).floatToIntRound() }

        // A missing or empty stored string skips media loading, and so does a type matching none
        // of the three branches; the window is still added with no media shown.
        if ((sharedPreferences as AppPreferences).getHomePipData() != null) {
            val pipData: String = (sharedPreferences as AppPreferences).getHomePipData()
            if (pipData.isNotEmpty()) {
                // Any failure in parsing, a null hit by !!, or a throwing load call is recorded to
                // Crashlytics before ivCross is clicked.
                try {
                    val gson = Gson()
                    homePipData = gson.fromJson(pipData, HomePipData::class.java)
                    orientation = homePipData!!.animationData.orientation
                    when (homePipData!!.animationData.type) {
                        "video" -> loadVideo(homePipData!!.animationData.url)
                        "gif" -> loadGif(homePipData!!.animationData.url)
                        "lottie" -> loadLottie(homePipData!!.animationData.url)
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    ivCross.performClick()
                }
            }
        }

        // E.g. a 1080 x 2340 screen gives a 486 x 468 px window.
        windowWidth = (screenWidth * 0.45f).toInt()
        windowHeight = (screenHeight * 0.2f).toInt()
        // FLAG_NOT_FOCUSABLE leaves key input with whatever is behind the window; TRANSLUCENT lets
        // its transparent areas show through.
        layoutParams = LayoutParams(
            windowWidth,
            windowHeight,
            windowType,
            LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )

        updateLayoutPosition()

        // Left and top use a raw 8 px while right and bottom use the dp-based paddingPx.
        rootView!!.setPadding(8, 8, paddingPx, paddingPx)
        ivMax.setBackgroundResource(R.drawable.ic_maximise_pip)
        resizeControls()
        windowManager!!.addView(rootView, layoutParams)
        rootView!!.setOnTouchListener(PipDragTouchListener(this))

        ivCross.setOnClickListener(PipButtonClickListener(this, 0))
        ivMax.setOnClickListener(PipButtonClickListener(this, 1))
        btn.setOnClickListener(PipButtonClickListener(this, 2))
    }

    /**
     * Only writes the x and y offsets into layoutParams, so it needs layoutParams and the window
     * size set first. With a 486 x 468 window and paddingPx 22: square gives x 486, y 795 (468 *
     * 1.7 truncated); landscape gives x 972, y 1146; portrait gives x 486, y 468 - 22 * 5 = 358.
     */
    fun updateLayoutPosition() {
        when (orientation) {
            "square" -> {
                layoutParams!!.x = windowWidth
                layoutParams!!.y = (windowHeight * 1.7).toInt()
            }
            "landscape" -> {
                layoutParams!!.x = windowWidth * 2
                layoutParams!!.y = (windowHeight * 2.45).toInt()
            }
            else -> {
                layoutParams!!.x = windowWidth
                layoutParams!!.y = windowHeight - paddingPx * 5
            }
        }
    }

    /**
     * Detaches the overlay window that onCreate added through the same WindowManager.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopSelf()
        windowManager!!.removeView(rootView)
    }

    fun loadVideo(url: String) {
        imageGifView.visibility = View.GONE
        lottieView.visibility = View.GONE
        simpleExoPlayerView.visibility = View.VISIBLE

        // Attaches the player held by PlayerManager to the view; prepare and play below act on
        // that manager.
        simpleExoPlayerView.player = PlayerManager.getInstance(this).exoPlayer

        simpleExoPlayerView.isClickable = false
        simpleExoPlayerView.setOnTouchListener(l0_2(1))

        PlayerManager.getInstance(this).prepare(url)
        PlayerManager.getInstance(this).play()
        // Registers this service so PlayerManager can call the PermissionListener methods below.
        PlayerManager.getInstance(this).listener = this
    }

    override fun totalDuration(duration: Long) {
        TODO("Not yet implemented")
    }

    override fun durationEvent(duration: Long) {
    }

    fun loadGif(url: String) {
        simpleExoPlayerView.visibility = View.GONE
        lottieView.visibility = View.GONE
        imageGifView.visibility = View.VISIBLE
        // REMOTE_DATA keeps only the downloaded source data on disk, and asBitmap decodes the
        // image as a still bitmap rather than an animated drawable.
        val options = RequestOptions().diskCacheStrategy(
            DiskCacheStrategy.REMOTE_DATA
        )
        Glide.with(this)
            .asBitmap()
            .apply(options)
            .load(url)
            .into(imageGifView)
    }

    fun loadLottie(url: String) {
        simpleExoPlayerView.visibility = View.GONE
        imageGifView.visibility = View.GONE
        lottieView.visibility = View.VISIBLE
        // The composition loads from the URL; two listeners are then registered, each built with
        // this service and an index of 0 or 1.
        lottieView.setAnimationFromUrl(url)
        lottieView.addLottieOnCompositionLoadedListener(AnimationEndCallback(this, 0))
        lottieView.addAnimatorListener(AnimationEndListener(this, 1))
    }

    override fun playPlayerAgain() {
    }

    /**
     * Acts only when isVideoCompleted is set and the parsed data has landingData; it then triggers
     * btn's click listener.
     */
    override fun onPlayingEnd() {
        if (isVideoCompleted) {
            if (homePipData!!.landingData != null) {
                btn.performClick()
            }
        }
    }

    override fun onError(data: String?) {
    }

    override fun onItemClickOnItem(data: Int?) {
    }

    /**
     * Makes ivCross and ivMax 20 dp squares, e.g. 55 px at density 2.75, by writing into their
     * existing layout params, and hides btn; onCreate calls it before addView so the first layout
     * uses these sizes.
     */
    fun resizeControls() {
        ivCross.layoutParams.height = with(AppUiUtils) { (
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f,
                r.displayMetrics
            )
        ).floatToIntRound() }
        ivCross.layoutParams.width = with(AppUiUtils) { (
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f,
                r.displayMetrics
            )
        ).floatToIntRound() }
        ivMax.layoutParams.height = with(AppUiUtils) { (
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f,
                r.displayMetrics
            )
        ).floatToIntRound() }
        ivMax.layoutParams.width = with(AppUiUtils) { (
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f,
                r.displayMetrics
            )
        ).floatToIntRound() }
        btn.visibility = View.GONE
    }

    // Injects the dependencies once, then runs the base service creation.
    fun injectDependencies() {
        if (!injected) {
            injected = true
            sharedPreferences = ((get() as GeneratedComponent) as ServiceComponentImpl)
                .singletonComponent.preferencesProvider.get() as SharedPreferencesUtil
        }
        super.onCreate()
    }

    /**
     * Returns the generated component, creating the ServiceComponentManager on first use. The
     * second null check inside the lock keeps a thread that waited on the lock from replacing a
     * manager another thread just created.
     */
    override fun get(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ServiceComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }
}
