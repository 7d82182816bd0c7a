/*
 * Shows a repeating carousel of banner images from a URL list, and tapping any image opens the
 * same nudge deeplink. The adapter reports Integer.MAX_VALUE items and maps each adapter position
 * back into the list with a modulo, so the list cycles indefinitely. Each bind picks a Glide
 * request from the URL: GIF URLs are rewritten to WebP, animated WebP URLs load without
 * placeholder drawables, and all others load with a placeholder and an error drawable. Both
 * requests attach a PlaceholderImageLoadListener for the card and the image.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import `in`.landeno.pregnancy.baby.app.utils.PlaceholderImageLoadListener

import app.analytics.params.HomeCardUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.network2.ShopFirstBottomNudgeData
import app.regex.StringUtils
import app.databinding.CardImageBinding2
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics

class BannerImageAdapter(
    private val imageUrls: List<String>,
    val nudgeData: ShopFirstBottomNudgeData
) :
    RecyclerView.Adapter<BannerImageAdapter.BannerViewHolder>() {
    // Set a high number of items to create the "infinite" effect
    override fun getItemCount(): Int  = Integer.MAX_VALUE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding = CardImageBinding2.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BannerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        // With 3 URLs, position 7 gives 7 % 3 = 1, the second image. An empty list makes this a
        // division by zero, which throws outside the try block below.
        val actualPosition = position % imageUrls.size  // This allows continuous scrolling
        val imageUrl: String = imageUrls[actualPosition]
        val cardView =  holder.binding.placeHolderCard
        val imageView = holder.binding.ivBannerImage

        try{
            if (imageView.context != null && imageUrl != null) {

                var newUrl:String= imageUrl.toString()

                // A GIF URL is swapped for the WebP URL from HomeCardUtils, and the animated_webp
                // check below then tests that rewritten URL.
                if(HomeCardUtils.isOriginalGif(imageUrl.toString())){
                    newUrl = HomeCardUtils.toWebpUrl(imageUrl.toString())
                }
                if (StringUtils.contains(newUrl, "animated_webp", false)) {
                    // RESOURCE keeps only the decoded, transformed image in the disk cache, and
                    // SIZE_ORIGINAL loads the image at its own pixel size.
                    val requestOptions =
                        RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)

                    Glide.with(imageView.context)
                        .asDrawable()
                        .load(newUrl)
                        .override(Target.SIZE_ORIGINAL)
                        .apply(requestOptions)
                        .override(Target.SIZE_ORIGINAL)
                        .addListener(
                            PlaceholderImageLoadListener(
                                cardView,
                                imageView,
                                imageUrl
                            )
                        )
                        .into(imageView)
                } else {

                    // This path loads imageUrl as given and shows the placeholder drawable both
                    // while loading and on error.
                    Glide.with(imageView.context)
                        .load(imageUrl)
                        .override(Target.SIZE_ORIGINAL)
                        .error(R.drawable.ic_pdp_image_placeholder)
                        .placeholder(R.drawable.ic_pdp_image_placeholder)
                        .apply(
                            RequestOptions().diskCacheStrategy(
                                DiskCacheStrategy.RESOURCE
                            )
                        )
                        .addListener(
                            PlaceholderImageLoadListener(
                                cardView,
                                imageView,
                                imageUrl
                            )
                        )
                        .into(imageView)
                }
            }
        }catch (e:Exception){
            // Exceptions thrown while building or starting the request are reported to Crashlytics
            // instead of crashing the list.
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // Opens the nudge deeplink when both the deeplink and its value are set.
        holder.binding.ivBannerImage.setOnClickListener {
            // The tapped position is not used: every image in the carousel opens the same
            // nudgeData deeplink.
            val deeplink = nudgeData.deeplink
            val deeplinkValue = nudgeData.deeplinkValue
            if (deeplink != null) {
                if (deeplinkValue != null) {
                    // The two fields are copied into a banner-card details object so that
                    // DeeplinkHandler can build the Intent from it.
                    val data = ResponseListHomeBannerCardsDetails()
                    data.deeplink = nudgeData.deeplink.toString()
                    data.deeplink_value = nudgeData.deeplinkValue
                    val deeplinkHandler = DeeplinkHandler(holder.itemView.context)
                    val intent: Intent = deeplinkHandler.getIntent(data)
                    holder.itemView.context.startActivity(intent)
                }
            }
        }

    }

    inner class BannerViewHolder(val binding: CardImageBinding2) :
        RecyclerView.ViewHolder(binding.root)

}
