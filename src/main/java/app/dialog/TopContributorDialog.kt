/*
 * Shows the top contributors for a tag, with a close icon and a "follow all" card. userList,
 * tagName and followedUserIds are lateinit and are never set here, so callers must assign all
 * three before the dialog is created. onCreate gets the API store and the analytics helper from
 * the singleton component, binds the list, then scans userList to collect the ids not yet followed
 * and styles the card to match. TopContributorClickListener later reads these public fields to
 * send the follow request, so they act as shared state between the two classes.
 */
package app.dialog

import app.analytics.FirebaseAnalyticsUtil
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.component.SingletonComponentImpl
import app.launch.AppEntryPoint
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.TopContributor
import `in`.landeno.pregnancy.baby.app.ui.adapter.topcontributor.TopContributorAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import app.helpers.ServiceLocator
import app.network2.ApiService

class TopContributorDialog : Dialog {
    public lateinit var dataManager: ApiService
    public lateinit var userList: ArrayList<TopContributor>
    public lateinit var tagName: String
    public var contributorsList: RecyclerView? = null
    public var adapter: TopContributorAdapter? = null
    public var layoutManager: WrapContentLinearLayoutManager? = null
    public var closeButton: AppCompatImageView? = null
    public var tagNameView: TextView? = null
    public var followCard: CardView? = null
    public lateinit var followedUserIds: ArrayList<String>
    public var followButton: TextView? = null
    public lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil


    constructor(context: Context) : super(context) {}

    /**
     * followButton and followCard are found in onCreate, so this must only be called after
     * onCreate has run. The unfollowed branch does not touch the compound drawables or the alpha,
     * so whatever an earlier followed styling set for them stays in place.
     */
    public fun updateFollowButton(isFollowed: Boolean) {
        if (isFollowed) {
            followButton!!.setText(R.string.text_following)
            followButton!!.setTextColor(context.resources.getColor(R.color.colorPrimary))
            followButton!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            followButton!!.alpha = 0.87f
            followCard!!.setCardBackgroundColor(context.resources.getColor(R.color.white))
        } else {
            followButton!!.setText(R.string.text_follow_all)
            followButton!!.setTextColor(context.resources.getColor(R.color.white))
            followCard!!.setCardBackgroundColor(context.resources.getColor(R.color.colorPrimary))
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_top_contributor)
        // Dependencies are looked up through the application context, not the dialog's own
        // context.
        val appEntryPoint: AppEntryPoint =
            ServiceLocator.getEntryPoint(
                MyloApplication.getAppContext(),
                AppEntryPoint::class.java
            )
        val aSC: SingletonComponentImpl = appEntryPoint as SingletonComponentImpl
        aSC.session
        val api = aSC.store
        // The same API service backs the adapter and the follow-all request in the click listener.
        dataManager = api
        firebaseAnalyticsUtil = aSC.cache
        followButton = findViewById<TextView>(R.id.tvFollow)
        followCard = findViewById<CardView>(R.id.cvFollow)
        closeButton = findViewById<AppCompatImageView>(R.id.ivClose)
        tagNameView = findViewById<TextView>(R.id.tvTagName)
        contributorsList = findViewById<RecyclerView>(R.id.rvTopContributor)
        closeButton!!.setOnClickListener(TopContributorClickListener(this, 0))
        tagNameView!!.text = tagName
        adapter = TopContributorAdapter(userList, true, api, firebaseAnalyticsUtil, tagName)
        context
        layoutManager = WrapContentLinearLayoutManager(1)
        contributorsList!!.adapter = adapter
        contributorsList!!.layoutManager = layoutManager

        // The button shows "following" only when every contributor is already followed;
        // the ids of the others are collected for "follow all"
        var everyThingIsFollowed = true
        for (singleUser in userList) {
            // The comparison is with false, so a null isFollowed counts as followed and that
            // user's id is not collected. Example: flags [true, false, null] add only the second
            // user's id and leave the button on "follow all".
            if (singleUser.isFollowed == false) {
                followedUserIds.add(singleUser.userId.toString())
                everyThingIsFollowed = false
            }
        }
        updateFollowButton(everyThingIsFollowed)
        // The card listener is attached only after followedUserIds is complete, because the click
        // handler reads that list.
        followCard!!.setOnClickListener(TopContributorClickListener(this, 1))
    }
}
