// Stand-in for the EasyImage picker library (pl.aprilapps.easyphotopicker.EasyImage), which the registry does
// not serve: the members the app calls. openGallery asks any gallery/file app for one image (ACTION_GET_CONTENT),
// openCamera asks the camera app for a photo; handleActivityResult copies what came back into files under
// the app's cache folder (cache/<folderName>/) and hands them to the callback with their source, or reports
// the error or the cancel. The manifest declares no FileProvider, so the camera returns only its thumbnail
// (the result's "data" extra), which is saved as a JPEG.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class EasyImage {
    /** The source handed to the callback with the files (the callers take it as an int). */
    public static final int SOURCE_GALLERY = 1;
    public static final int SOURCE_CAMERA_IMAGE = 2;

    private static final int REQUEST_GALLERY = 0x3A71;
    private static final int REQUEST_CAMERA_IMAGE = 0x3A72;

    private final String folderName;

    private EasyImage(String folderName) {
        this.folderName = folderName;
    }

    /** Lets the user pick one image with a gallery or file app. */
    public void openGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    /** Lets the user take a photo with the camera app. */
    public void openCamera(Activity activity) {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA_IMAGE);
    }

    /**
     * Handles the result of a request this picker made (others are ignored): a result other than OK is a
     * cancel; an OK result becomes files that are handed to the callback, or an error when none can be read.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity,
                                     DefaultCallback callbacks) {
        int source;
        if (requestCode == REQUEST_GALLERY) {
            source = SOURCE_GALLERY;
        } else if (requestCode == REQUEST_CAMERA_IMAGE) {
            source = SOURCE_CAMERA_IMAGE;
        } else {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(source);
            return;
        }
        MediaFile[] files;
        try {
            File folder = new File(activity.getCacheDir(), folderName);
            if (!folder.isDirectory() && !folder.mkdirs()) {
                throw new IOException("Cannot create folder " + folder);
            }
            files = source == SOURCE_GALLERY ? copyPicked(activity, data, folder) : saveThumbnail(data, folder);
        } catch (Exception e) {
            callbacks.onError(e, source);
            return;
        }
        callbacks.onMediaPicked(files, source);
    }

    private static MediaFile[] copyPicked(Context context, Intent data, File folder) throws IOException {
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    if (clip.getItemAt(i).getUri() != null) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        if (uris.isEmpty()) {
            throw new IOException("The picker returned no content");
        }
        ContentResolver resolver = context.getContentResolver();
        MediaFile[] files = new MediaFile[uris.size()];
        long stamp = System.currentTimeMillis();
        for (int i = 0; i < files.length; i++) {
            Uri uri = uris.get(i);
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
            File file = new File(folder, "IMG_" + stamp + "_" + i + "." + (extension != null ? extension : "jpg"));
            InputStream in = resolver.openInputStream(uri);
            if (in == null) {
                throw new IOException("Cannot read " + uri);
            }
            try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = input.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            files[i] = new MediaFile(file);
        }
        return files;
    }

    private static MediaFile[] saveThumbnail(Intent data, File folder) throws IOException {
        Bitmap bitmap = data != null ? (Bitmap) data.getParcelableExtra("data") : null;
        if (bitmap == null) {
            throw new IOException("The camera returned no image");
        }
        File file = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                throw new IOException("Cannot write " + file);
            }
        }
        return new MediaFile[]{new MediaFile(file)};
    }

    /** Collects the settings of a picker. */
    public static class Builder {
        /** The folder (under the app's cache folder) the picked images are copied into; the app's name unless set. */
        public String folderName;

        public Builder(Context context) {
            folderName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        }

        public EasyImage build() {
            return new EasyImage(folderName);
        }
    }
}
