/*
 * A zero-argument lambda that supplies a DalnoLorHistoryActivity's ViewModel plumbing by kind: 0
 * gives the default factory, 1 the ViewModelStore, and any other value the default creation
 * extras, read fresh from the activity on each call.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import kotlin.jvm.internal.Lambda
import producers.ValueProducer

class HistoryActivityProvider(
    private val activity: DalnoLorHistoryActivity,
    private val kind: Int
) : Lambda<Any?>(0), ValueProducer<Any?> {
    override fun invoke(): Any? = when (kind) {
        KIND_FACTORY -> activity.defaultViewModelProviderFactory
        KIND_STORE -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }

    companion object {
        private const val KIND_FACTORY = 0
        private const val KIND_STORE = 1
    }
}
