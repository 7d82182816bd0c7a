package `in`.landeno.pregnancy.baby.app.mvvm.ui.orderFaq

// Supplies the view model factory (0), store (1) or creation extras (other) of the activity
class OrderFaqViewModelAccessor(val owner: OrderFaqActivity, val kind: Int) : () -> Any {

    /**
     * Reads the activity's property on each call, not once at construction.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> owner.defaultViewModelProviderFactory
            1 -> owner.viewModelStore
            else -> owner.defaultViewModelCreationExtras
        }
    }
}
