/*
 * Binds one section: a header with title, subtitle and tinted icon, an optional "view all" card,
 * and a nested RecyclerView of the section's child items. Each holder is built through its view
 * binding and registers itself for destroy callbacks. bindView then stores the section context,
 * styles the header from colour strings in ResponseGeneralData, and chooses the nested layout from
 * viewType and the first item's itemType: a grid, interest-selector styling, or a horizontal list
 * with a scroll listener. Colour and deeplink failures in the guarded blocks go to Crashlytics.
 * onDestroyed and setRecyclerPool manage the nested list's adapter, layout manager and shared view
 * pool around binds.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.openSectionCardDefaults

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.dates.CommonUtils
import app.jobs.ResourceUtil
import app.prefs.SharedPreferencesUtil
import app.databinding.ItemMultipleItemCurlHeaderViewBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.comments.dpToPx

/**
 * Holder for a header plus nested list. All section state lives in fields that are overwritten on
 * every bindView, so a recycled holder carries the previous section's values only until it is
 * bound again.
 */
class MultipleItemCurlHeaderViewHolder(itemView: View) : BaseViewHolder(itemView), DestroyListener {

    private var idPosition: Int = 0
    private lateinit var screenName: String
    private lateinit var sectionName: String
    private lateinit var sectionId: String
    private var sectionPosition: Int = 0
    private var isPrelaod: Boolean = false
    private var isGeneralActivity: Boolean = false
    lateinit var fragmentManager: FragmentManager
    private lateinit var eventsData: EventsData
    private lateinit var responseData: ResponseGeneralData
    private lateinit var openPopUpListener: GeoPopupLoader
    private lateinit var viewPagerListener: TabPositionListener
    /**
     * Empty until the first INTEREST_SELECTOR bind, which sets it to white. Nothing shown here
     * sets it to anything else, so it stays white for later binds of this holder.
     */
    private var backgroundColor = ""
    private lateinit var parentKey: String
    private var itemType = ""
    lateinit var rvNestedRecyclerView: RecyclerView
    /**
     * Read during bindView and passed to each nested GeneralMainAdapter, so it must be set before
     * binding to take effect.
     */
    var geoCheck = false
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    /**
     * Assigned only on the horizontal path, so after a grid or interest-selector bind it may still
     * hold the manager from an earlier horizontal bind.
     */
    var layoutManager: WrapContentLinearLayoutManager? = null
    val sectionImpressionIds: ArrayList<String> by lazy { ArrayList<String>() }
    lateinit var binding: ItemMultipleItemCurlHeaderViewBinding

    /**
     * Only this constructor sets binding. A holder made from the primary View constructor would
     * throw UninitializedPropertyAccessException on its first binding access. It also registers
     * the holder for onDestroyed.
     */
    constructor(binding: ItemMultipleItemCurlHeaderViewBinding) : this(binding.root) {
        this.binding = binding
        setOnDestroyListener(this)
    }

    /**
     * Scans in order and returns on the first PRODUCT item; an empty list gives false. For
     * example, [ARTICLE, PRODUCT] returns true at the second element.
     */
    private fun getIsListContainsProduct(list: ArrayList<ResponseGeneralData>): Boolean {
        for (item in list) {
            if (item.itemType == "PRODUCT")
                return true
        }
        return false
    }

    @Suppress("DEPRECATION")
    fun bindView(
        data: ResponseGeneralData,
        idPosition: Int,
        screenName: String,
        sectionName: String,
        sectionId: String,
        sectionPosition: Int,
        isGeneralActivity: Boolean,
        eventsData: EventsData,
        openPopUpListener: GeoPopupLoader,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        fragmentManager: FragmentManager,
        isPrelaod: Boolean = false,
        className: String
    ) {

        this.idPosition = idPosition
        this.screenName = screenName
        // The sectionName argument replaces this value a few lines below, so the stored
        // sectionName ends up being the argument, not data.itemName.
        this.sectionName = data.itemName ?: ""
        this.sectionId = sectionId
        this.sectionPosition = sectionPosition
        this.isGeneralActivity = isGeneralActivity
        this.eventsData = eventsData
        this.openPopUpListener = openPopUpListener
        this.viewPagerListener = viewPagerListener
        this.parentKey = parentKey
        this.responseData = data
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.isPrelaod = isPrelaod
        this.sectionName = sectionName
        this.fragmentManager = fragmentManager
        binding.titleText.text = data.heading
        // The section background colours are applied only inside this branch, so a section without
        // a heading colour keeps whatever background the layout already has.
        if (data.headingBgColor != null && data.headingBgColor!!.length > 0) {
            try {
                binding.spacerView.visibility = View.VISIBLE
                val drawable = ContextCompat.getDrawable(
                    itemView.context, R.drawable.helpful_tools
                )
                // Color.parseColor throws IllegalArgumentException on an unknown string. The catch
                // below then hides the icon and spacer again, even though the spacer was already
                // made visible.
                val headingColor = Color.parseColor(data.headingBgColor)
                binding.iconImage.setImageDrawable(drawable)
                // SRC_IN keeps the drawable's shape and fills it with the heading colour. For
                // example, "#E91E63" gives a pink icon silhouette.
                binding.iconImage.setColorFilter(
                    headingColor, PorterDuff.Mode.SRC_IN
                )
                binding.iconImage.visibility = View.VISIBLE

                if (data.sectionBgColorStart != null && data.sectionBgColorStart!!.length > 0) {
                    binding.linearContainer.setBackgroundColor(Color.parseColor(data.sectionBgColorStart))
                    binding.linearContainer.visibility = View.VISIBLE
                    binding.contentLayout.setBackgroundColor(Color.parseColor(data.sectionBgColorStart))

                }

            } catch (e: Exception) {
                binding.iconImage.visibility = View.GONE
                binding.spacerView.visibility = View.GONE
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        if (data.headingTextColor != null && data.headingTextColor!!.length > 0) {
            binding.titleText.setTextColor(Color.parseColor(data.headingTextColor))
        }
        // Both branches are needed because holders are recycled; without the hide, a subtitle from
        // a previously bound section would stay on screen.
        if (data.subHeading != null && data.subHeading?.isNotEmpty()!!) {
            binding.subtitleText.text = data.subHeading
            CommonUtils.showView(binding.subtitleText)
        } else {
            CommonUtils.hideView(binding.subtitleText)
        }

        // The card is hidden when there is no CTA. Its text and background colours are set only
        // when present, so otherwise they keep the values from the layout or from an earlier bind.
        if (data.bottomViewAllCta != null) {
            CommonUtils.showView(binding.cardView)
            binding.captionText.text = data.bottomViewAllCta?.text
            if (data.bottomViewAllCta?.textColor != null && !data.bottomViewAllCta?.textColor.isNullOrEmpty()) {
                binding.captionText.setTextColor(Color.parseColor(data.bottomViewAllCta?.textColor))
                binding.avatarImage.setColorFilter(Color.parseColor(data.bottomViewAllCta?.textColor))

            }
            if (data.bottomViewAllCta?.backgroundColor != null && !data.bottomViewAllCta?.backgroundColor.isNullOrEmpty()) {
                binding.cardView.setCardBackgroundColor(Color.parseColor(data.bottomViewAllCta?.backgroundColor))
            }

        } else {
            CommonUtils.hideView(binding.cardView)
        }

        // The listener is attached even when the card is hidden and does nothing unless both
        // deeplink and deeplinkValue are non-null. It captures this bind's arguments and passes
        // data.itemName, not the stored sectionName.
        binding.cardView.setOnClickListener {
            if (data.bottomViewAllCta?.deeplink != null && data.bottomViewAllCta?.deeplinkValue != null) {
                try {
                    openSectionCardDefaults(
                        itemView.context,
                        data.bottomViewAllCta?.deeplink!!,
                        data.bottomViewAllCta?.deeplinkValue!!,
                        data.queryParam?:"",
                        data,
                        idPosition,
                        screenName,
                        data.itemName?:"",
                        sectionId,
                        sectionPosition,
                        isGeneralActivity,
                        eventsData,
                        viewPagerListener,
                        parentKey
                    )
                }catch (e:Exception){
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }

        // equals on a nullable String gives false for null, so a missing viewType falls through to
        // the else branch.
        if (data.viewType.equals("GRID")) {
            // Requires non-null gridSize and items. A gridSize of 3, for example, lays the items
            // out in three columns.
            val layoutManager = GridLayoutManager(itemView.context, data.gridSize!!)
            binding.listRecycler.layoutManager = layoutManager
            // The grid adapter's arguments match the non-product horizontal adapter's except the
            // fourth, which is true here.
            binding.listRecycler.adapter = GeneralMainAdapter(
                data.items!!,
                screenName,
                false,
                true,
                data.itemName ?: "",
                data.id ?: "",
                idPosition,
                false,
                false,
                true,
                isGeneralActivity,
                eventsData,
                openPopUpListener,
                sharedPreferencesUtil,
                geoCheck,
                viewPagerListener,
                parentKey,
                fragmentManager,
                null,
                null,
                false,
                data.cardView ?: false,
                className
            )
            // Only the first item decides this. In a grid, the interest-selector container gets
            // zero padding, while the non-grid path below adds 8dp at the bottom.
            if (data.items != null && data.items!!.size > 0 && data.items!![0]?.itemType == "INTEREST_SELECTOR"
            ) {
                run {
                    try {
                        // ctaLayout is nullable on the binding, so this styling is skipped when
                        // the inflated layout has no such view.
                        if (binding.ctaLayout != null) {
                            binding.ctaLayout?.elevation = dpToPx(2).toFloat()
                            binding.ctaLayout?.setPadding(0, 0, 0, 0)
                            // Fall back to white when no background colour has been set
                            if (backgroundColor.isEmpty()) {
                                backgroundColor = "#FFFFFF"

                            }
                            binding.ctaLayout?.setBackgroundColor(
                                Color
                                    .parseColor(backgroundColor)
                            )
                        }
                        itemType = data.items!![0].itemType ?: ""
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        } else {
            // This check comes before the HORIZONTAL check, so a section led by an interest
            // selector gets only container styling here: no adapter, layout manager or scroll
            // listener is set on this path.
            if (data.items != null && data.items!!.size > 0 && data.items!![0]?.itemType == "INTEREST_SELECTOR"
            ) {
                if (binding.ctaLayout != null) {
                    binding.ctaLayout?.elevation = dpToPx(2).toFloat()
                    binding.ctaLayout?.setPadding(0, 0, 0, dpToPx(8))
                    if (backgroundColor.isEmpty()) {
                        backgroundColor = "#FFFFFF"
                    }
                    binding.ctaLayout?.setBackgroundColor(
                        Color
                            .parseColor(backgroundColor)
                    )
                } else if (itemView is ConstraintLayout) {
                    binding.root.elevation = dpToPx(2).toFloat()
                    binding.root.setPadding(0, 0, 0, dpToPx(8))
                    if (backgroundColor.isEmpty()) {
                        backgroundColor = "#FFFFFF"
                    }
                    binding.root.setBackgroundColor(
                        Color
                            .parseColor(backgroundColor)
                    )
                }
                itemType = data.items!![0]?.itemType ?: ""
            }
            else if (data.viewType.equals("HORIZONTAL")) {
                layoutManager = WrapContentLinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                binding.listRecycler.layoutManager = layoutManager
                // Requires a non-empty list with at least one PRODUCT anywhere in it, not just
                // first. For example, [ARTICLE, PRODUCT] picks the product adapter.
                if (!(data.items == null || data.items!!.isEmpty()) && data.items!!.size > 0 && getIsListContainsProduct(data.items!!)
                ) {
                    // eventsData is the caller's object, so this mutation is visible to anything
                    // else holding the same EventsData. It is set only on the product path.
                    eventsData.parentSectionName = data.itemName ?: ""
                    // Differs from the non-product adapter below only in the third, fourth and
                    // ninth arguments, which are true here.
                    binding.listRecycler.adapter = GeneralMainAdapter(
                        data.items!!,
                        screenName,
                        true,
                        true,
                        data.itemName ?: "",
                        data.id ?: "",
                        idPosition,
                        false,
                        true,
                        true,
                        isGeneralActivity,
                        eventsData,
                        openPopUpListener,
                        sharedPreferencesUtil,
                        geoCheck,
                        viewPagerListener,
                        parentKey,
                        fragmentManager,
                        null,
                        null,
                        false,
                        data.cardView ?: false,
                        className
                    )
                    (binding.listRecycler.itemAnimator as? SimpleItemAnimator)
                        ?.supportsChangeAnimations = false
                } else {
                    // data.items must be non-null here, or the !! throws a NullPointerException.
                    binding.listRecycler.adapter = GeneralMainAdapter(
                        data.items!!,
                        screenName,
                        false,
                        false,
                        data.itemName ?: "",
                        data.id ?: "",
                        idPosition,
                        false,
                        false,
                        true,
                        isGeneralActivity,
                        eventsData,
                        openPopUpListener,
                        sharedPreferencesUtil,
                        geoCheck,
                        viewPagerListener,
                        parentKey,
                        fragmentManager,
                        null,
                        null,
                        false,
                        data.cardView ?: false,
                        className
                    )

                }

                // The listener receives this holder, the shared eventsData and idPosition as
                // secid. It is added on each horizontal bind.
                binding.listRecycler.addOnScrollListener(
                    BannerScrollListener(
                        holder = this,
                        eventsData = eventsData,
                        isGeneralActivity = isGeneralActivity,
                        secid = idPosition
                    )
                )

                // Runs after the adapter is attached so the nudge and delayed scroll act on the
                // new content. A failure is recorded rather than aborting the bind.
                try {
                    binding.listRecycler.smoothScrollBy(0, 2)
                    HomeCardUtils.scrollToTopDelayed(binding.listRecycler)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

        }
    }


    /**
     * Called through the DestroyListener registered in the constructor. It drops the nested
     * adapter, layout manager, view pool and icon drawable so the holder no longer references
     * them, and bindView must run again before the list shows content.
     */
    override fun onDestroyed() {
        binding.listRecycler.adapter = null
        binding.listRecycler.layoutManager = null
        binding.listRecycler.setRecycledViewPool(null)
        binding.iconImage.setImageDrawable(null)
    }

    /**
     * Width in pixels of the display metrics resolved from itemView, not the width of the view
     * itself.
     */
    fun getWidth(): Int {
        return ResourceUtil.displayMetricsOf(itemView).widthPixels
    }

    /**
     * Lets the caller share one view pool across holders so nested child views can be reused
     * between sections. onDestroyed sets the pool back to null, so this must be called again after
     * a destroy.
     */
    fun setRecyclerPool(sharedViewPool: RecyclerView.RecycledViewPool) {
        binding.listRecycler.setRecycledViewPool(sharedViewPool); binding.listRecycler.setNestedScrollingEnabled(false); binding.listRecycler.setHasFixedSize(true)
    }
}
