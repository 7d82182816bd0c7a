/*
 * Binds one product-detail card's info image into a list row and reports that it was viewed.
 * binView stores the card in the lateinit cardsData and passes its image URL and type string to
 * loadImage. loadImage picks the animated-GIF path or a plain Glide request, then calls
 * fireViewEvent. That event reads cardsData, so binView has to run before fireViewEvent is called
 * directly.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import android.os.Bundle
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ItemPdpGifImageBinding
import com.bumptech.glide.Glide
import `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils
import app.payload.BundleWithKey
import app.analytics.params.HomeCardUtils
import org.greenrobot.eventbus.EventBus
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.GlideImageModel
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils

class ImageGifPdpViewHolder(val binding: ItemPdpGifImageBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Set only by binView, so reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cardsData: PdpCardsData

    private fun loadImage(
        imageUrl: String?,
        memeType: String?,
        view: ImageView,
        fileType: String?,
        tag: String?,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) {

        val placeholder = R.drawable.ic_image_placeholder


        // The branch is chosen from the type string, not the URL, and the match is case-sensitive.
        // A null type always takes the static-image branch.
        if (memeType != null && memeType.contains("gif", false)) {
            val progressBar: ProgressBar = binding.progress
            // The progress bar is made visible before the request starts and is handed to
            // loadGifWithProgress together with the model.
            HomeCardUtils.makeVisible(progressBar)
            val glideImageModel = GlideImageModel(
                imageUrl,
                0.1f,
                placeholder,
                placeholder,
                true, tag, false
            )
            GlideAndShareUtils.loadGifWithProgress(this.binding.ivImageGif, glideImageModel, this.binding.progress)
        } else {
            val requestOptions: RequestOptions = PdpUtils.createDefaultInstance().diskCacheStrategy(DiskCacheStrategy.RESOURCE)

            // Exceptions thrown while the request is being built are sent to Crashlytics instead
            // of breaking the list; asynchronous load failures reach the listener instead.
            try {
                Glide.with(view.context).load(imageUrl)
                    .apply(requestOptions)
                    .listener(ImageLoadListener2(firebaseAnalyticsUtil, imageUrl, 2))
                    .into(view)

            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        // Runs right after a load is started on either branch, so the view event is posted on
        // every bind, whether or not the image later loads.
        fireViewEvent()

    }
    fun binView(pdpCardsData: PdpCardsData,firebaseAnalyticsUtil: FirebaseAnalyticsUtil) {
        this.cardsData = pdpCardsData
        val infoImage: String? = pdpCardsData.infoImageData.infoImage

        val fileMemeType: String? = pdpCardsData.infoImageData.fileMemeType
        val ivImageGif: AppCompatImageView = this.binding.ivImageGif
        this.loadImage(infoImage,fileMemeType ,ivImageGif,pdpCardsData.infoImageData.fileMemeType,null,firebaseAnalyticsUtil)
    }

    fun fireViewEvent() {
        val viewedImage = Bundle()
        viewedImage.putString("img_url", this.cardsData.infoImageData.infoImage)
        // content_type comes from the URL rather than the type string, and the check is
        // case-sensitive. For example, ".../a.gif?w=2" gives "gif", while ".../a.GIF" gives "img".
        val bundleWithKey: BundleWithKey =
            run { viewedImage.putString("content_type", this.cardsData.infoImageData.infoImage.contains(".gif", false)
                    .let({ if (it) "gif" else "img" })); BundleWithKey(viewedImage, "viewed_image") }

        EventBus.getDefault().post(bundleWithKey)
    }

}
