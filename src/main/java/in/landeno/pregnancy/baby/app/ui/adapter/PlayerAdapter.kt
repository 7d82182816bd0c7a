/*
 * Pages vertical video entries in a ViewPager2. Each page is a new PlayerFragment whose arguments
 * carry the feed entry at that position, along with the shared size, the isFromGeneralPage flag
 * and verticalVideoData. The adapter uses the host fragment's child fragment manager and
 * lifecycle, so its pages are kept and restored under that fragment.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.badges.VerticalVideoFragment as PlayerFragment
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.VerticalVideoData

class PlayerAdapter(
	fragment: Fragment,
	list: ArrayList<CommonFeedV2Outer>?,
	var size: Int,
	verticalVideoData: VerticalVideoData,
	isFromGeneralPage: Boolean,
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {
	var list: ArrayList<CommonFeedV2Outer>? = list
	lateinit var verticalVideoData: VerticalVideoData
	private var isFromGeneralPage:Boolean = false

	init {
		this.verticalVideoData = verticalVideoData
		this.isFromGeneralPage = isFromGeneralPage
	}


	override fun getItemCount(): Int {
		// list must not be null, or this throws.
		return list!!.size
	}

	override fun createFragment(position: Int): Fragment {
		val outer = list!![position]
		val bundle = Bundle()
		bundle.putParcelable("value", outer)
		bundle.putInt("size", size)
		bundle.putBoolean("is_from_general_page", isFromGeneralPage)
		bundle.putSerializable("data", verticalVideoData)
		val playerFragment = PlayerFragment()
		// The data goes in arguments rather than constructor parameters, so FragmentStateAdapter
		// can recreate the page from saved state.
		playerFragment.arguments = bundle
		return playerFragment
	}
}
