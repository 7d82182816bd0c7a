/*
 * Data class with defaults on all four properties, so it can be constructed with no arguments.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class ProductSurveyData (
   var showPoll: Boolean=false,
   var formId: Int=0,
   var maxImpressions: Int=0,
   var days: Int=0
)
