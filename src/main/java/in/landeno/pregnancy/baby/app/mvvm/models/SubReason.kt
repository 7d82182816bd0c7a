/*
 * Plain value holder with three nullable Int fields and four non-null ones. Equality and hashing
 * cover all seven fields, so two instances match only when every field matches.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class SubReason(var id: Int? = null,
                     var reason: String = "",
                     var reasonHi: String = "",
                     var requestImage: Int? = null,
                     var parentId: String = "",
                     var status: Int? = null,
                     var imageMandatory:Int = 0)  {

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is SubReason) return false

        // Nullable Ints compare by value: null equals null, but null never equals 0.
        if(this.id != other.id) return false
        if(this.reason != other.reason) return false
        if(this.reasonHi != other.reasonHi) return false
        if(this.requestImage != other.requestImage) return false
        if(this.parentId != other.parentId) return false
        if(this.status != other.status) return false
        if(this.imageMandatory != other.imageMandatory) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode on a null Int? yields 0, so a null id hashes like id 0; equals still tells them
        // apart.
        var result = id.hashCode()
        result = 31 * result + reason.hashCode()
        result = 31 * result + reasonHi.hashCode()
        result = 31 * result + requestImage.hashCode()
        result = 31 * result + parentId.hashCode()
        result = 31 * result + status.hashCode()
        // imageMandatory is already an Int and is added directly, with no hashCode call.
        result = 31 * result + imageMandatory
        return result
    }

    override fun toString(): String =
        "SubReason(id=$id, reason=$reason, reasonHi=$reasonHi, requestImage=$requestImage, parentId=$parentId, status=$status, imageMandatory=$imageMandatory)"

}
