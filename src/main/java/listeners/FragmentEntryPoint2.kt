package listeners

import `in`.landeno.pregnancy.baby.app.data.models.StripData

/**
 * The screen contract GeneralFragment implements beside base.BaseFragment: its layout, the set-up
 * of its views, the strip it shows and its visibility changes. Written from that implementer (the
 * four members it overrides that its base class does not declare).
 */
interface FragmentEntryPoint2 {
    fun setupFragment()

    fun getLayoutId(): Int

    fun getStripData(): StripData

    fun onVisibilityChanged(isVisible: Boolean)
}
