/*
 * Keeps the context menu's status in Compose state, starting at ContestBannerController. Equality,
 * hash and text are all based on the current status value, so two instances are equal whenever
 * their statuses match.
 */
package compose.lambda

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class ContextMenuState {
    /**
     * Reads of status.value during composition are tracked, so a new status value triggers
     * recomposition of the readers.
     */
    val status: MutableState<MenuStatus> = mutableStateOf(ContestBannerController)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ContextMenuState) return false
        return other.status.value == status.value
    }

    override fun hashCode(): Int {
        return status.value.hashCode()
    }

    override fun toString(): String {
        return "ContextMenuState(status=" + status.value + ")"
    }
}
