/*
 * Shows a row of substage cards from a list of ResponseGeneralSubStages, each with a stage label,
 * a substage name and a circular image. The secondary constructor must supply the list, listener
 * and screen width before RecyclerView calls getItemCount or onBindViewHolder. onCreateViewHolder
 * inflates view_general_substage into a GeneralSubstageHolder. onBindViewHolder then sizes the
 * card, fills or hides the texts, tints by the selected flag and sends taps to SubStageListener
 * with the item's position.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import de.hdodenhof.circleimageview.CircleImageView

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralSubStages

import app.analytics.FirebaseAnalyticsUtil
import app.analytics.AnalyticsTracker
import app.analytics.params.HomeCardUtils
import app.callbacks8.SubStageListener
import app.helpers3.CommonHelpers.offsetDivide
import app.helpers3.CommonHelpers.offsetRemainder
import androidx.core.content.ContextCompat.getColor

/**
 * The empty primary constructor leaves every lateinit field unset, so an adapter built only with
 * it throws on the first read of list or context.
 */
class GeneralSubstageAdapter() : RecyclerView.Adapter<GeneralSubstageAdapter.GeneralSubstageHolder>() {
	lateinit var list : ArrayList<ResponseGeneralSubStages>
	lateinit var listener : SubStageListener
	lateinit var context : Context
	lateinit var firebaseAnalyticsUtil : FirebaseAnalyticsUtil
	lateinit var screenName : String
	/**
	 * Screen width supplied by the caller; the card width in onBindViewHolder is computed from it.
	 */
	var widthOfTheScreen = 0

	constructor(context : Context, list : ArrayList<ResponseGeneralSubStages>, listener : SubStageListener, screenName : String, widthOfTheScreen : Int) : this() {
		this.context = context
        this.list = list
		this.listener = listener
		this.firebaseAnalyticsUtil = AnalyticsTracker(context)
		this.screenName = screenName
		this.widthOfTheScreen = widthOfTheScreen
	}

	override fun onCreateViewHolder(parent : ViewGroup, viewType : Int) : GeneralSubstageHolder {
		// Replaces the constructor's context with the parent's, and that is the one used for the
		// color lookups while binding.
		context = parent.getContext()
		val v : View = LayoutInflater.from(parent.context).inflate(R.layout.view_general_substage, parent, false)
		return GeneralSubstageHolder(v)
	}

	override fun getItemCount() : Int {
		return list.size
	}

	override fun onBindViewHolder(holder : GeneralSubstageHolder, position : Int) {
		val holderItem : GeneralSubstageHolder = holder
		val subStage : ResponseGeneralSubStages = list.get(position)
		// The card width comes from widthOfTheScreen through offsetRemainder and offsetDivide with
		// fixed constants, and it is recomputed on every bind.
		val width : Int= offsetDivide(30, offsetRemainder(6, 3, widthOfTheScreen), 3)
		val layoutParams = RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.WRAP_CONTENT)
		holderItem.rlMain.layoutParams = layoutParams

		// INVISIBLE rather than GONE keeps the label's space in the layout when the stage text is
		// empty.
		if (subStage.stage.length > 0) {
			holderItem.tvStage.text = subStage.stage
			holderItem.tvStage.visibility = View.VISIBLE
		} else holderItem.tvStage.visibility = View.INVISIBLE

		if (subStage.name.length > 0) {
			holderItem.tvSubstage.text = subStage.name
			holderItem.tvSubstage.visibility = View.VISIBLE
		} else holderItem.tvSubstage.visibility = View.INVISIBLE

		HomeCardUtils.loadImageAny(holderItem.ivImg, subStage.image)

		// Both branches set the text color, enabled state and border, because a recycled holder
		// otherwise keeps the previous item's look.
		if (subStage.selected) {
			holderItem.tvStage.setTextColor(getColor(context, R.color.colorPrimary))
			holderItem.tvSubstage.setEnabled(true)
			holderItem.ivImg.borderColor = getColor(context, R.color.colorPrimary)
		} else {
			holderItem.tvStage.setTextColor(getColor(context, R.color.text_disabled_grey))
			holderItem.tvSubstage.setEnabled(false)
			holderItem.ivImg.borderColor = getColor(context, R.color.text_disabled_grey)
		}

		// The lambda keeps the index from bind time, so after the list changes the items must be
		// rebound or a tap reports an old position.
		holderItem.rlMain.setOnClickListener { listener.subStageSelected(position) }
	}

	inner class GeneralSubstageHolder : RecyclerView.ViewHolder {
		var rlMain : RelativeLayout
		var ivImg : CircleImageView
		var tvStage : TextView
		var tvSubstage : TextView

		/**
		 * Each lookup needs its id to exist in view_general_substage.
		 */
		constructor(view : View) : super(view) {
			rlMain = view.findViewById(R.id.rlMain)
			ivImg = view.findViewById(R.id.ivImg)
			tvStage = view.findViewById(R.id.tvStage)
			tvSubstage = view.findViewById(R.id.tvSubstage)
		}
	}
}
