/*
 * Holds support tag lists for default, internal and champ users, plus internal and champ email
 * lists; all default to empty lists except champ emails, which default to null.
 */
package `in`.landeno.pregnancy.baby.app.data.models.mylosupport

import java.util.ArrayList

data class MyloSupport(
    val supportTagsDefaultUser: List<SupportTag>? = ArrayList(),
    val supportTagsInternalUser: List<SupportTag>? = ArrayList(),
    val supportTagChampUser: List<SupportTag>? = ArrayList(),
    val internalUserEmails: List<String>? = ArrayList(),
    val supportChampUserEmails: List<String>? = null
)
