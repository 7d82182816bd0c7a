/*
 * Shows a product's image URLs as a carousel; tapping any image opens the product's deeplink.
 * Inside HomeNewArticleDetailsActivity the count is the real list size. In any other activity it
 * is Int.MAX_VALUE, and positions wrap with a modulo to give a looping carousel. Each bind loads
 * its URL with Glide, using a placeholder and error drawable, centerInside and RESOURCE disk
 * caching, and attaches a ProductImageListener built from this adapter and the URL.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.util2.CommonUtils
import app.databinding.ItemProductBannerCarouselBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ProductModel
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.mvvm.ui.homeArticleDetail.HomeNewArticleDetailsActivity
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler

class ProductCauroselAdapter(var activity: Activity, var list:ArrayList<String>, var product: ProductModel, var firebaseAnalyticsUtil: FirebaseAnalyticsUtil) : RecyclerView.Adapter<ProductCauroselAdapter.ProductCauroselViewHolder>() {
	override fun getItemCount(): Int {
		// The host activity's type decides whether the carousel is finite or loops.
		return if (activity is HomeNewArticleDetailsActivity) {
			list.size
		}
		else
			Int.MAX_VALUE
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductCauroselViewHolder {
		val binding: ItemProductBannerCarouselBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.context),
				R.layout.item_product_banner_carousel, parent, false) as ItemProductBannerCarouselBinding
		val v = LayoutInflater.from(parent.context).inflate(R.layout.item_product_banner_carousel, parent, false)
		return ProductCauroselViewHolder(binding)
	}

	override fun onBindViewHolder(holder: ProductCauroselViewHolder, position: Int) {
		// Example: with 4 URLs outside the detail screen, position 9 binds list[1]. Inside it,
		// positions run 0 to 3 and the modulo leaves them unchanged. list must not be empty, or
		// the modulo divides by zero.
		holder.bindView(list[position % list.size],product)
	}

	inner class ProductCauroselViewHolder(val binding: ItemProductBannerCarouselBinding) : RecyclerView.ViewHolder(binding.root) {
		fun bindView(value:String, product: ProductModel){

			// The load is skipped while the activity is finishing. It uses the application
			// context, so Glide ties the request to the application lifecycle, not to the
			// activity's.
			if(activity!=null && !activity.isFinishing){
				com.bumptech.glide.Glide.with(activity.applicationContext).load(value)
						.apply(CommonUtils.createRequestWithValue(R.drawable.ic_pdp_image_placeholder)
								.centerInside()
								.error(R.drawable.ic_pdp_image_placeholder)
								.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE))
						.listener(ProductImageListener(this@ProductCauroselAdapter,value) as com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>)
						.into(binding.iconView)
			}

			// Each image opens the same product deeplink, whichever image is tapped.
			binding.iconView.setOnClickListener { view: View ->
				val details = ResponseListHomeBannerCardsDetails()
				// If deeplink is null, toString() returns the text "null", which is passed on as
				// is.
				details.setDeeplink(product.deeplink.toString())
				details.setDeeplink_value(product.deeplink_value)
				val i = DeeplinkHandler(activity).getDeeplinkIntent(details)
				// When DeeplinkHandler returns no intent, the tap does nothing.
				if (i != null) {
					activity.startActivity(i)
				}
			}
		}
	}
}
