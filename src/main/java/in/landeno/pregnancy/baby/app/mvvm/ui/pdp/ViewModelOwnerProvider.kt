/*
 * Returns the same PdpClinicFragment as the owner on every invocation.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp



class ViewModelOwnerProvider(
    private val owner: PdpClinicFragment,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any {
        return owner
    }
}
