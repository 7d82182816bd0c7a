/*
 * Groups mutable memory fields that start as false, zero, empty text and empty frames.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.Frames

class MemoryTempInfo {
    var isPhotoClick: Boolean = false
    var shareInCommunityCheck: Boolean = false
    var timeInMillis: Long = 0L
    var textMemory: String = ""
    var frames: Frames = Frames(arrayListOf())
}
