package com.google.protobuf

import android.graphics.Point
import android.os.Bundle
import android.view.Display
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.LayoutWeightElement
import app.api.Request
import app.network2.RemoteApiClient
import app.auth2.ApiCallback
import app.prefs.AppPreferences
import java.util.Calendar
import java.util.Locale

abstract class q2_2 {

    companion object {

        @JvmStatic
        fun A(
            i: Int,
            cells: String,
            separator: String,
            empty: String
        ): String {
            // The order is cells, i, separator, empty, so ("x", 3, "-", "") gives "x3-".
            return cells + i + separator + empty
        }

        @JvmStatic
        fun B(
            i: StringBuilder,
            action: Int,
            c: Char
        ): String {
            // Mutates the caller's builder, then returns its entire contents, not just the
            // appended part.
            i.append(action)
            i.append(c)
            return i.toString()
        }

        @JvmStatic
        fun C(
            i: StringBuilder,
            action: Boolean,
            c: Char
        ): String {
            // Same as B, appending "true" or "false".
            i.append(action)
            i.append(c)
            return i.toString()
        }

        @JvmStatic
        fun D(
            base: Locale,
            i: String,
            input: String,
            scales: Locale,
            locale: String
        ): String {
            // Lowercasing follows the rules of scales, so results depend on that locale: "TITLE"
            // under Turkish rules gives "tıtle".
            return input.lowercase(scales)
        }

        @JvmStatic
        fun E(
            i: Int,
            caption: String,
            closeSet: String,
            prevDepth: String,
            result: String
        ): StringBuilder {
            // A fresh builder in the order caption, closeSet, prevDepth, i, result.
            return StringBuilder(caption)
                .append(closeSet)
                .append(prevDepth)
                .append(i)
                .append(result)
        }

        @JvmStatic
        fun F(
            i: Long,
            group: String,
            reference: String
        ): StringBuilder {
            // A fresh builder holding group, then i, then reference.
            return StringBuilder(group)
                .append(i)
                .append(reference)
        }

        @JvmStatic
        fun G(a: String, b: String): StringBuilder {
            return StringBuilder()
                .append(a)
                .append(b)
        }

        @JvmStatic
        fun H(a: String, b: String, c: String): StringBuilder {
            return StringBuilder(a)
                .append(b)
                .append(c)
        }

        @JvmStatic
        fun I(
            i: Int,
            f: Request,
            isThreadBlocked: RemoteApiClient,
            callback: ApiCallback,
            lifecycleOwner: Boolean
        ) {
            Calendar.getInstance().timeInMillis
            isThreadBlocked.enqueueWithNetworkCheck(f, callback, lifecycleOwner, i)
        }

        @JvmStatic
        fun J(
            i: AppPreferences,
            key: String,
            value: String
        ) {
            i.contextEditor.putString(key, value)
            i.contextEditor.apply()
        }

        @JvmStatic
        fun K(
            i: StringBuilder,
            initial: String,
            n: Long,
            n2: String
        ) {
            // Appends to the caller's builder in place and returns nothing.
            i.append(initial)
            i.append(n)
            i.append(n2)
        }

        @JvmStatic
        fun L(reason: String?): Int {
            // Null throws NullPointerException and unknown names throw IllegalArgumentException,
            // as Enum.valueOf does. Codes run 1 to 14 in the listed order.
            if (reason == null) throw NullPointerException("Name is null")
            return when(reason) {
                "EMBEDDING_DISABLED" -> 1
                "BLOCKED_FOR_APP" -> 2
                "NOT_PLAYABLE" -> 3
                "NETWORK_ERROR" -> 4
                "UNAUTHORIZED_OVERLAY" -> 5
                "PLAYER_VIEW_TOO_SMALL" -> 6
                "PLAYER_VIEW_NOT_VISIBLE" -> 7
                "EMPTY_PLAYLIST" -> 8
                "AUTOPLAY_DISABLED" -> 9
                "USER_DECLINED_RESTRICTED_CONTENT" -> 10
                "USER_DECLINED_HIGH_BANDWIDTH" -> 11
                "UNEXPECTED_SERVICE_DISCONNECTION" -> 12
                "INTERNAL_ERROR" -> 13
                "UNKNOWN" -> 14
                else -> throw IllegalArgumentException("No enum constant com.google.android.youtube.player.YouTubePlayer.ErrorReason.$reason")
            }
        }


        @JvmStatic
        fun M(): j1.q_2 {
            // The weight is fixed at 1.0, so this check always passes, yet it keeps the zero guard
            // every weight must meet.
            val value = 1.0f
            require(value > 0.0f) {
                "invalid weight $value; must be greater than zero"
            }

            return LayoutWeightElement(
                weight = value
            )
        }

        @JvmStatic
        fun N(): j1.q_2 {
            // Same as M: a weight of 1.0 that always passes the check.
            require(1.0f > 0f) { "invalid weight ${1.0f}; must be greater than zero" }
            return LayoutWeightElement(weight = 1.0f)
        }

        /**
         * Max intrinsic height of one child. The child is wrapped in a Max/Height request and
         * measured by the policy under constraints built from maxHeight. Only the height of the
         * result is read back. The functions below repeat this shape with Min or Width, with child
         * lists, or with h2 policies.
         */
        @JvmStatic
        fun a(
            measurePolicy: f2.a0_2,
            scope: f2.t_2,
            measurable: f2.s_2,
            maxHeight: Int
        ): Int {
            // The trailing tag differs by policy family: 1 for f2.a0_2, 0 for list policies, and 2
            // for h2.x_2.
            val intrinsicRequest = f2.k_2(
                measurable,
                f2.r0_2.Max,
                f2.s0_2.Height,
                1
            )
            val constraints = e3.b_2.b(maxHeight, 0, 13)

            return measurePolicy.measure_3p2s80s(
                f2.x_2(scope, scope.layoutDirection),
                intrinsicRequest,
                constraints
            ).height
        }

        @JvmStatic
        fun b(
            listMeasurePolicy: f2.o0_2,
            scope: f2.t_2,
            measurables: List<f2.s_2>,
            maxHeight: Int
        ): Int {
            // Sized to the child count. An empty list is measured with no requests.
            val requests = ArrayList<f2.k_2>(measurables.size)
            for (i in measurables.indices) {
                val measurable = measurables[i]
                requests.add(
                    f2.k_2(
                        measurable,
                        f2.u.Max,
                        f2.v_2.Height,
                        0
                    )
                )
            }

            val constraints = e3.b_2.b(maxHeight, 0, 13)
            return listMeasurePolicy.measure_3p2s80s(
                f2.x_2(scope, scope.layoutDirection),
                requests,
                constraints
            ).height
        }

        @JvmStatic
        fun c(
            measurePolicy: h2.x_2,
            scope: f2.t_2,
            measurable: f2.s_2,
            maxHeight: Int
        ): Int {
            val intrinsicRequest = f2.k_2(
                measurable,
                h2.j1_2.Max,
                h2.k1_2.Height,
                2
            )
            val constraints = e3.b_2.b(maxHeight, 0, 13)

            return measurePolicy.measure_3p2s80s(
                f2.x_2(scope, scope.layoutDirection),
                intrinsicRequest,
                constraints
            ).height
        }


        @JvmStatic
        fun d(
            measurePolicy: f2.a0_2,
            scope: f2.t_2,
            measurable: f2.s_2,
            maxWidth: Int
        ): Int {
            val intrinsicRequest = f2.k_2(
                measurable,
                f2.r0_2.Max,
                f2.s0_2.Width,
                1
            )
            // Width form: the size goes in the second slot with 7, and the width of the result is
            // returned.
            val constraints = e3.b_2.b(0, maxWidth, 7)

            return measurePolicy.measure_3p2s80s(
                f2.x_2(scope, scope.layoutDirection),
                intrinsicRequest,
                constraints
            ).width
        }

        @JvmStatic
        fun e(
            listMeasurePolicy: f2.o0_2,
            scope: f2.t_2,
            measurables: List<f2.s_2>,
            maxWidth: Int
        ): Int {
            val requests = ArrayList<f2.k_2>(measurables.size)
            for (i in measurables.indices) {
                val measurable = measurables[i]
                requests.add(
                    f2.k_2(
                        measurable,
                        f2.u.Max,
                        f2.v_2.Width,
                        0
                    )
                )
            }

            val constraints = e3.b_2.b(0, maxWidth, 7)
            return listMeasurePolicy.measure_3p2s80s(
                f2.x_2(scope, scope.layoutDirection),
                requests,
                constraints
            ).width
        }

        @JvmStatic
        fun f(
            measurePolicy: h2.x_2,
            scope: f2.t_2,
            measurable: f2.s_2,
            maxWidth: Int
        ): Int {
            val intrinsicRequest = f2.k_2(
                measurable,
                h2.j1_2.Max,
                h2.k1_2.Width,
                2
            )
            val constraints = e3.b_2.b(0, maxWidth, 7)

            return measurePolicy.measure_3p2s80s(
                f2.x_2(scope, scope.layoutDirection),
                intrinsicRequest,
                constraints
            ).width
        }

        @JvmStatic
        fun g(fallback: d3.o_2, reference: d3.o_2): d3.o_2 {
            return when {
                reference is d3.b_2 && fallback is d3.b_2 -> {
                    d3.b_2(reference.a, if (reference.b.isNaN()) fallback.b else reference.b)
                }
                reference is d3.b_2 -> reference
                fallback is d3.b_2 -> fallback
                else -> reference.b(androidx.lifecycle.y0_2(fallback, 3))
            }
        }

        @JvmStatic
        fun h(
            measurePolicy: f2.a0_2,
            scope: f2.t_2,
            measurable: f2.s_2,
            maxHeight: Int
        ): Int {
            val intrinsicRequest = f2.k_2(
                measurable,
                f2.r0_2.Min,
                f2.s0_2.Height,
                1
            )
            val constraints = e3.b_2.b(maxHeight, 0, 13)

            return measurePolicy.measure_3p2s80s(
                f2.x_2(scope, scope.layoutDirection),
                intrinsicRequest,
                constraints
            ).height
        }

        @JvmStatic
        fun i(
            listMeasurePolicy: f2.o0_2,
            scope: f2.t_2,
            measurables: List<f2.s_2>,
            maxHeight: Int
        ): Int {
            val requests = ArrayList<f2.k_2>(measurables.size)
            for (i in measurables.indices) {
                val measurable = measurables[i]
                requests.add(
                    f2.k_2(
                        measurable,
                        f2.u.Min,
                        f2.v_2.Height,
                        0
                    )
                )
            }

            val constraints = e3.b_2.b(maxHeight, 0, 13)
            return listMeasurePolicy.measure_3p2s80s(
                f2.x_2(scope, scope.layoutDirection),
                requests,
                constraints
            ).height
        }

        @JvmStatic
        fun j(
            measurePolicy: h2.x_2,
            scope: f2.t_2,
            measurable: f2.s_2,
            maxHeight: Int
        ): Int {
            val intrinsicRequest = f2.k_2(
                measurable,
                h2.j1_2.Min,
                h2.k1_2.Height,
                2
            )
            val constraints = e3.b_2.b(maxHeight, 0, 13)

            return measurePolicy.measure_3p2s80s(
                f2.x_2(scope, scope.layoutDirection),
                intrinsicRequest,
                constraints
            ).height
        }

        @JvmStatic
        fun k(
            measurePolicy: f2.a0_2,
            scope: f2.t_2,
            measurable: f2.s_2,
            maxWidth: Int
        ): Int {
            val intrinsicRequest = f2.k_2(
                measurable,
                f2.r0_2.Min,
                f2.s0_2.Width,
                1
            )
            val constraints = e3.b_2.b(0, maxWidth, 7)

            return measurePolicy.measure_3p2s80s(
                f2.x_2(scope, scope.layoutDirection),
                intrinsicRequest,
                constraints
            ).width
        }

        @JvmStatic
        fun l(
            listMeasurePolicy: f2.o0_2,
            scope: f2.t_2,
            measurables: List<f2.s_2>,
            maxWidth: Int
        ): Int {
            val requests = ArrayList<f2.k_2>(measurables.size)
            for (i in measurables.indices) {
                val measurable = measurables[i]
                requests.add(
                    f2.k_2(
                        measurable,
                        f2.u.Min,
                        f2.v_2.Width,
                        0
                    )
                )
            }

            val constraints = e3.b_2.b(0, maxWidth, 7)
            return listMeasurePolicy.measure_3p2s80s(
                f2.x_2(scope, scope.layoutDirection),
                requests,
                constraints
            ).width
        }

        @JvmStatic
        fun m(
            measurePolicy: h2.x_2,
            scope: f2.t_2,
            measurable: f2.s_2,
            maxWidth: Int
        ): Int {
            val intrinsicRequest = f2.k_2(
                measurable,
                h2.j1_2.Min,
                h2.k1_2.Width,
                2
            )
            val constraints = e3.b_2.b(0, maxWidth, 7)

            return measurePolicy.measure_3p2s80s(
                f2.x_2(scope, scope.layoutDirection),
                intrinsicRequest,
                constraints
            ).width
        }

        @JvmStatic
        fun n(density: e3.c_2, value: Float): Int {
            val scaledValue = density.W(value)
            // Both infinities map to Int.MAX_VALUE, where Math.round would give Int.MIN_VALUE for
            // negative infinity. Finite values round half up, so 2.5 gives 3 and -2.5 gives -2,
            // and NaN gives 0.
            if (scaledValue.isInfinite()) return Int.MAX_VALUE
            return Math.round(scaledValue)
        }

        @JvmStatic
        fun o(sp: Long, density: e3.c_2): Float {
            // 4294967296L is the Sp unit type
            if (!e3.p_2.a(e3.o_2.b(sp), 4294967296L)) {
                e3.i_2.b("Only Sp can convert to Px")
            }
            val curve = f3.b_2.a
            // At V() of 1.03 or more, a converter from f3.b_2 is used when one exists. Otherwise
            // the result is value * V(), so 14 at V() 1.5 gives 21.
            return if (density.V() >= 1.03f) {
                val converter = f3.b_2.a(density.V())
                val value = e3.o_2.c(sp)
                converter?.b(value) ?: (value * density.V())
            } else {
                e3.o_2.c(sp) * density.V()
            }
        }

        @JvmStatic
        fun p(i: Long, density: e3.c_2): Long {
            // 9205357640488583168L is the packed NaN/NaN value of an unspecified size
            if (i != 9205357640488583168L) {
                // The high 32 bits hold width and the low 32 bits height, as float bits. For
                // example, 0x3F800000_40000000 unpacks to width 1.0 and height 2.0.
                val width = Float.fromBits((i shr 32).toInt())
                val height = Float.fromBits((i and 0xFFFFFFFFL).toInt())
                val packedWidth = density.R(width)
                val packedHeight = density.R(height)
                return com.bumptech.glide.f_2.a(packedWidth, packedHeight)
            }
            // An unspecified size passes through unchanged instead of being converted.
            return 9205357640488583168L
        }

        @JvmStatic
        fun q(l: Long, density: e3.c_2): Float {
            if (!e3.p_2.a(e3.o_2.b(l), 4294967296L)) {
                e3.i_2.b("Only Sp can convert to Px")
            }
            return density.W(density.j(l))
        }

        @JvmStatic
        fun r(i: Long, density: e3.c_2): Long {
            if (i != 9205357640488583168L) {
                val widthFl = density.W(e3.h_2.b(i))
                val heightFl = density.W(e3.h_2.a(i))
                val packedWidth = widthFl.toRawBits().toLong() shl 32
                // The mask is required because a negative float's bits sign-extend when widened to
                // Long and would overwrite the width half.
                val packedHeight = heightFl.toRawBits().toLong() and 0xFFFFFFFFL
                return packedWidth or packedHeight
            }
            return 9205357640488583168L
        }

        @JvmStatic
        fun s(density: e3.c_2, value: Float): Long {
            val curve = f3.b_2.a
            // This runs opposite to o: it uses converter.a, or divides by V(), so 21 at V() 1.5
            // gives 14. The result is packed with the Sp unit type.
            return if (density.V() >= 1.03f) {
                val converter = f3.b_2.a(density.V())
                val sp = if (converter != null) {
                    converter.a(value)
                } else {
                    value / density.V()
                }
                g20.l.M(4294967296L, sp)
            } else {
                val sp = value / density.V()
                g20.l.M(4294967296L, sp)
            }
        }

        @JvmStatic
        fun t(state: Int): Boolean {
            // Only 1 to 5 are accepted. 4 and 5 give true, 1 to 3 give false, and anything else
            // throws NullPointerException.
            return when (state) {
                1, 2, 3 -> false
                4, 5 -> true
                else -> throw NullPointerException()
            }
        }

        @JvmStatic
        fun u(type: Int): String {
            // Only types 1 to 3 have keys; any other value throws NullPointerException.
            return when (type) {
                1 -> "_dd.local.head_sampling_rate_key"
                2 -> "_dd.local.tail_sampling_rate_key"
                3 -> "_dd.local.view_instrumentation_type_key"
                else -> throw NullPointerException()
            }
        }

        @JvmStatic
        fun v(host: h0.i_2, wrapper: f1.g_2) {
            val callback = host.j
            val key = h0.q_2(1, 2)
            val block = h0.h_2(wrapper, 0)
            val compose = f1.g_2(-1010194746, block, true)
            val entry = h0.f_2(null, key, compose)
            callback.c(1, entry)
        }

        @JvmStatic
        fun w(a: Int, b: Int, first: Int, second: Int): Int {
            val normalizedFirst = z_2.N(a)
            // Only a passes through z_2.N; the others are added as given, and Int overflow wraps.
            return normalizedFirst + b + first + second
        }

        @JvmStatic
        fun x(display: Display): Point {
            val result = Point()
            // getSize fills the Point in place, and each call builds a new Point, so callers may
            // keep the result.
            display.getSize(result)
            return result
        }

        @JvmStatic
        fun y(first: String, second: String): Bundle {
            val bundle = Bundle()
            // The bundle holds exactly one String entry, under key first.
            bundle.putString(first, second)
            return bundle
        }

        @JvmStatic
        fun z(group: ViewGroup, windowToken: String): LayoutInflater {
            // The inflater comes from the group's context, so inflated views take that context's
            // theme.
            val inflater = LayoutInflater.from(group.context)
            return inflater
        }
    }
}
