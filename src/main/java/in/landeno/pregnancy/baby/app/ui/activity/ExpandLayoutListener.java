/*
 * Answers a dialog click for the product review screen. Code 0 closes the screen whatever was
 * clicked. Any other code treats the clicked index as a choice between camera and gallery, and
 * asks for camera permission first when it is not yet granted.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.content.DialogInterface;

public final class ExpandLayoutListener implements DialogInterface.OnClickListener {
    /**
     * 0 makes any click finish the activity; any other value routes by the which index instead.
     */
    public final int action;
    public final CreateReviewProductActivity activity;

    public ExpandLayoutListener(CreateReviewProductActivity createReviewProductActivity, int action) {
        this.action = action;
        this.activity = createReviewProductActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0:
                int i1 = CreateReviewProductActivity.DEFAULT_CODE;
                this.activity.finish();
                return;
            default:
                CreateReviewProductActivity createReviewProductActivity = this.activity;
                int i2 = CreateReviewProductActivity.DEFAULT_CODE;
                // Item 0 takes a photo, item 1 picks one from the gallery
                if (which == 0) {
                    // A result other than 0 (PERMISSION_GRANTED) triggers a runtime request with
                    // request code 1 and returns, so the camera is not opened on this click.
                    if (createReviewProductActivity.checkSelfPermission("android.permission.CAMERA") != 0) {
                        createReviewProductActivity.requestPermissions(new String[]{"android.permission.CAMERA"}, 1);
                        return;
                    } else {
                        createReviewProductActivity.mediaPicker.openCamera(createReviewProductActivity.currentActivity);
                        return;
                    }
                }
                // Indexes other than 0 and 1 are ignored.
                if (which == 1) {
                    createReviewProductActivity.mediaPicker.openGallery(createReviewProductActivity.currentActivity);
                    return;
                }
                return;
        }
    }
}
