/*
 * Holds one of three sets of click arguments and, when tapped, passes that set plus the clicked
 * view to one of three static handlers. Each constructor stores a fixed kind (0, 1 or 2) and takes
 * its parameters in the same order as the handler it serves, so the constructors differ only by
 * parameter types. The holder, context and argument fields are typed Any because each kind stores
 * a different type in them. onClick switches on kind and casts those three fields back, so a
 * field's stored type must match the cast in the branch for its kind.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.content.Context
import android.view.View
import app.analytics.FirebaseAnalyticsUtil
import app.callbacks8.TabPositionListener
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import kotlin.jvm.internal.Ref

class GeneralClickListener: View.OnClickListener {
    // selects which view holder handler the click is forwarded to
    val kind: Int
    /**
     * Holds a Ref.ObjectRef for kind 0 and a ShopProductBottomSheetViewHolder for kinds 1 and 2.
     */
    val holder: Any
    /**
     * Holds a Context for kind 0, a String for kind 1 and a SharedPreferencesUtil for kind 2.
     */
    val context: Any
    val data: ResponseGeneralData
    val position: Int
    /**
     * Holds a FirebaseAnalyticsUtil for kinds 0 and 1 and a String for kind 2.
     */
    val argument: Any
    val title: String
    val subtitle: String
    val categoryName: String
    val index: Int
    val enabled: Boolean
    val events: EventsData
    val listener: TabPositionListener
    val tag: String

    /**
     * Kind 0 takes its arguments in the order GeneralArticleViewHolder.openComments expects them,
     * without the trailing view.
     */
    constructor(holder: Ref.ObjectRef<*>, context: Context, data: ResponseGeneralData, position: Int,
        title: String, subtitle: String, categoryName: String,
        index: Int, enabled: Boolean, events: EventsData, listener: TabPositionListener,
        tag: String, argument: FirebaseAnalyticsUtil) {
        this.kind = 0
        this.holder = holder
        this.context = context
        this.data = data
        this.position = position
        this.title = title
        this.subtitle = subtitle
        this.categoryName = categoryName
        this.index = index
        this.enabled = enabled
        this.events = events
        this.listener = listener
        this.tag = tag
        this.argument = argument
    }

    /**
     * Kind 1 matches ShopProductBottomSheetViewHolder.onProductClicked's parameter order, without
     * the view.
     */
    constructor(data: ResponseGeneralData, argument: FirebaseAnalyticsUtil,
        holder: ShopProductBottomSheetViewHolder, position: Int, title: String, subtitle: String,
        categoryName: String, index: Int, enabled: Boolean, events: EventsData,
        listener: TabPositionListener, tag: String, context: String) {
        this.kind = 1
        this.data = data
        this.holder = holder
        this.position = position
        this.title = title
        this.subtitle = subtitle
        this.categoryName = categoryName
        this.index = index
        this.enabled = enabled
        this.events = events
        this.listener = listener
        this.tag = tag
        this.context = context
        this.argument = argument
    }

    /**
     * Kind 2 matches ShopProductBottomSheetViewHolder.onAddToCartClicked's parameter order,
     * without the view.
     */
    constructor(data: ResponseGeneralData, holder: ShopProductBottomSheetViewHolder,
        title: String, events: EventsData, subtitle: String, context: SharedPreferencesUtil,
        position: Int, categoryName: String, tag: String, index: Int, enabled: Boolean,
        listener: TabPositionListener, argument: String) {
        this.kind = 2
        this.data = data
        this.holder = holder
        this.position = position
        this.title = title
        this.subtitle = subtitle
        this.categoryName = categoryName
        this.index = index
        this.enabled = enabled
        this.events = events
        this.listener = listener
        this.tag = tag
        this.context = context
        this.argument = argument
    }

    override fun onClick(view: View) {
        // The casts below succeed only for the kind their constructor set. Any kind other than 0
        // or 1 falls into else and is cast as kind 2, so adding a constructor also needs a new
        // kind value and branch.
        when(this.kind) {
            0 -> GeneralArticleViewHolder.openComments(
                this.holder as Ref.ObjectRef<*>,
                this.context as Context,
                this.data,
                this.position,
                this.title,
                this.subtitle,
                this.categoryName,
                this.index,
                this.enabled,
                this.events,
                this.listener,
                this.tag,
                this.argument as FirebaseAnalyticsUtil,
                view)
            1 -> ShopProductBottomSheetViewHolder.onProductClicked(
                this.data,
                this.argument as FirebaseAnalyticsUtil,
                this.holder as ShopProductBottomSheetViewHolder,
                this.position,
                this.title,
                this.subtitle,
                this.categoryName,
                this.index,
                this.enabled,
                this.events,
                this.listener,
                this.tag,
                this.context as String,
                view)
            else -> ShopProductBottomSheetViewHolder.onAddToCartClicked(
                this.data,
                this.holder as ShopProductBottomSheetViewHolder,
                this.title,
                this.events,
                this.subtitle,
                this.context as SharedPreferencesUtil,
                this.position,
                this.categoryName,
                this.tag,
                this.index,
                this.enabled,
                this.listener,
                this.argument as String,
                view)
        }
    }
}
