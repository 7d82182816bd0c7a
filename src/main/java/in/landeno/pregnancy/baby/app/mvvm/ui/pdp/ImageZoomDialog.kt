/*
 * Displays an image from a URL in a dialog. onCreate resolves an analytics object through the
 * service locator, then has Glide load imageUrl into the binding's touchImage and cache the
 * decoded resource on disk. The binding is passed in already inflated. The close button dismisses
 * the dialog, as does any view that uses this dialog as its click listener.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import app.analytics.FirebaseAnalyticsUtil
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.databinding.DialogSizeChartBinding
import app.launch.AppEntryPoint
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import app.helpers.ServiceLocator

class ImageZoomDialog(
    context: Context,
    val imageUrl: String,
    private val binding: DialogSizeChartBinding,
) : Dialog(context), View.OnClickListener {

    /**
     * Assigned in onCreate; reading it before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel : FirebaseAnalyticsUtil

    override fun onClick(v: View?) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The !! makes onCreate throw if the locator returns no entry point.
        val entryPoint = ServiceLocator.getEntryPoint(MyloApplication.getAppContext(), AppEntryPoint::class.java)!!
        viewModel = entryPoint.getCache()

        with(binding) {
            context?.let { Glide.with(it).load(imageUrl)
                .apply(
                    RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                )
                .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false leaves Glide to handle the failure on the target as usual.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide put the loaded drawable into touchImage itself.
                    return false
                }
            }).into(touchImage) }
            closeButton.setOnClickListener {
                dismiss()
            }
        }
    }
}
