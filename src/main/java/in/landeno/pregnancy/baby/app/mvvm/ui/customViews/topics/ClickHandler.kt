/*
 * Adapts five different row click sites into one View.OnClickListener. Each secondary constructor
 * stores its arguments in eight untyped slots plus a kind code. onClick casts the slots back and
 * forwards them to a static handler on the matching holder or adapter class. Slot use differs
 * between constructors, so the slot a constructor writes an argument into and the cast onClick
 * applies to that slot must change together, or a click ends in ClassCastException.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.customViews.topics

import app.analytics.FirebaseAnalyticsUtil
import android.app.Activity
import android.content.Context
import android.view.View
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseNotifications
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.EventWinnerListInnerViewHolderNew
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.CategoryCardsHorizontalViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.SearchProductViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.notifHolders.NotifRatingViewHolder
import notifications.ReceivedNotification
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * Private, so that only the five typed constructors below can pick a kind; kind is 0 to 4 and
 * selects the branch in onClick.
 */
class ClickHandler private constructor(
    private val kind: Int,
    private val item: Any?,
    private val holder: Any?,
    private val position: Int,
    private val label: Serializable?,
    private val extra: Any?,
    private val payload: Any?,
    private val util: Any?
) : View.OnClickListener {

    /**
     * Kind 0 puts the header data in item and the clicked tag in payload; onClick reaches this
     * case through its else branch, which is also where any unknown kind would land.
     */
    constructor(
        holder: L2GeneralCategoryAdapter,
        data: ResponseGeneralData,
        position: Int,
        text: String,
        eventsData: EventsData,
        tag: ResponseGeneralData,
        context: Context?
    ) : this(0, data, holder, position, text, eventsData, tag, context)

    /**
     * Kind 1 keeps text in label, type in payload and lastTabText in extra, which onClick passes
     * back to handleCardClick as type, then lastTabText.
     */
    constructor(
        holder: EventWinnerListInnerViewHolderNew,
        text: String,
        data: ResponseGeneralData,
        position: Int,
        type: String,
        lastTabText: String,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) : this(1, data, holder, position, text, lastTabText, type, firebaseAnalyticsUtil)

    constructor(
        data: ResponseGeneralData,
        holder: CategoryCardsHorizontalViewHolder,
        position: Int,
        text: String,
        eventsData: EventsData,
        type: String,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) : this(2, data, holder, position, text, eventsData, type, firebaseAnalyticsUtil)

    /**
     * Kind 3 swaps the usual slots: the view holder goes in item and the ref in holder, the
     * analytics util in payload and the context in util.
     */
    constructor(
        ref: Ref.ObjectRef<*>,
        holder: SearchProductViewHolder,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        context: Context,
        position: Int,
        eventsData: EventsData?,
        labelRef: Ref.ObjectRef<*>?
    ) : this(3, holder, ref, position, labelRef, eventsData, firebaseAnalyticsUtil, context)

    /**
     * Kind 4 puts the activity in extra and the notifications response in payload.
     */
    constructor(
        holder: NotifRatingViewHolder,
        notification: ReceivedNotification,
        response: ResponseNotifications,
        activity: Activity,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        position: Int,
        text: String
    ) : this(4, notification, holder, position, text, activity, response, firebaseAnalyticsUtil)

    /**
     * Each branch casts the slots to the types its constructor wrote, so one listener instance
     * always dispatches to the same handler and passes the clicked view last.
     */
    override fun onClick(v: View) {
        when (kind) {
            1 -> EventWinnerListInnerViewHolderNew.handleCardClick(
                holder as EventWinnerListInnerViewHolderNew,
                label as String,
                item as ResponseGeneralData,
                position,
                payload as String,
                extra as String,
                util as FirebaseAnalyticsUtil,
                v
            )

            2 -> CategoryCardsHorizontalViewHolder.bindViewClick(
                item as ResponseGeneralData,
                holder as CategoryCardsHorizontalViewHolder,
                position,
                label as String,
                extra as EventsData,
                payload as String,
                util as FirebaseAnalyticsUtil,
                v
            )

            3 -> SearchProductViewHolder.handleClick(
                holder as Ref.ObjectRef<*>,
                item as SearchProductViewHolder,
                payload as FirebaseAnalyticsUtil,
                util as Context,
                position,
                extra as EventsData?,
                label as Ref.ObjectRef<*>,
                v
            )

            4 -> NotifRatingViewHolder.onRatingClick(
                holder as NotifRatingViewHolder,
                item as ReceivedNotification,
                payload as ResponseNotifications,
                extra as Activity,
                util as FirebaseAnalyticsUtil,
                position,
                label as String,
                v
            )

            else -> L2GeneralCategoryAdapter.dispatchClick(
                holder as L2GeneralCategoryAdapter,
                item as ResponseGeneralData,
                position,
                label as String,
                extra as EventsData,
                payload as ResponseGeneralData,
                util as Context?,
                v
            )
        }
    }
}
