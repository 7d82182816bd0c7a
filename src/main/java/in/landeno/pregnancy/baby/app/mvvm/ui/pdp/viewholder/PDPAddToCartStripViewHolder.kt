/*
 * Binds the product page's bottom call-to-action strip and forwards taps to a BottomCtaCallback.
 * bindView picks the button labels from isGoToCartVisible. It then shows one of three layouts:
 * out-of-stock, a single button, or the add-to-cart and buy-now pair. Taps pass through the
 * companion helpers into clickAddToCart. That method always notifies the listener and, only while
 * the label still reads the add-to-cart text, swaps the label for a Lottie animation that
 * PdpAnimatorListener handles. isGoToCartVisible is read at bind time, while listener is read at
 * tap time.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPdpAddtocartStripBinding
import com.airbnb.lottie.LottieAnimationView
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpBottomCta

class PDPAddToCartStripViewHolder(val binding: ItemPdpAddtocartStripBinding) : RecyclerView.ViewHolder(binding.root) {


    /**
     * Nullable. When it is unset, add-to-cart taps still play the animation but reach no callback,
     * and buy-now taps do nothing.
     */
    var listener:BottomCtaCallback?=null
    /**
     * Read only in bindView: true puts the go-to-cart text on both add buttons, and false puts the
     * add-to-cart text there.
     */
    var isGoToCartVisible=false

    companion object{
        private fun onAddToCartClicked(holder: PDPAddToCartStripViewHolder, cta: PdpBottomCta, it: View?){
            holder.clickAddToCart(cta, holder.binding.addToCartTv,holder.binding.lottieAnim)
        }
        private fun onAddToCartSingleClicked(holder: PDPAddToCartStripViewHolder, cta: PdpBottomCta, it: View?){
            holder.clickAddToCart(cta, holder.binding.addToCartTvSingle,holder.binding.lottieAnimSingle)
        }
        private fun onBuyNowClicked(holder: PDPAddToCartStripViewHolder, cta: PdpBottomCta, it: View?){
            holder.listener?.setBuyNowCTAData(cta)
        }

    }
    private fun clickAddToCart(cta: PdpBottomCta, addToCartTv: TextView,lottieAnim:LottieAnimationView){
        listener?.setAddToCartCTAData(cta)

        // play the add-to-cart animation in place of the label
        if(addToCartTv.text==cta.addToCart.text){
            HomeCardUtils.makeVisible(lottieAnim)

            addToCartTv.text=""
            lottieAnim.playAnimation()
            // Earlier animator listeners are removed so that repeated taps do not attach several
            // PdpAnimatorListener instances to the same view.
            lottieAnim.removeAllAnimatorListeners()
            lottieAnim.addAnimatorListener(PdpAnimatorListener(lottieAnim,addToCartTv,cta,0))
        }
    }

    fun bindView(itemData: PdpBottomCta) {
        if(isGoToCartVisible){
            binding.addToCartTv.text=itemData.goToCart.text
            binding.addToCartTvSingle.text=itemData.goToCart.text
        }
        else{
            binding.addToCartTv.text=itemData.addToCart.text
            binding.addToCartTvSingle.text=itemData.addToCart.text
        }


        // Out of stock wins over isSingleButton: when outOfStock is set, both button layouts are
        // hidden even if isSingleButton is true.
        if(itemData.outOfStock!=null){
            binding.tvOutStock.text=itemData.outOfStock?.text
            HomeCardUtils.makeGone(binding.pdpAddCartLl)
            HomeCardUtils.makeGone(binding.pdpSingleBtCl)
            HomeCardUtils.makeVisible(binding.pdpOutStockRl)
        }
        else if(itemData.isSingleButton){
            HomeCardUtils.makeGone(binding.pdpAddCartLl)
            HomeCardUtils.makeGone(binding.pdpOutStockRl)
            HomeCardUtils.makeVisible(binding.pdpSingleBtCl)
        }
        else {
            HomeCardUtils.makeVisible(binding.pdpAddCartLl)
            HomeCardUtils.makeGone(binding.pdpOutStockRl)
            HomeCardUtils.makeGone(binding.pdpSingleBtCl)
        }

        binding.buyNowTv.text=itemData.buyNow.text+" "
        // Only the layout chosen here gets a click handler. The other button keeps any handler it
        // received in an earlier bind.
        if(itemData.isSingleButton){
            binding.pdpSingleBtCl.setOnClickListener {
                onAddToCartSingleClicked(this, itemData,it)
            }
        }
        else{
            binding.pdpAddCartBt.setOnClickListener {
                onAddToCartClicked(this, itemData,it)
            }
        }

        binding.buyNowTv.setOnClickListener {
            onBuyNowClicked(this, itemData,it)
        }
    }

}
