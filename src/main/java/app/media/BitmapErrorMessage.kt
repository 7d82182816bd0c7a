/*
 * Supplies bitmap and canvas failure messages lazily: each shared instance is a no-argument
 * function whose kind code picks the message text only when it is invoked.
 */
package app.media

import kotlin.jvm.internal.Lambda

/**
 * The arity passed to the base class is zero for every shared instance, which matches the
 * parameterless invoke.
 */
class BitmapErrorMessage(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> "Failed to create bitmap"
        1 -> "Failed to create scaled bitmap"
        2 -> "Failed to create scaled bitmap"
        3 -> "Cannot create canvas: bitmap is either already recycled or immutable"
        4 -> "Failed to create canvas"
        else -> "Failed to create canvas"
    }

    companion object {
        @JvmField
        val BITMAP_CREATE_ERROR = BitmapErrorMessage(0, 0)

        @JvmField
        val SCALED_BITMAP_ERROR = BitmapErrorMessage(0, 1)

        @JvmField
        val SCALED_BITMAP_RETRY_ERROR = BitmapErrorMessage(0, 2)

        @JvmField
        val CANVAS_IMMUTABLE_ERROR = BitmapErrorMessage(0, 3)

        @JvmField
        val CANVAS_ERROR = BitmapErrorMessage(0, 4)

        /**
         * Kind 5 has no branch of its own, so it falls to the else case and yields the same text
         * as kind 4.
         */
        @JvmField
        val CANVAS_DEFAULT_ERROR = BitmapErrorMessage(0, 5)
    }
}
