/*
 * Describes an ad load failure by code, domain, message and failing source, with equality, hashing
 * and text form all covering the same six fields, two of which are set outside the constructor.
 */
package telemetry.dto

class VdoAdError(

    val code: Int?,
    val domain: String?,
    val message: String?,

    val failureType: FailureType) {

    enum class FailureType {
        API,
        GOOGLE_AD_MANAGER,
        APPLOVIN,
        IRON_SOURCE
    }


    /**
     * Initialised to 0 and read-only, so every instance holds 0 here.
     */
    val mediatedNetworkErrorCode: Int? = 0
    /**
     * Mutable yet part of equals and hashCode, so it must not change while the object sits in a
     * hashed collection.
     */
    var mediatedNetworkErrorMessage: String? = ""

    /**
     * Equality uses code, domain, message and failureType. The mediated network fields also
     * affect it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VdoAdError) return false

        if (code != other.code) return false
        if (domain != other.domain) return false
        if (message != other.message) return false
        if (mediatedNetworkErrorCode != other.mediatedNetworkErrorCode) return false
        if (mediatedNetworkErrorMessage != other.mediatedNetworkErrorMessage) return false
        if (failureType != other.failureType) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode on a nullable value yields 0 for null, so a missing code, domain or message
        // still hashes.
        var result = code.hashCode()
        result = 31 * result + domain.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + mediatedNetworkErrorCode.hashCode()
        result = 31 * result + mediatedNetworkErrorMessage.hashCode()
        result = 31 * result + failureType.hashCode()
        return result
    }

    override fun toString(): String {
        // Exhaustive when used as an expression: a new FailureType constant will not compile until
        // it gets a branch here.
        val failureTypeStr = when (failureType) {
            FailureType.API -> "API"
            FailureType.GOOGLE_AD_MANAGER -> "GOOGLE_AD_MANAGER"
            FailureType.APPLOVIN -> "APPLOVIN"
            FailureType.IRON_SOURCE -> "IRON_SOURCE"
        }
        return "VdoAdError(" +
                "code=$code, " +
                "domain=$domain, " +
                "message=$message, " +
                "mediatedNetworkErrorCode=$mediatedNetworkErrorCode, " +
                "mediatedNetworkErrorMessage=$mediatedNetworkErrorMessage, " +
                "failureType=$failureTypeStr)"
    }
}
