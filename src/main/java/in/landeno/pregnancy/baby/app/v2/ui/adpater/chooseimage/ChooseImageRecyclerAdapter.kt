/*
 * Shows an image picker made of a camera tile and gallery image tiles; loader, error and no-data
 * rows come from BaseRecyclerAdapter. onCreateViewHolder and onBindViewHolder handle view types 5
 * and 6 and pass every other type to the base class. Both tile types act through
 * chooseImageActionListeners cast to ChooseImageActivity, so that listener must be such an
 * activity. The camera tile either requests the camera permission or opens the camera. An image
 * tile either returns its path as the activity result or logs an analytics event and opens the
 * photo editor.
 */
package `in`.landeno.pregnancy.baby.app.v2.ui.adpater.chooseimage

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil

import app.databinding.ItemViewGalleryImageBinding

import app.util.EnumMappers as BundleFactory

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import app.util2.CommonUtils

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.chooseImage.ChooseImageActivity
import `in`.landeno.pregnancy.baby.app.v2.ui.adpater.base.recycler.BaseRecyclerAdapter
import `in`.landeno.pregnancy.baby.app.v2.ui.adpater.base.recycler.EmptyStateListener
import `in`.landeno.pregnancy.baby.app.v2.util.ImageDataModel

import java.io.File


/**
 * activity is nullable and only gates image loading; the click handlers use the cast listener
 * instead.
 */
class ChooseImageRecyclerAdapter(
    val activity: Activity?,
    listener: EmptyStateListener,
    val chooseImageActionListeners: ImageChooserMarker,
    val firebaseAnalyticsUtil: FirebaseAnalyticsUtil
) : BaseRecyclerAdapter(listener) {

    /**
     * Reads the payload at adapterPosition as ImageDataModel, so rows of type 6 must carry that
     * model.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        return when (holder) {
            is ImageViewHolder -> {
                holder.bindView(baseRecyclerDataList[holder.adapterPosition].getData(ImageDataModel::class.java))
            }

            is CameraViewHolder -> {
                holder.bindView()
            }

            else -> {
                super.onBindViewHolder(holder, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 5 is the camera tile, 6 a gallery image
        when (viewType) {
            5 -> {
                return CameraViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_view_select_from_camera, parent, false)
                )
            }
            6 -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                return ImageViewHolder(
                    DataBindingUtil.inflate(layoutInflater, R.layout.item_view_gallery_image, parent, false, null)
                )
            }
            else -> {
                return super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    inner class CameraViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Only sets the click handler, since the camera tile has no data to show.
         */
        fun bindView() {
            itemView.setOnClickListener { view -> onCameraClick(this@ChooseImageRecyclerAdapter, view) }
        }

        /**
         * Without the camera permission it only requests it with the activity's cameraRequestCode,
         * so that tap does not open the camera; with the permission the camera opens at once.
         */
        private fun onCameraClick(adapter: ChooseImageRecyclerAdapter , view: View): Unit {
            val activity: ChooseImageActivity = adapter.chooseImageActionListeners as ChooseImageActivity
            if (activity.checkSelfPermission(
                    android.Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Request permission to camera
                activity.requestPermissions(arrayOf(android.Manifest.permission.CAMERA), activity.cameraRequestCode)
            } else {
                activity.openCamera()
            }
        }

    }

    inner class ImageViewHolder(val binding: ItemViewGalleryImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * When activity is null or finishing, nothing is loaded and no click handler is set, so
         * the tile does nothing.
         */
        fun bindView(imageDataModel: ImageDataModel) {
            if (activity != null && !activity.isFinishing) {
                // Shows image_placeholder while loading and on failure, center-crops the image and
                // caches the decoded resource on disk; ChooseImageLoadListener receives the
                // adapter and the model for this load.
                Glide.with(activity)
                    .load(imageDataModel.imagePath)
                    .apply(
                        (CommonUtils.createRequestWithValue(R.drawable.image_placeholder) as RequestOptions)
                            .error(R.drawable.image_placeholder).centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    )
                    .listener(ChooseImageLoadListener(this@ChooseImageRecyclerAdapter, imageDataModel))
                    .into(binding.iconImage)
                itemView.setOnClickListener { view ->
                    onImageClick(this@ChooseImageRecyclerAdapter, imageDataModel, view)
                }
            }
        }

        private fun onImageClick(
            adapter: ChooseImageRecyclerAdapter ,
            imageDataModel: ImageDataModel,
            view: View
        ): Unit {
            val activity: ChooseImageActivity = adapter.chooseImageActionListeners as ChooseImageActivity
            // In crop mode the path goes back to the caller under SELECTED_IMAGE with RESULT_OK
            // and the chooser closes. Otherwise the choice is logged and passed to the photo
            // editor as a file Uri.
            if (activity.cropMode) {
                val resultIntent: Intent = Intent()
                resultIntent.putExtra("SELECTED_IMAGE", imageDataModel.imagePath)
                activity.setResult(Activity.RESULT_OK, resultIntent)
                activity.finish()
            } else {
                // The tracker is the activity's chatClient cast to AnalyticsTracker, and the event
                // bundle gets screen_name from pageName on top of what buildBundle fills in.
                val tracker = activity.chatClient as AnalyticsTracker
                val bundle = BundleFactory.buildBundle(tracker, "source", "memories_detail_page", "entry_source", activity.memoryEntrySource)
                bundle.putString("screen_name", activity.pageName)
                tracker.logEvent("gallery_image_selected", bundle)
                activity.openPhotoEditor(Uri.fromFile(File(imageDataModel.imagePath)))
            }
        }

    }

}
