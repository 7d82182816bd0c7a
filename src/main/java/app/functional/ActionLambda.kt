package app.functional

import app.util2.CommonUtils
import kotlin.jvm.internal.Lambda
import graphics.r_2
import s1.e_2

class ActionLambda(
    arity: Int,
    val kind: Int
) : Lambda<Any>(arity), (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                // This is the body of the NO_OP lambda. It does nothing.
                p1 as e_2
                Unit
            }
            else -> {
                // This is the body of the APPLY_STYLE lambda.
                val builder = p1 as e_2
                // Any kind other than 0 behaves like APPLY_STYLE.
                CommonUtils.drawLineWithDefaults(0.0f, 126, r_2.h, 0L, builder)
                Unit
            }
        }
    }

    companion object {
        @JvmField
        val NO_OP = ActionLambda(1, 0)
        @JvmField
        val APPLY_STYLE = ActionLambda(1, 1)
    }
}
