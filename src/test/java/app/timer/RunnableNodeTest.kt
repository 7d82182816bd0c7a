package app.timer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import java.util.concurrent.locks.ReentrantLock

/**
 * The nodes of DelayedRunnableQueue, the queue behind the marquee and banner carousels'
 * auto-scroll: each post puts a node right after the head, and the handler is given the node's
 * removal, which takes the node out of the list and runs its runnable. The queue is not in the
 * build yet, so its post is written out here as postDelayed links a node.
 */
class RunnableNodeTest {

    private val lock = ReentrantLock()
    private val head = RunnableNode(lock, null)
    private val ran = mutableListOf<String>()

    private fun post(name: String) = RunnableNode(lock, Runnable { ran += name }).also { node ->
        head.next?.prev = node
        node.next = head.next
        head.next = node
        node.prev = head
    }

    private fun queued(): List<RunnableNode> = generateSequence(head.next) { it.next }.toList()

    @Test
    fun aRunTaskLeavesTheQueueWithItsNeighboursJoined() {
        val first = post("scroll to 1")
        val second = post("scroll to 2")
        val third = post("scroll to 3")

        second.removal.run()
        assertEquals(listOf("scroll to 2"), ran)
        assertEquals(listOf(third, first), queued())
        assertSame(third, first.prev)
        assertEquals(listOf(null, null), listOf(second.prev, second.next))

        // The oldest task sits at the end of the list.
        first.removal.run()
        assertEquals(listOf(third), queued())
        assertNull(third.next)

        // Cancelling takes the node out and hands back what was posted for it, for the handler to drop.
        assertSame(third.removal, third.unlink())
        assertEquals(emptyList<RunnableNode>(), queued())
        assertEquals(listOf("scroll to 2", "scroll to 1"), ran)
    }
}
