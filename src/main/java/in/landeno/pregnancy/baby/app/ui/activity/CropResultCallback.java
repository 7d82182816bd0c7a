/*
 * Applies a finished image crop to the baby-details edit screen: it stores the cropped file,
 * starts processing it and shows the image in the baby photo view with Glide. It then reveals the
 * remove-photo option. A failed crop changes nothing, so the earlier selection and view stay as
 * they were.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.canhub.cropper.CropImageView;

import images.GlideRequestOptions;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;
import app.analytics.params.HomeCardUtils;
import result.ResultCallback;

import java.io.File;

// Crop Result Callback
public final class CropResultCallback implements ResultCallback {
    public final BabyDetailsEdit activity;

    public CropResultCallback(BabyDetailsEdit activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj) {
        CropImageView.CropResult cropResult = (CropImageView.CropResult) obj;
        if (cropResult.isSuccessful()) {
            Uri uriContent = cropResult.getUriContent();
            // The path is resolved with the activity's context, and the same File is both stored
            // on the activity and passed to launchFileProcessing with a FileOrDataCallback bound
            // to this callback.
            File file = new File(cropResult.getUriFilePath(
                    activity.context,
                    false
            ));
            activity.selectedImageFile = file;
            HomeCardUtils.launchFileProcessing(
                    file,
                    activity.getApplicationContext(),
                    50,
                    new FileOrDataCallback(this, 0)
            );
            RequestBuilder builder = Glide.with(
                    activity.hostContext
            ).as(Drawable.class);
            RequestBuilder request = builder.load(uriContent);
            // Images from android.resource URIs have the request passed through builder.F before
            // the options are applied; other URIs, and a null URI, use the plain load request.
            if (uriContent != null && "android.resource".equals(uriContent.getScheme())) {
                request = builder.F(
                        request
                );
            }
            request.apply(((GlideRequestOptions) PdpUtils.getImageOptions()).getOptions())
                    .into(activity.binding.babyImage);
            activity.binding.removePhotoLayout.container.setVisibility(View.VISIBLE);
        }
    }
}
