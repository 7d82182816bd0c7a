/*
 * Wraps one IntArray of user ids and overrides equality, so two instances match when their arrays
 * hold the same values in order.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class SmartCategoryABData(
    var eligibleUserIds: IntArray = intArrayOf()
) {
    // Arrays are compared by content, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SmartCategoryABData

        if (!eligibleUserIds.contentEquals(other.eligibleUserIds)) return false

        return true
    }

    /**
     * A content hash keeps hashCode consistent with the content-based equals.
     */
    override fun hashCode(): Int {
        return eligibleUserIds.contentHashCode()
    }
}
