/*
 * Holds two string lists, en and hi; both must be supplied.
 */
package `in`.landeno.pregnancy.baby.app.data.models.remoteConfig

import java.util.ArrayList

data class BadgeThanksMessages(
	val en: ArrayList<String>,
	val hi: ArrayList<String>
)
