/*
 * Plays a home article's video in a YouTube web player and wires up the feedback, reaction,
 * favourite, share and expert actions around it. onCreate reads the extras and either calls
 * loadContent at once, when a "url" is present, or first requests the post by "feedId".
 * loadContent fills the views, sends the watch-string request and starts the watch timer. The
 * click listeners built in initViews call back into updateFavourite, shareVideo, markHelpfulYes/No
 * and applyReaction, and these read outerFeed and feed. onDestroy sends the time spent and then
 * releases the player.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.view.GestureDetector
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.auth2.ApiCallback
import app.cart.BaseActivity
import app.editor.YoutubeLinkFragment
import app.feed.visibility.ReactionSelectionListener
import app.gesture.DetailGestureListener
import app.prefs.AppPreferences
import callbacks.ActivityCallbacks
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.google.gson.Gson
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import community.ImageLoadListener2
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestReaction
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.ExpertProfileActivity
import `in`.landeno.pregnancy.baby.app.ui.adapter.SimilarVideosAdapter
import `in`.landeno.pregnancy.baby.app.ui.customviews.ReactionView

/**
 * The player screen of a home article video: a YouTube web player, the video's title and expert,
 * the "was this helpful" yes/no feedback, reactions, favourite, share (WhatsApp or any app), repost
 * and the similar videos. Opened with the extras "url" (the YouTube video id), "title" and
 * "CommonFeedV2Outer", or with "feedId" only (a deep link), in which case the post is loaded first
 * (WatchYoutubeCallback kind 0).
 */
class WatchYoutubeActivityNew : BaseActivity(), ActivityCallbacks {

    companion object {
        @JvmField val defaultIntValue = 0
    }

    // The views of activity_watch_youtube_new
    @JvmField var youTubePlayerView: YouTubePlayerView? = null
    /**
     * Shows the video's thumbnail until the player is ready; onReady hides it together with
     * progressBackground.
     */
    @JvmField var thumbnailView: ImageView? = null
    @JvmField var progressBackground: View? = null
    @JvmField var reactionView: ReactionView? = null
    @JvmField var similarVideosRecycler: RecyclerView? = null
    @JvmField var similarVideoLayout: View? = null
    @JvmField var tvTitle: TextView? = null
    @JvmField var ivFavourite: ImageView? = null
    @JvmField var helpfulLayout: View? = null
    @JvmField var expertLayout: View? = null
    @JvmField var ivExpertImage: ImageView? = null
    @JvmField var tvExpertName: TextView? = null

    /**
     * The post as received. Its feedId is the content id sent with favourites, reactions and
     * analytics, and each of those actions returns early when it is null.
     */
    @JvmField var outerFeed: CommonFeedV2Outer? = null
    /**
     * The post's content (outerFeed.content), read for isSaved, isLiked and expertData;
     * applyReaction writes isLiked on it.
     */
    @JvmField var feed: CommonFeedV2? = null
    /**
     * Holds either a bare YouTube id or a full link; every use goes through videoId().
     */
    @JvmField var videoUrl: String? = null
    @JvmField var videoTitle: String? = null
    @JvmField var similarAdapter: SimilarVideosAdapter? = null
    @JvmField var gestureDetector: GestureDetector? = null
    /** Set once the web player is ready; closing waits for it (WatchYoutubeClickListener kind 2). */
    @JvmField var webPlayerReady = false

    /** When the video was shown (elapsed real time); 0 once its time spent was sent. */
    private var watchStart = 0L

    val analytics: FirebaseAnalyticsUtil?
        get() = chatClient
    val analyticsUtil: FirebaseAnalyticsUtil?
        get() = chatClient

    override fun getLayoutId(): Int = R.layout.activity_watch_youtube_new

    override fun getStripData(): StripData? = null

    override fun initViews() {
        youTubePlayerView = findViewById(R.id.youTubePlayerView)
        thumbnailView = findViewById(R.id.ivVideoThumbnail)
        progressBackground = findViewById(R.id.progressBg)
        reactionView = findViewById(R.id.reactionView)
        similarVideosRecycler = findViewById(R.id.rvSimilarVideos)
        similarVideoLayout = findViewById(R.id.llSimilarVideos)
        tvTitle = findViewById(R.id.tvTitle)
        ivFavourite = findViewById(R.id.ivFavourite)
        helpfulLayout = findViewById(R.id.llHelpful)
        expertLayout = findViewById(R.id.llExpert)
        ivExpertImage = findViewById(R.id.ivExpertImage)
        tvExpertName = findViewById(R.id.tvExpertName)

        // Each WatchYoutubeClickListener is built with this activity and a kind number that
        // selects its action.
        ivFavourite?.setOnClickListener(WatchYoutubeClickListener(this, 0))
        findViewById<View>(R.id.ivRepost)?.setOnClickListener(WatchYoutubeClickListener(this, 1))
        findViewById<View>(R.id.ivClose)?.setOnClickListener(WatchYoutubeClickListener(this, 2))
        findViewById<View>(R.id.ivShareWhatsapp)?.setOnClickListener(WatchYoutubeClickListener(this, 3))
        findViewById<View>(R.id.ivShare)?.setOnClickListener(WatchYoutubeClickListener(this, 4))
        findViewById<View>(R.id.tvHelpfulYes)?.setOnClickListener(WatchYoutubeClickListener(this, 5))
        findViewById<View>(R.id.tvHelpfulNo)?.setOnClickListener(WatchYoutubeClickListener(this, 6))
        findViewById<View>(R.id.tvAskQuestion)?.setOnClickListener(WatchYoutubeClickListener(this, 7))
        findViewById<View>(R.id.ivReact)?.setOnClickListener(WatchYoutubeClickListener(this, 8))

        // The picker reports the position of the chosen reaction, and applyReaction turns that
        // position into the reaction code.
        reactionView?.setListiner(ReactionSelectionListener { applyReaction(it) })
        gestureDetector = GestureDetector(this, DetailGestureListener(this, 4))
        // Touches on the title go through WatchYoutubeTouchListener, which has access to the
        // activity and so to gestureDetector.
        tvTitle?.setOnTouchListener(WatchYoutubeTouchListener(this))

        val playerView = youTubePlayerView
        if (playerView != null) {
            // The player view observes the activity lifecycle, so the player library can follow
            // the screen's start, stop and destroy.
            lifecycle.addObserver(playerView)
            playerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                // Only here is the video actually loaded, starting at 0 seconds. Until this runs,
                // the thumbnail and progress background stay on screen and webPlayerReady stays
                // false.
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    webPlayerReady = true
                    progressBackground?.visibility = View.GONE
                    thumbnailView?.visibility = View.GONE
                    val id = videoId()
                    if (id != null) youTubePlayer.loadVideo(id, 0f)
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter and currentActivity must be set before super.onCreate, because the base
        // onCreate runs initViews and uses the presenter.
        setPresenter(this)
        currentActivity = this
        super.onCreate(savedInstanceState)
        // With no extras, nothing is loaded and the screen stays empty.
        val extras = intent.extras ?: return
        videoUrl = extras.getString("url")
        videoTitle = extras.getString("title")
        // The feed comes as a Parcelable, or as its JSON text (CommonFeedV2Outer.toString).
        val feedExtra = extras.get("CommonFeedV2Outer")
        outerFeed = when (feedExtra) {
            is CommonFeedV2Outer -> feedExtra
            is String -> Gson().fromJson(feedExtra, CommonFeedV2Outer::class.java)
            else -> null
        }
        feed = outerFeed?.content
        // A "url" extra wins over "feedId". The video and the feed from the extras are then shown
        // at once, without waiting for a request.
        if (videoUrl != null) {
            loadContent()
            return
        }
        // Opened by a deep link: the post comes first, then loadContent (WatchYoutubeCallback 0).
        val feedId = extras.getInt("feedId", 0)
        // A feedId of 0 (missing) sends no request, so the screen shows no video. The id is sent
        // as text.
        if (feedId != 0) {
            notificationRepository.getPostDetail(WatchYoutubeCallback(this, 0), "" + feedId, "", 0)
        }
    }

    /** The YouTube id of videoUrl, which is either the id itself or a full YouTube link. */
    private fun videoId(): String? {
        val url = videoUrl ?: return null
        // Any value containing "youtu" is treated as a link, which covers both long and short link
        // forms. Anything else is returned unchanged as the id.
        if (url.contains("youtu")) return YoutubeLinkFragment.extractYoutubeId(url)
        return url
    }

    /** Shows the video (title, thumbnail, player), its expert, its saved state and similar videos. */
    fun loadContent() {
        tvTitle?.text = videoTitle
        val id = videoId()
        val thumbnail = thumbnailView
        // The thumbnail needs both an id and the view; without an id, neither the thumbnail nor
        // the watch-string request is sent.
        if (id != null && thumbnail != null) {
            val thumbnailUrl = "https://img.youtube.com/vi/$id/hqdefault.jpg"
            @Suppress("UNCHECKED_CAST")
            Glide.with(this).load(thumbnailUrl)
                .listener(ImageLoadListener2(15, this, thumbnailUrl) as RequestListener<Drawable>)
                .into(thumbnail)
        }
        // A missing feed or isSaved value shows the heart as unselected.
        ivFavourite?.isSelected = feed?.isSaved ?: false
        val expert = feed?.expertData
        if (expert != null) {
            expertLayout?.visibility = View.VISIBLE
            tvExpertName?.text = expert.name
            val expertImage = ivExpertImage
            // The expert image is only loaded when its URL text is non-empty. The name and the
            // three click targets are set regardless.
            if (expertImage != null && expert.image.isNotEmpty()) Glide.with(this).load(expert.image).into(expertImage)
            expertLayout?.setOnClickListener(DoctorProfileClickListener(this, expert, 0))
            ivExpertImage?.setOnClickListener(DoctorProfileClickListener(this, expert, 1))
            tvExpertName?.setOnClickListener(DoctorProfileClickListener(this, expert, 2))
        } else {
            expertLayout?.visibility = View.GONE
        }
        val prefs = preferenceManager as AppPreferences?
        val asked = outerFeed != null && prefs?.helpfulArticleAskedIds?.contains(outerFeed!!.feedId) == true
        // The prompt is shown only with a feed whose id is not yet in the asked set. When
        // preferences are null, asked is false and the prompt shows.
        helpfulLayout?.visibility = if (outerFeed != null && !asked) View.VISIBLE else View.GONE
        if (id != null) notificationRepository.fetchWatchString(id, WatchYoutubeCallback(this, 1))
        // Timing starts only once the content is shown. For a deep link it therefore starts after
        // the post arrives, not when the screen opens.
        watchStart = SystemClock.elapsedRealtime()
    }

    /** Saves the video, or unsaves it when it is saved; the reply is WatchYoutubeCallback kind 2. */
    fun updateFavourite() {
        val outer = outerFeed ?: return
        // The new state is the opposite of the saved state. For example, isSaved true gives toSave
        // false and sends is_favorite "false". The heart changes before any reply arrives.
        val toSave = !(feed?.isSaved ?: false)
        ivFavourite?.isSelected = toSave
        val params = HashMap<String, String>()
        params["id"] = "" + outer.feedId
        // A null content type is sent as an empty string.
        params["content_type"] = outer.contentType ?: ""
        params["is_favorite"] = "" + toSave
        notificationRepository.postStringMap(params, WatchYoutubeCallback(this, 2))
    }

    /** Shares the video link: through WhatsApp when viaWhatsapp, else through any app the user picks. */
    fun shareVideo(viaWhatsapp: Boolean, viaOtherApps: Boolean) {
        val id = videoId()
        if (id == null) {
            Toast.makeText(this, getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT).show()
            return
        }
        val text = (videoTitle ?: "") + "\nhttps://www.youtube.com/watch?v=" + id
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text)
        val bundle = Bundle()
        bundle.putString("video_id", id)
        bundle.putInt("content_id", outerFeed?.feedId ?: 0)
        // The medium is "whatsapp" whenever viaWhatsapp is true, even when viaOtherApps is also
        // true and the chooser is used.
        bundle.putString("medium", if (viaWhatsapp) "whatsapp" else "other")
        (chatClient as AnalyticsTracker?)?.logEvent("clicked_video_share", bundle)
        // WhatsApp is targeted directly only when other apps are not wanted. If starting it throws
        // (for example, when it is not installed), the package is cleared and the code falls
        // through to the chooser.
        if (viaWhatsapp && !viaOtherApps) {
            intent.setPackage("com.whatsapp")
            try {
                startActivity(intent)
                return
            } catch (e: Exception) {
                intent.setPackage(null)
            }
        }
        startActivity(Intent.createChooser(intent, getString(R.string.app_name)))
    }

    /** "Helpful: yes": logged, the prompt is not asked again for this video, and it gets a like. */
    fun markHelpfulYes() {
        onHelpfulAnswer("clicked_video_helpful_yes")
        // A null or "0" isLiked counts as not reacted, so applyReaction(0) then sends reaction
        // "1". An existing reaction is left alone.
        if ((feed?.isLiked ?: "0") == "0") applyReaction(0)
    }

    /** "Helpful: no": logged, and the prompt is not asked again for this video. */
    fun markHelpfulNo() {
        onHelpfulAnswer("clicked_video_helpful_no")
    }

    private fun onHelpfulAnswer(event: String) {
        val outer = outerFeed ?: return
        val bundle = Bundle()
        bundle.putInt("content_id", outer.feedId)
        (chatClient as AnalyticsTracker?)?.logEvent(event, bundle)
        val prefs = preferenceManager as AppPreferences?
        if (prefs != null) {
            // The set is read, extended and assigned back through the property, so the stored
            // preference holds the new id. loadContent then hides the prompt for this feed.
            val ids = prefs.helpfulArticleAskedIds
            ids.add(outer.feedId)
            prefs.helpfulArticleAskedIds = ids
        }
        helpfulLayout?.visibility = View.GONE
        Toast.makeText(this, getString(R.string.feedback_saved), Toast.LENGTH_SHORT).show()
    }

    /** Reacts to the video with the reaction at position (0 is a like) and hides the reaction picker. */
    fun applyReaction(position: Int) {
        val outer = outerFeed ?: return
        // Positions are 0-based and reaction codes 1-based: position 0 gives "1", position 2 gives
        // "3".
        val reaction = "" + (position + 1)
        // The old values are kept so that onError2 can restore both the feed and the view. The
        // change itself is applied before the request is sent.
        val previousIsLiked = feed?.isLiked
        val previousLiked = reactionView?.liked ?: false
        feed?.isLiked = reaction
        reactionView?.setLiked(true)
        reactionView?.visibility = View.GONE
        val request = RequestReaction()
        request.setContentID("" + outer.feedId)
        request.setReaction(reaction)
        notificationRepository.submitReaction(request, object : ApiCallback {
            // On success nothing more is done, because the feed and the view were already updated.
            override fun onSuccess(result: Any?) {}

            override fun onError2(error: ApiError?) {
                feed?.isLiked = previousIsLiked
                reactionView?.setLiked(previousLiked)
                Toast.makeText(this@WatchYoutubeActivityNew, R.string.error_something_went_wrong, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /** Opens the profile of the expert userId. */
    fun openExpertProfile(userId: Int) {
        startActivity(ExpertProfileActivity.createIntent(userId, this))
    }

    /** Logs the seconds the video was watched, once per showing. */
    fun sendTimeSpent() {
        if (watchStart == 0L) return
        // Whole seconds, rounded down: 12,750 ms gives 12. Clearing watchStart makes any further
        // call return early until loadContent runs again.
        val seconds = (SystemClock.elapsedRealtime() - watchStart) / 1000
        watchStart = 0L
        val bundle = Bundle()
        bundle.putString("video_id", videoId())
        bundle.putInt("content_id", outerFeed?.feedId ?: 0)
        bundle.putLong("time_spent", seconds)
        (chatClient as AnalyticsTracker?)?.logEvent("video_time_spent", bundle)
    }

    override fun onDestroy() {
        // The time spent is logged before the player is released and before the base class is
        // destroyed.
        sendTimeSpent()
        youTubePlayerView?.release()
        super.onDestroy()
    }
}
