/*
 * Shows name suggestions and keeps one row selected. selectedPosition holds the selected index, or
 * -1 for none. changeSelection moves it and rebinds only the old and new rows, and bindView
 * highlights a row when its index matches. A click logs a "selected_name" analytics event, casts
 * the listener to GetBabyInfoP2M, writes the name into that activity's searchInput and sets its
 * isNameSelected flag. notifyData clears the selection before a full refresh.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.prefs.SharedPreferencesUtil
import app.databinding.ItemNicknameBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfoP2M

class NickNameAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
	var context: Context? = null
	var list: ArrayList<String>? = null
	var screenName = ""
	var listener: EmptyListener? = null
	var activity: Activity? = null
	var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
	var sharedPreferencesUtil: SharedPreferencesUtil? = null
	private var selectedPosition = -1 // To track the selected item's position
	private var isInitialSelection =
		true // To track if it's the initial selection

	constructor() : super()

	constructor(
		activity: Activity, context: Context, list: ArrayList<String>,
		firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
		sharedPreferencesUtil: SharedPreferencesUtil,
		screenName: String, listener: EmptyListener,
	) : this() {
		this.context = context
		this.list = list
		this.activity = activity
		this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
		this.sharedPreferencesUtil = sharedPreferencesUtil
		this.screenName = screenName
		this.listener = listener
	}

	private fun isSelected(position: Int): Boolean {
		return selectedPosition == position
	}

	/**
	 * Example: picking row 2 and then row 5 rebinds row 2 without its highlight and row 5 with it.
	 * Tapping row 5 again changes nothing. On the first pick there is no previous row, so only one
	 * row is refreshed and notifyItemChanged(-1) never runs.
	 */
	fun changeSelection(position: Int) {
		if (selectedPosition != position) {
			if (isInitialSelection && selectedPosition == -1) {
				// Handle the case of the initial selection and no previous selection
				selectedPosition = position
				isInitialSelection = false
				notifyItemChanged(position)
			} else {
				val previousSelection = selectedPosition
				selectedPosition = position
				notifyItemChanged(previousSelection)
				notifyItemChanged(position)
			}
		}
	}

	override fun getItemCount(): Int {
		// The list must be set through the full constructor; with the no-argument constructor it
		// stays null and this throws.
		return list!!.size
	}


	/**
	 * Resets both selection fields so that the next tap counts as the first pick again, then
	 * rebinds every row.
	 */
	fun notifyData() {
		selectedPosition = -1
		isInitialSelection = true
		notifyDataSetChanged()
	}

	inner class NicknameInnerViewHolder(val binding: ItemNicknameBinding) :
		RecyclerView.ViewHolder(binding.root) {

		fun bindView(title: String, position: Int) {
			binding.apply {
				label.text = title
				// The highlight comes only from selectedPosition, so a recycled view never keeps
				// the highlight of the row it showed before.
				relativeLayout.isSelected = isSelected(position)
				// A click does nothing when no listener was supplied.
				relativeLayout.setOnClickListener { view: View ->
					if (listener != null) {
						// The tapped row is highlighted at once, before changeSelection triggers
						// its rebind.
						relativeLayout.isSelected = true
						changeSelection(position)
						val bundle = Bundle()
						bundle.putString(
							"name",
							label.text.toString()
						)
						// The logged screen is always "name_selector_screen", whatever screenName
						// holds. The tracker call below is skipped when firebaseAnalyticsUtil is
						// null.
						bundle.putString(
							"screen_name",
							"name_selector_screen"
						)
						(firebaseAnalyticsUtil as AnalyticsTracker?)?.logEvent(
							"selected_name", bundle
						)
						val nameListener = listener
						if (nameListener != null) {
							val name = label.text.toString()
							// The listener must be a GetBabyInfoP2M. Any other EmptyListener
							// implementation makes this cast throw ClassCastException.
							val babyInfoActivity = nameListener as GetBabyInfoP2M
							// Shows the chosen name on the baby info screen
							val nameView = babyInfoActivity.binding.searchInput
							if (nameView != null) {
								babyInfoActivity.isNameSelected = true
								nameView.setText(name)
							}
						}
					}
				}
			}
		}
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
		if (holder is NicknameInnerViewHolder) {
			// Throws if list is null, just as getItemCount does.
			holder.bindView(list?.get(i)!!, i)
		}
	}


	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val binding: ItemNicknameBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.context),
				R.layout.item_nickname, parent, false) as ItemNicknameBinding
		return NicknameInnerViewHolder(binding)
	}
}
