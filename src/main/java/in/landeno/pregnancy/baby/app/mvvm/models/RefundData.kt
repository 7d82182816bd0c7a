/*
 * Pairs a heading with a mutable list of MethodData entries.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class RefundData(
        var heading: String = "",
        var methods: ArrayList<MethodData> = ArrayList()
)
