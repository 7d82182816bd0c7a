/*
 * Gathers several helpers under one class that implements many small interfaces. bind checks that
 * a card layout holds its three required children and fails with the missing view's resource name.
 * deflateTo compresses a byte array with a caller-supplied Deflater and flush mode. The
 * bitmap-pool methods allocate on every request and recycle on return. create supplies SHA-256
 * digest holders to a factory pool, and build wires a stream model loader from a registry.
 */
package app.callbacks5;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;

import app.auth2.ApiCallback;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import app.callbacks7.ModelLoader;
import app.callbacks7.ModelLoaderFactory;
import app.callbacks7.ModelRegistry;
import app.callbacks7.StreamModel;
import app.callbacks7.StreamModelLoader;
import app.hashing.DigestHolder;
import app.logging.EventLogger;
import app.memory.MemoryTrimmer;
import com.bumptech.glide.util.pool.FactoryPools;
import app.rum.interaction.InteractionIdentifier;
import app.rum.interaction.PreviousViewLastInteractionContext;
import app.timing.Clock;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.Deflater;

public class CardViewBinder implements ApiCallback, InteractionIdentifier, BitmapPool, Clock, FactoryPools.Factory<Object>,
        ModelLoaderFactory, MemoryTrimmer, EventLogger {

    /**
     * Each lookup runs only after the previous one succeeded, and id is moved forward before each
     * lookup, so on failure it names the first missing child. For example, a card with the icon
     * but no cross view reports ivCrossTrust. The found views are not kept; success only returns a
     * new binder.
     */
    public static CardViewBinder bind(View rootView) {
        // This cast throws ClassCastException if the root is not a CardView, before any child
        // lookup happens.
        CardView root = (CardView) rootView;
        int id = R.id.ivCardIcon;
        ShapeableImageView ivCardIcon = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivCardIcon);
        if (ivCardIcon != null) {
            id = R.id.ivCrossTrust;
            AppCompatImageView ivCrossTrust = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivCrossTrust);
            if (ivCrossTrust != null) {
                id = R.id.tvCardText;
                AppCompatTextView tvCardText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvCardText);
                if (tvCardText != null) {
                    return new CardViewBinder();
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Retries with a larger buffer until the deflated output fits, then writes it to the stream.
    public static void deflateTo(Deflater deflater, byte[] input, ByteArrayOutputStream stream, int flush) {
        // Starting capacity depends on the flush mode. Modes 2 and 3 equal Deflater.SYNC_FLUSH and
        // FULL_FLUSH and get input length plus 6 and plus 8. Any other mode gets plus 2.
        byte[] buffer = flush != 2 ? flush != 3 ? new byte[input.length + 2] : new byte[input.length + 8] : new byte[input.length + 6];
        int multiplier = 1;
        int size;
        int deflated;
        do {
            // The multiplier rises each round, so sizes grow factorially. For a 10-byte input with
            // flush 2 they run 16, 32, 96, 384.
            size = buffer.length * multiplier;
            buffer = new byte[size];
            // With sync flush the deflater is reset and fed the whole input again on each attempt,
            // so a retry does not append to the failed attempt's output.
            if (flush == 2) {
                deflater.reset();
            }
            deflater.setInput(input);
            // With full flush, finish() marks the end of input, so the deflater ends the
            // compressed stream.
            if (flush == 3) {
                deflater.finish();
            }
            deflated = deflater.deflate(buffer, 0, size, flush);
            multiplier++;
        } while (deflated >= size);
        // Only the bytes produced are written, not the unused tail of the buffer.
        stream.write(buffer, 0, deflated);
    }

    @Override
    public void onError2(ApiError error) {}

    @Override
    public void start() {}

    @Override
    public long elapsedRealtime() {
        // Returns monotonic milliseconds since boot, counting deep sleep, so intervals are not
        // affected by wall-clock changes.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public Object create() {
        // A fresh MessageDigest per call means pooled holders never share digest state. Every Java
        // platform must provide SHA-256, so the catch only rethrows the checked exception as
        // unchecked.
        try {
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void clearMemory() {}

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        // Nothing is reused: each request allocates a new bitmap, and getDirty does the same.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void put(Bitmap bitmap) {
        // Returned bitmaps are freed at once rather than kept, so a caller must not touch a bitmap
        // after handing it back.
        bitmap.recycle();
    }

    @Override
    public boolean validate(PreviousViewLastInteractionContext context) {
        return false;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void log(long time, String message) {}

    public void add(Activity activity) {}

    @Override
    public void onDecodeComplete(Bitmap bitmap, BitmapPool cache) {}

    @Override
    public void stop() {}

    public SparseIntArray[] getMetrics() {
        return null;
    }

    @Override
    public void onSuccess(Object result) {
        APICommonResponse response = (APICommonResponse) result;
    }

    public SparseIntArray[] remove(Activity activity) {
        return null;
    }

    public SparseIntArray[] reset() {
        return null;
    }

    @Override
    public ModelLoader build(ModelRegistry registry) {
        // Asks the registry for its StreamModel-to-InputStream loader and wraps it in a
        // StreamModelLoader.
        return new StreamModelLoader(registry.build(StreamModel.class, InputStream.class), 1);
    }

    @Override
    public void trimMemory(int level) {}

    @Override
    public long getMaxSize() {
        // A maximum size of 0 matches a pool that keeps no bitmaps.
        return 0;
    }

    @Override
    public void setSizeMultiplier(float sizeMultiplier) {}
}
