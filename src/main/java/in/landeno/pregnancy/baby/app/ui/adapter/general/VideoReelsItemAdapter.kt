/*
 * Shows a row of video reel cards in a RecyclerView, each with a thumbnail, a pulsing border, an
 * optional star rating, a like count and a live view count. The secondary constructor supplies the
 * feed list, paging values and layout inputs. onBindViewHolder passes each item to the holder's
 * bindView, which sizes the card from screenWidths, loads the thumbnail with Glide and sets a
 * click that opens the reel player with the list rotated to start at the tapped card. View counts
 * come from a Firebase Realtime Database listener added per bound card. The adapter keeps only the
 * latest registration, and stopListeningForViews removes it. handleVisibleCard logs one impression
 * per feed id, and updateList patches like data from a ContentLikedEvent.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general

import app.analytics.FirebaseAnalyticsUtil
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemVideoReelsBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.google.gson.Gson
import extensions.makeGone
import extensions.isOriginalGif
import utils.AppUtils.Companion.openReels
import extensions.toWebpUrl
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.ValueEventListener
import extensions.dpToPx
import app.payload.ContentLikedEvent
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.Likes
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.VideoViewsListener
import `in`.landeno.pregnancy.baby.app.utils.AppTaskHandler
import com.bumptech.glide.request.RequestOptions
import extensions.makeVisible

/**
 * The no-argument constructor leaves list null, so getItemCount returns 0 and no rows bind until
 * the secondary constructor is used.
 */
class VideoReelsItemAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * skip, limit and totalReels are not used for paging here; they are read when a card is
     * clicked and forwarded to openReels.
     */
    var skip = 20
    var limit = 20
    var totalReels = 100
    var sectionName = ""
    var redirectionKey = ""
    /**
     * Holds every feed id seen by handleVisibleCard, with repeats, so each id fires its impression
     * event at most once for the adapter's lifetime.
     */
    private var impressionFiredForCardIds: ArrayList<String> = arrayListOf()

    private var sectionId: String? = null
    private var queryParams: String = ""
    private var screenName: String = ""
    private var viewType:String?=null
    private var itemSize:String?=null
    private var list: ArrayList<ResponseListFeedData>? = null
    private var screenWidths = 0
    var cardWidth = 0
    var sectionPosition = 0
    private var isGeneral: Boolean = false
    private var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null

    fun setIsGeneral(isGeneral: Boolean) {
        this.isGeneral = isGeneral
    }

    /**
     * Rotates the list so that startIndex comes first and the earlier items are moved to the end.
     * For [A, B, C, D] with startIndex 2 the result is [C, D, A, B]. An index outside 0 until size
     * throws, so an empty list always throws.
     */
    private fun rearrangeList(
        list: List<ResponseListFeedData>,
        startIndex: Int
    ): List<ResponseListFeedData> {
        if (startIndex < 0 || startIndex >= list.size) {
            throw IllegalArgumentException("Position index out of bounds.")
        }

        val rearrangedList = mutableListOf<ResponseListFeedData>()

        // Add elements from the startIndex position to the end of the list
        for (i in startIndex until list.size) {
            rearrangedList.add(list[i])
        }

        // Add elements from the beginning of the list to the startIndex
        for (i in 0 until startIndex) {
            rearrangedList.add(list[i])
        }

        return rearrangedList
    }

    /**
     * Describe the most recent listener registration on the database. Each bind overwrites them,
     * so they never track more than one card at a time.
     */
    private var postId: String? = null
    private var contenttype: String? = null
    private var viewsListener: ValueEventListener? = null

    /**
     * A null postId returns early and leaves postId, contenttype and viewsListener holding the
     * previous card's values. The listener is added under the path
     * child(contenttype).child(postId) of the DatabaseReference held by AppTaskHandler.
     */
    private fun setViewDataBaseConnectivity(postId: String?, contenttype: String, view: TextView) {
        if (postId == null) {
            return
        }
        this.postId = postId
        this.contenttype = contenttype
        viewsListener = VideoViewsListener(
            postId,
            this, view,
            2
        )
        (AppTaskHandler.getInstance().first as com.google.firebase.database.DatabaseReference).child(contenttype).child(postId)
            .addValueEventListener(viewsListener!!)
    }

    /**
     * Formats a view count into the TextView. A count of 1 becomes "1 " followed by the text_view
     * string. Any other count fills the text_views format string.
     */
    fun setViews(view: TextView, count: Int) {
        val text: String
        if (count == 1) {
            text = "${count} ${
                view.context?.resources?.getString(
                    R.string.text_view
                )
            }"
            view.text = text
        } else {
            var countString = "" + count
            // Only counts strictly above 1000 are shortened: 1000 stays "1000", while 1500 gives
            // 1.5 and becomes "1.5K". String.format uses the default locale, so the decimal
            // separator may be a comma.
            if (count > 1000) {
                val countEvenSeconds = count.toFloat() / 1000
                countString = String.format("%.1f", countEvenSeconds) + "K"
            }
            text = String.format(view.context.resources?.getString(R.string.text_views)!!, countString)
            view.text = text
        }
    }

    /**
     * Returns 0 for a null or empty list, so onBindViewHolder's list!! is only reached when the
     * list exists.
     */
    override fun getItemCount(): Int = if (list != null && (list?.size ?: 0) > 0) list!!.size else 0

    constructor(
        list: ArrayList<ResponseListFeedData>,
        sectionPosition: Int,
        sectionName: String,
        skip: Int,
        limit: Int,
        totalReels: Int,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sectionId: String,
        queryParams: String,
        screenName: String,
        redirectionKey: String,
        viewType:String,
        itemSize:String,
        screenWidths: Int
    ) : this() {
        this.list = list
        this.skip = skip
        this.limit = limit
        this.totalReels = totalReels
        this.redirectionKey = redirectionKey
        this.screenWidths = screenWidths
        // Derives about 2.75 cards per screen width, less 16. For a width of 1080: 1080 / 2.75 =
        // 392.7, minus 16 is 376.7, truncated to 376.
        cardWidth = (screenWidths / 2.75 - 16).toInt()
        this.sectionPosition = sectionPosition
        this.sectionName = sectionName
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.sectionId = sectionId
        this.queryParams = queryParams
        this.screenName = screenName
        this.viewType=viewType
        this.itemSize = itemSize
    }

    /**
     * For each visible position inside the list, builds an impression bundle and logs
     * impression_card_in_reel only the first time that feed id appears. Positions at or past the
     * list size are skipped. Any exception is recorded to Crashlytics instead of being thrown.
     */
    fun handleVisibleCard(
        visiblePositions: ArrayList<Int>,
        eventsData: EventsData,
        isVisible: Boolean
    ) {
        for (i in 0 until visiblePositions.size) {
            val position = visiblePositions[i]
            if (list != null && list!!.size > position) {
                val data = list!![position]
                try {
                    val bundle = Bundle()
                    bundle.putString("video_id", data.post.feedId.toString())
                    bundle.putString("section_name", sectionName)
                    bundle.putString("section_id", this.sectionId)
                    bundle.putString("query_params", this.queryParams)
                    bundle.putString("screen_name", this.screenName)
                    if (!impressionFiredForCardIds.contains(data.post.feedId.toString())) {
                        this.firebaseAnalyticsUtil?.let {
                            it.logEvent("impression_card_in_reel", bundle)
                        }
                    }
                    data.id

                    // Added on every call, even when already present; the contains check above is
                    // what stops repeat events.
                    impressionFiredForCardIds.add(data.post.feedId.toString())
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    /**
     * Passes the adapter's full list along so that bindView can rotate it for the click target.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VideoItemViewHolderNew) {
            val data = list!![position]
            val list: ArrayList<ResponseListFeedData> = this.list!!
            holder.bindView(data, position, list)
        }
    }

    /**
     * Removes only the listener in viewsListener, which is the last one any bind registered.
     * Failures are sent to Crashlytics, and the field is cleared either way.
     */
    fun stopListeningForViews() {
        try {
            viewsListener?.let {
                (AppTaskHandler.getInstance().first as com.google.firebase.database.DatabaseReference)
                    .child(contenttype!!).child(postId!!).removeEventListener(it)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        viewsListener = null
    }

    /**
     * Inner class, so it reads and writes the adapter's layout fields, analytics values and
     * listener fields directly.
     */
    inner class VideoItemViewHolderNew(val binding: ItemVideoReelsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Keeps the running border animation so a rebind can cancel it before starting a new one
         * on the same view.
         */
        private var pulseAnimator: AnimatorSet? = null

        // The view-count listener this holder last added, and its post id. A rebind removes it,
        // so it no longer writes the earlier card's count into this reused view.
        private var boundViewsListener: ValueEventListener? = null
        private var boundPostId: String? = null

        fun bindView(
            data: ResponseListFeedData,
            position: Int,
            list: ArrayList<ResponseListFeedData>
        ) {

            // If reelsData is null, nothing in the card is updated, and a reused holder keeps
            // whatever the earlier card set.
            data.post?.content?.reelsData?.let { item ->
                 //Updating Image dimensions
                if (itemSize == "LARGE") {
                    val height = (screenWidths * 0.64 * 16 / 9).toInt()
                    binding.cardView.layoutParams.height = height
                    binding.cardView.layoutParams.width = (screenWidths * 0.64).toInt()
                    binding.imageView1.layoutParams.height = (screenWidths * 0.64 * 16 / 9).toInt()
                    binding.imageView1.layoutParams.width = (screenWidths * 0.64).toInt()
                    binding.rootLayout.layoutParams.height = (screenWidths * 0.64 * 16 / 9).toInt()
                    binding.rootLayout.layoutParams.width = (screenWidths * 0.64).toInt()
                    binding.textView2.visibility = View.GONE
                }
                else if (viewType == "HORIZONTAL_GRID") {
                    val height: Int = (screenWidths * 0.47 * 16 / 9).toInt()
                    binding.cardView.layoutParams.height = height
                    binding.cardView.layoutParams.width = (screenWidths * 0.47).toInt()
                    binding.imageView1.layoutParams.height = (screenWidths * 0.47 * 16 / 9).toInt() +20.dpToPx()
                    binding.imageView1.layoutParams.width = screenWidths +20.dpToPx()
                    binding.rootLayout.layoutParams.height = (screenWidths * 0.47 * 16 / 9).toInt()
                    binding.rootLayout.layoutParams.width = (screenWidths * 0.47).toInt()
                    binding.textView2.visibility = View.GONE
                }
                else {
                    val height = (screenWidths * 0.44 * 16 / 9).toInt()
                    binding.cardView.layoutParams.height = height
                    binding.cardView.layoutParams.width = (screenWidths * 0.44).toInt()
                    binding.imageView1.layoutParams.height = (screenWidths * 0.44 * 16 / 9).toInt() +20.dpToPx()
                    binding.imageView1.layoutParams.width = screenWidths+20.dpToPx()
                    binding.rootLayout.layoutParams.height = (screenWidths * 0.44 * 16 / 9).toInt()
                    binding.rootLayout.layoutParams.width = (screenWidths * 0.44).toInt()

                    val lp = binding.constraintLayout.layoutParams as ConstraintLayout.LayoutParams
                    lp.topMargin = itemView.context.resources.getDimension(R.dimen.value_4).toInt()
                    lp.bottomMargin = lp.topMargin
                    binding.constraintLayout.layoutParams = lp

                }
                val thumbImage = item.thumbnail
                val cacheStrategy = DiskCacheStrategy.RESOURCE
                // GIF thumbnails are requested through toWebpUrl and decoded as a Drawable. Other
                // URLs load directly. Both use the placeholder for loading and errors, and the
                // RESOURCE disk cache.
                if (isOriginalGif(item.thumbnail)) {
                    var newUrl = thumbImage
                    if (isOriginalGif(item.thumbnail)) {
                        newUrl = toWebpUrl(item.thumbnail)
                    }
                    Glide.with(binding.imageView1.context).`as`(Drawable::class.java).load(newUrl)
                        .apply(RequestOptions().diskCacheStrategy(cacheStrategy))
                        .placeholder(R.drawable.ic_image_placeholder)
                        .override(itemView.width, itemView.height)
                        .error(R.drawable.ic_image_placeholder)
                        .listener(GifThumbnailListener())
                        .into(binding.imageView1)
                } else {
                    Glide.with(binding.imageView1.context).load(item.thumbnail)
                        .apply(RequestOptions().diskCacheStrategy(cacheStrategy))
                        .placeholder(R.drawable.ic_image_placeholder)
                        .skipMemoryCache(false)
                        .override(itemView.width, itemView.height)
                        .error(R.drawable.ic_image_placeholder)
                        .listener(ThumbnailListener())
                        .into(binding.imageView1)
                }
                binding.imageView3.makeVisible()
                binding.borderView.makeVisible()
                binding.ratingBar.makeVisible()
                // starRating must parse as a float when it is not empty. A null or empty rating
                // hides the bar that was just made visible.
                item.starRating?.let { score ->
                    if (score.isNotEmpty()) {
                        binding.ratingBar.setScore(score.toFloat())
                        binding.ratingBar.makeVisible()
                    } else {
                        binding.ratingBar.makeGone()
                    }
                } ?: binding.ratingBar.makeGone()
                // General sections round the card corners with value_12 and hide textView2. This
                // runs after the size branches.
                if (isGeneral) {
                    binding.cardView.radius = itemView.context.resources.getDimension(R.dimen.value_12)
                    binding.textView2.visibility = View.GONE
                }
                 // Scales the border from 1 to 2.5 while a second animator fades it from 1 to 0,
                 // both over 2000 ms and restarting forever, which gives an expanding pulse.
                 val progressAnimator = ValueAnimator.ofFloat(1f, 2.5f).apply {
                    duration = 2000
                    repeatMode = ValueAnimator.RESTART
                    repeatCount = ValueAnimator.INFINITE
                    addUpdateListener {
                        binding.borderView.apply {
                            val `val` = it.animatedValue as Float
                            scaleX = `val`
                            scaleY = `val`
                        }
                    }
                }
                val alphaAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
                    duration = 2000
                    repeatMode = ValueAnimator.RESTART
                    repeatCount = ValueAnimator.INFINITE
                    addUpdateListener {
                        val `val` = it.animatedValue as Float
                        binding.borderView.alpha = `val`
                    }
                }

                // Cancelling first keeps a recycled holder from running two pulse sets on the same
                // borderView.
                pulseAnimator?.cancel()
                AnimatorSet().apply {
                    pulseAnimator = this
                    playTogether(progressAnimator, alphaAnimator)
                }.start()
                binding.imageView2.makeGone()
                // Throws if position is outside the list. The rotated list is serialized at bind
                // time, so later list changes reach the player only after a rebind.
                val newList = rearrangeList(list, position)

                val listJson: String = Gson().toJson(newList)
                binding.cardView.setOnClickListener { _: View? ->
                        try {
                            val bundle = Bundle()
                            bundle.putString("video_id", data.post.feedId.toString())
                            bundle.putString("section_name", sectionName)
                            bundle.putString("sectionId", this@VideoReelsItemAdapter.sectionId)
                            bundle.putString(
                                "query_params",
                                this@VideoReelsItemAdapter.queryParams
                            )

                            bundle.putString("screen_name", this@VideoReelsItemAdapter.screenName)

                            this@VideoReelsItemAdapter.firebaseAnalyticsUtil?.let {
                                it.logEvent("clicked_card_in_reel", bundle)
                            }
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                        // skip, limit and totalReels are read when the card is clicked, not when
                        // it is bound, so later changes to these adapter fields are used.
                        openReels(
                            itemView.context, listJson,
                            this@VideoReelsItemAdapter.skip,
                            this@VideoReelsItemAdapter.limit, this@VideoReelsItemAdapter.totalReels,
                            redirectionKey, screenName
                        )

                    }
                var count = 0
                // The like row shows only when the first Likes entry has reaction "1". The count
                // is shortened the same way as in setViews, with 2500 shown as "2.5K".
                data.post.content.likes?.let { likes ->
                    if (likes.size > 0 && likes[0].reaction.equals("1")) {
                        count = likes[0].count
                        val countStr = "" + count
                        var text = ""
                        if (count > 1000) {
                            val countEvenSeconds = count.toFloat() / 1000
                            text = String.format(
                                "%.1f",
                                countEvenSeconds
                            ) + "K"
                        } else {
                            text = countStr
                        }
                        binding.textView1.text = text
                        binding.linearLayout.makeVisible()
                    } else {
                        binding.linearLayout.makeGone()
                    }
                } ?: binding.linearLayout.makeGone()
                // Removes this holder's earlier listener before adding a new one, so updates for
                // the old post no longer reach this reused textView3. boundPostId is always set
                // together with boundViewsListener.
                boundViewsListener?.let {
                    (AppTaskHandler.getInstance().first as com.google.firebase.database.DatabaseReference)
                        .child("VideoArticle").child(boundPostId!!).removeEventListener(it)
                }
                setViewDataBaseConnectivity(
                    data.post.content.feedId.toString(), "VideoArticle",
                    binding.textView3
                )
                // Copies the registration that setViewDataBaseConnectivity just stored on the
                // adapter. The next bind in any holder overwrites those adapter fields.
                boundViewsListener = viewsListener
                boundPostId = postId
            }
        }
    }

    /**
     * Every row uses the same layout; the viewType argument is not read.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemVideoReelsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VideoItemViewHolderNew(binding)
    }

    /**
     * Requires list to be set, since list?.size!! throws on null. Matches rows by content.feedId
     * against the event's non-null feedId.
     */
    fun updateList(likeCountReels: ContentLikedEvent) {
        val like_ = likeCountReels.reaction
        val reactionCount = likeCountReels.count
        val isLiked = likeCountReels.liked

        Likes()
        for (i in 0 until list?.size!!) {
            val feedId: Int = list!![i].post.content.feedId
            val itFeedId = likeCountReels.feedId
            if (itFeedId != null && feedId == itFeedId) {
                // A missing likes list is created first, so the size check below always has a list
                // to read.
                if (list?.get(i)?.post?.content?.likes == null) list?.get(i)?.post?.content?.likes = ArrayList()
                val size: Int = list?.get(i)?.post?.content?.likes?.size!!
                // Only the first Likes entry is updated. Its count and reaction are replaced, and
                // liked is set from the event.
                if (size > 0) {
                    list?.get(i)?.post?.content?.likes?.get(0)?.count = reactionCount.toInt()
                    list?.get(i)?.post?.content?.likes?.get(0)?.reaction = like_
                    list?.get(i)?.post?.content?.setLiked(isLiked)
                } else {
                    val like = Likes()
                    like.reaction = like_
                    like.count = reactionCount.toInt()
                    list?.get(i)?.post?.content?.likes!!.add(like)
                    // The entry is already in the list, so it is not added a second time.
                    if (!list?.get(i)?.post?.content?.likes!!.contains(like)) {
                        list?.get(i)?.post?.content?.likes!!.add(like)
                    }
                    list?.get(i)?.post?.content?.setLiked(isLiked)
                }
            }
        }
        // Rebinds every row, which also re-registers each visible card's view listener through
        // bindView.
        notifyDataSetChanged()
    }

}
