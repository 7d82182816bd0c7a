/*
 * Shows combo offers as a horizontal row of cards whose width comes from the screen width and
 * whose margins depend on whether a card is first, the one at lastPostion, or in between. Events
 * go through LocalEvents rather than the default EventBus. A tap posts a deeplink event and then a
 * click analytics event. handleVisibleCard posts an impression at most once per card id for the
 * life of the adapter, keeping the ids it has seen in impressionFiredForCardIds. bindView
 * registers each holder as its destroy listener, and onViewRecycled calls destroy() on recycled
 * holders; onDestroyed clears the holder's listener and content.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemComboOptionNewBinding as ItemComboOptionNewBinding
import events.LocalEvents
import extensions.loadImage
import app.helpers3.CommonHelpers
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.ComboItem
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.payload.BundleWithKey
import events.PdpHandleDeeplinkEvent as IntentAction

/**
 * The list constructor must be used, since onBindViewHolder unwraps lastPostion with !! and the
 * no-argument constructor leaves it null.
 */
class ComboVariantOptionNewAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var list = ArrayList<ComboItem>()
    /**
     * These ids persist as long as the adapter does, so a card scrolled out and back in does not
     * fire a second impression.
     */
    private var impressionFiredForCardIds = ArrayList<String>()


    /**
     * This holds the recyclerHeight constructor argument, and bind compares it with the position
     * to pick the last card's margins.
     */
    private var lastPostion: Int? = null

    constructor(
        list: ArrayList<ComboItem>, recyclerHeight: Int
    ) : this() {
        this.list = list
        this.lastPostion = recyclerHeight
    }

    override fun getItemCount() = list.size

    /**
     * Example: if 0 and 1 are visible and both ids are new, two events post and both ids are
     * stored; a later call with 1 and 2 posts only for 2.
     */
    fun handleVisibleCard(visiblePositions: ArrayList<Int>) {
        visiblePositions.toString()
        for (visiblePosition in visiblePositions.indices) {
            val position = visiblePositions[visiblePosition]
            // Positions at or beyond the list size are skipped quietly.
            if (list.size > position) {
                val item = list[position]
                try {
                    // fire the impression only once per card
                    if (!impressionFiredForCardIds.contains(item.id)) {

                        var params = Bundle()
                        if (item.itemType == "PDP_BUNDLE") {
                            params.putInt("card_id", item.bundleId)
                        } else {
                            params.putString("card_id", item.id)
                        }
                        params.putString("card_name", item.nickname)
                        params.putString("section_name", "save_more_with_combos")
                        val event = BundleWithKey(params, "impression_card_in_pdp")
                        // The id is stored only after the post returns; if anything in the try
                        // throws, the catch drops the exception, nothing is stored, and the card
                        // is tried again on the next call.
                        LocalEvents.getInstance().post(event)
                        // Ids are stored by item.id even for PDP_BUNDLE items, whose event carries
                        // bundleId as card_id.
                        impressionFiredForCardIds.add(item.id)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * This throws NullPointerException if the adapter was built without the list constructor.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is ComboVariantItemNewViewHolder -> {
                holder.bindView(list[position], position, lastPostion!!)
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return ComboVariantItemNewViewHolder(
            ItemComboOptionNewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * destroy() runs before super so the holder's views are cleared while it goes back to the
     * pool.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is BaseViewHolder) {
            holder.destroy()
        }
        super.onViewRecycled(holder)
    }

    inner class ComboVariantItemNewViewHolder(
        val binding: ItemComboOptionNewBinding
    ) : BaseViewHolder(binding.root), DestroyListener {

        /**
         * The holder registers itself as its destroy listener on each bind, before any view is
         * filled.
         */
        fun bindView(
            variantOption: ComboItem, position: Int, lastPostion: Int
        ) {
            setOnDestroyListener(this)


            val context = itemView.context
            // Despite the name, this value comes from getScreenWidth, and the card width is
            // derived from it.
            val screenHeight =
                SessionManager2.getInstance(context).getScreenWidth(itemView.context)


            itemView.context.resources.getDimension(R.dimen.value_5)
            // Both margins read R.dimen.value_10, so every gap has the same size, and the first
            // card's left edge matches the gaps between cards.
            val itemMargin = itemView.context.resources.getDimension(R.dimen.value_10).toInt()
            val firstItemMargin = itemView.context.resources.getDimension(R.dimen.value_10).toInt()
            // item width derived from the screen width
            var itemViewWidth = CommonHelpers.offsetDivide(
                15, CommonHelpers.offsetRemainder(
                    10,
                    10,
                    screenHeight
                ), 2
            )


            // The width is the computed itemViewWidth and the height wraps the content.
            val viewItemWidth = RelativeLayout.LayoutParams(
                itemViewWidth, RelativeLayout.LayoutParams.WRAP_CONTENT
            )

            // Position 0 is checked first, so if lastPostion is 0 the single card gets only a left
            // margin; with lastPostion 3, card 3 gets left and right margins and cards 1 and 2 get
            // left only.
            if (position == 0) { // details for 1st element
                viewItemWidth.setMargins(firstItemMargin, 0, 0, 0)
            } else if (lastPostion == position) { // details for last element
                viewItemWidth.setMargins(
                    itemMargin, 0,
                    itemMargin, 0
                )
            } else {
                viewItemWidth.setMargins(
                    itemMargin, 0, 0, 0
                )
            }

            // This replaces the root's layout params on each bind, so a recycled card takes the
            // width and margins of its new position.
            binding.root.layoutParams = viewItemWidth


            binding.iconImage.loadImage(variantOption.image)
            binding.subtitleText.text = variantOption.name
            binding.bodyText.text = variantOption.price
            // The two-argument Html.fromHtml with FROM_HTML_MODE_COMPACT exists only from API 24
            // (N); older devices use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.footerText.text = Html.fromHtml(
                    String.format(itemView.context.getString(R.string.strike_text), variantOption.strikePrice),
                    Html.FROM_HTML_MODE_COMPACT
                )
            } else {
                binding.footerText.text =
                    Html.fromHtml(String.format(itemView.context.getString(R.string.strike_text), variantOption.strikePrice))
            }
            binding.titleText.text = variantOption.discount
            binding.extraText.text = variantOption.savings
            // A tap posts the deeplink event, with a null deeplinkValue sent as an empty string,
            // then a click event carrying the same card fields as the impression.
            binding.cardContainer.setOnClickListener {
                val intentAction = IntentAction(variantOption.deeplink, variantOption.deeplinkValue ?: "")
                LocalEvents.getInstance().post(intentAction)
                var params = Bundle()
                if (variantOption.itemType == "PDP_BUNDLE") {
                    params.putInt("card_id", variantOption.bundleId)
                } else {
                    params.putString("card_id", variantOption.id)
                }
                params.putString("card_name", variantOption.nickname)
                params.putString("section_name", "save_more_with_combos")
                val event = BundleWithKey(params, "clicked_card_in_pdp")
                LocalEvents.getInstance().post(event)
            }


        }

        /**
         * Clearing the listener and content keeps a recycled card from showing or acting on stale
         * data before it is bound again.
         */
        override fun onDestroyed() {
            binding.cardContainer.setOnClickListener(null)
            binding.iconImage.setImageDrawable(null)
            binding.subtitleText.text = null
            binding.bodyText.text = null
            binding.footerText.text = null
            binding.titleText.text = null
            binding.extraText.text = null

        }

    }
}
