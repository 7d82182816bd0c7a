package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import functions.ValueProducer

/**
 * Always returns the PdpClinicFragment it was built with.
 */
class ViewModelOwnerProvider(
    private val owner: PdpClinicFragment,
    private val kind: Int
) : ValueProducer {
    override fun invoke(): Any {
        return owner
    }
}
