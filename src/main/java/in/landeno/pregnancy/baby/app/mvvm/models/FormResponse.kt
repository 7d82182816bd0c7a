/*
 * Pairs an answer's text with its question's id, text and type.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class FormResponse(
        var answer_text: String = "",
        var question_id: Int = 0,
        var question_text: String = "",
        var type: String = ""
)
