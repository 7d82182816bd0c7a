/*
 * Binds one tool card in a RecyclerView list. The init block looks up the card's views once, and
 * setData fills the texts from a LogView, loads its icon with Glide and sets the card's click
 * handler. A tap goes through onItemClick, which reports the card heading and position to
 * analytics. It then copies the LogView's deeplink fields into a
 * ResponseListHomeBannerCardsDetails so DeeplinkHandler can build the Intent that the activity
 * starts. Each setData call replaces the click listener with one that captures that call's
 * arguments.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.landeno.dalnolor.calendar.model.LogView

import app.helpers.ServiceLocator

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler

import app.feed.visibility.FrameClickListener

import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.bumptech.glide.request.RequestOptions

import app.launch.AppEntryPoint

import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil

import app.component.SingletonComponentImpl

import app.util2.CommonUtils

class ToolsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var ivOptionIcon: AppCompatImageView
    var title: TextView
    var subTitle: TextView
    var tvDueOntxt: TextView
    var tvDueOnDate: TextView
    var tvDueWeek: TextView
    var dueLl: LinearLayout
    var mainHeading: TextView
    var mcLogPeriod: CardView

    /**
     * Resolved once, when the holder is constructed, from the application-wide entry point;
     * onItemClick casts it to AnalyticsTracker to log taps.
     */
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil =
        (ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint::class.java) as SingletonComponentImpl).cache

    // Logs the tap on the tool card and opens its deeplink.
    private fun onItemClick(
        previousScreen: String,
        tabName: String,
        toolsData: LogView,
        position: Int,
        activity: Activity
    ) {
        (firebaseAnalyticsUtil as AnalyticsTracker).trackPeriodToolCardClick(
            previousScreen, tabName, "",
            toolsData.heading, "", "", position.toString()
        )

        // The banner-card details object only carries data into DeeplinkHandler.getIntent; only
        // deeplink, deeplink_value and previousScreen are set on it.
        val responseHomeBannerCardsDetails = ResponseListHomeBannerCardsDetails()
        responseHomeBannerCardsDetails.deeplink = toolsData.deeplink.toString()
        responseHomeBannerCardsDetails.deeplink_value = toolsData.deeplink_value

        val deepLinkHandler = DeeplinkHandler(activity)
        responseHomeBannerCardsDetails.previousScreen = previousScreen
        val intent: Intent = deepLinkHandler.getIntent(responseHomeBannerCardsDetails)
        activity.startActivity(intent)
    }

    fun setData(
        toolsData: LogView, activity: Activity, previousscreen: String,
        tabName: String, position: Int
    ) {
        title.text = toolsData.heading
        subTitle.text = toolsData.sub_heading
        mainHeading.text = toolsData.title
        // Elevation is set to zero on every bind.
        mcLogPeriod.cardElevation = 0f

        // When the activity is finishing the load is skipped, so the icon view keeps whatever
        // image it showed before. Loading with applicationContext ties the request to the
        // application's lifecycle rather than the activity's.
        if (!activity.isFinishing) {
            // The pattern drawable is shown while the icon loads.
            val options  = CommonUtils.createRequestWithValue(R.drawable.pattern).placeholder(R.drawable.pattern) as RequestOptions
            Glide.with(activity.applicationContext)
                .load(toolsData.icon)
                .apply(options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .listener(FrameClickListener(7, this, toolsData))
                .into(ivOptionIcon)

        }

        // The listener captures this call's arguments, so the position reported is the one passed
        // at bind time.
        itemView.setOnClickListener {
            onItemClick(previousscreen, tabName, toolsData, position, activity)
        }
    }


    /**
     * Runs after the analytics property above is initialised, since Kotlin runs initialisers in
     * declaration order. The layout must contain all nine ids, because a null lookup fails the
     * non-null cast.
     */
    init {
        ivOptionIcon = itemView.findViewById<View>(R.id.ivOptionIcon) as AppCompatImageView
        title = itemView.findViewById<View>(R.id.tvOptionTitle) as TextView
        subTitle = itemView.findViewById<View>(R.id.tvOptionSubtitle) as TextView
        tvDueOntxt = itemView.findViewById<View>(R.id.tvDueOntxt) as TextView
        tvDueOnDate = itemView.findViewById<View>(R.id.tvDeuOnDate) as TextView
        tvDueWeek = itemView.findViewById<View>(R.id.tvDueWeek) as TextView
        dueLl = itemView.findViewById<View>(R.id.dueLl) as LinearLayout
        mainHeading = itemView.findViewById<View>(R.id.mainHeading) as TextView
        mcLogPeriod = itemView.findViewById<View>(R.id.mcLogPeriod) as CardView
    }
}
