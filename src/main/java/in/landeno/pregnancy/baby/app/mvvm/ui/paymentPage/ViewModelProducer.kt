/*
 * Supplies PaymentPageActivity's default ViewModel factory, ViewModelStore and creation extras as
 * lazy producers. Modes 0 and 3 return the factory, 1 and 4 the store, and 2 and any other mode
 * the extras, so two sets of producers resolve against the same activity.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage

class ViewModelProducer : () -> Any {
    private val activity: PaymentPageActivity
    private val mode: Int

    /**
     * viewModelStore cannot be read before the activity is attached to its Application, so invoke
     * must not run before then.
     */
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                return this.activity.defaultViewModelProviderFactory
            }
            1 -> {
                return this.activity.viewModelStore
            }
            2 -> {
                return this.activity.defaultViewModelCreationExtras
            }
            3 -> {
                return activity.defaultViewModelProviderFactory
            }
            4 -> {
                return activity.viewModelStore
            }
            else -> {
                return this.activity.defaultViewModelCreationExtras
            }
        }
    }

    constructor(activity: PaymentPageActivity, type: Int) : super() {
        this.mode = type
        this.activity = activity
    }

}
