/*
 * Subclasses build Typeface objects from font-provider results and font-family resources. The
 * shared methods load a font by copying it to a temp file, pick the closest style among
 * candidates, and look up and call methods by reflection. Each shared helper reports failure by
 * returning null instead of throwing, except createFromFontInfoWithFallback, whose base version
 * throws.
 */
package app.util5

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry
import androidx.core.graphics.TypefaceCompatUtil
import androidx.core.provider.FontsContractCompat.FontInfo
import java.io.File
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap

abstract class TypefaceCreator {

    private val fontBuffers = ConcurrentHashMap<String?, ByteBuffer?>()

    abstract fun createFromFontInfo(
        context: Context,
        fonts: Array<FontInfo>,
        style: Int
    ): Typeface?

    abstract fun createFromFontFamily(
        context: Context,
        family: FontFamilyFilesResourceEntry,
        resources: Resources,
        style: Int
    ): Typeface?

    open fun createFromFontInfoWithFallback(
        context: Context, style: Int,
        fonts: List<FontInfo>
    ): Typeface {
        // The base version always throws, so calls work only on subclasses that override it.
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    /**
     * Returns null when no temp file is available, the copy fails, or createFromFile throws a
     * RuntimeException. The finally block deletes the temp file on every path, including those
     * early returns.
     */
    open fun createFromInputStream(context: Context, stream: InputStream): Typeface? {
        val tempFile: File = TypefaceCompatUtil.getTempFile(context) ?: return null
        return try {
            if (!TypefaceCompatUtil.copyToFile(tempFile, stream)) {
                return null
            }
            Typeface.createFromFile(tempFile.path)
        } catch (e: RuntimeException) {
            null
        } finally {
            tempFile.delete()
        }
    }

    /**
     * Same temp-file flow as createFromInputStream, but copying from the resource id.
     */
    open fun createFromResourcesFontFile(
        context: Context,
        resources: Resources,
        id: Int,
        path: String,
        style: Int,
    ): Typeface? {
        val tempFile = TypefaceCompatUtil.getTempFile(context) ?: return null
        return try {
            if (!TypefaceCompatUtil.copyToFile(tempFile, resources, id)) {
                return null
            }
            Typeface.createFromFile(tempFile.path)
        } catch (e: RuntimeException) {
            null
        } finally {
            tempFile.delete()
        }
    }

    /**
     * Cost is twice the weight gap plus 1 for an italic mismatch, so weight dominates. For bold
     * italic (700, italic), a 700 upright font costs 1 and a 600 italic font costs 200, so the
     * upright one wins. Ties keep the earlier font, and an empty array returns null.
     */
    open fun findBestMatch(fonts: Array<FontInfo?>, style: Int): FontInfo? {
        val targetWeight: Int = if ((style and Typeface.BOLD) == 0) 400 else 700
        val targetItalic: Boolean = (style and Typeface.ITALIC) != 0
        var bestFont: FontInfo? = null
        var highestCost = Int.MAX_VALUE
        for (font in fonts) {
            val cost: Int =
                Math.abs(font!!.weight - targetWeight) * 2 + if (font.isItalic == targetItalic
                ) 0
                else 1
            if (bestFont == null || highestCost > cost) {
                bestFont = font
                highestCost = cost
            }
        }
        return bestFont
    }

    companion object {
        /**
         * getDeclaredMethod sees methods of any visibility declared on clazz itself, but not
         * inherited ones.
         */
        @JvmStatic
        fun findDeclaredMethod(
            clazz: Class<*>,
            name: String,
            vararg paramTypes: Class<*>
        ): Method? {
            return try {
                return clazz.getDeclaredMethod(name, *paramTypes)
            } catch (e: NoSuchMethodException) {
                return null
            }
        }

        /**
         * getMethod sees only public methods, including inherited ones.
         */
        @JvmStatic
        fun findPublicMethod(
            clazz: Class<*>,
            name: String,
            vararg paramTypes: Class<*>
        ): Method? {
            return try {
                return clazz.getMethod(name, *paramTypes)
            } catch (e: NoSuchMethodException) {
                return null
            }
        }

        /**
         * obj is cast to clazz before the call, and null is passed through for static methods.
         * Access failures and exceptions thrown by the method both return null, so such a failure
         * looks the same as a method that returned null.
         */
        @JvmStatic
        fun invokeMethodSafely(
            clazz: Class<*>,
            obj: Any?,
            method: Method,
            vararg args: Any?
        ): Any? {
            return try {
                return method.invoke(if (obj != null) clazz.cast(obj) else null, *args)
            } catch (e: IllegalAccessException) {
                return null
            } catch (e: InvocationTargetException) {
                return null
            }
        }
    }
}
