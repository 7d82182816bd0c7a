/*
 * Handles the button chosen in dialogs shown by several activities, with value naming both the
 * host and the action. Each branch casts the stored BaseActivity to one concrete activity class,
 * so value must match the activity that built the listener or the cast throws ClassCastException.
 * Branches start an image pick, trigger a follow request, log a discard click and finish, or hand
 * over to the host's own handler; any value above 7 opens the location settings.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;

import app.analytics.AnalyticsTracker;
import app.cart.BaseActivity;
import in.landeno.pregnancy.baby.app.R;
import androidx.core.app.ActivityCompat;

public final class DialogActionListener implements DialogInterface.OnClickListener {

    public final int value;
    public final BaseActivity activity;

    public DialogActionListener(final BaseActivity activity, final int value) {
        this.value = value;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (value) {
            case 0:
                BabyDetailsEdit edit = (BabyDetailsEdit) activity;
                // Item 0 is the camera and item 1 the gallery; imageSource is set first to record
                // the choice. Without the CAMERA grant (checkSelfPermission returns nonzero when
                // not granted) a permission request with code 1 is made instead of opening the
                // camera.
                if (which == 0) {
                    edit.getString(R.string.text_take_a_photo);
                    edit.imageSource = 0;
                    if (edit.checkSelfPermission("android.permission.CAMERA") != 0) {
                        ActivityCompat.requestPermissions(edit.currentActivity, new String[]{"android.permission.CAMERA"}, 1);
                    } else {
                        edit.imagePicker.openCamera(edit.currentActivity);
                    }
                } else if (which == 1) {
                    edit.getString(R.string.text_upload_from_gallery);
                    edit.imageSource = 1;
                    edit.imagePicker.openGallery(edit.currentActivity);
                }
                break;
            case 1:
                ContestDetailActivity contestActivity = (ContestDetailActivity) this.activity;
                // Shows the progress bar (0 is View.VISIBLE), then drives FollowResultCallback's
                // click path directly, passing tabContainer as the clicked view.
                contestActivity.binding.progressBar.setVisibility(0);
                FollowResultCallback followCallback = new FollowResultCallback(contestActivity, contestActivity, contestActivity.tagDetail, 0);
                followCallback.onClick(contestActivity.binding.tabContainer);
                break;
            case 2:
                CreateNoteActivity noteActivity = (CreateNoteActivity) activity;
                noteActivity.setResult(0);
                noteActivity.finish();
                break;
            case 3:
                ImageGifFeedDetailActivity imageGifActivity = (ImageGifFeedDetailActivity) activity;
                ((AnalyticsTracker) imageGifActivity.chatClient).trackClick2("discard", "detail_page", "IMAGE_GIF", "" + imageGifActivity.postId, "");
                imageGifActivity.finish();
                break;
            case 4:
                LiveVideoSessionActivity videoActivity = (LiveVideoSessionActivity) activity;
                ((AnalyticsTracker) videoActivity.analyticsHelper3).trackClick2("discard", "detail_page", "ArticleVideo", "" + videoActivity.postId, "");
                videoActivity.finish();
                break;
            case 5:
                OwnArticleFeedDetailActivityNew articleActivity = (OwnArticleFeedDetailActivityNew) activity;
                ((AnalyticsTracker) articleActivity.chatClient).trackClick2("discard", "detail_page", "ArticleOwn", "" + articleActivity.postId, "");
                articleActivity.finish();
                break;
            case 6:
                PollFeedDetailActivity pollActivity = (PollFeedDetailActivity) activity;
                ((AnalyticsTracker) pollActivity.chatClient).trackClick2("discard", "detail_page", "question", "" + pollActivity.questionId, "");
                pollActivity.finish();
                break;
            case 7:
                QnATabActivity qnaActivity = (QnATabActivity) activity;
                qnaActivity.onDialogConfirmed();
                break;
            default:
                SearchLocationActivity locationActivity = (SearchLocationActivity) activity;
                // dialogShown is set before leaving for the system location settings screen, and
                // the dialog is dismissed explicitly here.
                locationActivity.dialogShown = true;
                Intent settingsIntent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                locationActivity.startActivity(settingsIntent);
                dialog.dismiss();
        }
    }
}
