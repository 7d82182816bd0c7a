/*
 * Immutable pair of discussion and answer counts, compared by value as a data class.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models.filters

data class ProductDiscussionHeaderData(val discussions:Int,val answers:Int)
