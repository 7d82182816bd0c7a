/*
 * Wraps a transaction amount, kept as text in one value field.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class TxnAmount(

	val value : String
)
