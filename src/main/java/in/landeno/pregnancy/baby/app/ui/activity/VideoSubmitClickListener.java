/*
 * Both buttons first pause the shared VideoManager player and log which button was pressed. Mode 0
 * reopens the video picker. The submit path needs a chosen video path. If a compressed file path
 * is set, it uploads only when that file is under 100 MB. If none is set, it clears the value held
 * by UploadState's crash listener, turns compression off and uploads.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.Toast;

import app.analytics.AnalyticsTracker;
import compression.CompressionConfig;
import jobs.CrashListener;
import videoplayer.VideoManager;
import videoupload.UploadState;

import java.io.File;

/**
 * Click listener for the buttons of VideoPreviewActivity. mode 0 picks
 * another video, any other value submits the chosen one.
 */
public final class VideoSubmitClickListener  implements View.OnClickListener  {
    public final int mode;
    public final VideoPreviewActivity activity;

    public VideoSubmitClickListener(VideoPreviewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                VideoManager.getInstance(activity).player.pause();
                ((AnalyticsTracker) activity.analyticsUtil).trackVideoReviewCta("Choose Other");
                activity.showPickerDialog(true);
                return;
            }
            default: {
                VideoManager.getInstance(activity).player.pause();
                ((AnalyticsTracker) activity.analyticsUtil).trackVideoReviewCta("Submit");
                if (activity.videoPath != null &&
                        !activity.videoPath.isEmpty()) {
                    if (activity.compressedVideoPath != null &&
                            !activity.compressedVideoPath.isEmpty()) {
                        // Integer division truncates to whole megabytes, so a 100.9 MB file counts
                        // as 100 and is refused, while 99.9 MB counts as 99 and passes. A missing
                        // file has length 0 and also passes.
                        long length = new File(activity.compressedVideoPath).length() /
                                1024 /
                                1024;
                        if (length < 100L) {
                            activity.uploadVideo();
                        } else {
                            Toast.makeText(
                                    activity,
                                    "Please Choose another Video the Size of video is to Large",
                                    Toast.LENGTH_SHORT)
                                    .show();
                            return;
                        }
                    } else {
                        // The crash listener is static state on UploadState and may be null, hence
                        // the check.
                        CrashListener crashListener = UploadState.crashListener;
                        if (crashListener != null) {
                            crashListener.setCrash(null);
                        }
                        // CompressionConfig.ENABLE is a static field, so it stays false for later
                        // uploads in this process unless other code sets it again.
                        CompressionConfig.ENABLE = false;
                        activity.uploadVideo();
                    }
                } else {
                    Toast.makeText(activity, "Please choose a video first", Toast.LENGTH_SHORT)
                            .show();
                }
                return;
            }
        }
    }
}
