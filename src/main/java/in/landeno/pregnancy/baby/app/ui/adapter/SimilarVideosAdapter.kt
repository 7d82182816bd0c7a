/*
 * Lists similar videos with a thumbnail, title and shortened view count, and a tap opens the
 * chosen video in WatchYoutubeActivityNew while finishing the current activity. The init block
 * takes shared preferences and analytics helpers from the SharedPrefFirebaseDependency returned by
 * ServiceLocator. AdapterItemClickListener later reads the analytics helper to log the click. Each
 * bind gives the row a new listener that holds its item and position. When the host is itself a
 * WatchYoutubeActivityNew, its player is torn down and the time spent is sent before the next
 * screen starts.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import app.util.EnumMappers
import app.analytics.AnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import injection.SharedPrefFirebaseDependency
import app.helpers.ServiceLocator
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.youtube.youtubesimilar.ResponseSimilarYoutubeItems
import `in`.landeno.pregnancy.baby.app.ui.activity.WatchYoutubeActivityNew
import java.util.ArrayList

class SimilarVideosAdapter(
    private val activity: Activity?,
    private val similar: ArrayList<ResponseSimilarYoutubeItems>
) : RecyclerView.Adapter<SimilarVideosAdapter.MyViewHolder>() {

    var sharedPreferencesUtil: SharedPreferencesUtil

    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil?

    private val size: Int

    // region Lifecycle

    init {
        // The `as` cast throws ClassCastException if the locator returns another type, so the
        // adapter cannot be built with its helpers unset.
        val securityEntryPoint = ServiceLocator.get(
            MyloApplication.getInstance(),
            SharedPrefFirebaseDependency::class.java
        ) as SharedPrefFirebaseDependency
        sharedPreferencesUtil = securityEntryPoint.sharedPreferencesUtil
        firebaseAnalyticsUtil = securityEntryPoint.firebaseAnalyticsUtil
        size = similar.size
    }

    override fun getItemCount(): Int {
        return similar.size
    }

    /**
     * Each position reports its own view type, so a pooled holder is only reused for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    // endregion


    // region Binding

    override fun onBindViewHolder(holder: MyViewHolder, i: Int) {
        val items = similar[i]

        // The thumbnail load is skipped when there is no activity or it is finishing. Any
        // exception here, including a null in the snippet, thumbnails, high or url chain hit by
        // !!, is recorded to Crashlytics, and the row still binds its text.
        try {
            val activity = this.activity
            if (activity != null && !activity.isFinishing) {
                val loadImage = Glide.with(activity)
                    .load(items.snippet!!.thumbnails!!.high!!.url)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerInside())
                    .listener(SimilarVideoThumbnailListener(this, items))

                val options = DrawableTransitionOptions.withCrossFade()

                loadImage.transition(options)
                    .into(holder.ivImage)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // Without a snippet the title is not set, and the view keeps whatever it showed before.
        if (items.snippet != null) {
            holder.tvHeading.text = items.snippet!!.title
        }

        // Counts above 1000 are shown in thousands with one decimal, e.g. "15432" becomes 15.4K
        // using the default locale. Counts of 1000 or less leave tvViewCount untouched. viewCount
        // is parsed with toInt, so a non-numeric string throws.
        if (items.statistics!!.viewCount.toInt() > 1000) {
            holder.tvViewCount.text = String.format("%.1f", (items.statistics!!.viewCount.toInt().toFloat()) / 1000)+"K"
        }

        // The listener captures this row's item and index i, and that index is logged as the click
        // position.
        holder.llCard.setOnClickListener(AdapterItemClickListener(this, items, i))
    }
    // endregion
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.content_similar_videos, parent, false)
        )
    }

    private class AdapterItemClickListener(
        private val adapter: SimilarVideosAdapter,
        private val item: ResponseSimilarYoutubeItems,
        private val position: Int
    ) : android.view.View.OnClickListener {

        override fun onClick(view: android.view.View) {
            // The analytics helper and item.id must be non-null here, or the click throws before
            // any event is sent.
            val firebaseAnalyticsUtil = adapter.firebaseAnalyticsUtil!!
            val videoId = item.id!!.videoId
            val bundle = EnumMappers.buildBundle(
                firebaseAnalyticsUtil as AnalyticsTracker,
                "video_url",
                videoId,
                "screen_id",
                "Similar Videos"
            )
            bundle.putString("position", "" + position)
            firebaseAnalyticsUtil.sendEvent(bundle, "clicked_similar_video")

            val intent = Intent(adapter.activity, WatchYoutubeActivityNew::class.java)
            intent.putExtra("url", item.id!!.videoId)
            intent.putExtra("title", "" + item.snippet!!.title)
            // Inside the player screen, the running YouTube player is released and the time spent
            // is sent before the screen is replaced. With no player view only a toast is shown,
            // and navigation still goes on.
            if (adapter.activity is WatchYoutubeActivityNew) {
                val activity = adapter.activity as WatchYoutubeActivityNew
                if (activity.youTubePlayerView != null) {
                    activity.youTubePlayerView?.removeAllViews()
                    activity.youTubePlayerView?.release()
                    activity.sendTimeSpent()
                } else {
                    try {
                        Toast.makeText(
                            activity,
                            "Something Went Wrong. Please try again.",
                            Toast.LENGTH_SHORT
                        ).show()
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
            // Starting the new screen and then finishing this one replaces the current activity
            // rather than stacking it; a null activity throws here.
            adapter.activity!!.startActivity(intent)
            adapter.activity.finish()
        }
    }

    inner class MyViewHolder(view: android.view.View) : RecyclerView.ViewHolder(view) {
        val llCard: LinearLayout
        val tvHeading: TextView
        val ivImage: AppCompatImageView
        val tvViewCount: TextView

        init {
            llCard = view.findViewById(R.id.llCard)
            tvHeading = view.findViewById(R.id.tvHeading)
            ivImage = view.findViewById(R.id.ivImage)
            tvViewCount = view.findViewById(R.id.tvViewCount)
        }
    }
}
