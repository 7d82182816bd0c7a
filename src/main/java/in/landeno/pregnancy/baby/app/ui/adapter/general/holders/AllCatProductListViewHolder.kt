/*
 * Binds one section whose items are shown as a horizontally swiping carousel with a row of
 * indicator dots. bindView picks a heading, a header image or neither by app language, builds a
 * nested GeneralMainAdapter over the section's items, styles the ViewPager2 with a page
 * transformer, then builds the dots through setUpCircleIndicator. A page-change callback,
 * registered once per holder, keeps the selected dot and currentPosition in step with the pager.
 * onDestroyed releases image loads and the nested adapter.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import app.databinding.ItemGeneralAllCatProductListBinding
import extensions.makeInvisible
import extensions.makeVisible
import app.helpers3.CommonHelpers
import com.bumptech.glide.Glide
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import kotlin.math.abs
import kotlin.math.max
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.prefs.SharedPreferencesUtil
import extensions.dpToPx

class AllCatProductListViewHolder(val binding: ItemGeneralAllCatProductListBinding) :
    BaseViewHolder(binding.root), DestroyListener {

    /**
     * Nested adapter of the current bind, kept so onDestroyed can drop it; each bind replaces it
     * with a new one.
     */
    private var adapter: GeneralMainAdapter? = null
    /**
     * Stays true for the holder's lifetime, so the page callback is added at most once even though
     * the holder is rebound.
     */
    private var isPageCallbackRegistered = false
    @JvmField
    var ivArrayDotsPager: ArrayList<ImageView>? = null
    @JvmField
    var currentPosition = 0


    fun bindView(
        data: ResponseGeneralData,
        position: Int,
        screenName: String,
        sectionName: String,
        sectionId: String,
        analyticsUtil: FirebaseAnalyticsUtil?,
        isTracked: Boolean,
        eventsData: EventsData,
        openPopUpListener: GeoPopupLoader,
        sharedPreferencesUtil: SharedPreferencesUtil,
        isCollapsible: Boolean,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        fragmentManager: FragmentManager,
        className: String
    ) {
        // Cast throws ClassCastException if the bound pager view is not a ViewPager2.
        val viewPager2 = binding.pager as ViewPager2
        // items!! throws when items is null; when it is empty nothing is bound, so the views keep
        // whatever a previous bind left.
        if (data.items?.size!! > 0) {
            // With the Hindi language the Hi fields are used, otherwise heading and image; both
            // branches have the same three outcomes.
            if (CommonHelpers.getAppComponentFor(itemView, SessionManager2.cache) == Language.HINDI) {
                // A non-empty heading wins over an image; isSelfCreatedSection == true skips both
                // and falls through to hiding all three header views.
                if (data.headingHi != null && data.headingHi?.length!! > 0 && data.isSelfCreatedSection != true) {
                    binding.tvTitle.text = data.headingHi
                    binding.pvProductsPagerView?.makeVisible()
                    binding.rootL1?.makeVisible()
                    HomeCardUtils.makeGone(binding.rightIcon)
                } else {
                    // Image header: rightIcon shows the image and the heading container is hidden,
                    // while rootL1 stays visible.
                    if (data.imageHi != null && data.imageHi?.length!! > 0 && data.isSelfCreatedSection != true) {
                        HomeCardUtils.loadImageAny(binding.rightIcon, data.imageHi)
                        binding.rightIcon?.makeVisible()
                        binding.pvProductsPagerView?.let { HomeCardUtils.makeGone(it) }
                        binding.rootL1?.makeVisible()
                    } else {
                        binding.pvProductsPagerView?.let { HomeCardUtils.makeGone(it) }
                        binding.rootL1?.let { HomeCardUtils.makeGone(it) }
                        binding.rightIcon?.let { HomeCardUtils.makeGone(it) }
                    }
                }
            } else {
                // Same three-way choice as the Hindi branch, using the default-language fields.
                if (data.heading != null && data.heading?.length!! > 0 && data.isSelfCreatedSection != true) {
                    binding.tvTitle.text = data.heading
                    binding.pvProductsPagerView?.makeVisible()
                    binding.rootL1?.makeVisible()
                    HomeCardUtils.makeGone(binding.rightIcon)
                } else {
                    if (data.image != null && data.image?.length!! > 0 && data.isSelfCreatedSection != true) {
                        HomeCardUtils.loadImageAny(binding.rightIcon, data.image)
                        binding.rightIcon?.makeVisible()
                        binding.pvProductsPagerView?.let { HomeCardUtils.makeGone(it) }
                        binding.rootL1?.makeVisible()
                    } else {
                        binding.pvProductsPagerView?.let { HomeCardUtils.makeGone(it) }
                        binding.rootL1?.let { HomeCardUtils.makeGone(it) }
                        binding.rightIcon?.let { HomeCardUtils.makeGone(it) }
                    }
                }
            }
            // data.id!! throws when the section has no id; a missing itemName becomes an empty
            // section name.
            adapter = GeneralMainAdapter(
                data.items!!, screenName,
                isPersonalFragment = true, isNested = true, sectionName = data.itemName ?: "",
                sectionId = data.id!!, position, showHeader = false,
                isForFilterFragment = true, true, isGeneralActivity = isTracked, eventsData = eventsData,
                openPopUpListener = openPopUpListener,
                sharedPreferencesUtil = sharedPreferencesUtil,
                isFromKeyboard = isCollapsible,
                viewPagerListener = viewPagerListener, parentKey = parentKey,
                fragmentManager = fragmentManager, null, null, false, false, className = className
            )

            viewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            viewPager2.adapter = adapter
            // Keeps up to three pages on each side laid out, so neighbours exist for the
            // transformer to move into view.
            viewPager2.offscreenPageLimit = 3


            // Both dimensions are read as whole pixels and combined per page in the transformer
            // below.
            val pageMarginPx: Float = itemView.context.resources
                .getDimensionPixelOffset(R.dimen.pageMargin).toFloat()
            val offsetPx: Float = itemView.context.resources
                .getDimensionPixelOffset(R.dimen.offset).toFloat()

            viewPager2.setPageTransformer { page, position ->
                // Position is 0 for the centered page and grows by 1 per page away from it;
                // neighbouring pages are shifted towards the center so they peek in at the edges
                val myOffset = position * -(2 * offsetPx + pageMarginPx)
                if (position < -1) {
                    page.translationX = (-myOffset)
                } else if (position <= 1) {
                    // Pages shrink and fade with their distance from the center, down to 0.7
                    val scaleFactor = max(0.7f, 1 - abs(position - 0.14285715f))
                    page.translationX = (myOffset)
                    page.scaleY = (scaleFactor)
                    page.alpha = scaleFactor
                } else {
                    // Pages beyond one place to the right are fully hidden.
                    page.alpha = 0f
                    page.translationX = myOffset
                }
            }
            // Dots are rebuilt on every bind from the item count, so they match the adapter just
            // set.
            setUpCircleIndicator(data.items?.size!!)
            // The callback reads only this holder's fields, so one registration per holder serves
            // every bind; registering on each bind would stack callbacks on the same pager.
            if (!isPageCallbackRegistered) {
                isPageCallbackRegistered = true
                viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Highlight the indicator dot of the selected page
                        ivArrayDotsPager?.forEachIndexed { index, dot ->
                            dot.setImageResource(
                                if (index == position) R.drawable.ic_cat_indicator_selected
                                else R.drawable.ic_cat_indicator_unselected
                            )
                        }
                        currentPosition = position
                    }
                })
            }

        }
    }

    /**
     * Returns an ArrayList, which is what lets the cast in setUpCircleIndicator succeed.
     */
    private fun demoImageViewList(count: Int): List<ImageView> {
        val list = ArrayList<ImageView>(count)

        for (position in 0 until count) {
            list.add(ImageView(itemView.context))
        }
        return list
    }

    private fun setUpCircleIndicator(size: Int) {
        // With one page there is nothing to switch between, so the dot row is hidden and
        // ivArrayDotsPager keeps its old value.
        if (size <= 1) {
            binding.llLeftLayout.makeInvisible()
        } else {
            binding.llLeftLayout.makeVisible()
            ivArrayDotsPager = demoImageViewList(size) as ArrayList<ImageView>
            // Clears dots from a previous bind, since this holder is reused for other sections.
            binding.llLeftLayout.removeAllViews()
            for (i in ivArrayDotsPager!!.indices) {
                // Each placeholder from demoImageViewList is replaced by a fresh ImageView before
                // use.
                ivArrayDotsPager!![i] = ImageView(itemView.context)
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // 4dp on each side gives 8dp between neighbouring dots.
                params.setMargins(4.dpToPx(), 0, 4.dpToPx(), 0)
                ivArrayDotsPager!![i].setLayoutParams(params)
                ivArrayDotsPager!!.get(i)
                    .setImageResource(R.drawable.ic_cat_indicator_unselected)
                ivArrayDotsPager!!.get(i).setOnClickListener { view ->
                    view.alpha = 1f
                }
                // Runs on every pass, so after the loop the first dot shows as selected, matching
                // currentPosition's starting value of 0.
                if (ivArrayDotsPager!!.size > 0) {
                    ivArrayDotsPager!![0]
                        .setImageResource(
                            R.drawable.ic_cat_indicator_selected
                        )
                }
                binding.llLeftLayout.addView(ivArrayDotsPager!![i])
                // Keeps the dot row drawn above its siblings.
                binding.llLeftLayout.bringToFront()
            }
        }
    }

    override fun onDestroyed() {
        // Cancels or clears any pending Glide loads for both image views so they do not outlive
        // this holder.
        Glide.with(itemView).clear(binding.ivIcon)
        Glide.with(itemView).clear(binding.rightIcon)
        // Detaching the pager's adapter and dropping the field lets the nested adapter and its
        // views be released.
        binding.pager.adapter = null
        adapter = null
    }

}
