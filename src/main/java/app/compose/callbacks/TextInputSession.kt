package app.compose.callbacks

import androidx.compose.ui.platform.AndroidComposeView
import app.compose.foundation.TextInputCommand
import app.compose.lambdas.LocalMap
import app.compose.modifier.AttachableNode
import app.compose.node.NodeLookup
import app.compose.node.TextInputOwner
import app.compose.nodes.NodeReference
import app.compose.runtime.CompositionLocals
import app.compose.runtime.ProvidedValue

/**
 * Any non-null value read under this key makes establishTextInputSession throw.
 */
@JvmField
val emptyProvider = ProvidedValue(InterceptorDefault.INSTANCE)

/**
 * Runs the text input session using platform-specific integration point for accessing text input
 * service.
 *
 * @throws [IllegalArgumentException] if called from an unattached node.
 */
suspend fun NodeReference.establishTextInputSession(
    inputCommand: TextInputCommand
): Nothing {
    // Checked before the owner and layout node are looked up, so an unattached node fails with
    // IllegalArgumentException rather than in a lookup.
    require((this as AttachableNode).node.isAttached) { "establishTextInputSession called from an unattached node" }
    val view: TextInputOwner = NodeLookup.requireOwner(this)
    val localMap = NodeLookup.requireLayoutNode(this).compositionLocalMap as LocalMap
    // Any value provided under this key is rejected.
    if (CompositionLocals.read(localMap, emptyProvider) != null) {
        throw ClassCastException()
    }
    runTextInputSession(view = view, inputCommand = inputCommand)
}

/** Runs the text input session using platform-specific integration point for accessing text input service. **/
suspend fun runTextInputSession(
    view: TextInputOwner,
    inputCommand: suspend (Any?) -> Nothing,
): Nothing = (view as AndroidComposeView).H(inputCommand)
