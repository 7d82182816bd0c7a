/*
 * Shows horizontal video thumbnail cards from a list of feed items, and reports clicks,
 * impressions and like changes for them. The list exists only when the four-argument constructor
 * is used; with the empty constructor getItemCount returns 0. Binding sizes each card from the
 * screen width, loads its thumbnail with Glide, starts a pulsing play icon, shows the like count
 * and attaches a view-count listener. A click turns the whole list, rotated to start at the
 * clicked item, into JSON and opens reels with skip, limit, totalReels, redirectionKey and
 * screenName. updateReelsCount writes like changes into the list and rebinds every card.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import androidx.databinding.DataBindingUtil
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemVideoNewBindingImpl
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.comments.dpToPx
import org.greenrobot.eventbus.EventBus
import extensions.makeGone
import com.bumptech.glide.request.RequestOptions
import app.network2.ApiService
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2
import `in`.landeno.pregnancy.baby.app.data.models.Likes
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData
import `in`.landeno.pregnancy.baby.app.utils.AppTaskHandler
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.payload.BundleWithKey
import app.payload.ContentLikedEvent
import extensions.makeVisible
import utils.AppUtils

public class VideoItemViewAdapterNewBrand() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing data, read by binding, clicks, impressions and like updates; each of those uses it
     * with !! and needs it set.
     */
    private var list: ArrayList<ResponseListFeedData>? = null
    var sectionPosition : Int = 0
    private var isGeneral: Boolean = false
    var sectionName : String = ""
    /**
     * Receives one feed id per impression posted by handleVisibleCard, so a card reported twice is
     * stored twice.
     */
    private val impressionFiredForCardIds = mutableListOf<String>()
    /**
     * skip, limit and totalReels are passed unchanged to AppUtils.openReels when a card is
     * clicked.
     */
    var skip= 20
    var limit= 20
    var totalReels= 100
    var redirectionKey: String = ""
    /**
     * Passed to openReels as the screen the reels were opened from.
     */
    private var screenName: String = "pdp"

    public constructor(
        list: ArrayList<ResponseListFeedData>,
        sectionPosition: Int,
        sectionName: String,
        redirectionkey: String
    ) : this() {
        this.list = list
        this.sectionPosition = sectionPosition
        this.sectionName = sectionName
        this.redirectionKey = redirectionkey
    }

    fun setIsGeneral(general: Boolean) {
        isGeneral = general
    }

    // Rotates the list so that the item at position i comes first.
    private fun rearrangeList(list: List<ResponseListFeedData>, i: Int): List<ResponseListFeedData> {
        // An empty list always throws, since no index is valid. Example: with five items and i =
        // 2, the result is items 2, 3, 4, 0, 1.
        if (i < 0 || i >= list.size) {
            throw IllegalArgumentException("Position index out of bounds.")
        }
        val newItems = ArrayList<ResponseListFeedData>()
        for (index in i until list.size) {
            newItems.add(list[index])
        }
        for (index in 0 until i) {
            newItems.add(list[index])
        }
        return newItems
    }

    inner class VideoItemViewHolderNew(val binding: ItemVideoNewBindingImpl) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the play-icon animation of the card last bound to this holder, so that a rebind of
         * the recycled holder can cancel it first.
         */
        private var playAnimator: AnimatorSet? = null

        fun bindView(data: ResponseListFeedData, i: Int) {
            data.post?.let { post ->
                post.content?.let { content ->


                    val width = SessionManager2.getInstance(itemView.context).getScreenWidth(itemView.context)
                    val params = binding.cvPhoto.layoutParams
                    // Example: with a screen width of 1080, the card is 410 px wide (1080 × 0.38 =
                    // 410.4) and 729 px tall (410.4 × 16 / 9 = 729.6). Both values are truncated,
                    // giving a 9:16 portrait card.
                    val newHeight = (width * 0.38 * 16 / 9).toInt()
                    params.height = newHeight
                    binding.cvPhoto.layoutParams.width = (width * 0.38).toInt()

                    val overlayParams = binding.ivBadge.layoutParams
                    // The thumbnail overlay is 20 dp larger than the card in each direction.
                    overlayParams.height = newHeight + dpToPx(20)
                    overlayParams.width = (width * 0.38).toInt() + dpToPx(20)

                    binding.clMain.layoutParams.height = newHeight
                    binding.clMain.layoutParams.width = (width * 0.38).toInt()
                    binding.root.context.let {
                        Glide.with(binding.root.context)
                            .load(content.reelsData?.thumbnail)
                            .apply(
                                RequestOptions()
                                    .diskCacheStrategy(CacheStrategy.THUMBNAIL)
                            )
                            .placeholder(R.drawable.ic_image_placeholder)
                            .skipMemoryCache(false)
                            .override(binding.root.width, binding.root.height)
                            .error(R.drawable.ic_image_placeholder)
                            .listener(ThumbnailRequestListener())
                            .into(binding.ivBadge)


                        // Play icon setup
                        binding.ivImage.makeVisible()
                        binding.civ.makeVisible()
                        binding.crb.makeGone()

                        // The title row is hidden when there is no title, so no empty line is
                        // left.
                        if (content.title.isNullOrEmpty()) {
                            binding.tvDate.makeGone()
                        } else {
                            binding.tvDate.text = content.title
                            binding.tvDate.makeVisible()
                        }

                        // General mode rounds the card corners and hides both the title and
                        // clMain, which leaves only the thumbnail.
                        if (isGeneral) {
                            binding.cvPhoto.radius =
                                itemView.context.resources.getDimension(R.dimen.value_12)
                            binding.tvDate.visibility = View.GONE
                            binding.clMain.visibility = View.GONE
                        }
                        //scale play icon
                        val scaleAnimator = ValueAnimator.ofFloat(1f, 2.5f).apply {
                            duration = 2000
                            repeatMode = ValueAnimator.RESTART
                            repeatCount = ValueAnimator.INFINITE
                            addUpdateListener { animation ->
                                updateScale(this@VideoItemViewHolderNew, animation)
                            }
                        }

                        //fadeout play icon
                        val fadeAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
                            duration = 2000
                            repeatMode = ValueAnimator.RESTART
                            repeatCount = ValueAnimator.INFINITE
                            addUpdateListener { animation ->
                                updateAlpha(this@VideoItemViewHolderNew, animation)
                            }
                        }
                        // Without this cancel, every rebind of a recycled holder would add another
                        // endless animation driving the same civ view.
                        playAnimator?.cancel()
                        AnimatorSet().apply {
                            playAnimator = this
                            playTogether(scaleAnimator, fadeAnimator)
                            start()
                        }
                        //end play icon animation

                        binding.ivIcon.makeGone()
                        // The JSON is built at bind time, not on click. It holds every item,
                        // starting with this card's item, so the reels screen opens on the clicked
                        // video.
                        val listRearranged = rearrangeList(list!!, i)
                        val items = Gson().toJson(listRearranged)
                        binding.cvPhoto.setOnClickListener {
                            onCardClicked(
                                this@VideoItemViewHolderNew,
                                items,
                                this@VideoItemViewAdapterNewBrand,
                                data,
                                i,
                                content,
                                it
                            )
                        }


                        // Likes are shown only when the first entry has reaction "1". Counts above
                        // 1000 become thousands with one decimal, so 1234 shows "1.2K", while
                        // exactly 1000 shows "1000".
                        content.likes?.let {
                            if (it.isNotEmpty() && it.get(0).reaction.equals("1")) {
                                var v = it.get(0).count.toString()
                                if (it.get(0).count > 1000) {
                                    v =
                                        String.format("%.1f", it.get(0).count.toFloat() / 1000) + "K"
                                }
                                binding.tvAge.text = v
                                binding.llTvIv.makeVisible()
                            } else {
                                binding.llTvIv.makeGone()
                            }
                        } ?: binding.llTvIv.makeGone()

                        // Looks up the view count under the "VideoArticle" path, keyed by this
                        // item's feed id, and targets tvViewNew.
                        setViewDataBaseConnectivity(content.feedId.toString(), "VideoArticle", binding.tvViewNew)


                    }
                }
            }
        }
    }



    fun onCardClicked(
        holder: VideoItemViewHolderNew,
        s: String?,
        adapter: VideoItemViewAdapterNewBrand,
        data: ResponseListFeedData,
        position : Int,
        content: CommonFeedV2,
        it: View,
    ) {
        // Reels open first. The analytics event is built and posted afterwards inside try, so a
        // failure there is only recorded to Crashlytics and does not stop the navigation.
        AppUtils.openReels(holder.itemView.context, s!!, adapter.skip, adapter.limit, adapter.totalReels,
            adapter.redirectionKey,
            adapter.screenName
        )
        try {
            val bundle = Bundle().apply {
                putString("card_id", data.post.feedId.toString())
                putString("card_ui", "horizontal_new_video_card")
                putInt("position", position)
                putInt("section_position", adapter.sectionPosition)
                putString("deeplink", content.deeplink_value.toString())
                // Unlike "deeplink", this key falls back to an empty string when deeplink_value is
                // null.
                putString("deeplink_value", content.deeplink_value.orEmpty())
                putString("section_name", adapter.sectionName)
            }
            val eventWithExtras = BundleWithKey(bundle, "clicked_card_in_pdp")
            EventBus.getDefault().post(eventWithExtras)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun updateScale(holder: VideoItemViewHolderNew, valueAnimator: ValueAnimator) {
        // The cast holds because both animators are built with ofFloat.
        val scaleFactor = valueAnimator.animatedValue as Float
        holder.binding.civ.apply {
            scaleX = scaleFactor
            scaleY = scaleFactor
        }
    }

    private fun updateAlpha(holder: VideoItemViewHolderNew, valueAnimator: ValueAnimator) {
        val alpha = valueAnimator.animatedValue as Float
        holder.binding.civ.apply {
            this.alpha = alpha
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches the item view itself.
        return VideoItemViewHolderNew(DataBindingUtil.inflate<ItemVideoNewBindingImpl>(inflater, R.layout.item_video_new, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates this holder type, so every row passes this check.
        if (holder is VideoItemViewHolderNew) {
            holder.bindView(list!![position], position)

        }
    }
    override fun getItemCount(): Int {
        // Returns 0 when the list was never set or is empty, so no row is bound.
        if(list!= null && list!!.size > 0) return list!!.size
        return 0
    }

    /**
     * The count argument is used as the first child path, not as a number. The node is found
     * through the ApiService held as AppTaskHandler's first value, and a VideoViewsListener is
     * given this adapter, the target TextView and 0.
     */
    private fun setViewDataBaseConnectivity(feedId: String?, count: String, name: TextView) {
        if (feedId != null) {
            val request = (AppTaskHandler.getInstance().first as ApiService).child(count)
            request.child(feedId).addListener(
                VideoViewsListener(
                    feedId,
                    this@VideoItemViewAdapterNewBrand,
                    name,
                    0
                )
            )
        }
    }



    fun setViews(view: TextView, views: Int) {
        // Exactly one view uses the singular text_view string. Every other value, 0 included, goes
        // into text_views; for example, 2500 becomes "2.5K".
        if (views == 1) {
            view.text = "$views ${view.context.resources?.getString(R.string.text_view)}"
        } else {
            var viewsInIndianUnit = "" + views
            if (views > 1000) {
                viewsInIndianUnit = String.format("%.1f", (views.toFloat() / 1000)) + "K"
            }
            view.text = String.format(
                view.context.resources?.getString(R.string.text_views)!!,
                viewsInIndianUnit
            )
        }
    }


    fun handleVisibleCard(visiblePositions: ArrayList<Int>) {
        for (i in 0 until visiblePositions.size) {
            val position = visiblePositions[i]
            // Positions at or past the end of the list are skipped. The position is read before
            // the try, so a negative position throws instead of being recorded.
            if (list != null && list?.size!! > position) {
                val data = list!![position]
                try {
                    val bundle = Bundle().apply {
                        putString("card_id", data.post.feedId.toString())
                        putString("card_ui", "horizontal_new_video_card")
                        putString("deeplink", data.post.content.deeplink.toString())
                        putString("deeplink_value", data.post.content.deeplink_value.orEmpty())
                        putString("section_name", sectionName)
                    }
                    // An event is posted for every listed position on each call; nothing here
                    // skips cards already reported.
                    val impressionEvent = BundleWithKey(bundle, "impression_card_in_review_detail_page")
                    EventBus.getDefault().post(impressionEvent)
                    data.post.feedId
                    impressionFiredForCardIds.add(data.post.feedId.toString())
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }


    fun updateReelsCount(likeCountReels: ContentLikedEvent) {
        val liked = likeCountReels.liked
        val reaction = likeCountReels.reaction
        val count = likeCountReels.count
        Likes()
        val list = this.list
        for (i in list!!.indices) {
            val feedId = list[i].post.content.feedId
            // Items are matched by comparing feed ids as strings, so number and text ids with the
            // same digits still match.
            if (likeCountReels.feedId != null && likeCountReels.feedId.toString().equals(feedId.toString())) {
                // Likes must be non-null. An existing first entry is overwritten with the event's
                // count and reaction; otherwise a new Likes entry is appended.
                if (list[i].post.content.likes!!.size > 0) {
                    list[i].post.content.likes?.get(0)?.count = count.toInt()
                    list[i].post.content.likes?.get(0)?.reaction = reaction
                    list[i].post.content.setLiked(liked)
                } else {
                    val l = Likes()
                    l.reaction = reaction
                    l.count = count.toInt()
                    list[i].post.content.likes!!.add(l)
                    list[i].post.content.likes!!.add(l)
                    list[i].post.content.setLiked(liked)
                }
            }
        }
        // Rebinding every card redraws the like counts, using the thousands format from bindView.
        notifyDataSetChanged()
    }

}
