/*
 * Pairs an id with a view type that defaults to an empty string.
 */
package `in`.landeno.pregnancy.baby.app.data.models.returnflow

data class ReturnList(var id: String, var viewType:String="")
