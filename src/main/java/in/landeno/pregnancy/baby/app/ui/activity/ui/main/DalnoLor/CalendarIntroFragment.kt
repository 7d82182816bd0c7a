/*
 * Shows one intro page of a period tab, built from a PeriodsTabsItem passed in the fragment's
 * arguments. onCreateView registers the fragment as its own strip screen provider and turns on
 * data binding, then hands inflation to StripFragment using the layout from getLayoutId. initViews
 * casts the generic binding, reads the item and fills the action text, title text and icon from
 * either its Hindi or its English fields, based on the language stored in SessionManager2.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.params.HomeCardUtils
import app.velnorex.ui.StripFragment
import app.databinding.ViewCalendarIntroItemBinding
import callbacks.ActivityCallbacks
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.data.models.remoteConfig.PeriodsTabsItem
import `in`.landeno.pregnancy.baby.app.utils.Language

class CalendarIntroFragment : StripFragment(), ActivityCallbacks {

    lateinit var binding: ViewCalendarIntroItemBinding
    lateinit var periodTabsItem: PeriodsTabsItem

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // These two fields are set before the base onCreateView runs, so that call already sees
        // this fragment as the provider and sees the data-binding flag.
        stripScreenProvider = this
        usesDataBinding = true

        super.onCreateView(inflater, container, savedInstanceState)


        return view
    }

    override fun initViews() {

        // Throws ClassCastException if the layout's binding is not an ViewCalendarIntroItemBinding.
        binding = fragmentBinding as ViewCalendarIntroItemBinding

        // Only a non-null "tabs" argument is assigned, but the code below always reads
        // periodTabsItem, so a fragment created without that argument throws
        // UninitializedPropertyAccessException on the first read.
        if (arguments?.getSerializable("tabs") != null) {
            periodTabsItem = arguments?.getSerializable("tabs") as PeriodsTabsItem
        }

        var previousScreen: String? = ""

        if (arguments?.getString("previous_screen") != null) {
            previousScreen = arguments?.getString("previous_screen", "")!!
        }


        // Only Language.HINDI selects the *_hi fields; every other stored language falls through
        // to the English fields.
        if (SessionManager2.getInstance(context)
                .getLanguage() == Language.HINDI
        ) {


            binding.actionText.text = periodTabsItem.title_hi
            binding.titleText.text = periodTabsItem.desc_hi

            HomeCardUtils.loadImageAny(binding.iconView, periodTabsItem.image_hi)

        } else {
            binding.actionText.text = periodTabsItem.title_en
            binding.titleText.text = periodTabsItem.desc_en
            HomeCardUtils.loadImageAny(binding.iconView, periodTabsItem.image_en)

        }

    }

    /**
     * Returns an empty StripData, so this page supplies no strip data of its own.
     */
    override fun getStripData(): StripData {
        return StripData()
    }

    /**
     * Must stay the layout whose generated binding is ViewCalendarIntroItemBinding, because
     * initViews casts fragmentBinding to that type.
     */
    override fun getLayoutId(): Int {
        return R.layout.view_calendar_intro_item
    }


}
