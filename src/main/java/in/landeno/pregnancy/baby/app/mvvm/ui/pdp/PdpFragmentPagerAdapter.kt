/*
 * Pages through a public, mutable list of fragments: the page count and each page come straight
 * from the list. Pages are rebuilt from the list whenever the data set is reported as changed.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class PdpFragmentPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, 1) {

  val fragments = ArrayList<Fragment>()

  val noPosition: Int = -1

  override fun getItem(position: Int): Fragment {
    return fragments[position]
  }

  override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
    // Calls with position -1 are ignored. Other positions go to the superclass, which removes the
    // fragment and keeps its saved state.
    if (position != noPosition) {
      super.destroyItem(container, position, `object`)
    }
  }

  override fun getCount(): Int {
    return fragments.size
  }

  override fun getItemPosition(`object`: Any): Int {
    // This marks every fragment as changed on notifyDataSetChanged, so edits to the list show up.
    return -2 // POSITION_NONE
  }

}
