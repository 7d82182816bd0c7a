/*
 * Shows a list of tag chips in a RecyclerView, built either from `TagsWithID` objects or from
 * plain strings, depending on which secondary constructor filled the adapter. `onBindViewHolder`
 * picks the list and calls the matching `handleUi` overload. That overload sets the text, optional
 * image, `TagsViewData` styling and click handlers on the reused `ItemTrendingTagsBinding`. Row
 * clicks go to `TagClickListener.onTagClick` and cross-icon clicks to `onTagCrossClick`. When
 * `ResponseGeneralData` with a deeplink was supplied, a row click in the object variant first logs
 * a card click through `HomeCardUtils`, then notifies the listener.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.customViews.topics

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils

import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ItemTrendingTagsBinding as TrendingTagsBinding
import app.analytics.params.HomeCardUtils
import extensions.makeGone
import extensions.makeVisible

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.TagsViewData
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID

/**
 * The primary constructor leaves both lists empty and every string blank, so an adapter built with
 * it reports zero items until a secondary constructor fills the fields.
 */
class CommonTopicsAdapter() : RecyclerView.Adapter<CommonTopicsAdapter.CommonTagsViewHolder>() {

    /**
     * Both query strings are only forwarded unchanged to `onTagClick`.
     */
    private var query: String = ""
    private var queryParam: String = ""
    /**
     * Each secondary constructor fills only one of `tags` and `tagsString`; the other stays an
     * empty list.
     */
    private var tags: ArrayList<TagsWithID> = arrayListOf()
    private var tagsString: ArrayList<String> = arrayListOf()
    /**
     * Starts as a fresh `EventsData`, so the analytics call can read `sectionId` and
     * `sectionPosition` even when a constructor received null.
     */
    private var eventsData: EventsData = EventsData()
    private var screenName: String = ""
    private var listener: TagClickListener? = null
    private var tagsViewData: TagsViewData? = null
    private var data: ResponseGeneralData? = null
    /**
     * Assigned on every bind of an object tag; reading it before the first such bind throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    private var isGeneralActivity: Boolean = false
    private var isFromSearch: Boolean = false

    /**
     * Counts the string list when it has entries, otherwise the object list; for example, 3
     * objects and 0 strings gives 3.
     */
    override fun getItemCount(): Int = if (tagsString?.isNotEmpty() == true&&tagsString.size>0) tagsString.size else tags.size

    /**
     * Ids come from the position, so an item's id changes whenever its position changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position is its own view type, so a holder is only reused for the same position;
     * `onCreateViewHolder` ignores the type.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * This is the full object-tag setup with analytics data. A null `eventsData` keeps the default
     * instance instead of overwriting it.
     */
    constructor(
        tags: ArrayList<TagsWithID>, queryParam: String, query: String, isFromSearch: Boolean,
        listener: TagClickListener?, tagsViewData: TagsViewData?, data: ResponseGeneralData?,
        eventsData: EventsData?, isGeneralActivity: Boolean, screenName: String
    ) : this() {
        this.tags = tags
        this.queryParam = queryParam
        this.query = query
        this.isFromSearch = isFromSearch
        this.listener = listener
        this.tagsViewData = tagsViewData
        this.data = data
        if (eventsData != null) {
            this.eventsData = eventsData
        }
        this.screenName = screenName
        this.isGeneralActivity = isGeneralActivity
    }

    /**
     * This is the string-tag setup. `query` and `queryParam` stay empty and `isFromSearch` stays
     * false, and those values are what `onTagClick` receives.
     */
    constructor(tags: ArrayList<String>, listener: TagClickListener?,
                tagsViewData: TagsViewData?, data: ResponseGeneralData?, eventsData: EventsData?, isGeneralActivity: Boolean, screenName: String) : this() {
        this.tagsString = tags
        this.listener = listener
        this.tagsViewData = tagsViewData
        this.data = data
        this.screenName=screenName
        if (eventsData != null) {
            this.eventsData = eventsData
        }
        this.isGeneralActivity = isGeneralActivity
    }

    /**
     * This is the object-tag setup without analytics. `data` stays null, so clicks skip tracking,
     * and `screenName` stays empty.
     */
    constructor(tags: ArrayList<TagsWithID>, queryParam: String, query: String, isFromSearch: Boolean,
                tagsViewData: TagsViewData?, listener: TagClickListener?) : this() {
        this.tags = tags
        this.queryParam = queryParam
        this.query = query
        this.isFromSearch = isFromSearch
        this.tagsViewData = tagsViewData
        this.listener = listener
    }

    inner class CommonTagsViewHolder(val binding: TrendingTagsBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The description is used when it has at least one character; otherwise the name is used.
         */
        fun handleUi(context: Context?, tag: TagsWithID, i: Int) {
            if (tag?.description != null && tag.description?.length!! > 0) {
                binding.nameText.text = "" + tag?.description
            } else {
                binding.nameText.text = "" + tag.name
            }


            val urlImageTag = tag?.image
            // The image is shown only with a non-null context and a non-empty URL. The
            // `tagsViewData` block below overrides this visibility whenever styling is present.
            if (context != null) {
                if (urlImageTag != null) {
                    if (urlImageTag.isNotEmpty()) {
                        binding.profileImage.isVisible=true
                        binding.profileImage?.let { GlideAndShareUtils.loadUrl(it, urlImageTag) }
                    } else {
                        binding.profileImage.isVisible=false
                    }
                } else {
                    binding.profileImage.isVisible=false
                }
            } else {
                binding.profileImage.isVisible=false
            }

            // A new `AnalyticsTracker` is created for each bound item from the row's own context.
            firebaseAnalyticsUtil=AnalyticsTracker(itemView.context)

            // The same `data` is shared by every row, so tracked clicks differ only by position
            // `i` and the visible tag text. A missing item name falls back to "", a missing
            // deeplink to 0 and a missing deeplink value to "".
            if (data?.deeplink != null) {
                binding.infoRow.setOnClickListener {
                    data?.let {
                        HomeCardUtils.trackCardClickWithCategory(firebaseAnalyticsUtil,
                            it,
                            i,
                            screenName,
                            data!!.itemName ?: "",
                            eventsData.sectionId,
                            eventsData.sectionPosition,
                            isGeneralActivity,
                            eventsData,
                            data!!.deeplink ?: 0,
                            if (data!!.deeplinkValue != null) data?.deeplinkValue!! else "",
                            binding.nameText.text.toString()
                        )
                    }
                    // Analytics is logged before the listener runs, so the event is recorded even
                    // if the listener navigates away.
                    listener?.onTagClick(
                        queryParam,
                        this@CommonTopicsAdapter.query,
                        isFromSearch,
                        tag,
                        i,
                        ""
                    )
                }
            } else {
                binding.infoRow.setOnClickListener {
                    listener?.onTagClick(
                        queryParam,
                        this@CommonTopicsAdapter.query,
                        isFromSearch,
                        tag,
                        i,
                        ""
                    )
                }
            }
            // The cross icon reports only the position, leaving removal to the listener.
            binding.avatarIcon.setOnClickListener {
                listener?.onTagCrossClick(i)
            }

            // Without `tagsViewData`, the row keeps its layout defaults for image, colors, size
            // and cross icon.
            tagsViewData?.let {
                if (it.mImageVisible) {
                    binding.profileImage.makeVisible()

                } else {
                    binding.profileImage.makeGone()
                }

                if (it?.mTagTextColor != null) {
                    binding.nameText.setTextColor(it.mTagTextColor!!)
                }

                // The size is applied in raw pixels, so callers must supply pixel values rather
                // than sp.
                if (it.mTagTextSize != null) {
                    binding.nameText.setTextSize(
                        COMPLEX_UNIT_PX,
                        it.mTagTextSize.toFloat()
                    )
                }

                if (it.mTagBackgroundColor != null) {
                    // The row background is recolored in place. Only `ShapeDrawable`,
                    // `GradientDrawable` and `ColorDrawable` are handled; any other background
                    // type keeps its color.
                    val drawable: Drawable = binding.infoRow.getBackground()
                    when (drawable) {
                        is ShapeDrawable -> {
                            drawable.getPaint()
                                .setColor(it.mTagBackgroundColor!!)

                        }
                        is GradientDrawable -> {

                            drawable.setColor(it.mTagBackgroundColor!!)

                        }
                        is ColorDrawable -> {
                            drawable.color = it.mTagBackgroundColor!!
                        }
                    }


                }

                // The cross icon appears only when `mTagEnableCross` is exactly true. Tinting it
                // gray for `isFromSaveMemory` needs a non-null `context`, because of the `!!`.
                if (it.mTagEnableCross != null && it.mTagEnableCross == true) {
                    if (it.isFromSaveMemory == true) {
                        binding.avatarIcon.setColorFilter(
                            ContextCompat.getColor(context!!, R.color.color_gray_text),
                            android.graphics.PorterDuff.Mode.SRC_IN
                        )
                    }
                    binding.avatarIcon.makeVisible()
                } else {
                    binding.avatarIcon.makeGone()
                }
            }
        }

        /**
         * The string variant has no image handling and no analytics. It passes a null tag object
         * and the string itself to `onTagClick`.
         */
        fun handleUi(context: Context, tag: String, i: Int) {
            binding?.nameText?.text = tag

            binding.infoRow.setOnClickListener {
                // `query` resolves to the adapter's field, because the holder is an inner class.
                listener?.onTagClick(queryParam, query, isFromSearch, null, i, tag)
            }
            binding.avatarIcon.setOnClickListener {
                listener?.onTagCrossClick(i)
            }

            tagsViewData?.let {
                it.mTagTextColor?.let { it1 -> binding.nameText.setTextColor(it1) }
                it.mTagTextSize?.let { it1 -> binding.nameText.setTextSize(COMPLEX_UNIT_PX, it1.toFloat()) }
                if (it.mTagBackgroundColor != null) {
                    val drawable: Drawable = binding.infoRow.getBackground()
                    when (drawable) {
                        is ShapeDrawable -> {
                            drawable.getPaint()
                                .setColor(it.mTagBackgroundColor!!)

                        }
                        is GradientDrawable -> {

                            val gradient = drawable
                            gradient.setColor(it.mTagBackgroundColor!!)

                        }
                        is ColorDrawable -> {
                            val colorDrawable = drawable
                            colorDrawable.color = it.mTagBackgroundColor!!
                        }
                    }
                }
                if (it.mTagEnableCross != null && it.mTagEnableCross == true) {
                    binding.avatarIcon.makeVisible()
                } else {
                    binding.avatarIcon.makeGone()
                }
            }
        }
    }

    /**
     * The view type is ignored. Inflation passes `attachToRoot` false because RecyclerView
     * attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonTagsViewHolder {
        val binding =
            TrendingTagsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return CommonTagsViewHolder(binding)
    }


    /**
     * The object list wins here when it is non-empty, while `getItemCount` checks the string list
     * first. With both lists empty, nothing is bound.
     */
    override fun onBindViewHolder(holder: CommonTagsViewHolder, position: Int) {
        if (tags != null && tags.size > 0) {
            holder?.let {
                it.handleUi(holder.itemView.context, tags[position], position)
            }
        }else if (tagsString != null && tagsString.size > 0) {
            holder?.let {
                it.handleUi(holder.itemView.context, tagsString[position], position)
            }
        }
    }


}
