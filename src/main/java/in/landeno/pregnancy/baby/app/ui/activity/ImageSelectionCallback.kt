/*
 * Receives results from the easyphotopicker picker and passes them to the screen held in target,
 * chosen by mode. The modes map as 0 BabyDetailsEdit, 1 CreateContentPost, 2
 * CreateReviewProductActivity, 3 GeneralWebActivity, 4 ProfileEditCommon, 5 VideoPreviewActivity
 * and any other CreateStoryFragment. Each branch casts target itself, so a mode that does not
 * match the target throws ClassCastException, except in the final branch, which catches it. On
 * cancel or error, mode 0 refreshes the photo views and mode 5 may reopen the video picker. Modes
 * 0 to 5 record errors in Crashlytics, and the others defer to the default handling.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.net.Uri
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import app.analytics.params.HomeCardUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.editor.CreateStoryFragment
import androidx.core.content.ContextCompat
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.DefaultCallback
import `in`.landeno.pregnancy.baby.app.R
import java.io.File

internal class  ImageSelectionCallback(
   private val target: Any
, private val mode: Int,): DefaultCallback() {
   override fun onCanceled(i: Int) {
      when(mode) {
         0-> {
            BabyDetailsEdit.updatePhotoVisibility(target as BabyDetailsEdit)
         }

         2-> {
            // skips the default handling
         }

         5-> {
            val videoPreviewActivity = target as VideoPreviewActivity
            val str = videoPreviewActivity.videoPath
            // The picker dialog reopens only when no video path has been set yet, so cancelling
            // the choice of a replacement keeps the current video.
            if (str == null || str!!.isEmpty()) {
               videoPreviewActivity.showPickerDialog(false)
            }
         }

         else -> super.onCanceled(i)
      }
   }

   override fun onError(th: Throwable, i: Int) {
      when(mode) {
         0-> {
            FirebaseCrashlytics.getInstance().recordException(th)
            BabyDetailsEdit.updatePhotoVisibility(target as BabyDetailsEdit)
         }

         1, 2, 3, 4-> FirebaseCrashlytics.getInstance().recordException(th)
         5-> {
            val videoPreviewActivity = target as VideoPreviewActivity
            FirebaseCrashlytics.getInstance().recordException(th)
            val str = videoPreviewActivity.videoPath
            if (str == null || str!!.isEmpty()) {
               videoPreviewActivity.showPickerDialog(false)
            }
         }

         else -> super.onError(th, i)
      }
   }

   override fun onMediaPicked(mediaFiles: Array<MediaFile>?, i: Int) {
      when(mode) {
         0-> {
            val babyDetailsEdit = target as BabyDetailsEdit
            // An empty array does nothing. Otherwise the options are hidden (GONE), the header is
            // shown (VISIBLE), and the first file is sent to the cropper at a fixed 1:1 ratio with
            // guidelines on.
            if (mediaFiles!!.size > 0) {
               babyDetailsEdit.binding.optionsLayout.setVisibility(8)
               babyDetailsEdit.binding.headerLayout.setVisibility(0)
               val parse = Uri.fromFile(mediaFiles!![0].file)
               babyDetailsEdit.cropImageLauncher.launch(
                  CropImageContractOptions(parse, CropImageOptions(guidelines = CropImageView.Guidelines.ON,
                     aspectRatioX = 1, aspectRatioY = 1, fixAspectRatio = true))
               )
            }
         }

         1-> {
            if (mediaFiles!!.size != 0) {
               val selectItemCallback = target as CreateContentPost
               val file = mediaFiles!![0].file
               val viewModel = selectItemCallback.viewModel
               val questionStatex = viewModel.questionState
               // Copying the state and assigning the copy back publishes one new value, so
               // observers see the image flag and file change together.
               questionStatex.value = questionStatex.value.copy(
                  showImageArea = true,
                  imageFile = file
               )
            }
         }

         2-> {
            val selectedTarget = target as CreateReviewProductActivity
            // Each picked file is appended to selectedPhotoUris, so repeated picks add up before
            // refreshPhotoList redraws the list.
            val it = mediaFiles!!.iterator()
            while (it.hasNext()) {
               val encode = Uri.fromFile(it.next().file)
               selectedTarget.selectedPhotoUris.add(encode)
            }
            selectedTarget.refreshPhotoList()
         }

         3-> {
            val generalWebViewActivity = target as GeneralWebActivity
            // Only the first picked file is passed on to the video preview, together with the
            // page's repost model.
            val file = mediaFiles!![0].file
            VideoPreviewActivity.start(
               generalWebViewActivity, file.path,
               generalWebViewActivity.repostModel
            )
         }

         4-> {
            val profileEditCommon = target as ProfileEditCommon
            val unit = profileEditCommon.photoUnit
            // The avatar is loaded and the file processed only when photoUnit contains "dp";
            // enableSubmit runs in either case.
            if (unit.contains("dp")) {
               val requestManager = Glide.with(profileEditCommon.appContext)
               val file = mediaFiles!![0].file
               requestManager.`as`(Drawable::class.java).load(file).apply(
                  com.bumptech.glide.request.RequestOptions()
                     .placeholder(
                        ContextCompat.getDrawable(
                           profileEditCommon, R.drawable.ic_user_profile
                        )
                     ).clone()
                     .circleCrop()
               ).into(profileEditCommon.binding.avatarImage)
               profileEditCommon.selectedPhotoFile = file
               HomeCardUtils.launchFileProcessing(
                  file, profileEditCommon.applicationContext,
                  50, FileOrDataCallback(this, 2) 
               )
            }
            profileEditCommon.enableSubmit()
         }

         5-> {
            val selectedCallback = target as VideoPreviewActivity
            // The compressed path is cleared before the new video is set, so a compressed path
            // from an earlier pick is not kept with the new file.
            selectedCallback.compressedVideoPath = ""
            selectedCallback.setVideoPath(mediaFiles!![0].file, "")
         }

         else -> {
            // Any exception here, including a null array or a target of the wrong type, is caught
            // and recorded in Crashlytics instead of crashing.
            try {
               val createStoryAdapter = ArrayList<File>()
               for (media in mediaFiles!!) {
                  createStoryAdapter.add(media.file)
               }
               val selectPhotoTarget = target as CreateStoryFragment
               selectPhotoTarget.addImageToEditor(createStoryAdapter)
            } catch (e: Exception) {
               FirebaseCrashlytics.getInstance().recordException(e)
            }
         }
      }
   }
}
