/*
 * Immutable wrapper around a single txnToken string.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class Body(val txnToken: String)
