package app.glide

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.util.Log
import bg.ProfileNavigator
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.google.android.gms.ads.rewarded.RewardItem
import app.auth2.ApiCallback
import com.bumptech.glide.util.ByteBufferUtil
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.logging.Level
import org.greenrobot.eventbus.Logger
import ma.ActionRunnable
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.load.engine.Resource
import app.helpers4.FeedItemController
import app.core2.ConfigListener
import rq.EncoderCallback
import rq.EncoderLimit
import rq.EncoderState
import sc.CtaClickListener
import sc.DataChangedListener
import wy.CardCountDownTimer
import wy.ReportListener
import xb.SdkCore
import xc.SdkInitializer

open class AppServiceAdapter(@JvmField val kind: Int): ApiCallback,
    ResourceEncoder<GifDrawable>,
    RewardItem,
    SdkInitializer,
    FeedItemController,
    ConfigListener,
    EncoderCallback,
    DataChangedListener,
    ReportListener,
    ActionRunnable, Logger {

    private fun registerReceivers(context: Context) {
    }

    private fun unregisterReceivers(context: Context) {
    }

    companion object {
        // Packs three C40 values into two output codewords
        @JvmStatic
        fun writeEncodedTriplet(target: EncoderState, buffer: StringBuilder) {
            // Combines three values as c0*1600 + c1*40 + c2 + 1 and splits the result into high
            // and low bytes. For example, 3,3,3 gives 4924, written as chars 19 and 60. Values of
            // at most 39 keep the total at or below 64000, so high never exceeds 250.
            val charCode = ((buffer[0].toInt() * 1600) + (buffer[1].toInt() * 40) + buffer[2].toInt() + 1)
            val high = ((charCode / 256).toChar()).toString()
            val low = (charCode % 256).toChar().toString()

            (target.output as StringBuilder).append((high + low))
            // The three consumed values are removed, so callers loop while at least three remain.
            buffer.delete(0, 3)
        }
    }

    private fun onNetworkError(error: ApiError) {
    }

    private fun onAuthError(error: ApiError) {
    }

    private fun onServerError(error: ApiError) {
    }

    override fun onError2(error: ApiError) {
        // Kinds 0 and 6 have their own handlers; every other kind falls to onNetworkError.
        when (this.kind) {
            0 -> this.onAuthError(error)
            6 -> this.onServerError(error)
            else -> this.onNetworkError(error)
        }
    }

    override fun normalizeDuration(duration: Long): Long {
        return duration;
    }

    override fun onContextReady(context: Context) {
        // Kinds 0 and 6 unregister; every other kind registers.
        when (this.kind) {
            0 -> this.unregisterReceivers(context)
            6 -> this.unregisterReceivers(context)
            else -> this.registerReceivers(context);
        }
    }

    override fun createExecutor(): Any? {
        // Threads are created on demand and reused, and the factory names each one from the given
        // pattern.
        return Executors.newCachedThreadPool(CardCountDownTimer.namedThreadFactory("grpc-okhttp-%d"));
    }

    override fun createSettings(): CtaClickListener {
        return CtaClickListener();
    }

    /**
     * Accepts only an ExecutorService, such as the one createExecutor returns. shutdown lets tasks
     * already submitted finish but accepts no new ones.
     */
    override fun releaseExecutor(executor: Any) {
        (executor as ExecutorService).shutdown();
    }

    override fun getAmount(): Int {
        return 1;
    }

    override fun getType(): String {
        return "";
    }

    /**
     * Returns how many values were appended: 1 for space, digits and capitals; 2 for a shift value
     * (0, 1 or 2) plus an offset value; and 2 more for each extra shift pair on characters above
     * 127.
     */
    open fun encodeChar(c: Char, buffer: StringBuilder): Int {
        when {
            c == ' ' -> {
                buffer.append('\u0003');
                return 1
            }
            // Digits map to 4..13 and A..Z to 14..39, directly after space's 3.
            c in '0'..'9' -> {
                buffer.append((c.toInt() - 44).toChar());
                return 1
            }
            c in 'A'..'Z' -> {
                buffer.append((c.toInt() - 51).toChar());
                return 1
            }
            // Control characters use shift 0 and keep their own code, 0..31.
            c < ' ' -> {
                buffer.append('\u0000');
                buffer.append(c);
                return 2
            }
            // Punctuation splits into three ranges under shift 1 that continue one another:
            // '!'..'/' give 0..14, ':'..'@' give 15..21 and '['..'_' give 22..26.
            c in '!'..'/' -> {
                buffer.append('\u0001');
                buffer.append((c.toInt() - 33).toChar());
                return 2
            }
            c in ':'..'@' -> {
                buffer.append('\u0001');
                buffer.append((c.toInt() - 43).toChar());
                return 2
            }
            c in '['..'_' -> {
                buffer.append('\u0001');
                buffer.append((c.toInt() - 69).toChar());
                return 2
            }
            // Lowercase letters and the rest of the ASCII range use shift 2 with values 0..31.
            c in '`'..'\u007f' -> {
                buffer.append('\u0002');
                buffer.append((c.toInt() - 96).toChar());
                return 2
            }
            else -> {
                // Characters above 127 add the pair 1,30 and then encode the code minus 128. For
                // example, code 201 becomes 1,30 followed by 'I' as 22, returning 3. A code still
                // above 127 after the subtraction recurses again.
                buffer.append("\u0001\u001e");
                return encodeChar((c.toInt() - 128).toChar(), buffer) + 2
            }
        }
    }

    /**
     * The message and the stack trace both go to standard output, not to Logcat.
     */
    override fun log(level: Level, message: String, error: Throwable) {
        println("[" + level + "] " + message);
        error.printStackTrace(System.out);
    }

    override fun encode(drawable: Resource<GifDrawable>, file: File, options: Options): Boolean {
        // drawable must be a Resource holding a GifDrawable; any other type throws
        // ClassCastException instead of returning false.
        val gifDrawable = (drawable as Resource<*>).get() as GifDrawable;
        try {
            val buffer: ByteBuffer = gifDrawable.buffer;

            // The drawable's buffer bytes are written as they are, matching the SOURCE strategy
            // that getEncodeStrategy returns.
            ByteBufferUtil.toFile(buffer, file);
            return true;
        } catch (e: IOException) {
            // An IO failure returns false; the warning is logged only when the GifEncoder tag
            // allows WARN.
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
        }
        return false;
    }

    override fun log(level: Level, message: String) {
        println("[" + level + "] " + message);
    }

    override fun initializeSdk(sdkCore: SdkCore, context: Context) {
    }

    override fun uuidToString(model: Any): String {
        // Any model other than a UUID throws ClassCastException.
        return (model as UUID).toString();
    }

    override fun getEncodeStrategy(options: Options): EncodeStrategy {
        return EncodeStrategy.SOURCE;
    }

    override fun onSuccess(response: Any?) {
        // Only kinds other than 0 and 6 act: a non-null successful response attaches a new
        // deeplink handler's listener. In every branch, a response of another type fails the cast.
        when (this.kind) {
            0 -> {
                val commonResponse = response as APICommonResponse<*>?;
            }
            6 -> {
                val commonResponse = response as APICommonResponse<*>?;
            }
            else -> {
                val commonResponse = response as APICommonResponse<*>?;
                if (commonResponse != null && commonResponse.isSuccess()) {
                    DeeplinkHandler().attachListener();
                }
            }
        }
    }

    override fun encodeAll(encoder: EncoderState) {
        // Values wait here until a full group of three can be packed.
        val buffer = StringBuilder()

        while (encoder.hasNext()) {
            val c = encoder.nextChar()
            // index moves past the character before it is encoded, so each backtrack below steps
            // it back by one.
            encoder.index++

            var lastCharSize = this.encodeChar(c, buffer)
            // Each complete group of three becomes two output characters; for example, 7 buffered
            // values count as 4, added to what is already in output.
            val count = (buffer.length / 3) * 2
            val dataCount = (encoder.output as StringBuilder).length + count

            encoder.ensureCapacity(dataCount)
            // This is the room left after the packed data; ensureCapacity runs first, and the
            // bound is then read from limit.
            val remaining = (encoder.limit as EncoderLimit).bound - dataCount
            // At the end of input, values that would leave an incomplete group are taken back out.
            if (!encoder.hasNext()) {
                // Backtrack characters that cannot be completed at the end of the symbol
                val sb = StringBuilder()
                // Two leftover values are kept only when exactly 2 characters of room remain;
                // otherwise the last character's values are removed.
                if (buffer.length % 3 == 2 && (remaining < 2 || remaining > 2)) {
                    val length = buffer.length
                    // The removed character is then encoded into the separate builder sb only to
                    // refresh lastCharSize; buffer is not changed by that call.
                    buffer.delete(length - lastCharSize, length)
                    encoder.index--
                    lastCharSize = encodeChar(encoder.nextChar(), sb)
                    // limit is cleared after each removal, and finishEncoding calls ensureCapacity
                    // before it reads limit again.
                    encoder.limit = null
                }

                // A single leftover value is removed unless exactly 1 character of room remains
                // and the last character took at most 3 values. For example, buffer length 4,
                // lastCharSize 2 and 1 character of room leaves it for finishEncoding's limit-1
                // case.
                while (buffer.length % 3 == 1 && (lastCharSize <= 3 && remaining != 1 || lastCharSize > 3)) {
                    val length = buffer.length
                    buffer.delete(length - lastCharSize, length)
                    encoder.index--
                    lastCharSize = encodeChar(encoder.nextChar(), sb)
                    encoder.limit = null
                }
                break
            }
            // On a group boundary, if lookAheadTest returns a mode other than getMode(), the loop
            // stops here and finishEncoding flushes the buffer.
            if (buffer.length % 3 == 0 && ProfileNavigator.lookAheadTest(encoder.input, encoder.index, getMode()) != getMode()) {
                encoder.status = 0
                break
            }
        }

        this.finishEncoding(encoder, buffer)
    }

    /**
     * Open, so a subclass can change the mode compared in the lookahead test.
     */
    open fun getMode(): Int {
        return 1;
    }

    /**
     * Synchronized on this instance; it throws rather than returning null when the application
     * object is not yet set.
     */
    @Synchronized
    fun getApplicationInstance(): MyloApplication {
        return MyloApplication.instance
                ?: throw IllegalStateException("MyloApplication not initialized. Called before Application.onCreate()");
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSigningSignatures(packageManager: PackageManager, packageName: String): Array<Signature> {
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    open fun finishEncoding(encoder: EncoderState, buffer: StringBuilder) {
        val count = (buffer.length / 3) * 2
        val remainder = buffer.length % 3
        val dataCount = (encoder.output as StringBuilder).length + count
        encoder.ensureCapacity(dataCount)

        val limit = (encoder.limit as EncoderLimit).bound - dataCount
        // Two leftover values are padded with 0 into a full group; for example, 5 values become 6
        // and pack into 4 characters.
        if (remainder == 2) {
            buffer.append('\u0000')
            while (buffer.length >= 3) {
                writeEncodedTriplet(encoder, buffer)
            }

            val hasRoom = encoder.hasNext()
            if (hasRoom) {
                encoder.writeChar('\u00fe')
            }
        } else {
            // One leftover value with exactly 1 character of room: full groups are packed, the
            // leftover value is not written, and index steps back by one.
            if (limit == 1 && remainder == 1) {
                while (buffer.length >= 3) {
                    writeEncodedTriplet(encoder, buffer)
                }

                val hasRoom = encoder.hasNext()
                if (hasRoom) {
                    encoder.writeChar('\u00fe')
                }

                encoder.index--
            } else {
                // Reaching here with a leftover value, for example remainder 1 with room other
                // than 1, throws IllegalStateException.
                if (remainder != 0) {
                    throw IllegalStateException("Unexpected case. Please report!")
                }

                while (buffer.length >= 3) {
                    writeEncodedTriplet(encoder, buffer)
                }

                val hasRoom = encoder.hasNext()
                if (limit > 0 || hasRoom) {
                    encoder.writeChar('\u00fe')
                }
            }
        }

        // status is reset to 0 on every path that returns normally.
        encoder.status = 0
    }
}
