package imagedecode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;

/**
 * A source an image is decoded from (a byte buffer or a rewindable file descriptor): the decode
 * itself, what its header says (type, orientation, a JPEG MRF marker) and the hint that header
 * reads are done. Glide's own reader interface of this shape is package-private, so the app keeps
 * this one; MultiRoleHandler implements it.
 */
public interface ImageSourceReader {
    Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;

    ImageType getImageType() throws IOException;

    int getImageOrientation() throws IOException;

    boolean hasJpegMrf() throws IOException;

    void stopGrowingBuffers();
}
