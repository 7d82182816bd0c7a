/*
 * Groups FAQData items under one heading; both fields are required.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.util.ArrayList

data class Faqs(
    val heading: String,
    val items: ArrayList<FAQData>,
)
