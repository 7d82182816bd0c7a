/*
 * Returns the same wrapped NativePdpFragment on every call, whatever the type.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

class OwnerProvider(
    private val fragment: NativePdpFragment,
    private val type: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return fragment
    }
}
