/*
 * Packs many unrelated no-argument actions into one function object: kind, fixed at construction,
 * picks a branch in invoke, and captured is cast to whatever type that branch expects. The
 * branches read or convert fields, build log messages, clear caches or set flags, mark layout
 * state dirty, search nodes for a focus target, collect peer certificates, build a user-agent
 * string, or forward to another provider. If captured has the wrong type for its kind, invoke
 * fails with ClassCastException. Any kind without its own branch, including negative ones, falls
 * through to the OwnerProvider branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // R8-merged library code that reaches library internals
package app.lambda

import android.graphics.ColorFilter
import android.graphics.drawable.Drawable
import androidx.compose.ui.window.PopupLayout
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.OwnerProvider
import java.security.cert.X509Certificate
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class SwitchedAction(
    val captured: Any?,
    val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Only the branch for kind runs, and nothing is cached, so every call repeats that branch's
     * work.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> CalendarDialogFragment.fromContext((captured as CoroutineScope).coroutineContext)
        1 -> (captured as a2.d_2).d
        2 -> (captured as a2.g_2).v0()
        3 -> aq.l(captured as r4.d_2)
        // Kind 4 calls the captured v lambda, discards its result and always reports true.
        4 -> {
            (captured as b0.t_2).v.invoke()
            true
        }

        5 -> {
            // Kind 5 looks for the first o1.u reachable from node and asks it to act with argument
            // 7 and direction o1.FocusTargetCallbacks.requestFocus. It stops at the first match, and the result stays false if
            // none is found.
            val node: j1.p_2 = captured as b0.f0_2
            val direction = o1.FocusTargetCallbacks.requestFocus
            var current: j1.p_2? = node.a_4
            var stack: z0.e_2? = null
            var result = false
            // First the node's own delegates are checked, then its children are searched depth-first.
            search@ while (true) {
                if (current == null) {
                    // The child walk needs node.a_4 to be attached (its n flag); otherwise
                    // e2.a_2.b is given this message before the walk goes on.
                    if (!node.a_4.n) {
                        e2.a_2.b("visitChildren called on an unattached node")
                    }
                    // branches holds the entries still to visit and is backed by a 16-slot array.
                    val branches = z0.e_2(arrayOfNulls<j1.p_2>(16))
                    val self = node.a_4
                    val child = self.f
                    if (child == null) {
                        h2.f_2.b(branches, self)
                    } else {
                        branches.b(child)
                    }
                    children@ while (true) {
                        var size = branches.c
                        if (size == 0) {
                            break
                        }
                        // Entries are popped from the end (index size - 1), so the entry pushed
                        // most recently is visited first.
                        size--
                        var candidate: j1.p_2? = branches.l(size) as j1.p_2
                        // A popped entry whose d mask lacks 0x400 is not examined itself; it is
                        // handed to h2.f_2.b and the loop pops again.
                        if ((candidate!!.d and 0x400) == 0) {
                            h2.f_2.b(branches, candidate)
                            continue
                        }
                        // chain follows f links from the popped entry until it reaches one whose c
                        // mask has 0x400; reaching null moves on to the next entry in branches.
                        chain@ while (true) {
                            if (candidate == null) {
                                continue@children
                            }
                            if ((candidate.c and 0x400) != 0) {
                                var delegates: z0.e_2? = null
                                while (candidate != null) {
                                    if (candidate is o1.u) {
                                        result = if (candidate.w0().a) {
                                            candidate.z0(7)
                                        } else {
                                            o1.f_2.i(candidate, 7, direction)
                                        }
                                        // break@chain reaches the break that ends children, and
                                        // from there search ends as well, so the first match
                                        // decides the result.
                                        break@chain
                                    }
                                    // Same delegate unrolling as in the outer loop, but saved
                                    // delegates go to a local delegates stack.
                                    if ((candidate.c and 0x400) != 0 && candidate is h2.m_2) {
                                        var delegate: j1.p_2? = candidate.p
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.c and 0x400) != 0) {
                                                if (++count == 1) {
                                                    candidate = delegate
                                                } else {
                                                    if (delegates == null) {
                                                        delegates = z0.e_2(arrayOfNulls<j1.p_2>(16))
                                                    }
                                                    if (candidate != null) {
                                                        delegates.b(candidate)
                                                        candidate = null
                                                    }
                                                    delegates.b(delegate)
                                                }
                                            }
                                            delegate = delegate.f
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    candidate = h2.f_2.f(delegates)
                                }
                                // A flagged entry whose chain and delegates held no match is
                                // finished, and its later f links are not followed from here.
                                continue@children
                            }
                            candidate = candidate.f
                        }
                        break
                    }
                } else {
                    // When current is an h2.m_2 carrying 0x400, its p delegate list is scanned.
                    // The first flagged delegate becomes current directly, and only when a second
                    // one appears are both pushed onto stack, so a single delegate needs no stack.
                    if (current !is o1.u) {
                        if ((current.c and 0x400) != 0 && current is h2.m_2) {
                            var delegate: j1.p_2? = current.p
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.c and 0x400) != 0) {
                                    if (++count == 1) {
                                        current = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = z0.e_2(arrayOfNulls<j1.p_2>(16))
                                        }
                                        if (current != null) {
                                            stack.b(current)
                                            current = null
                                        }
                                        stack.b(delegate)
                                    }
                                }
                                delegate = delegate.f
                            }
                            // Exactly one flagged delegate was found, so the loop examines it as
                            // the new current.
                            if (count == 1) {
                                continue@search
                            }
                        }
                        // Otherwise the loop continues with whatever h2.f_2.f returns from stack;
                        // a null result sends the next iteration into the child search.
                        current = h2.f_2.f(stack)
                        continue@search
                    }
                    // Which call is made depends on w0().a; either way its Boolean becomes the
                    // result, and the search stops at this first match.
                    result = if (current.w0().a) {
                        current.z0(7)
                    } else {
                        o1.f_2.i(current, 7, direction)
                    }
                }
                break
            }
            result
        }

        6 -> {
            // Kind 6 needs a completed handshake: a null handshake makes !! throw
            // NullPointerException, and a certificate that is not X509 fails its cast.
            val trustManager = captured as okhttp3.internal.connection.RealConnection
            trustManager.handshake()!!.peerCertificates.map { cert -> cert as X509Certificate }
        }

        7 -> (captured as bc.l).y().l_2
        // Locale.US keeps the formatting independent of the device locale; the captured object's
        // string form fills %s.
        8 -> String.format(
            Locale.US,
            "SDK core already has \"%s\" listener registered.",
            *arrayOf<Any?>(captured as tb.b_2)
        )

        9 -> "No mapper found for gradient color filter " + (captured as ColorFilter).javaClass

        10 -> {
            // Kind 10 reads a value through h2.f_2.i with key i2.i1_2.h, casts it to e3.c_2, wraps
            // it in ro.n_2 and SpecWrapper, and stores it in node.C.a, replacing any earlier
            // value.
            val node = captured as d0.c1_2
            val density = h2.f_2.i(node, i2.i1_2.h) as e3.c_2
            val holder = node.C
            val listener = ro.n_2(density)
            holder.a = SpecWrapper(listener)
            Unit
        }

        11 -> {
            (captured as df.g_2).f.evictAll()
            Unit
        }

        12 -> (captured as a9.b0_2).e()
        13 -> "Unable to find host for site " + (captured as sb.a_2).a + "; we will retry later."
        14 -> {
            val sdkCore = captured as ec.c_2
            // Kind 14 copies http.agent, keeping only tabs and the characters from space through
            // tilde; for example "A\nB" becomes "AB". A missing property gives an empty string.
            val property = System.getProperty("http.agent")
            var httpAgentProperty = property ?: ""
            if (property != null) {
                val httpAgentPropertyBuilder = StringBuilder()
                val length = property.length
                var i = 0
                while (i < length) {
                    val ch = property[i]
                    if ((ch == '\t') || (ch in ' '..'~')) {
                        httpAgentPropertyBuilder.append(ch)
                    }
                    i++
                }
                httpAgentProperty = httpAgentPropertyBuilder.toString()
            }
            // A blank result, for example a property made only of newlines, falls back to a string
            // built from the SDK name and from dd.k(), dd.i() and dd.g() in the form prefix/name
            // (Linux; U; Android version; model Build/id).
            if (httpAgentProperty.isBlank()) {
                val sdkName = sdkCore.d
                val dd = sdkCore.e
                val version = dd.k()
                val model = dd.i()
                val buildId = dd.g()
                x7.a_2.z(
                    lv.e_2.l("Datadog/", sdkName, " (Linux; U; Android ", version, "; "),
                    model,
                    " Build/",
                    buildId,
                    ")"
                )
            } else {
                httpAgentProperty
            }
        }

        15 -> {
            ((captured as aa.i_2).f as AtomicBoolean).set(true)
            Unit
        }

        16 -> {
            val state = captured as f2.d0_2
            // Kind 16 calls c.k() only while the f state holds false, and does nothing when c is
            // null.
            if (!(state.f.value as Boolean)) {
                state.c?.k()
            }
            Unit
        }

        17 -> {
            // Kind 17 acts only when uiApplier.n differs from the value read from root. It then
            // sets d on every entry in occupied slots of f, and finally calls h2.h0_2.V or X on
            // root with (false, 7).
            val uiApplier = (captured as f2.k1_2).a()
            val root = uiApplier.a
            val capabilities = (root.o() as z0.b_2).a.c
            if (uiApplier.n != capabilities) {
                val matchingNodes = uiApplier.f
                val nodesSupporting = matchingNodes.c
                val filteredByKey = matchingNodes.a
                // filteredByKey packs eight one-byte slots into each Long, and groups is the index
                // of the last group scanned; an array of size 3 gives groups = 1, so groups 0 and
                // 1 are scanned.
                val groups = filteredByKey.size - 2
                if (groups >= 0) {
                    var i = 0
                    while (true) {
                        var group = filteredByKey[i]
                        // A group for which this test yields the mask value itself is skipped
                        // whole.
                        if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
                            // There are 8 slots while i is below groups and 7 in the last group:
                            // (i - groups).inv() ushr 31 is 0 when the difference is negative and
                            // 1 when i equals groups.
                            val expectedNodeCapability = 8 - ((i - groups).inv() ushr 31)
                            for (j in 0 until expectedNodeCapability) {
                                // The lowest byte is the current slot, and a value under 128
                                // selects it; slot j of group i maps to index i*8+j, so group 2,
                                // slot 3 is index 19.
                                val element = 255L and group
                                if (element < 128L) {
                                    val matchIndex = (i shl 3) + j
                                    val result = nodesSupporting[matchIndex] as f2.d0_2
                                    result.d = true
                                }
                                group = group shr 8
                            }
                            // Only the shortened last group ends the loop here; otherwise the loop
                            // stops once i reaches groups.
                            if (expectedNodeCapability != 8) {
                                break
                            }
                        }
                        if (i != groups) {
                            i++
                        } else {
                            break
                        }
                    }
                }
                // With g set, V runs only when root.F.e is false; without g, X runs only when
                // root.q() is false.
                if (root.g != null) {
                    if (root.F.e.not()) {
                        h2.h0_2.V(root, false, 7)
                    }
                } else if (root.q().not()) {
                    h2.h0_2.X(root, false, 7)
                }
            }
            Unit
        }

        18 -> {
            // Kind 18 clears out.f, then drains two pairs of parallel lists, d with e and b with
            // c, where entry i of one list goes with entry i of the other.
            val out = captured as g2.d_2
            val nodeHolders = out.c
            val descendants = out.b
            val finalValues = out.e
            out.f = false
            val callbacks = HashSet<h2.c_2>()

            val index = out.d
            val nodes = index.a
            val nodesSize = index.c
            for (i in 0 until nodesSize) {
                val result = nodes[i] as h2.h0_2
                val finalValue = finalValues.a[i] as g2.h_2
                // For this pair, the attached check and the call use result.E.g, not the stored
                // entry itself.
                val finalNode = result.E.g as j1.p_2
                if (finalNode.n) {
                    g2.d_2.b(finalNode, finalValue, callbacks)
                }
            }
            // d and e are cleared together once their pass ends, so the pair stays aligned for the
            // next fill.
            index.h()
            finalValues.h()

            val removedNodes = descendants.a
            val removedNodesSize = descendants.c
            for (j in 0 until removedNodesSize) {
                val result: j1.p_2 = removedNodes[j] as h2.c_2
                val inputValue = nodeHolders.a[j] as g2.h_2
                if (result.n) {
                    g2.d_2.b(result, inputValue, callbacks)
                }
            }
            descendants.h()
            nodeHolders.h()

            // Callbacks run only after both passes, and the HashSet holds each distinct callback
            // once, so each runs x0 a single time.
            for (callback in callbacks) {
                callback.x0()
            }
            Unit
        }

        // The canonical name is null for local and anonymous classes, so the simple name is used
        // for them.
        19 -> "Drawable.draw call finished with an exception. Drawable type is " +
                ((captured as Drawable).javaClass.canonicalName ?: (captured as Drawable).javaClass.simpleName)

        20 -> {
            (captured as androidx.compose.ui.node.LayoutNode).layoutDelegate.let {
                // Kind 20 marks child delegates dirty for the measure pass and, when one exists,
                // for the lookahead pass.
                it.measurePassDelegate.childDelegatesDirty = true
                it.lookaheadPassDelegate?.childDelegatesDirty = true
            }
        }

        21 -> {
            // Kind 21 runs the captured block against the shared h2.h1_2.J scope; r is recomputed
            // afterwards, so it sees any fields the block changed.
            val scope = h2.h1_2.J
            (captured as (Any?) -> Any?).invoke(scope)
            scope.r = scope.l.a(scope.n, scope.p, scope.o)
            Unit
        }

        22 -> {
            (captured as i2.p0_2).c.cancel(null)
            Unit
        }

        23 -> {
            (captured as i2.q0_2).b = null
            Unit
        }

        24 -> {
            ((captured as kotlin.jvm.internal.Ref.ObjectRef<*>).element as () -> Any?).invoke()
            Unit
        }

        // Kind 25 is true only when the parent coordinates exist and pass g(), and the popup's
        // content size is known.
        25 -> (captured as PopupLayout).let {
            val parentLayoutCoordinates = PopupLayout.h(it)
            (
                    (if (parentLayoutCoordinates != null && parentLayoutCoordinates.g()) parentLayoutCoordinates
                    else null
                            ) != null && it.popupContentSize != null
                    )
        }

        26 -> captured as CartAndOrderSummaryHolder
        // Kind 27 runs another SwitchedAction, whose own kind decides the result; that result must
        // be a ViewModelStoreOwner or the cast fails.
        27 -> (captured as SwitchedAction).invoke() as androidx.lifecycle.ViewModelStoreOwner
        else -> (captured as OwnerProvider).invoke() as androidx.lifecycle.ViewModelStoreOwner
    }
}
