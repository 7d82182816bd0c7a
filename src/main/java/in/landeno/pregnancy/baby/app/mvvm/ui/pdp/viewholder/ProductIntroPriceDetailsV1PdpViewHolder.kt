/*
 * Binds the intro-offer price card: a shimmering or still offer tag with server-supplied colors,
 * the struck-through and current prices, the base and coin discount badges joined by a plus icon,
 * and loader views for manually entered items. bindView fills the views from the item's
 * priceDetails, caches the remote-config tax and MRP settings in remoteData, and then calls
 * handleInclusiveOfAllTaxesAndMRPText, which reads that cache. The remote-config read must
 * therefore come before that call. Label texts follow the session language and fall back from
 * Hindi to English.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import android.graphics.Color
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import app.databinding.ItemPdpIntroOfferV1Binding
import app.dispatch9.TaskDispatcher

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.remoteConfig.PDPInclusiveOfAllTaxes
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.util2.CommonUtils
import extensions.makeGone
import extensions.makeVisible

class ProductIntroPriceDetailsV1PdpViewHolder(
  val binding: ItemPdpIntroOfferV1Binding,
) : RecyclerView.ViewHolder(
  binding.root,
) {
  /**
   * Kept across binds. It is assigned only when the config value is non-null, so once set it stays
   * set.
   */
  private var remoteData: PDPInclusiveOfAllTaxes? = null

  fun bindView(itemData: PdpCardsData, fragmentManager: FragmentManager) {
    // The tag shimmers only for intro-UX items. Stopping the shimmer otherwise keeps a recycled
    // holder from continuing to animate.
    if (itemData.data.priceDetails.introTag.isIntroUx) {
      binding.shimmerTv1.startShimmer()
    } else {
      binding.shimmerTv1.stopShimmer()
    }
    // Color.parseColor throws IllegalArgumentException for empty or malformed strings, so bgColor
    // and textColor must be valid colors such as "#FFEEDD".
    binding.cvIntroOffer.setCardBackgroundColor(
      Color.parseColor(
        itemData.data.priceDetails.introTag.bgColor,
      ),
    )
    binding.tvIntroOffer.setTextColor(
      Color.parseColor(
        itemData.data.priceDetails.introTag.textColor,
      ),
    )
    binding.tvIntroOffer.setText(itemData.data.priceDetails.introTag.text)
    binding.strikedTv.setText(itemData.data.priceDetails.strikePrice)
    // 16 is Paint.STRIKE_THRU_TEXT_FLAG. OR-ing it keeps the view's existing paint flags.
    binding.strikedTv.setPaintFlags(binding.strikedTv.getPaintFlags() or 16)
    binding.currencyTv.setText(itemData.data.priceDetails.currency)
    binding.priceTv.setText(itemData.data.priceDetails.price)
    // The dispatcher's target is cast to FirebaseConfig, and a target of another type throws
    // ClassCastException here.
    if ((TaskDispatcher.getInstance().target as FirebaseConfig).inclusiveOfAllTaxes !=
      null
    ) {
      remoteData =
        (
          TaskDispatcher.getInstance().target as FirebaseConfig
          ).inclusiveOfAllTaxes
    }
    // An empty or "0%" base discount hides the badge; "10%", for example, shows it.
    if (itemData.data.priceDetails.baseDiscount.length == 0 ||
      itemData.data.priceDetails.baseDiscount == "0%"
    ) {
      binding.baseDiscountTv.makeGone()
    } else {
      binding.baseDiscountTv.setText(itemData.data.priceDetails.baseDiscount)
      binding.baseDiscountTv.makeVisible()
    }
    if (itemData.data.priceDetails.offerApplicable.length > 0) {
      binding.offerApplicable.setText(itemData.data.priceDetails.offerApplicable)
      binding.clOfferApplicable.makeVisible()
    } else {
      binding.clOfferApplicable.makeGone()
    }
    // An empty coin discount hides both its text and icon. Otherwise the icon shows only when an
    // icon URL is given, with the coin drawable used while loading and on error.
    if (itemData.data.priceDetails.myloCoinsDiscount.length == 0) {
      binding.coinDiscountTv.makeGone()
      binding.coinDiscountIv.makeGone()
    } else {
      binding.coinDiscountTv.setText(itemData.data.priceDetails.myloCoinsDiscount)
      binding.coinDiscountTv.makeVisible()
      if (itemData.data.priceDetails.myloCoinIcon.length > 0) {
        binding.coinDiscountIv.makeVisible()
        val context = binding.coinDiscountIv.context!!
        Glide.with(context).load(
          itemData.data.priceDetails.myloCoinIcon,
        )
          .apply(
            CommonUtils.createDefaultRequest().placeholder(
              R.drawable.ic_mylo_coin_new,
            ).centerInside().error(
              R.drawable.ic_mylo_coin_new,
            ).diskCacheStrategy(
              com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE,
            ),
          )
          .into(binding.coinDiscountIv)
      } else {
        binding.coinDiscountIv.makeGone()
      }
    }
    // Only emptiness is checked here, so a "0%" base discount together with a coin discount shows
    // the plus while the base badge stays hidden.
    if (itemData.data.priceDetails.baseDiscount.length == 0 ||
      itemData.data.priceDetails.myloCoinsDiscount.length == 0
    ) {
      binding.basePlusIv.makeGone()
    } else {
      binding.basePlusIv.makeVisible()
    }
    // When neither the plus nor the base badge is visible, the coin text starts the row and gets
    // 14 pixels of left padding.
    if (binding.basePlusIv.visibility != View.VISIBLE &&
      binding.baseDiscountTv.visibility != View.VISIBLE
    ) {
      binding.coinDiscountTv.setPadding(
        14,
        0,
        0,
        0,
      )
    }
    // Manually entered items show the loader placeholders over the discount row.
    if (itemData.isFromManualEntry) {
      binding.baseDiscountTvLoader.makeVisible()
      binding.coinDiscountTvLoader.makeVisible()
      binding.mainLlLoader.makeVisible()
    } else {
      binding.baseDiscountTvLoader.makeGone()
      binding.coinDiscountTvLoader.makeGone()
      binding.mainLlLoader.makeGone()
    }
    handleInclusiveOfAllTaxesAndMRPText(itemData)
  }

  /**
   * Does nothing when remoteData was never cached, leaving both labels as the layout or an earlier
   * bind left them. This method only ever hides the MRP label, never shows it.
   */
  private fun handleInclusiveOfAllTaxesAndMRPText(itemData: PdpCardsData) {
    if (remoteData != null) {
      if (remoteData!!.inclusive_of_all_taxes?.visible == true) {
        binding.tvIncOfTax.makeVisible()
      } else {
        binding.tvIncOfTax.makeGone()
      }

      // Hindi sessions use the hi text when it is non-empty and fall back to en; every other
      // language uses en.
      if (SessionManager2.getInstance(itemView.context).getLanguage() == Language.HINDI
      ) {
        if (!remoteData!!.inclusive_of_all_taxes?.hi?.text.isNullOrEmpty()) {
          binding.tvIncOfTax.setText(
            remoteData!!.inclusive_of_all_taxes?.hi?.text,
          )
        } else {
          binding.tvIncOfTax.setText(
            remoteData!!.inclusive_of_all_taxes?.en?.text,
          )
        }
      } else {
        binding.tvIncOfTax.setText(
          remoteData!!.inclusive_of_all_taxes?.en?.text,
        )
      }

      if (remoteData!!.mrp?.visible == true) {
        if (SessionManager2.getInstance(itemView.context).getLanguage() ==
          Language.HINDI
        ) {
          if (!remoteData!!.mrp?.hi?.text.isNullOrEmpty()) {
            binding.tvMRPText.setText(
              remoteData!!.mrp?.hi?.text,
            )
          } else {
            binding.tvMRPText.setText(
              remoteData!!.mrp?.en?.text,
            )
          }
        } else {
          binding.tvMRPText.setText(
            remoteData!!.mrp?.en?.text,
          )
        }
      } else {
        binding.tvMRPText.makeGone()
      }
    }
  }
}
