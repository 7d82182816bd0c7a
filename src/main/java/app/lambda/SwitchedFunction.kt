/*
 * Packs many unrelated two-argument callbacks into one function object; kind selects the branch,
 * and captured is cast to the type that branch needs. Several branches take a composer and an int,
 * ignore the int and pass x0.w_2.z(1) on instead. Others handle changes with offsets, packed
 * sizes, element folding, emission checks and a background task. Any kind without its own branch
 * uses the last one, which compares two z.r_2 states.
 */
package app.lambda

import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.window.PopupLayout
import com.facebook.FacebookSdk
import kotlin.jvm.internal.Lambda

class SwitchedFunction(
    val captured: Any?,
    val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        0 -> {
            val composer = first as x0.l
            (second as Number).toInt()
            val listener = captured as GalleryClickListener
            listener.content(composer, x0.w_2.z(1))
            Unit
        }

        1 -> {
            val change = first as b2.r_2
            (second as p1.b_2).a
            val rot = captured as n0.q0_2
            rot.h.b(change.c)
            Unit
        }

        2 -> {
            val change = first as b2.r_2
            val offset = (second as p1.b_2).a
            val rot = captured as d0.g0_2
            // Kind 2 acts only when predicate r accepts the change. On the first such change it
            // creates u with i10.j_2.a if u is absent, sets w so this runs once, and passes
            // d0.f0_2 to g10.f0_2.v.
            if ((rot.r as (Any?) -> Any?).invoke(change) as Boolean) {
                if (!rot.w) {
                    if (rot.u == null) {
                        rot.u = i10.j_2.a(Integer.MAX_VALUE, 6, null)
                    }
                    rot.w = true
                    g10.f0_2.v(rot.h0(), null, d0.f0_2(rot, null), 3)
                }
                val c = change.c
                // Each offset component is multiplied by the sign of the matching c component
                // before p1.b_2.g combines it with c. For example, c (-3, 4) and offset (2, 2)
                // give (-2, 2), and a zero component of c gives 0.
                val signX = Math.signum(p1.b_2.d(c))
                val signY = Math.signum(p1.b_2.e(c))
                val delta = p1.b_2.g(
                    c,
                    g20.l.b(p1.b_2.d(offset) * signX, p1.b_2.e(offset) * signY),
                )
                rot.u?.m(d0.q_2(delta))
            }
            Unit
        }

        3 -> {
            val firstValue = (first as Number).toFloat()
            val secondValue = (second as Number).toFloat()
            val node = captured as d0.c1_2
            // Kind 3 hands d0.b1_2 with both floats to g10.f0_2.v on node.h0() and returns true no
            // matter what follows.
            g10.f0_2.v(node.h0(), null, d0.b1_2(node, firstValue, secondValue, null), 3)
            true
        }

        4 -> {
            val size = (first as e3.l).a
            val mode = second as e3.m_2
            val v = captured as j1.h_2
            e3.j_2(v.a(0L, size, mode))
        }

        5 -> {
            val size = (first as e3.l).a
            val mode = second as e3.m_2
            val v = captured as j1.f_2
            // Only the high 32 bits of the packed size are used, so a size of 0x0000000A_00000014
            // passes 10.
            val packed = com.facebook.appevents.g_2.b(v.a(0, (size shr 32).toInt(), mode), 0)
            e3.j_2(packed)
        }

        6 -> {
            val composer = first as x0.l
            val changed = (second as Number).toInt()
            val composerImpl = composer as x0.p_2
            // S receives bit 0 of changed and a flag that is true unless the low two bits equal 2;
            // changed 2 gives (0, false) and 3 gives (1, true). When S is false, V is called
            // instead of the content.
            if (composerImpl.S(changed and 1, (changed and 3) != 2)) {
                val view = captured as AbstractComposeView
                view.a(composerImpl, 0)
            } else {
                composerImpl.V()
            }
            Unit
        }

        7 -> {
            val composer = first as x0.l
            (second as Number).toInt()
            val view = captured as ComposeView
            view.a(composer, x0.w_2.z(1))
            Unit
        }

        8 -> {
            val composer = first as x0.l
            (second as Number).toInt()
            val popup = captured as PopupLayout
            popup.a(composer, x0.w_2.z(1))
            Unit
        }

        9 -> {
            val acc = first as j1.q_2
            var element: j1.q_2 = second as j1.o_2
            val composer = captured as x0.l
            // Kind 9 first expands a j1.k_2 element by calling its factory with j1.n_2.a, the
            // composer and 0, then passes the result through j1.a_2.b before appending it to acc.
            if (element is j1.k_2) {
                val factory = element.a as (Any?, Any?, Any?) -> Any?
                element = j1.a_2.b(factory.invoke(j1.n_2.a, composer, 0) as j1.q_2, composer)
            }
            acc.then(element)
        }

        10 -> {
            val count = (first as Number).toInt()
            val element = second as l00.h_2
            val key = element.key
            // Kind 10 counts context elements, looking up each element's key in the captured b
            // context.
            val collectElement = (captured as k10.o_2).b.get(key)
            if (key === g10.h1_2.a) {
                val collectJob = collectElement as g10.i1_2?
                var emissionParent = element as g10.i1_2?
                // Walks up through scope coroutines to the job that emitted.
                while (true) {
                    if (emissionParent == null) {
                        break
                    }
                    if (emissionParent === collectJob || emissionParent !is l10.q_2) {
                        break
                    }
                    emissionParent = emissionParent.parent
                }
                // After l10.q_2 parents are skipped, an emitting job that is not the collector's
                // job is rejected with this exception.
                if (emissionParent !== collectJob) {
                    throw IllegalStateException(
                        "Flow invariant is violated:\n" +
                                "\t\tEmission from another coroutine is detected.\n" +
                                "\t\tChild of $emissionParent, expected child of $collectJob.\n" +
                                "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    )
                }
                // A job key adds one only when the collector has a job. Any other element adds one
                // when it matches the collector's element and gives Int.MIN_VALUE when it does
                // not.
                if (collectJob != null) count + 1 else count
            } else if (element !== collectElement) Int.MIN_VALUE
            else count + 1
        }

        11 -> {
            val index = (first as Number).toInt()
            val value = second as p2.o_2
            (captured as l1.d_2).j(index, value)
            Unit
        }

        12 -> {
            val composer = first as x0.l
            (second as Number).toInt()
            n0.m0_2.e(captured as r0.e0, composer, x0.w_2.z(1))
            Unit
        }

        13 -> {
            first as b2.r_2
            val offset = (second as p1.b_2).a
            (captured as n0.u0_2).d(offset)
            Unit
        }

        14 -> {
            // Kind 14 ignores the string, builds mw.c_2 with 26, the position and the list, and
            // submits it to the FacebookSdk executor. An Exception thrown during submission is
            // caught and dropped, so the call still returns Unit.
            first as String?
            val position = second as Int?
            val request = captured as List<*>?
            val task = mw.c_2(26, position, request)
            try {
                FacebookSdk.getExecutor().execute(task)
            } catch (e: Exception) {
            }
            Unit
        }

        else -> {
            val initial = first as z.r_2
            val target = second as z.r_2
            // True only when both states are the PostExit instance and the captured a.c flag is
            // false.
            initial === z.r_2.PostExit && target === z.r_2.PostExit && !(captured as z.a0_2).a.c
        }
    }

    /**
     * The middle argument is discarded, so this behaves exactly like the two-argument constructor.
     */
    constructor(captured: Any?, ignored: Int, kind: Int) : this(captured, kind)
}
