package app.util2

import android.content.ContentProviderClient
import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.drm.DrmManagerClient
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.os.Bundle
import app.analytics.AnalyticsTracker
import app.prefs.AppPreferences
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import android.util.Log
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.media3.datasource.cache.ContentMetadata
import androidx.media3.datasource.cache.DefaultContentMetadata
import com.bumptech.glide.request.RequestOptions
import java.io.File
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.regex.Pattern

object CommonUtils {
	/**
	 * Releases a resource of one of several known types; any other type is rejected.
	 */
	@JvmStatic
	@Throws(Exception::class)
	fun closeResource(resource: Any?) {
		// Order matters: anything AutoCloseable takes this first branch, even if a later branch
		// would also match it.
		when (resource) {
			is AutoCloseable -> resource.close()
			is ExecutorService -> resource.shutdown()
			is TypedArray -> resource.recycle()
			is MediaMetadataRetriever -> resource.release()
			is MediaDrm -> resource.release()
			is DrmManagerClient -> resource.release()
			is ContentProviderClient -> resource.release()
			else -> throw IllegalArgumentException()
		}
	}

	@JvmStatic
	fun describeStatus(status: Int): String {
		// Any status outside 1..5 throws NullPointerException instead of returning a label.
		return when (status) {
			1 -> "UNKNOWN"
			2 -> "BAD_REQUEST"
			3 -> "NETWORK_ERROR"
			4 -> "NO_INVENTORY"
			5 -> "UNREACHABLE"
			else -> throw NullPointerException()
		}
	}

	@JvmStatic
	fun stripSuffix(suffixLength: Int, start: Int, string: String): String {
		// Drops `start` leading and `suffixLength` trailing characters. For example, "abcdef" with
		// start 1 and suffix 2 gives "bcd". Throws if start exceeds length minus suffixLength.
		return string.substring(start, string.length - suffixLength)
	}

	@JvmStatic
	fun appendTermId(value: TagsWithID, builder: StringBuilder): String {
		builder.append(value.term_id)
		return builder.toString()
	}

	@JvmStatic
	fun combineHash(prime: Int, result: Int, sdks: List<*>): Int {
		val hashCode = sdks.hashCode()
		// Int arithmetic wraps silently on overflow.
		return (prime + hashCode) * result
	}

	/**
	 * [patternLabel] and [resultLabel] are the labels callers pass for the non-null checks
	 * of the compiled pattern and of the result.
	 */
	@JvmStatic
	fun replaceRegex(
		regex: String,
		patternLabel: String,
		input: String,
		replacement: String,
		resultLabel: String
	): String {
		val pattern: Pattern = Pattern.compile(regex)
		val newValue: String = pattern.matcher(input).replaceAll(replacement)
		return newValue
	}

	@JvmStatic
	fun sendBundleStringAndInt(
		tracker: AnalyticsTracker,
		key: String?,
		stringValue: String?,
		key2: String?,
		intValue: Int
	): Bundle {
		val bundle = tracker.buildBaseBundle()
		bundle.putString(key, stringValue)
		bundle.putInt(key2, intValue)
		return bundle
	}

	@JvmStatic
	fun appendListAndChar(builder: StringBuilder, array: ArrayList<*>, char: Char): String {
		builder.append(array)
		builder.append(char)
		return builder.toString()
	}

	@JvmStatic
	fun putIntAsString(intValue: Int, bundle: Bundle, key: String, key2: String, value2: String?) {
		bundle.putString(key, intValue.toString())
		bundle.putString(key2, value2)
	}

	@JvmStatic
	fun sendBundleString(tracker: app.analytics.FirebaseAnalyticsUtil, key: String?, value: String?, suffix: String?) {
		val bundle = tracker.buildBaseBundle()
		bundle.putString(key, value)
		tracker.sendEvent(bundle, suffix)
	}

	@JvmStatic
	fun putStringAndIntAsString(bundle: Bundle, key: String, value: String?, intValue: Int, key2: String?) {
		val intString = intValue.toString()
		bundle.putString(key, value)
		bundle.putString(key2, intString)
	}

	@JvmStatic
	fun isPreferenceEqual(prefsHelper: AppPreferences, key: String, defaultValue: String?, expectedValue: String?): Boolean {
		// Throws NullPointerException whenever the lookup returns null.
		return prefsHelper.contextPrefs.getString(key, defaultValue)!! == expectedValue
	}

	@JvmStatic
	fun putPreferenceString(prefsHelper: app.prefs.SharedPreferencesUtil, key: String, value: String?) {
		prefsHelper.contextEditor.putString(key, value).apply()
	}

	@JvmStatic
	fun concatWithFile(file: File?, prefix: String?): String {
		// A null file is appended as the text "null".
		return StringBuilder(prefix).append(file).toString()
	}

	@JvmStatic
	fun concatFour(str1: String, str2: String, str3: String, str4: String): String {
		return str1 + str2 + str3 + str4
	}

	@JvmStatic
	fun <T> fromJson(clazz: Class<T>?, json: String?): T? {
		return com.google.gson.Gson().fromJson(json, clazz)
	}

	@JvmStatic
	fun logWithPrefix(idx: Int, prefix: String, logTag: String) {
		Log.e(logTag, StringBuilder(prefix).append(idx).toString())
	}

	@JvmStatic
	fun logConcatenated(part1: String, part2: String, logTag: String) {
		Log.e(logTag, StringBuilder(part1).append(part2).toString())
	}

	@JvmStatic
	fun childEventName(eventType: Int): String {
		// Unknown types return the text "null", not a null reference.
		return when (eventType) {
			1 -> "CHILD_REMOVED"
			2 -> "CHILD_ADDED"
			3 -> "CHILD_MOVED"
			4 -> "CHILD_CHANGED"
			5 -> "VALUE"
			else -> "null"
		}
	}

	/**
	 * Subtracts two pairs of floats, each packed into a long (high and low 32 bits).
	 */
	@JvmStatic
	fun subtractPackedFloats(
		packedValue0: Long,
		packedValue1: Long
	): Long {
		// Each long holds X in the high 32 bits and Y in the low 32 bits. For example, (100, 50)
		// minus (10, 10) gives (90, 40).
		val unpackedX = Float.fromBits((packedValue0 shr 32).toInt())
		val unpackedY = Float.fromBits((packedValue0 and 0xffffffffL).toInt())
		val unpackedX2 = Float.fromBits((packedValue1 shr 32).toInt())
		val unpackedY2 = Float.fromBits((packedValue1 and 0xffffffffL).toInt())
		val packedX = unpackedX - unpackedX2
		val packedY = unpackedY - unpackedY2
		// Masking the low half keeps a negative Y's sign extension from overwriting X's bits.
		return (packedX.toRawBits().toLong() shl 32) or (packedY.toRawBits().toLong() and 0xffffffffL)
	}

	// Values packed into a long as two floats (or two ints): X in the high 32 bits, Y in the low.
	private fun offsetOf(packed: Long): Offset =
		Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))

	private fun sizeOf(packed: Long): Size =
		Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))

	private fun cornerRadiusOf(packed: Long): CornerRadius =
		CornerRadius(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))

	private fun intSizeOf(packed: Long): IntSize = IntSize((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())

	private fun pack(x: Float, y: Float): Long =
		(x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

	private fun colorOf(value: Long): Color = Color(value.toULong())

	private fun filterQualityOf(quality: Int): FilterQuality = when (quality) {
		0 -> FilterQuality.None
		2 -> FilterQuality.Medium
		3 -> FilterQuality.High
		else -> FilterQuality.Low
	}

	// In the draw helpers below, set bits of `defaults` mark arguments that take their default value.

	@JvmStatic
	fun setOffsetWithDefault(
		radius: Float,
		defaults: Int,
		color: Long,
		center: Long,
		scope: DrawScope
	) {
		// Bit 4 centres the circle on the scope.
		val offset: Offset =
			if ((defaults and 4) != 0) scope.center else offsetOf(center)
		scope.drawCircle(colorOf(color), radius, offset)
	}

	@JvmStatic
	fun drawWithDefaults(
		scope: DrawScope,
		image: ImageBitmap,
		srcSize: Long,
		dstSize: Long,
		alpha: Float,
		colorFilter: ColorFilter?,
		filterQuality: Int,
		defaults: Int
	) {
		// Bit 0x10 reuses srcSize as the destination size, bit 0x20 forces alpha 1.0f, and bit
		// 0x200 forces quality 1.
		scope.drawImage(
			image, IntOffset.Zero, intSizeOf(srcSize), IntOffset.Zero,
			intSizeOf(if ((defaults and 0x10) != 0) srcSize else dstSize),
			if ((defaults and 0x20) != 0) 1.0f else alpha,
			Fill,
			colorFilter,
			BlendMode.SrcOver,
			filterQualityOf(if ((defaults and 0x200) != 0) 1 else filterQuality)
		)
	}

	@JvmStatic
	fun drawImageWithDefaults(
		scope: DrawScope,
		path: Path,
		brush: Brush,
		alpha: Float,
		style: DrawStyle,
		defaults: Int
	) {
		// Bit 4 forces alpha 1.0f and bit 8 forces solid fill. There is no blend mode argument, so
		// bit 0x20 changes nothing: the path is drawn with SrcOver.
		scope.drawPath(
			path,
			brush,
			if ((defaults and 4) != 0) 1.0f else alpha,
			if ((defaults and 8) != 0) Fill else style,
			null,
			BlendMode.SrcOver
		)
	}

	@JvmStatic
	fun drawPathWithDefaults(
		scope: DrawScope,
		brush: Brush,
		offset: Long,
		rectSize: Long,
		alpha: Float,
		style: DrawStyle,
		defaults: Int
	) {
		// Bit 2 moves the offset to (0, 0).
		val offset2 =
			if ((defaults and 2) != 0) 0L else offset
		// With bit 4 the rect runs from the offset to the scope's far corner: a 100x50 scope at
		// offset (10, 10) gives 90x40.
		val size =
			if ((defaults and 4) != 0) subtractPackedFloats(
				pack(scope.size.width, scope.size.height),
				offset2
			) else rectSize

		scope.drawRect(
			brush,
			offsetOf(offset2),
			sizeOf(size),
			if ((defaults and 8) != 0) 1.0f else alpha,
			if ((defaults and 0x10) != 0) Fill else style
		)
	}

	@JvmStatic
	fun drawLineWithDefaults(
		alpha: Float,
		defaults: Int,
		color: Long,
		rectSize: Long,
		scope: DrawScope
	) {
		// Subtracting 0L leaves the scope size unchanged, so the rect fills the whole scope.
		val endOffset2 =
			if ((defaults and 4) != 0) subtractPackedFloats(
				pack(scope.size.width, scope.size.height),
				0L
			) else rectSize
		// There is no blend mode argument, so bit 0x40 changes nothing: the rect is drawn with SrcOver.
		scope.drawRect(
			colorOf(color),
			Offset.Zero,
			sizeOf(endOffset2),
			if ((defaults and 8) != 0) 1.0f else alpha,
			Fill,
			null,
			BlendMode.SrcOver
		)
	}

	@JvmStatic
	fun drawArcWithDefaults(
		scope: DrawScope,
		brush: Brush,
		offset: Long,
		rectSize: Long,
		cornerRadius: Long,
		style: DrawStyle,
		defaults: Int
	) {
		val offset2 =
			if ((defaults and 2) != 0) 0L else offset

		// Alpha is fixed at 1.0f here; there is no alpha argument to default.
		scope.drawRoundRect(
			brush,
			offsetOf(offset2),
			sizeOf(if ((defaults and 4) != 0) subtractPackedFloats(pack(scope.size.width, scope.size.height), offset2) else rectSize),
			cornerRadiusOf(cornerRadius),
			1.0f,
			if ((defaults and 0x20) != 0) Fill else style
		)
	}

	@JvmStatic
	fun drawRoundRectWithDefaults(
		scope: DrawScope,
		color: Long,
		offset: Long,
		rectSize: Long,
		cornerRadius: Long,
		style: DrawStyle,
		defaults: Int
	) {
		val offset2 =
			if ((defaults and 2) != 0) 0L else offset
		val size =
			if ((defaults and 4) != 0) subtractPackedFloats(
				pack(scope.size.width, scope.size.height),
				offset2
			) else rectSize
		// The style is always passed through, since no bit defaults it.
		scope.drawRoundRect(colorOf(color), offsetOf(offset2), sizeOf(size), cornerRadiusOf(cornerRadius), style)
	}

	@JvmStatic
	fun readExoLength(metadata: ContentMetadata): Long {
		// Any metadata that is not DefaultContentMetadata throws ClassCastException here. The
		// stored value is eight big-endian bytes; -1 means no stored length.
		return (metadata as DefaultContentMetadata).get("exo_len", -1L)
	}

	/**
	 * [context] is only checked to be non-null; the intent is built from [context2].
	 */
	@JvmStatic
	fun createIntent(
		context: Context,
		postAction: String?,
		context2: Context?,
		notificationReceiver: Class<*>?
	): Intent {
		val intent = Intent(context2, notificationReceiver)
		return intent
	}

	@JvmStatic
	fun createDefaultRequest(): RequestOptions {
		return RequestOptions()
	}

	@JvmStatic
	fun createRequestWithValue(placeholderId: Int): RequestOptions {
		return RequestOptions.placeholderOf(placeholderId)
	}

	/** Puts builder + suffix under key: ("Home_", "feed") gives "Home_feed". */
	@JvmStatic
	fun putAppended(builder: StringBuilder, suffix: String?, bundle: Bundle, key: String?) {
		builder.append(suffix)
		bundle.putString(key, builder.toString())
	}

	/** builder + first + second: ("@", "12", " ") gives "@12 ". */
	@JvmStatic
	fun appendTwo(builder: StringBuilder, first: String?, second: String?): String {
		builder.append(first)
		builder.append(second)
		return builder.toString()
	}

	/** The items joined by separator, with suffix after the last: ["a", "b"] gives "a%%b%%"; none gives "". */
	@JvmStatic
	fun joinWithDelimiters(separator: String, items: List<*>, builder: StringBuilder, suffix: String): String {
		for ((index, item) in items.withIndex()) {
			if (index > 0) builder.append(separator)
			builder.append(item)
		}
		if (items.isNotEmpty()) builder.append(suffix)
		return builder.toString()
	}

	@JvmStatic
	fun toJson(obj: Any?): String {
		return com.google.gson.Gson().toJson(obj)
	}
}
