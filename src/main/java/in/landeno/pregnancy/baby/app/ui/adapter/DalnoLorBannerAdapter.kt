/*
 * Builds a banner carousel that appears to loop without end: getItemCount reports Int.MAX_VALUE,
 * and onBindViewHolder maps each adapter position back onto mainList with a modulo. Each view
 * holder gives its image URL and a request built from CommonUtils.createDefaultRequest with the
 * pattern drawable to a Glide request that targets binding.imageView. Use the two-argument
 * constructor, because every bind reads context.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPeriodTrackerBannerBinding
import app.util2.CommonUtils
import `in`.landeno.pregnancy.baby.app.R

class DalnoLorBannerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * The no-argument constructor leaves this unset, and reading it in onBindViewHolder then
	 * throws UninitializedPropertyAccessException.
	 */
	lateinit var context: Context
	var mainList: List<String> = ArrayList()

	constructor() : super()

	constructor(context: Context, mainList: ArrayList<String>) : this() {
		this.context = context
		this.mainList = mainList
	}

	override fun getItemCount(): Int {
		// The count is effectively unbounded; the real items repeat because of the modulo in
		// onBindViewHolder.
		return Int.MAX_VALUE
	}


	inner class DalnoLorBannerViewHolder(val binding: ItemPeriodTrackerBannerBinding) : RecyclerView.ViewHolder(binding.i) {
		fun handleUi(
			imageUrl:String, context: Context){
			val glideRequest = com.bumptech.glide.b_2.c(context)
			glideRequest.c(context)
					.p(imageUrl)
					.a(CommonUtils.createDefaultRequest()
							.p(R.drawable.pattern)
							.g()
							.i(R.drawable.pattern)
							.f(oa.j_2.d))
					.I(binding.imageView)
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val binding: ItemPeriodTrackerBannerBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.context),
				R.layout.item_period_tracker_banner, parent, false) as ItemPeriodTrackerBannerBinding
		return DalnoLorBannerViewHolder(binding)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		var position = position
		// Example: with 3 URLs, position 7 becomes 1. mainList must not be empty, or the modulo
		// divides by zero.
		position %= mainList.size

		if (holder is DalnoLorBannerViewHolder) {
			holder.handleUi(mainList[position],context)
		}
	}
}
