/*
 * Pairs a Language value with its string, number and code, defaulting to ENGLISH, 1 and "en".
 */
package `in`.landeno.pregnancy.baby.app.data.models.language

import `in`.landeno.pregnancy.baby.app.utils.Language

data class LangObj(var language_term: Language = Language.ENGLISH, var language_string: String ="ENGLISH", var language_number: Int=1, var language_code : String = "en")
