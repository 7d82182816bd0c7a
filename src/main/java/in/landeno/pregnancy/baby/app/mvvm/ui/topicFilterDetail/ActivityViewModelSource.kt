/*
 * Returns, on each call, the activity's default view-model factory for kind 0, its view-model
 * store for 1, else its creation extras.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail

class ActivityViewModelSource(private val tab: TopicFilterDetailActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> tab.defaultViewModelProviderFactory
            1 -> tab.viewModelStore
            else -> tab.defaultViewModelCreationExtras
        }
    }
}
