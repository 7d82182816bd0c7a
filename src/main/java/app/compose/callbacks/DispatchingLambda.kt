/*
 * Packs many unrelated one-argument callbacks into one function class: the integer kind picks a
 * branch of invoke, and the two values captured at construction, subject and payload, are cast
 * inside that branch to the types it expects, next to the argument passed at call time. The three
 * fields are fixed for the life of an instance, so each kind must be built with values of the
 * matching types or the casts throw ClassCastException. Most branches return Unit, but a few
 * return a value that the caller relies on. The three-argument constructor always yields kind 9,
 * which sets up the anonymous identifier.
 */
package app.compose.callbacks

import android.app.Activity
import android.content.ClipDescription
import android.view.InputDevice
import android.view.KeyEvent
import androidx.compose.ui.window.PopupLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import `in`.landeno.pregnancy.baby.app.utils.ListHolder
import app.calls.PendingCall
import app.compose.content.ContentSource
import app.compose.content.ContentUpdate
import app.compose.content.ContentValue
import app.compose.effects.AttachedSet
import app.compose.focus.SelectionStateBase
import app.compose.focus.SelectionStateHolder
import app.compose.foundation.LambdaAction
import app.compose.foundation.SizeResult
import app.compose.foundation.SizeResults
import app.lambda.StateKey
import app.compose.graphics.LayerModifier
import app.compose.graphics.LayerNode
import app.compose.holders.StateSlot
import app.compose.input.KeyEventTypes
import app.compose.input.KeyEventWrapper
import app.compose.lambdas.KeyedLambda
import app.compose.layout.Placeable
import app.compose.layout.PlacementScope
import compose.lambda.ContextMenuContent
import compose.lambda.ContextMenuState
import app.compose.modifier.LifecycleNode
import app.compose.pointer.FrameInfo
import app.compose.popup.DisposableEffectResult
import app.compose.popup.PositionProvider
import app.compose.runtime.BudgetArray
import app.compose.runtime.SelectionState
import app.selection.MultiFunctionAdapter
import app.compose.selection.SelectionAction
import app.compose.selection.SelectionManager
import app.compose.text.TextRange
import app.compose.textfield.KeyMatching
import app.compose.textfield.SelectionHolder
import app.compose.textfield.SelectionMode
import app.compose.transition.GraphScaleState
import app.compose.transition.ScrollHolder
import app.compose.transition.SizeTransformHolder
import app.compose.transition.TintAwareDrawableHolder
import app.compose.unit.PackedSize
import app.concurrent.PendingAction
import app.concurrent.ReplyHolder
import app.connection.ConnectionHost
import app.coroutines.GetterHolder
import app.coroutines.channels.Finished
import app.coroutines.channels.JobTarget
import app.datastore.StoreMessage
import app.datastore.UpdateMessage
import app.events.EventRecord
import app.events.EventRecorder
import app.dispatch3.CallbackAdapter
import app.glide.AppServiceAdapter
import app.handlers.CompletionHandler
import app.helpers4.FragmentViewTrackingStrategy
import app.io.FileUtils
import app.menu.ActionRequirement
import app.sdk.SdkCore
import app.storage.DataStoreAccess
import app.support2.AppCallbacks
import app.tracking.TrackingHandler
import app.windows.WindowHolder
import app.windows.WindowSource
import java.io.File
import java.io.FileOutputStream
import java.nio.charset.Charset
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class DispatchingLambda : Lambda<Any?>, (Any?) -> Any? {
    /**
     * Chooses the branch of invoke; any value outside 0 to 21 falls to the last branch, which
     * releases a pending call.
     */
    val kind: Int
    val subject: Any?
    val payload: Any?

    constructor(kind: Int, subject: Any?, payload: Any?) : super(1) {
        this.kind = kind
        this.subject = subject
        this.payload = payload
    }

    // The callbacks argument is not stored.
    constructor(
        callbacks: AppCallbacks,
        dataStore: DataStoreAccess,
        sdkCore: SdkCore
    ) : super(1) {
        // Kind 9 reads subject as the data store and payload as the SDK core, so the two values
        // are placed to match that branch.
        this.kind = 9
        this.subject = dataStore
        this.payload = sdkCore
    }

    /**
     * Kinds 5 and 6 return whether the key event was handled, kind 8 returns an empty string,
     * kinds 1, 2 and 21 return a built result object, and every other kind returns Unit.
     */
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> {
                val owners: TextChangeHandler = p as TextChangeHandler
                val content = payload as (Any?, Any?) -> Any?
                val undoState: UndoState = subject as UndoState
                // Once the state is disposed the call does nothing, so content passed after
                // disposal is dropped.
                if (!undoState.disposed) {
                    val lifecycle: Lifecycle = owners.lifecycleOwner.lifecycle
                    // The content is saved before either path below, so it is kept even when it is
                    // not applied during this call.
                    undoState.lastContent = content
                    // The first call only records the lifecycle and registers the observer; later
                    // calls set the composition content directly, and only when the lifecycle has
                    // reached at least CREATED.
                    if (undoState.addedToLifecycle == null) {
                        undoState.addedToLifecycle = lifecycle
                        lifecycle.addObserver(undoState)
                    } else if (lifecycle.currentState.compareTo(Lifecycle.State.CREATED) >= 0) {
                        undoState.composition.setContent(KeyedLambda(1330788943, BaseActivity(undoState, content, 1), true))
                    }
                }
                Unit
            }
            1 -> {
                val popup: PopupLayout = subject as PopupLayout
                popup.setPositionProvider(payload as PositionProvider)
                // The position provider is installed before m() is called, so that call sees the
                // new provider.
                popup.m()
                DisposableEffectResult()
            }
            2 -> {
                val attached: AttachedSet = subject as AttachedSet
                // The item leaves the set at once; the returned action carries the same set and
                // item.
                attached.items.remove(payload)
                LambdaAction(7, attached, payload)
            }
            3 -> {
                val scope: PlacementScope = p as PlacementScope
                val placeable: Placeable = subject as Placeable
                // Places the child at offset 0, 0 with the layer block read from the node at each
                // placement.
                scope.place(placeable, 0, 0, (payload as LifecycleNode).layerBlock)
                Unit
            }
            4 -> {
                val file: File = p as File
                val text: String = subject as String
                val charset = payload as Charset
                // use closes the stream even when the write throws; FileOutputStream replaces any
                // existing contents of the file.
                FileOutputStream(file).use { stream ->
                    FileUtils.writeText(stream, text, charset)
                }
                Unit
            }
            5 -> {
                val keyEvent: KeyEvent = (p as KeyEventWrapper).nativeKeyEvent
                // All three conditions must hold, selection mode, key code 4 and event type 1,
                // before the selection is cleared; otherwise false reports the event as unhandled.
                if ((subject as SelectionHolder).handleState() == SelectionMode.Selection && keyEvent.keyCode == 4 &&
                    KeyEventTypes.typeOf(keyEvent) == 1
                ) {
                    (payload as SelectionManager).deselect(null)
                    true
                } else {
                    false
                }
            }
            6 -> {
                val keyEvent: KeyEvent = (p as KeyEventWrapper).nativeKeyEvent
                val focus: SelectionStateHolder = subject as SelectionStateHolder
                val device: InputDevice? = keyEvent.device
                var handled = false
                // Only events from a non-virtual device that supports source 513, of event type 2
                // and whose source is not 257 are considered; anything else returns false.
                if (device != null && device.supportsSource(513) && !device.isVirtual &&
                    KeyEventTypes.typeOf(keyEvent) == 2 && keyEvent.source != 257
                ) {
                    // Key codes 19 to 22 map to focus directions 5, 6, 3 and 4, and the result of
                    // moveFocus becomes the return value, for example key 21 returns moveFocus(3).
                    if (KeyMatching.isKey(19, keyEvent)) {
                        handled = (focus as SelectionStateBase).moveFocus(5)
                    } else if (KeyMatching.isKey(20, keyEvent)) {
                        handled = (focus as SelectionStateBase).moveFocus(6)
                    } else if (KeyMatching.isKey(21, keyEvent)) {
                        handled = (focus as SelectionStateBase).moveFocus(3)
                    } else if (KeyMatching.isKey(22, keyEvent)) {
                        handled = (focus as SelectionStateBase).moveFocus(4)
                    } else if (KeyMatching.isKey(23, keyEvent)) {
                        val controller: InputController? = (payload as SelectionHolder).inputController
                        if (controller != null) {
                            (controller as InputControllerImpl).activate()
                        }
                        // Key 23 counts as handled even when there is no input controller to
                        // activate.
                        handled = true
                    }
                }
                handled
            }
            7 -> {
                (subject as EventRecorder).record(p as EventRecord, payload, 3)
                Unit
            }
            8 -> {
                val match: MatchResult = p as MatchResult
                val start: Ref.IntRef = subject as Ref.IntRef
                // The start is taken only from the first match, while the end is overwritten by
                // every match, so matches at 2..4 and 7..9 leave start 2 and end 10.
                if (start.element == -1) {
                    start.element = match.range.first
                }
                (payload as Ref.IntRef).element = match.range.last + 1
                ""
            }
            9 -> {
                val uuid: UUID? = p as UUID?
                val sdkCore = payload as SdkCore
                // Without a stored identifier a new random one is generated, written under
                // anonymous_id_key, and then given to the SDK core; a stored one is passed on
                // unchanged.
                if (uuid == null) {
                    val newAnonymousId: UUID = UUID.randomUUID()
                    (subject as DataStoreAccess).write("anonymous_id_key", newAnonymousId, AppServiceAdapter(4))
                    sdkCore.setAnonymousId(newAnonymousId)
                } else {
                    sdkCore.setAnonymousId(uuid)
                }
                Unit
            }
            10 -> {
                // Same placement as kind 3, but through the defaults helper with the layer node's
                // block; kind 11 does the same for a layer modifier.
                PlacementScope.placeWithLayerDefaults(p as PlacementScope, subject as Placeable, 0, 0, (payload as LayerNode).layerBlock, 4)
                Unit
            }
            11 -> {
                PlacementScope.placeWithLayerDefaults(p as PlacementScope, subject as Placeable, 0, 0, (payload as LayerModifier).layerBlock, 4)
                Unit
            }
            12 -> {
                val sdkCore: SdkCore = p as SdkCore
                val strategy = payload as FragmentViewTrackingStrategy
                val activity: Activity = subject as Activity
                // The tracker is chosen by class: any FragmentActivity subclass uses the fragment
                // tracker, every other activity the plain one.
                if (FragmentActivity::class.java.isAssignableFrom(activity.javaClass)) {
                    (strategy.fragmentActivityTracker.value as TrackingHandler).track(activity as FragmentActivity, sdkCore)
                } else {
                    (strategy.activityTracker.value as TrackingHandler).track(activity, sdkCore)
                }
                Unit
            }
            13 -> {
                val change: FrameInfo = p as FrameInfo
                val listener: CallbackAdapter = subject as CallbackAdapter
                val position: Long = change.position
                val adjustment = payload as MultiFunctionAdapter
                val manager = listener.target as SelectionManager
                // The selection is updated only when the manager is enabled, the text is non-empty
                // and a layout result exists; otherwise the change is left unconsumed for other
                // handlers.
                if (manager.isEnabled() && manager.currentValue().annotatedString.text.length != 0 &&
                    manager.state?.layoutResult() != null
                ) {
                    // The change is consumed only after the selection update, so a handled drag
                    // does not also reach other handlers.
                    listener.updateSelection(manager.currentValue(), position, false, adjustment)
                    change.consume()
                }
                Unit
            }
            14 -> {
                val menu: ContextMenuContent = p as ContextMenuContent
                val manager: SelectionManager = subject as SelectionManager
                val editable: SelectionState = manager.editableState
                val collapsed: Boolean = TextRange.isCollapsed(manager.currentValue().selection)
                val menuState = payload as ContextMenuState
                // Each menu entry is always added, with only its enabled flag varying: entry 1
                // needs a non-collapsed selection in editable text and entry 2 only a
                // non-collapsed selection.
                val canCut: Boolean = !collapsed && (editable.value as Boolean)
                ContextMenuContent.addContent(menu, ActionRequirement(1, 1), canCut, SelectionAction(menuState, manager, 0))
                ContextMenuContent.addContent(menu, ActionRequirement(2, 1), !collapsed, SelectionAction(menuState, manager, 1))
                var hasTextToPaste = false
                if (editable.value as Boolean) {
                    val clipboard: ClipboardAccess? = manager.clipboard
                    if (clipboard != null) {
                        val description: ClipDescription? =
                            (clipboard as AndroidClipboardAccess).clipboardManager.primaryClipDescription
                        // Paste is enabled only for editable text whose clipboard primary
                        // description has a text MIME type; a missing clipboard or description
                        // leaves it false.
                        hasTextToPaste = description?.hasMimeType("text/*") ?: false
                    }
                }
                ContextMenuContent.addContent(menu, ActionRequirement(3, 1), hasTextToPaste, SelectionAction(menuState, manager, 2))
                // Select-all is disabled once the selection end reaches the text length, for
                // example selection 5..5 in "hello" gives end 5 equal to length 5.
                val canSelectAll: Boolean =
                    TextRange.end(manager.currentValue().selection) != manager.currentValue().annotatedString.text.length
                ContextMenuContent.addContent(menu, ActionRequirement(4, 1), canSelectAll, SelectionAction(menuState, manager, 3))
                Unit
            }
            15 -> {
                val cause: Throwable? = p as Throwable?
                (subject as CompletionHandler).invoke(cause)
                val channel = (payload as ListHolder).channel as JobTarget
                channel.close(cause, false)
                // Fail every update still waiting in the channel.
                do {
                    var message: Any? = channel.tryReceive()
                    // A Finished marker is treated like an empty channel, which ends the loop.
                    if (message is Finished) {
                        message = null
                    }
                    if (message != null) {
                        val storeMessage = message as StoreMessage
                        // Messages other than updates are dropped without notice.
                        if (storeMessage is UpdateMessage) {
                            storeMessage.ack.completeWithError(
                                cause ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                            )
                        }
                    }
                } while (message != null)
                Unit
            }
            16 -> {
                val update: ContentUpdate = p as ContentUpdate
                val slot: StateSlot = subject as StateSlot
                val source = payload as ContentSource
                // Every update replaces the slot value with a new content value, so readers of the
                // state see each change.
                slot.state.value = ContentValue(source, update)
                Unit
            }
            17 -> {
                val error: Throwable? = p as Throwable?
                val holder: ReplyHolder = subject as ReplyHolder
                if (error != null) {
                    if (error is CancellationException) {
                        // Each of the three outcomes marks the holder as attempted, even when no
                        // pending action exists.
                        holder.attempted = true
                        val action: PendingAction? = holder.pendingAction
                        // The holder fields are cleared only when the future accepts this outcome;
                        // if the future was already completed, key, action and cancellation source
                        // are kept.
                        if (action != null && action.future.cancel(true)) {
                            holder.key = null
                            holder.pendingAction = null
                            holder.cancellationSource = null
                        }
                    } else {
                        holder.attempted = true
                        val action: PendingAction? = holder.pendingAction
                        if (action != null && action.future.setException(error)) {
                            holder.key = null
                            holder.pendingAction = null
                            holder.cancellationSource = null
                        }
                    }
                } else {
                    // The result is read only on success, after the error checks.
                    val computed: Any? = (payload as GetterHolder).result()
                    holder.attempted = true
                    val action: PendingAction? = holder.pendingAction
                    if (action != null && action.future.set(computed)) {
                        holder.key = null
                        holder.pendingAction = null
                        holder.cancellationSource = null
                    }
                }
                Unit
            }
            18 -> {
                val sdkCore: SdkCore = p as SdkCore
                val registrar = (subject as WindowHolder).windowCallbacks
                val activity = payload as Activity
                // Registers the window callbacks for the activity's own window; kind 19 does the
                // same through a window source.
                registrar.register(activity.window, activity, sdkCore)
                Unit
            }
            19 -> {
                val sdkCore: SdkCore = p as SdkCore
                val registrar = (subject as WindowSource).windowCallbacks
                val activity = payload as Activity
                registrar.register(activity.window, activity, sdkCore)
                Unit
            }
            20 -> {
                val scope: PlacementScope = p as PlacementScope
                val placeable: Placeable = subject as Placeable
                val holder = this.payload as ScrollHolder
                // A new layer block is created from the transition data at each placement, unlike
                // kind 3, which reuses the node's block.
                scope.place(placeable, 0, 0, holder.transitionData.createLayerBlock())
                Unit
            }
            21 -> {
                val key: StateKey = p as StateKey
                val sizeStates = (subject as GraphScaleState).sizeStates
                val initial: BudgetArray? = sizeStates.get(key.initialState()) as BudgetArray?
                val initialSize: Long = if (initial != null) (initial.value as PackedSize).packedValue else 0L
                val target: BudgetArray? = sizeStates.get(key.targetState()) as BudgetArray?
                val targetSize: Long = if (target != null) (target.value as PackedSize).packedValue else 0L
                val transform: SizeTransformHolder? =
                    (payload as TintAwareDrawableHolder).transformState.value as SizeTransformHolder?
                if (transform != null) {
                    val result: SizeResult? =
                        transform.transform.invoke(PackedSize(initialSize), PackedSize(targetSize)) as SizeResult?
                    if (result != null) {
                        return result
                    }
                }
                SizeResults.defaultResult(7, null)
            }
            else -> {
                val host: ConnectionHost = subject as ConnectionHost
                val call = payload as PendingCall
                // Releasing while holding the host's monitor serializes it with any other code
                // that synchronizes on the same host.
                synchronized(host) {
                    call.release()
                }
                Unit
            }
        }
    }
}
