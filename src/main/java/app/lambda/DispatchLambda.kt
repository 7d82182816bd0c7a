/*
 * Implements a zero-argument callback whose invoke method switches on index. It casts receiver and
 * argument to the types that branch expects and performs one self-contained action. The actions
 * include forwarding a call, filling a reference holder, rebuilding a value, gathering Compose
 * semantics, resetting placement bookkeeping, tracking accessibility scroll, removing listeners,
 * picking a view-model factory, or formatting a message. Branches share no state and read only the
 * two captured values and what they reference. An index paired with values of other types throws
 * ClassCastException at invoke time, and any index above 28 runs the focus-properties branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // R8-merged library code that reaches library internals
package app.lambda

import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.AfterPurchaseSpinDialog
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpGalleryFragment
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PopUpBundleBottomSheet
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.ServiceFormPopupFragment
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail.CategoryFilterFragment
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.LoggingHistoryFragment
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.PeriodCycleHistoryFragment
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.unit.toSize
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.bogo.BogoPopupSheet
import app.bogo.ProductSelectionSheet
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.dialog.VerifyOtpDialog

// One callback class shared by several call sites; [index] selects the behaviour,
// [receiver] and [argument] are the captured values.
class DispatchLambda(
    val index: Int,
    val receiver: Any?,
    val argument: Any?,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * The result depends on the branch: Unit for side effects, a built value or factory, true for
     * the two text-field handlers, or a String for the message branches. Callers interpret it
     * according to the index they constructed with.
     */
    override fun invoke(): Any? {
        return when (index) {
            // Forwards the argument to m on the receiver and discards whatever m returns.
            0 -> {
                (receiver as i10.g_2).m(argument)
                Unit
            }
            // Fills the shared ObjectRef with the pinnable-container local as read at this node,
            // so the caller reads it back after invoke returns.
            1 -> {
                (receiver as Ref.ObjectRef<Any?>).element = (argument as androidx.compose.ui.node.CompositionLocalConsumerModifierNode).currentValueOf(androidx.compose.ui.layout.LocalPinnableContainer)
                Unit
            }
            2 -> {
                (receiver as b2.c_2).d(argument as j1.p_2)
                Unit
            }
            3 -> {
                // Copies every field of the current value in owner.f into a fresh builder, applies
                // changes, and builds a new value. The lists c and d are copied into the builder's
                // own collections with addAll.
                val owner = receiver as bc.g_2
                val oldValue = owner.f.value as w10.l0_2
                val builder = w10.k0_2()
                builder.a = oldValue.a
                builder.b = oldValue.b
                builder.c.addAll(oldValue.c)
                builder.d.addAll(oldValue.d)
                builder.e = oldValue.e
                builder.f = oldValue.f
                builder.g = oldValue.g
                builder.h = oldValue.h
                builder.i = oldValue.i
                builder.j = oldValue.j
                builder.k = oldValue.k
                builder.l = oldValue.l
                builder.m = oldValue.m
                builder.n = oldValue.n
                builder.o = oldValue.o
                builder.p = oldValue.p
                builder.q = oldValue.q
                builder.r = oldValue.r
                builder.s = oldValue.s
                builder.t = oldValue.t
                builder.u = oldValue.u
                builder.v = oldValue.v
                builder.w = oldValue.w
                builder.x = oldValue.x
                builder.y = oldValue.y
                builder.z = oldValue.z
                builder.A = oldValue.A
                builder.B = oldValue.B
                // The extra entry is applied through builder.a only when the argument's flag a is
                // set. The entry built from owner.a is appended to c in every case.
                if ((argument as yb.d_2).a) {
                    builder.a(a9.a0_2.D(w10.q_2.h))
                }
                builder.c.add(c20.a_2(owner.a))
                // The new value is the result of invoke; this branch does not write it back into
                // owner.f.
                w10.l0_2(builder)
            }
            4 -> {
                // The receiver is only cast, which checks its type, and is otherwise unused. A
                // null session renders as the text null in the message.
                receiver as fs.a_2
                val session = argument as String?
                "Failed to track null error, session $session has ended"
            }
            5 -> {
                // Collects semantics from this layout node's modifier chain into the configuration
                // held by configRef, walking from the tail to the head through parent links.
                val nodes = (receiver as androidx.compose.ui.node.LayoutNode).nodes
                val configRef = argument as Ref.ObjectRef<Any?>
                // Bit 8 of a kind set selects the nodes this walk handles. Testing the head's
                // aggregate first skips the walk entirely when no node in the chain carries that
                // bit.
                if ((nodes.head.aggregateChildKindSet and 8) != 0) {
                    var entry: androidx.compose.ui.Modifier.Node? = nodes.tail as androidx.compose.ui.node.TailModifierNode
                    while (entry != null) {
                        if ((entry.kindSet and 8) != 0) {
                            var node: androidx.compose.ui.Modifier.Node? = entry
                            var stack: androidx.compose.runtime.collection.MutableVector<androidx.compose.ui.Modifier.Node>? = null
                            while (node != null) {
                                if (node is androidx.compose.ui.node.SemanticsModifierNode) {
                                    // A clearing node replaces the held configuration with a fresh
                                    // one, so anything gathered from nodes visited earlier, nearer
                                    // the tail, is dropped.
                                    if (node.shouldClearDescendantSemantics) {
                                        val config = androidx.compose.ui.semantics.SemanticsConfiguration()
                                        configRef.element = config
                                        config.isClearingSemantics = true
                                    }
                                    // This cast requires configRef to hold a configuration
                                    // already, so the caller must set one before invoking unless a
                                    // clearing node came first.
                                    if (node.shouldMergeDescendantSemantics) {
                                        (configRef.element as androidx.compose.ui.semantics.SemanticsConfiguration).isMergingSemanticsOfDescendants = true
                                    }
                                    with(node) { (configRef.element as androidx.compose.ui.semantics.SemanticsPropertyReceiver).applySemantics() }
                                } else if ((node.kindSet and 8) != 0 && node is androidx.compose.ui.node.DelegatingNode) {
                                    var delegate: androidx.compose.ui.Modifier.Node? = node.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 8) != 0) {
                                            if (++count == 1) {
                                                node = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = androidx.compose.runtime.collection.MutableVector<androidx.compose.ui.Modifier.Node>(16)
                                                }
                                                if (node != null) {
                                                    stack.add(node)
                                                    node = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    // A single matching delegate is visited directly
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Pops the most recently pushed pending node, or ends the inner
                                // loop for this entry when none remain. With zero matching
                                // delegates the delegating node itself is left and the pop
                                // decides.
                                node = if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
                            }
                        }
                        entry = entry.parent
                    }
                }
                Unit
            }
            6 -> {
                // Resets per-child placement bookkeeping around the placement call on the
                // argument, then compares before and after values to find children that were not
                // placed.
                val placement = receiver as h2.u0_2
                val layoutDelegate = placement.f
                layoutDelegate.h = 0
                val firstPass = layoutDelegate.a.y()
                val firstItems = firstPass.a
                val firstCount = firstPass.c
                // Each child's i moves into h and i becomes Int.MAX_VALUE. Any child whose i is
                // still MAX_VALUE after the placement call was not reached by it.
                for (position in 0 until firstCount) {
                    val child = (firstItems[position] as h2.h0_2).F.q!!
                    child.h = child.i
                    child.i = Int.MAX_VALUE
                    // Only the InLayoutBlock usage is reset to NotUsed; other usages stay as they
                    // are.
                    if (child.j == h2.f0_2.InLayoutBlock) {
                        child.j = h2.f0_2.NotUsed
                    }
                }
                val layoutNode = layoutDelegate.a
                val secondPass = layoutNode.y()
                val secondItems = secondPass.a
                val secondCount = secondPass.c
                for (position in 0 until secondCount) {
                    val child = (secondItems[position] as h2.h0_2).F.q!!
                    // Clears d on each child's q before placement; the fourth pass later copies d
                    // into e.
                    child.q.d = false
                }
                // While a lookahead exists, each child's lookahead delegate takes the parent's k
                // for the duration of the placement call.
                val lookahead = placement.y().P
                if (lookahead != null) {
                    val k = lookahead.k
                    val children = layoutNode.n()
                    val size = children.size
                    for (position in 0 until size) {
                        val childLookahead = ((children[position] as h2.h0_2).E.e as h2.h1_2).F0()
                        if (childLookahead != null) {
                            childLookahead.k = k
                        }
                    }
                }
                (argument as h2.q0_2).p0().b()
                // Reads P again instead of reusing lookahead, so the reset to false follows the
                // state after the placement call.
                if (placement.y().P != null) {
                    val children = layoutNode.n()
                    val size = children.size
                    for (position in 0 until size) {
                        val childLookahead = ((children[position] as h2.h0_2).E.e as h2.h1_2).F0()
                        if (childLookahead != null) {
                            childLookahead.k = false
                        }
                    }
                }
                val thirdPass = layoutNode.y()
                val thirdItems = thirdPass.a
                val thirdCount = thirdPass.c
                for (position in 0 until thirdCount) {
                    val child = (thirdItems[position] as h2.h0_2).F.q!!
                    val previous = child.h
                    val current = child.i
                    // For example, a child with h = 3 from the previous pass that was not placed
                    // now keeps i = MAX_VALUE. Since 3 differs from MAX_VALUE, g0(true) is called.
                    // A child that was unplaced both times has h = MAX_VALUE and is skipped.
                    if (previous != current && current == Int.MAX_VALUE) {
                        child.g0(true)
                    }
                }
                val fourthPass = layoutNode.y()
                val fourthItems = fourthPass.a
                val fourthCount = fourthPass.c
                for (position in 0 until fourthCount) {
                    val child = (fourthItems[position] as h2.h0_2).F.q!!
                    val alignment = child.q
                    // Records this pass's d in e, after placement has had the chance to set it.
                    alignment.e = alignment.d
                }
                Unit
            }
            7 -> {
                // Builds an item from the provider's current f value and the state value, then
                // returns the result of i0.h_2 on provider, value and item.
                val value = (receiver as x0.e0<*>).value as i0.g_2
                val provider = argument as i0.u
                val item = c20.i_2(provider.b.f.value as b10.g_2, value)
                i0.h_2(provider, value, item)
            }
            // Returns whatever AndroidComposeView.d yields for the key event; branch 9 passes the
            // event first instead.
            8 -> AndroidComposeView.d(receiver as AndroidComposeView, argument as KeyEvent)
            9 -> {
                val view = receiver as AndroidComposeView
                AndroidComposeView.c(argument as MotionEvent, view)
            }
            10 -> {
                // Reports a scroll to accessibility only when a tracked axis moved since the last
                // call, then stores the new axis values as the baseline for the next call.
                val accessibility = argument as i2.b0_2
                val scope = receiver as i2.g2_2
                val horizontal = scope.e
                val vertical = scope.f
                val lastHorizontal = scope.c
                val lastVertical = scope.d
                // The delta is 0 when the axis or its previous value is missing, as on the first
                // call when lastHorizontal is null. With a current value of 120 and a last value
                // of 100, deltaX is 20.
                val deltaX = if (horizontal != null && lastHorizontal != null)
                    ((horizontal.a as Function0<*>).invoke() as Number).toFloat() - lastHorizontal else 0.0f
                val deltaY = if (vertical != null && lastVertical != null)
                    ((vertical.a as Function0<*>).invoke() as Number).toFloat() - lastVertical else 0.0f
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    val virtualId = accessibility.A(scope.a)
                    val firstNode = accessibility.t().b(accessibility.n) as p2.p_2?
                    if (firstNode != null) {
                        // An IllegalStateException while refreshing this info is swallowed, so the
                        // second refresh, invalidate and the scroll report still run.
                        try {
                            val firstInfo = accessibility.p
                            if (firstInfo != null) {
                                firstInfo.k(accessibility.k(firstNode))
                            }
                        } catch (ignored: IllegalStateException) {
                        }
                    }
                    // Refreshes the second info object the same way from the node under id o.
                    val secondNode = accessibility.t().b(accessibility.o) as p2.p_2?
                    if (secondNode != null) {
                        try {
                            val secondInfo = accessibility.q
                            if (secondInfo != null) {
                                secondInfo.k(accessibility.k(secondNode))
                            }
                        } catch (ignored: IllegalStateException) {
                        }
                    }
                    // Invalidates the view before looking up the scrolled node, after both infos
                    // are refreshed.
                    accessibility.d.invalidate()
                    val scrolledNode = accessibility.t().b(virtualId) as p2.p_2?
                    if (scrolledNode != null) {
                        val semanticsNode = scrolledNode.a
                        if (semanticsNode != null) {
                            val layoutNode = semanticsNode.c
                            if (layoutNode != null) {
                                // Axis values are stored under the virtual id in s and t before w
                                // is called with the node's layout node. A missing node or layout
                                // node skips all three.
                                if (horizontal != null) {
                                    accessibility.s.h(virtualId, horizontal)
                                }
                                if (vertical != null) {
                                    accessibility.t.h(virtualId, vertical)
                                }
                                accessibility.w(layoutNode)
                            }
                        }
                    }
                }
                // Baselines update even when both deltas were zero. An axis that is absent keeps
                // its previous baseline.
                if (horizontal != null) {
                    scope.c = (horizontal.a as Function0<*>).invoke() as Float?
                }
                if (vertical != null) {
                    scope.d = (vertical.a as Function0<*>).invoke() as Float?
                }
                Unit
            }
            11 -> {
                (receiver as AbstractComposeView).removeOnAttachStateChangeListener(argument as i2.n2_2)
                Unit
            }
            // Unregisters the observer from the lifecycle passed as receiver.
            12 -> {
                (receiver as androidx.lifecycle.Lifecycle).removeObserver(argument as androidx.lifecycle.LifecycleObserver)
                Unit
            }
            // Branches 13 through 22 differ only in the receiver type. The lazy owner's default
            // factory is used when it provides one, otherwise the receiver's own default factory.
            13 -> {
                // Reading value forces the Lazy, so the owner is resolved when the factory is
                // requested, not when this callback was created.
                val owner = (argument as Lazy<*>).value as ViewModelStoreOwner?
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (receiver as AfterPurchaseSpinDialog).defaultViewModelProviderFactory
            }
            14 -> {
                val owner = (argument as Lazy<*>).value as ViewModelStoreOwner?
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (receiver as PopUpBundleBottomSheet).defaultViewModelProviderFactory
            }
            15 -> {
                val owner = (argument as Lazy<*>).value as ViewModelStoreOwner?
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (receiver as PdpGalleryFragment).defaultViewModelProviderFactory
            }
            16 -> {
                val owner = (argument as Lazy<*>).value as ViewModelStoreOwner?
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (receiver as ServiceFormPopupFragment).defaultViewModelProviderFactory
            }
            17 -> {
                val owner = (argument as Lazy<*>).value as ViewModelStoreOwner?
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (receiver as CategoryFilterFragment).defaultViewModelProviderFactory
            }
            18 -> {
                val owner = (argument as Lazy<*>).value as ViewModelStoreOwner?
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (receiver as PeriodCycleHistoryFragment).defaultViewModelProviderFactory
            }
            19 -> {
                val owner = (argument as Lazy<*>).value as ViewModelStoreOwner?
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (receiver as LoggingHistoryFragment).defaultViewModelProviderFactory
            }
            20 -> {
                val owner = (argument as Lazy<*>).value as ViewModelStoreOwner?
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (receiver as BogoPopupSheet).defaultViewModelProviderFactory
            }
            21 -> {
                val owner = (argument as Lazy<*>).value as ViewModelStoreOwner?
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (receiver as ProductSelectionSheet).defaultViewModelProviderFactory
            }
            22 -> {
                val owner = (argument as Lazy<*>).value as ViewModelStoreOwner?
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                factoryOwner?.defaultViewModelProviderFactory
                    ?: (receiver as VerifyOtpDialog).defaultViewModelProviderFactory
            }
            // Returns the captured bounds when present. Otherwise it returns a rectangle at the
            // origin covering the coordinates' size, or null if they are not attached; a size of
            // 100 by 40 yields Rect(0, 0, 100, 40).
            23 -> {
                var bounds = receiver as androidx.compose.ui.geometry.Rect?
                if (bounds == null) {
                    val coordinator = argument as androidx.compose.ui.layout.LayoutCoordinates
                    bounds = if (coordinator.isAttached) {
                        androidx.compose.ui.geometry.Rect(androidx.compose.ui.geometry.Offset.Zero, coordinator.size.toSize())
                    } else {
                        null
                    }
                }
                bounds
            }
            // Writes the new value into state only when its selection or composition differs from
            // the stored one. A change in text alone, with the same selection and composition, is
            // not written.
            24 -> {
                val textValue = receiver as androidx.compose.ui.text.input.TextFieldValue
                val selection = textValue.selection
                val state = argument as androidx.compose.runtime.MutableState<Any?>
                if (selection != (state.value as androidx.compose.ui.text.input.TextFieldValue).selection ||
                    textValue.composition != (state.value as androidx.compose.ui.text.input.TextFieldValue).composition
                ) {
                    state.value = textValue
                }
                Unit
            }
            // Passes the configured IME action to the state's handler and always reports the event
            // as handled.
            25 -> {
                val action = (receiver as androidx.compose.foundation.text.LegacyTextFieldState).onImeActionPerformed
                val code = (argument as androidx.compose.ui.text.input.ImeOptions).imeAction
                action.invoke(code)
                true
            }
            // Without focus, the focus manager must be non-null and receives a
            // FocusTargetCallbacks(1, 3) request. With focus, the software keyboard is shown when
            // a controller exists. The branch returns true either way.
            26 -> {
                val owner = receiver as androidx.compose.foundation.text.LegacyTextFieldState
                val focusManager = argument as o1.p_2?
                if (!owner.hasFocus) {
                    focusManager!!.a(o1.FocusTargetCallbacks(1, 3))
                } else {
                    val controller = owner.keyboardController
                    if (controller != null) {
                        (controller as androidx.compose.ui.platform.SoftwareKeyboardController).show()
                    }
                }
                true
            }
            // Invokes the function held in the receiver's q with the argument.
            27 -> {
                (receiver as n1.b_2).q.invoke(argument as n1.c_2)
                Unit
            }
            // Only formats a message; a null state prints as null.
            28 -> {
                val previous = receiver as md.a_2?
                val next = argument as md.a_2?
                "Unexpected consent migration from $previous to $next"
            }
            else -> {
                (receiver as Ref.ObjectRef<Any?>).element = (argument as androidx.compose.ui.focus.FocusTargetNode).fetchFocusProperties()
                Unit
            }
        }
    }
}
