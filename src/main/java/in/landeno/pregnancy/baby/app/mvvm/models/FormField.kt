/*
 * Describes one form question with its answer and options; every field has a default, so a
 * no-argument instance can be built.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import java.io.Serializable
import java.util.ArrayList

/**
 * Only answer_text is nullable, and required is held as text rather than a Boolean.
 */
data class FormField(
        var question_text: String = "",
        var question_id: Int = 0,
        var type: String = "",
        var priority: Int = 0,
        var required: String = "",
        var validation_type: String = "",
        var prefilled_type: String = "",
        var answer_text: String? = "",
        var options: ArrayList<String> = arrayListOf(),
        var description: String = ""
) : Serializable
