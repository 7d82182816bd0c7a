/*
 * Shows a list of combo offers as cards with an image, name, price, struck-through price, discount
 * and savings. A tap on a card posts a deeplink event and then a click analytics event on the
 * default EventBus. handleVisibleCard posts an impression event for each visible position it is
 * given. bindView registers each holder as its own DestroyListener, and onViewRecycled calls
 * destroy() on recycled BaseViewHolders; onDestroyed clears the holder's click listener, image and
 * texts.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ItemComboOptionBinding as ItemComboOptionBinding
import org.greenrobot.eventbus.EventBus
import extensions.loadImage
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.ComboItem
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import app.payload.BundleWithKey
import events.PdpHandleDeeplinkEvent

/**
 * The no-argument constructor leaves the list empty, so the adapter shows nothing until the list
 * constructor is used.
 */
class ComboVariantOptionAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var list = ArrayList<ComboItem>()
    private var impressionFiredForCardIds = ArrayList<String>()



    /**
     * The given list is kept as it is, not copied, so changes the caller makes to it show up here
     * once the adapter is notified.
     */
    constructor(
        list: ArrayList<ComboItem>

    ) : this() {
        this.list = list

    }

    override fun getItemCount() = list.size

    /**
     * This posts an impression every time a position appears in visiblePositions, with no check
     * for repeats; with visiblePositions [0, 3] and two items, only position 0 posts, because 3
     * fails the size check.
     */
    fun handleVisibleCard(visiblePositions: ArrayList<Int>){
        for(visiblePosition in visiblePositions.indices ){
            val position = visiblePositions[visiblePosition]

            if(list.size > position){

                val item = list[position]

                try {
                    var params = Bundle()
                    // For PDP_BUNDLE items card_id is the Int bundleId; for all others it is the
                    // String id, so readers of the bundle must handle both types.
                    if(item.itemType == "PDP_BUNDLE"){
                        params.putInt("card_id",item.bundleId)
                    }else{
                        params.putString("card_id",item.id)
                    }
                    params.putString("card_name",item.nickname)
                    params.putString("section_name","save_more_with_combos")
                    val event = BundleWithKey(params, "impression_card_in_pdp")
                    EventBus.getDefault().post(event)

                } catch (e: Exception) {
                    // An exception only skips the impression for this item, and the loop goes on
                    // with the next position.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }


            }
        }

    }
    /**
     * Only ComboVariantItemViewHolder is bound, which is the only holder type onCreateViewHolder
     * makes.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is ComboVariantItemViewHolder -> {

                holder.bindView(list[position],position)
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ComboVariantItemViewHolder(
            ItemComboOptionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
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

    /**
     * The holder is an inner class, which gives it access to the adapter instance.
     */
    inner class ComboVariantItemViewHolder(val binding: ItemComboOptionBinding) :
        BaseViewHolder(
            binding.root
        ), DestroyListener {

        /**
         * The holder registers itself as its destroy listener on each bind, before any view is
         * filled.
         */
        fun bindView(variantOption: ComboItem, position: Int) {
            setOnDestroyListener(this)


            binding.ivProductImage.loadImage(variantOption.image)
            binding.nameText.text = variantOption.name
            binding.priceText.text = variantOption.price
            // The two-argument Html.fromHtml with FROM_HTML_MODE_COMPACT exists only from API 24
            // (N); older devices use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The strike_text resource is used as a format string with strikePrice filled in,
                // and the result is parsed as HTML.
                binding.strikePriceText.text = Html.fromHtml(
                    String.format(itemView.context.getString(R.string.strike_text), variantOption.strikePrice),
                    Html.FROM_HTML_MODE_COMPACT
                )
            } else {
                binding.strikePriceText.text =
                    Html.fromHtml(String.format(itemView.context.getString(R.string.strike_text), variantOption.strikePrice))
            }
            binding.discountText.text = variantOption.discount
            binding.savingsText.text = variantOption.savings
            // A new click listener on each bind replaces the one from the last item this recycled
            // card showed.
            binding.cardLayout.setOnClickListener {
                // A null deeplinkValue is passed as an empty string, and the deeplink event is
                // posted before the click analytics event.
                val intentAction = PdpHandleDeeplinkEvent(variantOption.deeplink, variantOption.deeplinkValue ?: "")
                EventBus.getDefault().post(intentAction)
                var params = Bundle()
                if(variantOption.itemType == "PDP_BUNDLE"){
                    params.putInt("card_id",variantOption.bundleId)
                }else{
                    params.putString("card_id",variantOption.id)
                }
                params.putString("card_name",variantOption.nickname)
                params.putString("section_name","save_more_with_combos")
                val event = BundleWithKey(params, "clicked_card_in_pdp")
                EventBus.getDefault().post(event)
            }


        }

        /**
         * Clearing the listener and content here keeps a recycled card from showing or acting on
         * stale data before it is bound again.
         */
        override fun onDestroyed() {
            binding.cardLayout.setOnClickListener(null)
            binding.ivProductImage.setImageDrawable(null)
            binding.nameText.text = null
            binding.priceText.text = null
            binding.strikePriceText.text = null
            binding.discountText.text = null
            binding.savingsText.text = null

        }

    }
}
