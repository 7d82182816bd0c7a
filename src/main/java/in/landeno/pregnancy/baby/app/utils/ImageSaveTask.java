/*
 * Runs one of two steps of a ShareHelper share flow. Mode 0 closes the loading dialog, then shares
 * unless avifDownloadState is "imgDownloaded". Any other mode saves the helper's image under
 * files/images, stamping a logo onto non-GIF bitmaps. It then records the file path in subtitle,
 * gets a FileProvider URI and posts a DispatchRunnable with that URI to the main thread; the URI
 * is null when any step fails.
 */
package in.landeno.pregnancy.baby.app.utils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import in.landeno.pregnancy.baby.app.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Calendar;

public final class ImageSaveTask implements Runnable {
    public final int mode;
    public final ShareHelper state;

    public ImageSaveTask(ShareHelper shareState, int i) {
        this.mode = i;
        this.state = shareState;
    }

    @Override
    public final void run() {
        int i = this.mode;
        ShareHelper shareState = state;
        switch (i) {
            case 0:
                Dialog dialog = shareState.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (!shareState.avifDownloadState.equals("imgDownloaded")) {
                    shareState.shareContent();
                }
                return;
            default:
                Context context = shareState.context;
                boolean isGif = shareState.isGif;
                // The file name is the current time in milliseconds, with .gif or .jpg chosen by
                // isGif.
                String fileName = isGif ? Calendar.getInstance().getTimeInMillis() + ".gif"
                        : Calendar.getInstance().getTimeInMillis() + ".jpg";
                Uri uri = null;
                save: {
                    // A GIF save needs gifDrawable and any other save needs bitmap. When the
                    // needed field is null, nothing is written and the URI stays null.
                    if ((isGif || shareState.bitmap != null) && (!isGif || shareState.gifDrawable != null)) {
                        if (!isGif) {
                            Bitmap source = shareState.bitmap;
                            try {
                                // Stamp the logo into the bottom-right corner at a third of the image width
                                Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_posted_on_mylo);
                                int logoWidth = logo.getWidth();
                                float ratio = (float) logo.getHeight() / logoWidth;
                                int imageWidth = source.getWidth();
                                Bitmap watermarked = Bitmap.createBitmap(imageWidth, source.getHeight(), source.getConfig());
                                Canvas canvas = new Canvas(watermarked);
                                canvas.drawBitmap(source, 0.0f, 0.0f, null);
                                // The logo is scaled to a third of the image width with its aspect
                                // ratio kept, then drawn flush in the bottom-right corner. For a
                                // 900-wide image and a 300x100 logo, it becomes 300x100 at x 600,
                                // 100 rows above the bottom.
                                Bitmap scaledLogo = Bitmap.createScaledBitmap(logo, imageWidth / 3, (int) (imageWidth / 3 * ratio), false);
                                if (scaledLogo != null) {
                                    canvas.drawBitmap(scaledLogo, source.getWidth() - imageWidth / 3,
                                            source.getHeight() - (int) (ratio * (imageWidth / 3)), null);
                                    source = watermarked;
                                }
                            } catch (Exception e) {
                                // If stamping fails, the unstamped bitmap is still saved.
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                            shareState.bitmap = source;
                        }
                        File file = new File(context.getFilesDir() + "/images");
                        if (file.exists() || file.mkdirs()) {
                            File imageFile = new File(file, fileName);
                            // The path is stored before writing, so it stays set even when the
                            // write fails.
                            shareState.subtitle = imageFile.getAbsolutePath();
                            try (OutputStream fileOutputStream = new FileOutputStream(imageFile)) {
                                if (!isGif) {
                                    // Bitmaps are written as JPEG at quality 100.
                                    shareState.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                                } else {
                                    // Reading through a cleared duplicate copies the whole buffer
                                    // from index 0 to capacity, without moving the position or
                                    // limit of the drawable's own buffer.
                                    ByteBuffer buffer = shareState.gifDrawable.getBuffer();
                                    int capacity = buffer.capacity();
                                    byte[] bytes = new byte[capacity];
                                    ((ByteBuffer) ((Buffer) buffer.duplicate()).clear()).get(bytes);
                                    fileOutputStream.write(bytes, 0, capacity);
                                }
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                                // Leaving the block skips the URI lookup, so a null URI is posted.
                                break save;
                            }
                            File savedFile = new File(shareState.subtitle);
                            try {
                                // The authority is the package name plus ".provider", which must
                                // match the provider declared in the manifest.
                                uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", savedFile);
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }
                    }
                }
                // This is posted in every case, success or not, so the follow-up always runs on
                // the main thread.
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable(2, shareState, uri));
                return;
        }
    }
}
