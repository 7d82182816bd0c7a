/*
 * Blurs a bitmap for Glide with a stack blur. The source is first drawn into a pooled ARGB_8888
 * bitmap of the same size. A horizontal pass then averages each row's RGB into three channel
 * arrays, and a vertical pass averages those columns back into the pixel array, keeping alpha
 * unchanged. Both passes share one ring buffer of 2*radius+1 RGB entries, one division table and
 * one edge-index array. equals, hashCode and updateDiskCacheKey all depend on radius alone, so
 * Glide caches each radius separately.
 */
package in.landeno.pregnancy.baby.app.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.lang.reflect.Array;
import java.security.MessageDigest;

public final class BlurTransformation extends BitmapTransformation {
    /**
     * Blur radius in pixels. There is no constructor, so it must be set to 1 or more before
     * transform runs, because the default 0 makes transform return null.
     */
    public int radius;

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        // The output keeps the source's own size; outWidth and outHeight are not used, so the
        // result is never resized.
        Bitmap blurred = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(blurred);
        float scale = 1.0f / 1;
        canvas.scale(scale, scale);
        Paint paint = new Paint();
        paint.setFlags(2);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        int radius = this.radius;
        // This is checked only after the copy is drawn, so a radius below 1 yields null with no
        // blurring.
        if (radius < 1) {
            return null;
        }
        int width = blurred.getWidth();
        int height = blurred.getHeight();
        int pixelCount = width * height;
        int[] pixels = new int[pixelCount];
        blurred.getPixels(pixels, 0, width, 0, 0, width, height);
        int maxX = width - 1;
        int maxY = height - 1;
        // The window spans radius pixels on each side plus the centre, so div = 2*radius+1; radius
        // 2 gives a window of 5.
        int diameter = radius + radius;
        int div = diameter + 1;
        int[] reds = new int[pixelCount];
        int[] greens = new int[pixelCount];
        int[] blues = new int[pixelCount];
        // Edge indexes are filled on the first row, then on the first column, and reused after
        // that, so one array the length of the longer side serves both passes.
        int[] edge = new int[Math.max(width, height)];
        // divSum equals radius+1, and the triangle weights radius+1-|k| over the window add up to
        // (radius+1)^2; for radius 2 the weights 1,2,3,2,1 sum to 9.
        int divSum = diameter + 2 >> 1;
        int divSumSquared = divSum * divSum;
        int tableSize = divSumSquared * 256;
        // This table turns a weighted channel sum into its average. The largest sum is
        // 255*divSumSquared, which is below tableSize, so every sum is a valid index; for radius 2
        // the table has 2304 entries and a sum of 2295 maps to 255.
        int[] divTable = new int[tableSize];
        for (int k = 0; k < tableSize; k++) {
            divTable[k] = k / divSumSquared;
        }
        int[][] stack = (int[][]) Array.newInstance(int.class, new int[]{div, 3});
        int radiusPlusOne = radius + 1;
        int index = 0;
        int rowOffset = 0;
        // Stack blur: horizontal pass into the channel arrays
        for (int y = 0; y < height; y++) {
            int greenSum = 0;
            int blueSum = 0;
            int redOutSum = 0;
            int greenOutSum = 0;
            int blueOutSum = 0;
            int redInSum = 0;
            int greenInSum = 0;
            int blueInSum = 0;
            int redSum = 0;
            for (int k = -radius; k <= radius; k++) {
                // This fills the window for x = 0. Positions left of the row start are clamped to
                // column 0 and positions past the end to the last column, so edge pixels repeat
                // instead of being read from neighbouring rows.
                int pixel = pixels[Math.min(maxX, Math.max(k, 0)) + index];
                int[] entry = stack[k + radius];
                entry[0] = (pixel & 0xff0000) >> 16;
                entry[1] = (pixel & 0xff00) >> 8;
                entry[2] = pixel & 0xff;
                int weight = radiusPlusOne - Math.abs(k);
                int red = entry[0];
                redSum = red * weight + redSum;
                int green = entry[1];
                greenSum = green * weight + greenSum;
                int blue = entry[2];
                blueSum = weight * blue + blueSum;
                // outSum holds the centre and the left half of the window, and inSum holds the
                // right half. The running sum is then updated from these two values instead of
                // being recomputed for each pixel.
                if (k > 0) {
                    redInSum += red;
                    greenInSum += green;
                    blueInSum += blue;
                } else {
                    redOutSum += red;
                    greenOutSum += green;
                    blueOutSum += blue;
                }
            }
            int stackPointer = radius;
            for (int x = 0; x < width; x++) {
                reds[index] = divTable[redSum];
                greens[index] = divTable[greenSum];
                blues[index] = divTable[blueSum];
                // Moving one pixel right lowers the weight of every left-half entry by one, so all
                // of outSum is subtracted.
                int nextRedSum = redSum - redOutSum;
                int nextGreenSum = greenSum - greenOutSum;
                int nextBlueSum = blueSum - blueOutSum;
                // The oldest entry, the window's leftmost pixel, leaves outSum, and its slot is
                // reused for the incoming pixel.
                int[] entry = stack[(stackPointer - radius + div) % div];
                int nextRedOutSum = redOutSum - entry[0];
                int nextGreenOutSum = greenOutSum - entry[1];
                int nextBlueOutSum = blueOutSum - entry[2];
                if (y == 0) {
                    edge[x] = Math.min(x + radius + 1, maxX);
                }
                // The incoming pixel is radius+1 to the right, clamped to the last column; with
                // width 10 and radius 2, x = 8 reads column 9.
                int pixel = pixels[rowOffset + edge[x]];
                int red = entry[0] = (pixel & 0xff0000) >> 16;
                int green = entry[1] = (pixel & 0xff00) >> 8;
                int blue = entry[2] = pixel & 0xff;
                int nextRedInSum = redInSum + red;
                int nextGreenInSum = greenInSum + green;
                int nextBlueInSum = blueInSum + blue;
                redSum = nextRedSum + nextRedInSum;
                greenSum = nextGreenSum + nextGreenInSum;
                blueSum = nextBlueSum + nextBlueInSum;
                // After the pointer advances, the new centre entry moves from the right half to
                // the left half, so its values go from inSum into outSum.
                stackPointer++;
                stackPointer %= div;
                int[] current = stack[stackPointer % div];
                int currentRed = current[0];
                redOutSum = nextRedOutSum + currentRed;
                int currentGreen = current[1];
                greenOutSum = nextGreenOutSum + currentGreen;
                int currentBlue = current[2];
                blueOutSum = nextBlueOutSum + currentBlue;
                redInSum = nextRedInSum - currentRed;
                greenInSum = nextGreenInSum - currentGreen;
                blueInSum = nextBlueInSum - currentBlue;
                index++;
            }
            rowOffset += width;
        }
        // Vertical pass writes the result back into the pixels, keeping alpha
        for (int x = 0; x < width; x++) {
            // The pass starts radius rows above the top. offset stays negative until it reaches
            // the first row, and Math.max clamps those reads to row 0.
            int k = -radius;
            int offset = k * width;
            int greenSum = 0;
            int blueSum = 0;
            int redOutSum = 0;
            int greenOutSum = 0;
            int blueOutSum = 0;
            int redInSum = 0;
            int greenInSum = 0;
            int blueInSum = 0;
            int redSum = 0;
            for (; k <= radius; k++) {
                int source = Math.max(0, offset) + x;
                int[] entry = stack[k + radius];
                entry[0] = reds[source];
                entry[1] = greens[source];
                entry[2] = blues[source];
                int weight = radiusPlusOne - Math.abs(k);
                redSum = reds[source] * weight + redSum;
                greenSum = greens[source] * weight + greenSum;
                blueSum = blues[source] * weight + blueSum;
                if (k > 0) {
                    redInSum += entry[0];
                    greenInSum += entry[1];
                    blueInSum += entry[2];
                } else {
                    redOutSum += entry[0];
                    greenOutSum += entry[1];
                    blueOutSum += entry[2];
                }
                // offset stops advancing once k reaches maxY, so in images shorter than the window
                // the remaining entries repeat the last row.
                if (k < maxY) {
                    offset += width;
                }
            }
            int target = x;
            int stackPointer = radius;
            for (int y = 0; y < height; y++) {
                // Only the RGB bits are replaced, so each pixel keeps its original alpha byte.
                pixels[target] = pixels[target] & ~0xffffff | divTable[redSum] << 16 | divTable[greenSum] << 8 | divTable[blueSum];
                int nextGreenSum = greenSum - greenOutSum;
                int nextBlueSum = blueSum - blueOutSum;
                int[] entry = stack[(stackPointer - radius + div) % div];
                int nextRedOutSum = redOutSum - entry[0];
                int nextGreenOutSum = greenOutSum - entry[1];
                int nextBlueOutSum = blueOutSum - entry[2];
                int nextRedSum = redSum - redOutSum;
                if (x == 0) {
                    // This is computed only for column 0 and reused for later columns. The stored
                    // value is already a row offset (clamped row times width), and it overwrites
                    // the values the horizontal pass left in the array.
                    edge[y] = Math.min(y + radiusPlusOne, maxY) * width;
                }
                int source = x + edge[y];
                int red = entry[0] = reds[source];
                int green = entry[1] = greens[source];
                int blue = entry[2] = blues[source];
                int nextRedInSum = redInSum + red;
                int nextGreenInSum = greenInSum + green;
                int nextBlueInSum = blueInSum + blue;
                redSum = nextRedSum + nextRedInSum;
                greenSum = nextGreenSum + nextGreenInSum;
                blueSum = nextBlueSum + nextBlueInSum;
                stackPointer++;
                stackPointer %= div;
                int[] current = stack[stackPointer];
                int currentRed = current[0];
                redOutSum = nextRedOutSum + currentRed;
                int currentGreen = current[1];
                greenOutSum = nextGreenOutSum + currentGreen;
                int currentBlue = current[2];
                blueOutSum = nextBlueOutSum + currentBlue;
                redInSum = nextRedInSum - currentRed;
                greenInSum = nextGreenInSum - currentGreen;
                blueInSum = nextBlueInSum - currentBlue;
                target += width;
            }
        }
        blurred.setPixels(pixels, 0, width, 0, 0, width, height);
        return blurred;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends only on radius, so Glide can reuse cached results for any request with
        // the same radius.
        return (obj instanceof BlurTransformation) && ((BlurTransformation) obj).radius == this.radius;
    }

    @Override
    public final int hashCode() {
        return (this.radius * 1000) + 737513620;
    }

    @Override
    public final String toString() {
        return new StringBuilder("BlurTransformation(radius=").append(this.radius).append(", sampling=1)").toString();
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The disk key combines a fixed prefix, the radius and the sampling value, so bitmaps
        // blurred with different radii are stored under different keys.
        StringBuilder sb = new StringBuilder("jp.wasabeef.glide.transformations.BlurTransformation.1");
        sb.append(this.radius);
        sb.append("1");
        messageDigest.update(sb.toString().getBytes(Key.CHARSET));
    }
}
