/*
 * Combines a subtitle decoder, a limited snapshot filter, an API callback and a bottom sheet
 * helper in one class. Each constructor picks the role by what it stores in first, second, number
 * and flag. As a decoder it owns one input buffer and two output buffers, and number steps through
 * 0, 1 and 2 as the input is handed out, queued and decoded into a Cue list. As a filter it wraps
 * a RangeFilter and keeps at most number children, taken from the start or, when flag is set, from
 * the end. As a callback it pushes PeriodHistory into a view model's LiveData, optionally caching
 * it as JSON, while settleTo posts a SettleTask at most once while flag stays set.
 */
package app.callback

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import app.auth2.ApiCallback
import com.google.android.gms.common.internal.Objects
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import common.Guard
import androidx.media3.extractor.text.SubtitleDecoder
import androidx.media3.extractor.text.SubtitleInputBuffer
import androidx.media3.extractor.text.SubtitleOutputBuffer
import filters.ChildSource
import filters.SnapshotFilter
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.calendar.PeriodHistory
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorViewModel
import indexing.BaseFilter
import androidx.media3.common.text.Cue
import nodes.BranchNode
import nodes.ChildName
import nodes.EmptyTreeNode
import nodes.IndexedSnapshot
import nodes.KeyedNode
import nodes.NodeOrder
import nodes.PriorityOrder
import nodes.TreeNode
import paths.ChildPath
import query.ChangeEvent
import query.QuerySpec
import ranges.RangeFilter
import settle.SettleTask
import app.tracker.CacheStore as EncryptionUtils
import subtitle.TimedEvent
import tracking.ChangeTracker
import androidx.media3.common.util.Assertions
import java.util.ArrayDeque

/**
 * Multi-purpose helper: a buffer decoder, a limited snapshot filter, a period history API
 * callback and a bottom sheet settle scheduler, depending on the constructor used.
 */
class PeriodHistoryCallback : SubtitleDecoder, ApiCallback, SnapshotFilter {
    /**
     * Meaning depends on the constructor: SubtitleInputBuffer, RangeFilter, DalnoLorViewModel or
     * SettleTask. second is likewise the output deque, NodeOrder, key or BottomSheetBehavior, and
     * number is the buffer state, limit, mode or target state.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    var number: Int = 0

    /**
     * Its meaning depends on the role: the decoder has been released, the filter window is
     * reversed, the callback skips the access check, or the settle task has already been posted.
     */
    @JvmField
    var flag: Boolean = false

    /**
     * first and second are assigned before the limit check. A spec without a limit throws
     * IllegalArgumentException, so no instance is returned. flag is true when the spec does not
     * start from the left, which makes updateChild and updateFullNode work from the last child
     * backwards.
     */
    constructor(spec: QuerySpec) {
        first = RangeFilter(spec)
        second = spec.index
        if (!spec.hasLimit()) {
            throw IllegalArgumentException("Cannot get limit if limit has not been set")
        }
        number = spec.limit
        flag = !spec.startsFromLeft()
    }

    /**
     * Posts an empty PeriodHistory instead of leaving the previous value, so observers still
     * receive a result. The toast appears only when the view model has a context.
     */
    override fun onError2(error: ApiError?) {
        val history = PeriodHistory()
        val viewModel = first as DalnoLorViewModel
        viewModel.cycleHistory.setValue(history)
        val context = viewModel.context
        if (context != null) {
            Toast.makeText(context, "Something Went Wrong.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Delegates to the base filter held by the wrapped RangeFilter.
     */
    override fun indexedFilter(): BaseFilter {
        return (first as RangeFilter).baseFilter as BaseFilter
    }

    /**
     * Ignored. Output timing comes only from each input buffer's timeUs.
     */
    override fun setPositionUs(positionUs: Long) {}

    /**
     * Yields output only after an input has been queued (number 2) and an output buffer is free in
     * the deque. Otherwise it returns null and leaves the state alone. Throws
     * IllegalStateException after release().
     */
    override fun dequeueOutputBuffer(): SubtitleOutputBuffer? {
        val outputBuffers = second as ArrayDeque<*>
        val inputBuffer = first as SubtitleInputBuffer
        Assertions.checkState(!flag)
        if (number == 2 && !outputBuffers.isEmpty()) {
            val outputBuffer = outputBuffers.removeFirst() as SubtitleOutputBuffer
            // End-of-stream input is passed through as flag 4 on the output, with no content set.
            if (inputBuffer.isEndOfStream) {
                outputBuffer.addFlag(4)
            } else {
                val timeUs = inputBuffer.timeUs
                val data = inputBuffer.data!!
                // The whole backing array is unmarshalled, from 0 to its size, regardless of the
                // buffer's position and limit. ByteBuffer.array() requires the data to be
                // array-backed.
                val bytes = data.array()
                // The input holds a marshalled Bundle carrying the item list.
                val parcel = Parcel.obtain()
                parcel.unmarshall(bytes, 0, bytes.size)
                parcel.setDataPosition(0)
                val bundle = parcel.readBundle(Bundle::class.java.classLoader)
                // The Bundle has already been read, so the parcel can be recycled before its
                // contents are used.
                parcel.recycle()
                // A missing Bundle, or a missing list under key "c", throws a NullPointerException
                // here.
                val items = bundle!!.getParcelableArrayList<Bundle>("c")
                val list = androidx.media3.common.util.BundleCollectionUtil.fromBundleList(Cue::fromBundle, items!!)
                // The event carries the input's timestamp and the decoded cue list.
                val event = TimedEvent(timeUs, list, 5)
                outputBuffer.setContent(inputBuffer.timeUs, event, 0L)
            }
            // Clearing the input and resetting number to 0 lets dequeueInputBuffer hand the same
            // buffer out again.
            inputBuffer.clear()
            number = 0
            return outputBuffer
        }
        return null
    }

    /**
     * Accepts only the single buffer returned by dequeueInputBuffer, and only while it is out
     * (number 1). Any other buffer or state throws. Moving to state 2 makes the input eligible for
     * decoding.
     */
    override fun queueInputBuffer(inputBuffer: SubtitleInputBuffer) {
        Assertions.checkState(!flag)
        Assertions.checkState(number == 1)
        Assertions.checkArgument((first as SubtitleInputBuffer) === inputBuffer)
        number = 2
    }

    /**
     * Applies one child change while keeping the snapshot at the limit held in number. A child
     * outside the range becomes EMPTY, and if the child is unchanged the snapshot is returned as
     * is. Below the limit the base filter handles the change. At the limit, the new child is
     * compared against the window's edge child: the last child, or the first when reversed.
     * Example with limit 2, forward order and window {a, b}: a new key sorting after b is dropped
     * and snap is returned, while one sorting between a and b is added and b is evicted.
     */
    override fun updateChild(
        snap: IndexedSnapshot,
        key: ChildName,
        newChild: TreeNode,
        affectedPath: ChildPath?,
        source: ChildSource,
        tracker: ChangeTracker?
    ): IndexedSnapshot {
        val limit = this.number
        val rangeFilter = first as RangeFilter
        val newChildNode: TreeNode = if (!rangeFilter.matches(KeyedNode(key, newChild))) {
            EmptyTreeNode.EMPTY
        } else {
            newChild
        }
        val oldNode = snap.node
        if (oldNode.immediateChild(key) != newChildNode) {
            // Room remains in the window, so no child needs evicting.
            if (oldNode.childCount() < limit) {
                return (rangeFilter.baseFilter as BaseFilter).updateChild(
                    snap, key, newChildNode, affectedPath, source, tracker
                )
            }
            val index = second as NodeOrder
            val reverse = this.flag
            // Past the branch above, the window must be exactly full, so a larger count fails the
            // assertion.
            Guard.hardAssert(oldNode.childCount() == limit)
            val newChildNamed = KeyedNode(key, newChildNode)
            // The child currently at the edge of the limited window.
            val windowBoundary: KeyedNode?
            if (!reverse) {
                // The edge comes from the key-ordered children when the snapshot uses the fallback
                // index, and from its sorted index map otherwise. A non-branch node has no edge.
                if (oldNode is BranchNode) {
                    snap.ensureIndexed()
                    if (Objects.equal(snap.indexed, IndexedSnapshot.FALLBACK_INDEX)) {
                        val boundaryKey = oldNode.children.lastKey() as ChildName
                        windowBoundary = KeyedNode(boundaryKey, oldNode.immediateChild(boundaryKey))
                    } else {
                        windowBoundary = snap.indexed.map.lastKey() as KeyedNode
                    }
                } else {
                    windowBoundary = null
                }
            } else if (oldNode is BranchNode) {
                snap.ensureIndexed()
                if (Objects.equal(snap.indexed, IndexedSnapshot.FALLBACK_INDEX)) {
                    val boundaryKey = oldNode.children.firstKey() as ChildName
                    windowBoundary = KeyedNode(boundaryKey, oldNode.immediateChild(boundaryKey))
                } else {
                    windowBoundary = snap.indexed.map.firstKey() as KeyedNode
                }
            } else {
                windowBoundary = null
            }
            val inRange = rangeFilter.matches(newChildNamed)
            val hasChild = oldNode.hasChild(key)
            val priorityOrder = PriorityOrder.INSTANCE
            // Handles a child already in the window. The loop finds the first candidate from
            // source beyond the edge that is not already shown, skipping the key itself. That
            // candidate would slide in if this child leaves.
            if (hasChild) {
                val oldChildNode = oldNode.immediateChild(key)
                var nextChild: KeyedNode? = source.nextChild(index, windowBoundary, reverse)
                while (nextChild != null) {
                    val nextKey = nextChild.name
                    if (!nextKey.equals(key) && !oldNode.hasChild(nextKey)) {
                        break
                    }
                    nextChild = source.nextChild(index, nextChild, reverse)
                }
                // With no candidate the result is 1, so a valid new value always stays. Otherwise
                // the result is non-negative when the new child sorts no later than the candidate
                // in the window's direction.
                val compareResult = if (nextChild == null) {
                    1
                } else if (reverse) {
                    index.compare(newChildNamed, nextChild)
                } else {
                    index.compare(nextChild, newChildNamed)
                }
                // If the child is still in range, non-empty and ahead of the candidate, it is
                // updated in place. This is reported as event 4, carrying both the new and the old
                // value.
                if (inRange && !newChildNode.isEmpty() && compareResult >= 0) {
                    if (tracker != null) {
                        val newIndexed = IndexedSnapshot(newChildNode, priorityOrder)
                        val oldIndexed = IndexedSnapshot(oldChildNode, priorityOrder)
                        tracker.trackChange(ChangeEvent(4, newIndexed, key, oldIndexed))
                    }
                    return snap.updateChild(key, newChildNode)
                }
                // Otherwise the child leaves the window, reported as event 1. The candidate is
                // then added with event 2 if it is in range, which keeps the count at the limit.
                if (tracker != null) {
                    val oldIndexed = IndexedSnapshot(oldChildNode, priorityOrder)
                    tracker.trackChange(ChangeEvent(1, oldIndexed, key, null))
                }
                var result = snap.updateChild(key, EmptyTreeNode.EMPTY)
                if (nextChild != null) {
                    val nextNode = nextChild.node
                    val nextKey = nextChild.name
                    if (rangeFilter.matches(nextChild)) {
                        if (tracker != null) {
                            val nextIndexed = IndexedSnapshot(nextNode, priorityOrder)
                            tracker.trackChange(ChangeEvent(2, nextIndexed, nextKey, null))
                        }
                        result = result.updateChild(nextKey, nextNode)
                    }
                }
                return result
            }
            // A key not yet in the window enters only if it is non-empty, in range and sorts no
            // later than the edge. It then replaces the edge child, reported as a removal of the
            // edge followed by an addition of the new key. All other cases fall through and return
            // snap unchanged.
            if (!newChildNode.isEmpty() && inRange &&
                (if (reverse) index.compare(newChildNamed, windowBoundary) else index.compare(windowBoundary, newChildNamed)) >= 0
            ) {
                if (tracker != null) {
                    val boundaryKey = windowBoundary!!.name
                    val boundaryNode = windowBoundary.node
                    val boundaryIndexed = IndexedSnapshot(boundaryNode, priorityOrder)
                    tracker.trackChange(ChangeEvent(1, boundaryIndexed, boundaryKey, null))
                    val newIndexed = IndexedSnapshot(newChildNode, priorityOrder)
                    tracker.trackChange(ChangeEvent(2, newIndexed, key, null))
                }
                return snap.updateChild(key, newChildNode).updateChild(windowBoundary!!.name, EmptyTreeNode.EMPTY)
            }
        }
        return snap
    }

    /**
     * Priority changes never alter which children this filter keeps.
     */
    override fun updatePriority(snap: IndexedSnapshot?, priority: TreeNode?): IndexedSnapshot? {
        return snap
    }

    /**
     * Discards any input that was handed out or queued and returns to state 0. Output buffers
     * already in the deque are not touched.
     */
    override fun flush() {
        Assertions.checkState(!flag)
        (first as SubtitleInputBuffer).clear()
        number = 0
    }

    /**
     * The single input buffer is lent out only from state 0. While it is held or queued, callers
     * get null.
     */
    override fun dequeueInputBuffer(): SubtitleInputBuffer? {
        Assertions.checkState(!flag)
        if (number != 0) {
            return null
        }
        number = 1
        return first as SubtitleInputBuffer
    }

    override fun getIndex(): NodeOrder {
        return second as NodeOrder
    }

    /**
     * Records the requested state in number on every call. The SettleTask is posted on the view's
     * animation timeline only when flag is false, and flag is then set, so later calls only update
     * the state while it stays true. Nothing happens unless R and the object its get() returns are
     * both non-null.
     */
    fun settleTo(state: Int) {
        val behavior = second as BottomSheetBehavior<*>
        val reference = behavior.R
        if (reference != null && reference.get() != null) {
            this.number = state
            if (!flag) {
                val view = behavior.R.get() as View
                val task = first as SettleTask
                view.postOnAnimation(task)
                flag = true
            }
        }
    }

    /**
     * Reports that this filter can drop children rather than only pass them through.
     */
    override fun filtersNodes(): Boolean {
        return true
    }

    /**
     * Trims a full snapshot to at most number children lying between the range's posts, then
     * passes the result to the base filter. Leaf or empty input becomes an empty snapshot under
     * the same index. Otherwise the priority is stripped and the children are walked in the
     * window's direction. A reversed walk swaps the posts and multiplies every comparison by -1,
     * so the same tests apply. Example with number 2, forward order and children a to d all within
     * the posts: a and b are kept while c and d are set to EMPTY, and a reversed walk keeps d and
     * c.
     */
    override fun updateFullNode(
        oldSnap: IndexedSnapshot?,
        newSnap: IndexedSnapshot,
        tracker: ChangeTracker?
    ): IndexedSnapshot {
        val index = second as NodeOrder
        val rangeFilter = first as RangeFilter
        val newNode = newSnap.node
        var filtered: IndexedSnapshot
        if (!newNode.isLeaf() && !newNode.isEmpty()) {
            val empty = EmptyTreeNode.EMPTY
            filtered = IndexedSnapshot(newSnap.node.withPriority(empty), newSnap.index, newSnap.indexed)
            val iterator: Iterator<*>
            val startPost: KeyedNode
            val endPost: KeyedNode
            val sign: Int
            if (this.flag) {
                newSnap.ensureIndexed()
                if (Objects.equal(newSnap.indexed, IndexedSnapshot.FALLBACK_INDEX)) {
                    iterator = newNode.reverseIterator()
                } else {
                    val indexed = newSnap.indexed
                    iterator = KeyIterator(indexed.map.reverseIterator(), 0)
                }
                startPost = rangeFilter.endPost as KeyedNode
                endPost = rangeFilter.startPost as KeyedNode
                sign = -1
            } else {
                iterator = newSnap.iterator()
                startPost = rangeFilter.startPost as KeyedNode
                endPost = rangeFilter.endPost as KeyedNode
                sign = 1
            }
            // Keep at most `number` children that lie between the start and end posts.
            var foundStart = false
            var count = 0
            while (iterator.hasNext()) {
                val next = iterator.next() as KeyedNode
                // foundStart stays true once the first child at or past the start post is seen, so
                // later children are not tested against the start post again.
                if (!foundStart && index.compare(startPost, next) * sign <= 0) {
                    foundStart = true
                }
                // A child is kept only while the count is below number and it is not past the end
                // post. Every other child is removed from the copy.
                if (foundStart && count < this.number && index.compare(next, endPost) * sign <= 0) {
                    count++
                    continue
                }
                filtered = filtered.updateChild(next.name, EmptyTreeNode.EMPTY)
            }
        } else {
            val empty = EmptyTreeNode.EMPTY
            filtered = IndexedSnapshot(empty, index)
        }
        (rangeFilter.baseFilter as BaseFilter).updateFullNode(oldSnap, filtered, tracker)
        return filtered
    }

    /**
     * Ignores a null response or null data. Unless flag is set, DalnoLorViewModel.access must
     * return true for the key and data, or nothing is posted. Mode 1 writes the data as JSON under
     * key to the store and then posts it. A mode above 1 posts without caching, and mode 0 or
     * below posts nothing.
     */
    override fun onSuccess(o: Any?) {
        val response = o as APICommonResponse<*>?
        val key = second as String?
        val viewModel = first as DalnoLorViewModel
        val liveData = viewModel.cycleHistory
        if (response != null && response.data != null) {
            if (!flag) {
                val data = response.data
                if (!DalnoLorViewModel.access(viewModel, key, data)) {
                    return
                }
            }
            val mode = this.number
            if (mode == 1) {
                // getInstance is called with the view model's context before the static putString,
                // and its result is not kept.
                EncryptionUtils.getInstance(viewModel.context)
                val json = Gson().toJson(response.data)
                EncryptionUtils.putString(key, json)
                liveData.setValue(response.data as PeriodHistory?)
                return
            }
            if (mode > 1) {
                liveData.setValue(response.data as PeriodHistory?)
            }
        }
    }

    /**
     * After this call, every decoder method that checks flag fails with IllegalStateException.
     */
    override fun release() {
        flag = true
    }

    /**
     * Decoder setup: the single input buffer plus two output buffers whose owner is this instance,
     * starting in state 0.
     */
    constructor() {
        first = SubtitleInputBuffer()
        val outputBuffers = ArrayDeque<SubtitleOutputBuffer>()
        second = outputBuffers
        for (i in 0 until 2) {
            outputBuffers.addFirst(SubtitleOutputBuffer(this, 1))
        }
        number = 0
    }

    /**
     * Callback setup: skipValidation bypasses the access check in onSuccess, and mode selects
     * caching and posting as handled there.
     */
    constructor(skipValidation: Boolean, viewModel: DalnoLorViewModel?, key: String?, mode: Int) {
        flag = skipValidation
        first = viewModel
        second = key
        number = mode
    }

    /**
     * Settle setup: the task is created with this instance, and flag starts false, so the first
     * settleTo call that finds R set posts the task.
     */
    constructor(behavior: BottomSheetBehavior<*>?) {
        second = behavior
        first = SettleTask(this, 3)
    }
}
