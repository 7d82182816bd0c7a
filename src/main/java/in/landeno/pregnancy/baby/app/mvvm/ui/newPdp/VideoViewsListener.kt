/*
 * Handles Firebase Realtime Database reads in two ways, chosen by type. Codes 0 to 2 read a
 * ViewLikeCountModel and keep its view count only when its postID matches extra, ignoring case.
 * They pass that count, or 0 on any miss, to an adapter and to a TextView or callback. Any other
 * code reads the current user's FeedbackDetails, sets extra as its question id and pushes it
 * through the FeedBackUpdateWorker to the given reference. Every code ignores cancellation.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import com.google.firebase.database.DataSnapshot
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.DatabaseError
import `in`.landeno.pregnancy.baby.app.data.models.database.firebase.FeedbackDetails
import `in`.landeno.pregnancy.baby.app.data.models.database.firebase.ViewLikeCountModel
import `in`.landeno.pregnancy.baby.app.services.workmanager.FeedBackUpdateWorker
import `in`.landeno.pregnancy.baby.app.ui.adapter.ReelsRecyclerAdapterNew
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.VideoReelsItemAdapter
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

/**
 * `type` selects the branch: 0 VideoItemViewAdapterNewBrand + TextView, 1 ReelsRecyclerAdapterNew
 * + (Int) -> Unit, 2 VideoReelsItemAdapter + TextView, anything else DatabaseReference +
 * FeedBackUpdateWorker. In branches 0 to 2, `extra` is matched against the stored postID.
 */
class VideoViewsListener private constructor(
    private val type: Int,
    private val extra: String?,
    private val primary: Any?,
    private val secondary: Any?
) : ValueEventListener {

    /**
     * The type comes last here, and passing 3 or more sends the read to the feedback branch, which
     * expects a FeedBackUpdateWorker as secondary.
     */
    constructor(extra: String?, adapter: RecyclerView.Adapter<*>?, secondary: Any?, type: Int) : this(
        type = type, extra = extra, primary = adapter, secondary = secondary
    )

    /**
     * This form always uses type 3, which only the else branch handles.
     */
    constructor(worker: FeedBackUpdateWorker?, extra: String?, reference: DatabaseReference?) : this(
        type = 3, extra = extra, primary = reference, secondary = worker
    )

    private fun ignoreError(databaseError: DatabaseError) {}

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        when (type) {
            0 -> {
                val view = secondary as TextView
                val reelsRecyclerAdapterNew =
                    primary as VideoItemViewAdapterNewBrand
                // A missing node shows 0 views.
                if (!dataSnapshot.exists()) {
                    reelsRecyclerAdapterNew.setViews(view, 0)
                    return
                }
                // Kotlin's nullable equals treats two nulls as equal, so here and in code 2 a null
                // postID matches a null extra; code 1 rejects a null postID outright. For example,
                // extra "abc" matches a stored "ABC".
                val contentValue = dataSnapshot.getValue(ViewLikeCountModel::class.java) as ViewLikeCountModel?
                val visibility =
                    if (contentValue != null && contentValue.postID.equals(extra, ignoreCase = true)) {
                        contentValue.views
                    } else {
                        0
                    }
                reelsRecyclerAdapterNew.setViews(view, visibility)
                return
            }

            1 -> {
                // Code 1 does not check exists(): a missing node deserializes to null and gives 0.
                val viewLikeCountModel = dataSnapshot.getValue(
                    ViewLikeCountModel::class.java
                ) as ViewLikeCountModel?
                val postID2 =
                    if (viewLikeCountModel == null || viewLikeCountModel.postID == null || !viewLikeCountModel.postID.equals(
                            extra, ignoreCase = true
                        )
                    ) 0 else viewLikeCountModel.views
                val reelsRecyclerAdapterNew2 = primary as ReelsRecyclerAdapterNew
                // viewsCount is set before the callback runs, so the adapter already holds the
                // value the callback receives.
                reelsRecyclerAdapterNew2.viewsCount = postID2
                val p0 = secondary as Function1<Int, Unit>
                p0.invoke(postID2)
                return
            }

            2 -> {
                // Matching is the same as in code 0, but the count is computed first so setViews
                // is called once.
                val visibility = if (!dataSnapshot.exists()) {
                    0
                } else {
                    val contentValue3 = dataSnapshot.getValue(ViewLikeCountModel::class.java) as ViewLikeCountModel?
                    if (contentValue3 == null || !contentValue3.postID.equals(extra, ignoreCase = true)) {
                        0
                    } else {
                        contentValue3.views
                    }
                }
                val youtubeRecyclerVideoAdapter =
                    primary as VideoReelsItemAdapter
                val view2 = secondary as TextView
                youtubeRecyclerVideoAdapter.setViews(view2, visibility)
                return
            }

            else -> {
                val feedbackUpdateWorker = secondary as FeedBackUpdateWorker
                if (!dataSnapshot.exists()) {
                    return
                }
                // The node's children are keyed by user id, and the stored USER_ID selects this
                // user's record.
                val string =
                    SessionManager2.getInstance(feedbackUpdateWorker.applicationContext)
                        .getString(AppConfigKeys.USER_ID)
                dataSnapshot.ref.child(string)
                // A user who never gave feedback has no child record, so nothing is pushed.
                if (!dataSnapshot.hasChild(string)) {
                    return
                }
                val feedbackDetails = dataSnapshot.child(string).getValue(
                    FeedbackDetails::class.java
                ) as FeedbackDetails
                // extra becomes the question id before the record is pushed to the
                // DatabaseReference held in primary.
                feedbackDetails.setQuetionId(extra)
                feedbackUpdateWorker.pushFeedback(feedbackDetails, primary as DatabaseReference)
                return
            }
        }
    }

    /**
     * Errors are ignored for every code, so a failed read leaves the TextView and the feedback
     * record unchanged.
     */
    override fun onCancelled(databaseError: DatabaseError) {
        when (type) {
            0 -> {}
            1 -> {}
            2 -> {}
            else -> return
        }
    }

}
