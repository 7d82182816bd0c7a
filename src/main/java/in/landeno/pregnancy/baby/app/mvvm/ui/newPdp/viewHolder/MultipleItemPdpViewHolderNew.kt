/*
 * Binds one product-detail card that shows a single A-plus widget as a banner image, a video
 * thumbnail, a bullet list, an image grid or a nested grid flattened into bullets. bindView first
 * hides and clears every child view, then branches on the widget's type key and value, loading
 * images through Glide and filling a PdpWidgetAdapter through initRecyclerview. When remote config
 * marks the widget's pdpWidgetType as collapsible and the header text is non-empty, a toggle
 * appears; its clicks go to onCollapsibleClick, which works out the current state from which
 * content views are visible and posts an analytics Bundle on EventBus. Banner taps reach the
 * ExpandValueListener only after setListener has stored one, and onDestroyed drops it again.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder

import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ItemPdpMultipleNewBinding
import app.callbacks8.ExpandValueListener
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dimension.dp
import app.dispatch9.TaskDispatcher
import app.payload.BundleWithKey
import extensions.isOriginalGif
import extensions.makeGone
import extensions.makeInvisible
import extensions.makeVisible
import extensions.toWebpUrl
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.firebase.PDPCollapsibleWidget
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpWidgetContent
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpWidgetData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpWidgetAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders.DefaultImageLoadListener
import `in`.landeno.pregnancy.baby.app.utils.Language
import org.greenrobot.eventbus.EventBus
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.banner.SquareCropTransformation
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

/**
 * Holds no per-item data of its own; every bind re-derives all view state from the PdpCardsData
 * and the flags passed in, so a recycled holder must not keep anything from the previous item.
 */
class MultipleItemPdpViewHolderNew(val binding: ItemPdpMultipleNewBinding) : BaseViewHolder(binding.root), DestroyListener {
    /**
     * Stays null until setListener runs; onViewMoreClick checks for null, so a tap before that
     * does nothing.
     */
    private var aPlusViewMoreListener: ExpandValueListener? = null
    /**
     * Captured once at construction and put back on every bind, because a media widget whose value
     * is neither exactly "Banner" nor "Video" replaces mainNestRl's params with 0x0 ones; without
     * the restore a recycled holder would keep a zero-size area.
     */
    private val mainNestRlParams: ViewGroup.LayoutParams? = binding.mainNestRl.layoutParams

    /**
     * Builds the analytics Bundle and posts it under the key "_pdp_widget". The name is the first
     * entry's heading, or "" when the widget or that heading is null; get(0) needs at least one
     * entry.
     */
    private fun fireCollapsableEvent(itemData: PdpCardsData, itemPosition: Int, state: String) {
        val params = Bundle()
        params.putString("section_id", itemData.id)
        params.putString("section_name", itemData.itemName)
        val name = itemData.aPlusWidget?.widgetContent?.get(0)?.heading ?: ""
        params.putString("name", name)
        params.putInt("position", itemPosition)
        EventBus.getDefault().post(BundleWithKey(params,"_pdp_widget"))
    }


    /**
     * Uses a grid only when gridColumn is exactly 2 and contentAlign equals "bottom"; for example
     * gridColumn 3 with "bottom", or 2 with "top", gets a vertical list. This matches the
     * PDP_GRID_IMAGE_BODY tagging in bindView.
     */
    private fun initRecyclerview(mPdpData: PdpWidgetData, list: ArrayList<PdpWidgetContent>) {

        if (mPdpData.gridColumn == 2 && mPdpData.contentAlign.equals("bottom")){
            binding.rvMultiCards.layoutManager = GridLayoutManager(itemView.context, mPdpData.gridColumn)
        } else {
            binding.rvMultiCards.layoutManager = LinearLayoutManager(itemView.context, LinearLayout.VERTICAL, false)
        }

        // Tells the RecyclerView its size does not change with adapter contents.
        binding.rvMultiCards.setHasFixedSize(true)
        binding.let {
            // A new adapter is made on each call, so items from an earlier bind are never mixed
            // in.
            val mAdapter = PdpWidgetAdapter()
            // The widget's own entries win; the fallback list is used only when widgetContent is
            // empty, which is how the nested-grid branch feeds its flattened children.
            if (mPdpData.widgetContent.size > 0) {
                mAdapter.addItems(mPdpData.widgetContent)
            }
            else if (list.size > 0){
                mAdapter.addItems(list)
            }
            it.rvMultiCards.adapter = mAdapter
            mAdapter.notifyDataSetChanged()
            // Shows the list and hides the main image and video; callers that run later can still
            // change these.
            it.rvMultiCards.makeVisible()
            it.mainImageIv.makeGone()
            it.mainVideoRl.makeGone()
        }
    }

    /**
     * Converts an original GIF URL to WebP first. If the resulting URL contains "animated_webp"
     * (case-sensitive), it is loaded as a Drawable so animated frames decode; any other URL takes
     * the second request as given.
     */
    private fun setGlideData(imageView: android.widget.ImageView, url: String, position: Int) {
        val dataURl = if(isOriginalGif(url)) {toWebpUrl(url)} else {url}
        if (dataURl.contains("animated_webp", false)) {

            // In these options the second override call replaces the first, so the request asks
            // for Int.MIN_VALUE, Glide's SIZE_ORIGINAL, rather than the view's width and height.
            Glide.with(imageView.context)
                    .`as`(Drawable::class.java)
                    .load(dataURl)
                    .apply(
                            RequestOptions.placeholderOf(R.drawable.pattern)
                                    .centerInside()
                                    .error(R.drawable.pattern)
                                    .skipMemoryCache(false)
                                    .override(imageView.width, imageView.height)
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .override(Int.MIN_VALUE, Int.MIN_VALUE))
                    .listener(DefaultImageLoadListener(3))
                    .into(imageView)
        } else {
            Glide.with(imageView.context)
                    .load(url)
                    .apply(RequestOptions.placeholderOf(R.drawable.pattern)
                            .centerInside()
                            .error(R.drawable.pattern)
                            .skipMemoryCache(false)
                            .override(imageView.width, imageView.height)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .override(Int.MIN_VALUE, Int.MIN_VALUE))
                    .listener(DefaultImageLoadListener(4))
                    .into(imageView)
        }
        // Shows the view whatever the load outcome; the error and placeholder drawables cover a
        // failed load, and callers may hide the view afterwards.
        imageView.makeVisible()
    }


    /**
     * isActive is the expanded state of a collapsible card, and isLastItem decides whether
     * colorView is left invisible, which keeps its space, or gone. itemPosition feeds the
     * analytics event and the banner preview check.
     */
    fun bindView(itemData: PdpCardsData, isLastItem: Boolean, isActive: Boolean, itemPosition: Int) {
        // Registers this holder as the destroy listener on the base holder, which is what lets
        // onDestroyed release the listener and adapter.
        setOnDestroyListener(this)

        // Color.parseColor throws on a malformed string. The exception is recorded to Crashlytics
        // and binding carries on, but bottomView then keeps whatever visibility the previous bind
        // gave it.
        try{
            val sideStripColor = itemData.data.sideStripColor
            if (sideStripColor != null && sideStripColor.length > 0) {
                binding.bottomView.setBackgroundColor(Color.parseColor(itemData.data.sideStripColor))
                binding.bottomView.makeVisible()
            } else {
                binding.bottomView.makeGone()
            }
        } catch (e: Exception){ FirebaseCrashlytics.getInstance().recordException(e) }
            val aPlusWidget = itemData.aPlusWidget
            // Reset pass for recycled holders. Every content view is hidden and every text
            // emptied, so later branches only turn on what their widget type needs.
            binding.let {
                it.rvMultiCards.makeGone()
                it.mainVideoRl.makeGone()
                it.mainImageIv.makeGone()
                it.titleTv.makeGone()
                it.headingTv.makeGone()
                it.viewMoreCl.makeGone()
                it.viewMoreTv.text = ""
                it.titleTv.text = ""
                it.headingTv.text = ""
                mainNestRlParams?.let { p -> it.mainNestRl.layoutParams = p }
                if (aPlusWidget.type.key.equals("media") && aPlusWidget.type.value.equals("banner", true)) {
                    it.colorView.makeGone()
                } else {
                    it.colorView.makeGone()
                }
            }
            if (aPlusWidget.type.key.equals("media")) {
                binding.rvMultiCards.makeGone()
                binding.viewMoreCl.makeVisible()

                // Media cards use zero side margins; the grid branch sets 8dp and 12dp on the same
                // params object, so they must be reset here each time.
                if (binding.mainImageIv.layoutParams is ViewGroup.MarginLayoutParams) {
                    val params = binding.mainImageIv.layoutParams as ViewGroup.MarginLayoutParams
                    params.setMargins(0.dp, 0, 0.dp, 0)
                    binding.mainImageIv.requestLayout()
                }

                // Only a banner with exactly one entry is drawn; a banner with two or more entries
                // falls to the else branch and shows no image.
                if (aPlusWidget.type.value.equals("Banner") && aPlusWidget.widgetContent.size == 1) {
                    val widgetContent = aPlusWidget.widgetContent[0]

                    // If either language has a heading, this source is used. So in Hindi with only
                    // an English heading, the text becomes empty, and the collapsible check
                    // further down then sees zero length and hides the toggle.
                    if (widgetContent.heading.length > 0 || widgetContent.hindiHeading.length > 0) {
                        binding.viewMoreTv.text = if (SessionManager2.getInstance(itemView.context).getLangObj().language_term == Language.HINDI) widgetContent.hindiHeading else widgetContent.heading
                        binding.viewMoreTv.makeVisible()
                    }else if (aPlusWidget.title.length > 0 || aPlusWidget.hindiTitle.length > 0){
                        binding.viewMoreTv.text = if (SessionManager2.getInstance(itemView.context).getLangObj().language_term == Language.HINDI) aPlusWidget.hindiTitle else aPlusWidget.title
                        binding.viewMoreTv.makeVisible()
                    }
                    else {
                        binding.viewMoreTv.makeGone()
                    }
                    // The body text is set from viewMoreText whether or not the preview below is
                    // shown.
                    binding.bodyTv.text = itemData.viewMoreText
                    // Only one banner acts as the preview: the one whose position equals
                    // isFirstItemPos + isViewMoreShowPos, until the user has clicked it. For
                    // example, isFirstItemPos 4 and isViewMoreShowPos 2 select position 6. That
                    // card loads a square-cropped image and shows mainCl; other banners load
                    // through setGlideData and hide mainCl.
                    if (itemPosition == itemData.aPlusWidget.isFirstItemPos + itemData.isViewMoreShowPos && !itemData.isViewMoreClicked) {
                        val url = if (SessionManager2.getInstance(itemView.context).getLangObj().language_term == Language.HINDI) widgetContent.hindiURL else widgetContent.url
                        // GIF sources are loaded as WebP Drawables; other URLs are loaded
                        // unchanged. Both requests apply SquareCropTransformation.
                        if (isOriginalGif(url)) {
                            var webp = toWebpUrl(url)
                            binding.mainImageIv.let {
                                Glide.with(it.context)
                                    .`as`(Drawable::class.java)
                                    .load(webp)
                                    .apply(RequestOptions.placeholderOf(R.drawable.pattern)
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                        .dontTransform()
                                        .transform(SquareCropTransformation())
                                        .centerInside()
                                        .error(R.drawable.pattern)
                                        .skipMemoryCache(false)
                                        .override(Int.MIN_VALUE, Int.MIN_VALUE)
                                            )
                                    .listener(DefaultImageLoadListener(1))
                                    .into(it)
                            }
                        } else {
                            Glide.with(binding.mainImageIv.context)
                                    .load(url)
                                    .apply(RequestOptions.placeholderOf(R.drawable.pattern)
                                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                            .dontTransform()
                                            .transform(SquareCropTransformation())
                                            .centerInside()
                                            .error(R.drawable.pattern)
                                            .skipMemoryCache(false)
                                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                            .override(Int.MIN_VALUE, Int.MIN_VALUE))
                                    .listener(DefaultImageLoadListener(2))
                                    .into(binding.mainImageIv)
                        }
                        binding.mainCl.makeVisible()
                        // The tap goes through onViewMoreClick, which calls showExpandValue only
                        // when a listener has been set.
                        binding.mainCl.setOnClickListener { onViewMoreClick(this, it) }
                    } else {
                        if (SessionManager2.getInstance(itemView.context).getLanguage() == Language.HINDI) {
                            setGlideData(binding.mainImageIv, widgetContent.hindiURL, itemPosition)
                        } else {
                            setGlideData(binding.mainImageIv, widgetContent.url, itemPosition)
                        }
                        binding.mainCl.makeGone()
                    }
                    // When isAPlusVisibility is false the image always shows; when it is true,
                    // isAPlusImageVisibility decides.
                    if (itemData.isAPlusVisibility) {
                        if (itemData.isAPlusImageVisibility) {
                            binding.mainImageIv.makeVisible()
                        } else {
                            binding.mainImageIv.makeGone()
                        }
                    } else {
                        binding.mainImageIv.makeVisible()
                    }
                    binding.mainVideoRl.makeGone()
                } else {
                    binding.mainImageIv.makeGone()
                }
                // A single-entry video shows a thumbnail in mainVideoIv inside mainVideoRl;
                // playback is not handled here. The header rules match the banner's, with the
                // language read through getLanguage.
                if (aPlusWidget.type.value.equals("Video") && aPlusWidget.widgetContent.size == 1) {
                    val widgetContent = aPlusWidget.widgetContent[0]

                    if (widgetContent.heading.length > 0 || widgetContent.hindiHeading.length > 0) {
                        if (SessionManager2.getInstance(itemView.context).getLanguage() == Language.HINDI) {
                            binding.viewMoreTv.text = widgetContent.hindiHeading
                        } else {
                            binding.viewMoreTv.text = widgetContent.heading
                        }
                        binding.viewMoreTv.makeVisible()
                    }else if (aPlusWidget.title.length > 0 || aPlusWidget.hindiTitle.length > 0) {
                        if (SessionManager2.getInstance(itemView.context).getLanguage() == Language.HINDI) {
                            binding.viewMoreTv.text = aPlusWidget.hindiTitle
                        } else {
                            binding.viewMoreTv.text = aPlusWidget.title
                        }
                        binding.viewMoreTv.makeVisible()
                    }
                    else {
                        binding.viewMoreTv.makeGone()
                    }

                    if (SessionManager2.getInstance(itemView.context).getLanguage() == Language.HINDI) {
                        setGlideData(binding.mainVideoIv, widgetContent.hindiURL, itemPosition)
                    } else {
                        setGlideData(binding.mainVideoIv, widgetContent.url, itemPosition)
                    }
                    binding.mainVideoRl.makeVisible()
                    binding.mainImageIv.makeGone()
                } else {
                    binding.mainVideoRl.makeGone()
                }
                // Any media value other than exactly "Banner" or "Video", including "banner" in
                // lower case, collapses mainNestRl to 0x0. The params restored at the top of
                // bindView undo this on the next bind.
                if (!aPlusWidget.type.value.equals("Banner") &&
                        !aPlusWidget.type.value.equals("Video")) {
                    binding.mainNestRl.layoutParams = ViewGroup.LayoutParams(0, 0)
                }
            }
            // A list needs at least one entry; with none, the else branch hides the RecyclerView
            // and only the header remains.
            if (aPlusWidget.type.key.equals("list") && aPlusWidget.widgetContent.size > 0) {

                binding.viewMoreCl.makeVisible()
                binding.mainVideoRl.makeGone()
                binding.mainImageIv.makeGone()
                if (aPlusWidget.title.length > 0 || aPlusWidget.hindiTitle.length > 0) {
                    if (SessionManager2.getInstance(itemView.context).getLanguage() == Language.HINDI) {
                        binding.viewMoreTv.text = aPlusWidget.hindiTitle
                    } else {
                        binding.viewMoreTv.text = aPlusWidget.title
                    }
                    binding.viewMoreTv.makeVisible()
                }
                else {
                    binding.viewMoreTv.makeGone()
                }

                // itemType is written onto the shared model objects in place, so the tag stays on
                // that data after this bind.
                for (i in 0 until aPlusWidget.widgetContent.size){
                    aPlusWidget.widgetContent[i].itemType = "PDP_BULLET_TEXT"
                }

                // Passes an empty fallback, so the adapter always gets the widget's own entries.
                initRecyclerview(aPlusWidget, ArrayList<PdpWidgetContent>())

            } else {
                binding.rvMultiCards.makeGone()
            }
            // This branch runs after the list branch's else has hidden the RecyclerView;
            // initRecyclerview below shows it again when there is more than one entry.
            if (aPlusWidget.type.key.equals("grid")) {

                binding.viewMoreCl.makeVisible()
                if (aPlusWidget.title.length > 0 || aPlusWidget.hindiTitle.length > 0) {
                    if (SessionManager2.getInstance(itemView.context).getLanguage() == Language.HINDI) {
                        binding.viewMoreTv.text = aPlusWidget.hindiTitle
                    } else {
                        binding.viewMoreTv.text = aPlusWidget.title
                    }
                    binding.viewMoreTv.makeVisible()
                }
                else {
                    binding.viewMoreTv.makeGone()
                }
                // Grid cards indent the main image 8dp on the left and 12dp on the right; the
                // media branch resets these to zero.
                if (binding.mainImageIv.layoutParams is ViewGroup.MarginLayoutParams) {
                    val params = binding.mainImageIv.layoutParams as ViewGroup.MarginLayoutParams
                    params.setMargins(8.dp, 0, 12.dp, 0)
                    binding.mainImageIv.requestLayout()
                }

                // One entry is drawn inline: heading in headingTv, body in titleTv, image in
                // mainImageIv. With zero entries both else branches hide the image and list,
                // leaving only the header.
                if (aPlusWidget.widgetContent.size == 1) {
                    val widgetContent = aPlusWidget.widgetContent[0]

                    if (widgetContent.heading.length > 0 || widgetContent.hindiHeading.length > 0) {
                        if (SessionManager2.getInstance(itemView.context).getLanguage() == Language.HINDI) {
                            binding.headingTv.text = widgetContent.hindiHeading
                        } else {
                            binding.headingTv.text = widgetContent.heading
                        }
                        binding.headingTv.makeVisible()
                    } else {
                        binding.headingTv.makeGone()
                    }

                    if (widgetContent.body.length > 0 || widgetContent.hindiBody.length > 0) {
                        if (SessionManager2.getInstance(itemView.context).getLanguage() == Language.HINDI) {
                            binding.titleTv.text = widgetContent.hindiBody
                        } else {
                            binding.titleTv.text = widgetContent.body
                        }
                        binding.titleTv.makeVisible()
                    } else {
                        binding.titleTv.makeGone()
                    }

                    if (SessionManager2.getInstance(itemView.context).getLanguage() == Language.HINDI) {
                        setGlideData(binding.mainImageIv, widgetContent.hindiURL, itemPosition)
                    } else {
                        setGlideData(binding.mainImageIv, widgetContent.url, itemPosition)
                    }
                    binding.mainImageIv.makeVisible()
                    binding.rvMultiCards.makeGone()
                    binding.mainVideoRl.makeGone()
                } else {
                    binding.mainImageIv.makeGone()
                }
                // Two or more entries go to the RecyclerView. The tag follows the same two-column,
                // bottom-aligned test that initRecyclerview uses to pick a GridLayoutManager.
                if (aPlusWidget.widgetContent.size > 1) {
                    for (i in 0 until aPlusWidget.widgetContent.size){
                        if (aPlusWidget.gridColumn == 2 && aPlusWidget.contentAlign.equals("bottom")){
                            aPlusWidget.widgetContent[i].itemType = "PDP_GRID_IMAGE_BODY"
                        } else {
                            aPlusWidget.widgetContent[i].itemType = "PDP_IMAGE_TITLE"
                        }

                    }

                    initRecyclerview(aPlusWidget, ArrayList<PdpWidgetContent>())
                    binding.mainImageIv.makeGone()
                    binding.mainVideoRl.makeGone()
                } else {
                    binding.rvMultiCards.makeGone()
                }
            }
            // The header here uses only the English title field, whatever the language setting.
            if (aPlusWidget.type.key.equals("googleNestedGrid")) {
                if (aPlusWidget.title.length > 0) {
                    binding.viewMoreTv.text = aPlusWidget.title
                    binding.viewMoreTv.makeVisible()
                } else {
                    binding.viewMoreTv.makeGone()
                }
                if (aPlusWidget.widgetContent.size > 0) {
                    val widgetContent = (aPlusWidget.widgetContent)
                    // Each entry's children are joined into one flat list. For example, entries
                    // with 2 and 3 children give 5 bullet rows; entries with no children give an
                    // empty list, and the RecyclerView stays hidden.
                    val list = java.util.ArrayList<PdpWidgetContent>()
                    for (i in widgetContent) {
                        list.addAll(i.list)
                    }

                    if (list.size > 0){
                        for (i in list){
                            i.itemType = "PDP_BULLET_TEXT"
                        }
                        // A newly made PdpWidgetData is passed, so the layout choice comes from
                        // that object's defaults, and the flattened list is used when its
                        // widgetContent is empty.
                        initRecyclerview(PdpWidgetData(), list)
                        binding.mainVideoRl.makeGone()
                    } else {
                        binding.rvMultiCards.makeGone()
                    }
                } else {
                    binding.rvMultiCards.makeGone()
                }
            }
            // Collapsibility comes from the config held by the TaskDispatcher singleton, with
            // separate flags for the "APlusPlus" and "APlus" widget types (exact matches).
            val firebaseConfig: FirebaseConfig = TaskDispatcher.getInstance().config
            val pdpCollapsibleWidget: PDPCollapsibleWidget = firebaseConfig.pdpCollapsibleWidget

        // The header must have text, because it is the only content left visible when the card is
        // collapsed; without text there would be nothing to tap or read.
        if (((binding.viewMoreTv.text.length > 0) && (
                (pdpCollapsibleWidget.collapsibleAPlusPlus && itemData.aPlusWidget.pdpWidgetType.length > 0 && itemData.aPlusWidget.pdpWidgetType == "APlusPlus")
                    || (pdpCollapsibleWidget.collapsibleAPlus && itemData.aPlusWidget.pdpWidgetType.length > 0 && itemData.aPlusWidget.pdpWidgetType == "APlus")

                ))) {
                binding.clState.makeVisible()
                // Collapsed: only the header shows, and every content view set up above is hidden
                // again.
                if (!isActive) {
                    binding.viewMoreTv.makeVisible()
                    binding.colorView.makeGone()
                    binding.titleTv.makeGone()
                    binding.rvMultiCards.makeGone()
                    binding.mainImageIv.makeGone()
                    binding.mainVideoRl.makeGone()
                    binding.headingTv.makeGone()
                    binding.ivCollapseImage.setImageResource(R.drawable.ic_expanded_arrow_grey)
                } else {
                    // Expanded: the header is hidden and the content visibility chosen by the type
                    // branches stays as it is.
                    binding.viewMoreTv.makeGone()
                    if (isLastItem) {
                        binding.colorView.makeInvisible()
                    } else {
                        binding.colorView.makeGone()
                    }
                    binding.ivCollapseImage.setImageResource(R.drawable.ic_collapsed_arrow_grey)
                }

                // Taps anywhere on mainNestRl are forwarded to clState.callOnClick, so both go to
                // the same toggle handler.
                binding.mainNestRl.setOnClickListener { onStateClick(this, it) }
                // The cast requires colorView's parent to be a ConstraintLayout; any other parent
                // would throw ClassCastException here.
                val bottomViewParams = binding.colorView.layoutParams as ConstraintLayout.LayoutParams
                bottomViewParams.setMargins(8.dp, 8.dp, 8.dp, 8.dp)
                binding.colorView.layoutParams = bottomViewParams
                // The lambda captures this bind's arguments; each bind replaces it, so a recycled
                // holder toggles with its current item and position.
                binding.clState.setOnClickListener { onCollapsibleClick(aPlusWidget, this, isLastItem, itemData, itemPosition, it) }

            } else {
                // Non-collapsible cards clear both click listeners, so a recycled holder cannot
                // keep an earlier card's toggle.
                binding.clState.makeGone()
                binding.clState.setOnClickListener(null)
                binding.mainNestRl.setOnClickListener(null)
            }
        // Applied last, so it overrides any colorView visibility set above.
        if (isActive && aPlusWidget.type.key.equals("media")) {
            binding.colorView.makeGone()
        } else if (isLastItem) {
            binding.colorView.makeInvisible()
        }
    }


    /**
     * Detaching the adapter lets the RecyclerView release its item views, and dropping the
     * listener stops later taps from reaching it.
     */
    override fun onDestroyed() {
        aPlusViewMoreListener = null
        binding.rvMultiCards.adapter = null
    }


    fun setListener(listener: ExpandValueListener){
        aPlusViewMoreListener = listener
    }

    /**
     * The handlers take the holder as a parameter instead of using an inner reference; the click
     * lambdas pass this in.
     */
    companion object {
        // Collapses the widget while its content is shown, otherwise expands it again.
        private fun onCollapsibleClick(aPlusWidget: PdpWidgetData, viewHolder: MultipleItemPdpViewHolderNew, isLastSubItem: Boolean, data: PdpCardsData, itemPosition: Int, it: View) {
            // A card with no entries has nothing to collapse or expand, and its event needs one.
            if (aPlusWidget.widgetContent.isEmpty()) return
            // The current state comes from view visibility, not from isActive. If any content view
            // for this widget type is showing, the card counts as expanded and is collapsed. For
            // example, a single-entry grid with body text has titleTv visible, so a tap collapses
            // it. The Banner test does not check the type key.
            if ( (aPlusWidget.type.key.equals("media") && aPlusWidget.type.value.equals("Video") && viewHolder.binding.mainVideoRl.visibility == View.VISIBLE) ||
                    (aPlusWidget.type.value.equals("Banner") && viewHolder.binding.mainImageIv.visibility == View.VISIBLE) ||
                    ((aPlusWidget.type.key.equals("list")) && viewHolder.binding.rvMultiCards.visibility == View.VISIBLE) ||
                    (aPlusWidget.type.key.equals("grid") && viewHolder.binding.rvMultiCards.visibility == View.VISIBLE) ||
                    (aPlusWidget.type.key.equals("googleNestedGrid") && viewHolder.binding.rvMultiCards.visibility == View.VISIBLE) ||
                    (aPlusWidget.type.key.equals("grid") && viewHolder.binding.titleTv.visibility == View.VISIBLE)
            ) {

                // Collapse: the header is shown and every content view is hidden.
                viewHolder.binding.viewMoreTv.makeVisible()
                if (isLastSubItem) {
                    viewHolder.binding.colorView.makeInvisible()
                } else {
                    viewHolder.binding.colorView.makeGone()
                }
                // Start values are captured here, so the hide calls that follow are what get
                // animated.
                TransitionManager.beginDelayedTransition(viewHolder.binding.viewMoreCl, AutoTransition())
                viewHolder.binding.ivCollapseImage.setImageResource(R.drawable.ic_expanded_arrow_grey)
                viewHolder.binding.mainImageIv.makeGone()
                viewHolder.binding.mainVideoRl.makeGone()
                viewHolder.binding.rvMultiCards.makeGone()
                viewHolder.binding.titleTv.makeGone()
                viewHolder.binding.headingTv.makeGone()
                viewHolder.fireCollapsableEvent(data, itemPosition, "collapsed")
            } else {
                // Expand: content views are restored from the widget type, since nothing stores
                // which views were showing before the collapse.
                viewHolder.binding.ivCollapseImage.setImageResource(R.drawable.ic_collapsed_arrow_grey)
                if (aPlusWidget.type.key.equals("media")) {
                    if (aPlusWidget.type.value.equals("Video")) {
                        viewHolder.binding.mainImageIv.makeGone()
                        viewHolder.binding.mainVideoRl.makeVisible()
                    } else if (aPlusWidget.type.value.equals("Banner")) {
                        viewHolder.binding.mainImageIv.makeVisible()
                        viewHolder.binding.mainVideoRl.makeGone()
                    }
                    // For APlusPlus widgets the header is hidden while expanded, matching the
                    // expanded layout in bindView.
                    if (data.aPlusWidget.pdpWidgetType.length > 0 && data.aPlusWidget.pdpWidgetType.equals("APlusPlus")) {
                        viewHolder.binding.viewMoreTv.makeGone()
                        if (!isLastSubItem) {
                            viewHolder.binding.colorView.makeGone()
                        }
                    }

                } else if ((aPlusWidget.type.key.equals("list") ||
                                aPlusWidget.type.key.equals("grid") ||
                                aPlusWidget.type.key.equals("googleNestedGrid")) && aPlusWidget.widgetContent.size > 0) {
                    // The main image is first chosen from whether the first entry has a URL in the
                    // active language.
                    viewHolder.binding.rvMultiCards.makeVisible()
                    if (SessionManager2.getInstance(viewHolder.itemView.context).getLanguage() == Language.HINDI) {
                        if (aPlusWidget.widgetContent[0].hindiURL.length > 0) {
                            viewHolder.binding.mainImageIv.makeVisible()
                        }
                    } else {
                        if (aPlusWidget.widgetContent[0].url.length > 0) {
                            viewHolder.binding.mainImageIv.makeVisible()
                        } else {
                            viewHolder.binding.mainImageIv.makeGone()
                        }
                    }
                    // Only a single-item grid loads the main image in bind, so this overrides the
                    // choice above for a list, a multi-item grid and a nested grid.
                    if (!(aPlusWidget.type.key.equals("grid") && aPlusWidget.widgetContent.size == 1)) {
                        viewHolder.binding.mainImageIv.makeGone()
                    }
                    viewHolder.binding.mainVideoRl.makeGone()
                }
                // titleTv and headingTv keep the text they got in bindView, so only views that
                // were filled then come back.
                if (viewHolder.binding.titleTv.text.length > 0) {
                    viewHolder.binding.titleTv.makeVisible()
                }
                if (viewHolder.binding.headingTv.text.length > 0) {
                    viewHolder.binding.headingTv.makeVisible()
                }
                if (isLastSubItem) {
                    viewHolder.binding.colorView.makeInvisible()
                }
                TransitionManager.beginDelayedTransition(viewHolder.binding.viewMoreCl, AutoTransition())
                viewHolder.fireCollapsableEvent(data, itemPosition, "expanded")
            }

        }

        /**
         * Forwards the tap to the stored listener only if one has been set.
         */
        private fun onViewMoreClick(mPdpViewHolderNew: MultipleItemPdpViewHolderNew, it: View) {
            if (mPdpViewHolderNew.aPlusViewMoreListener != null){
                mPdpViewHolderNew.aPlusViewMoreListener!!.showExpandValue()
            }
        }

        /**
         * Sends taps on the card body to the state toggle's click listener, whatever that listener
         * currently is.
         */
        private fun onStateClick(mPdpViewHolderNew: MultipleItemPdpViewHolderNew, it: View) {
            mPdpViewHolderNew.binding.clState.callOnClick()
        }
    }
}
