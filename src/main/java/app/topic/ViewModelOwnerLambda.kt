/*
 * Acts as a no-argument function that returns the activity's view-model factory for type 0 and its
 * store for type 1, and its creation extras for any other type.
 */
package app.topic

import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicDetails.TopicDetailActivity

class ViewModelOwnerLambda(val activity: TopicDetailActivity, val actionType: Int): Function0<Any> {
    override fun invoke(): Any {
        return when(actionType){
            0->activity.defaultViewModelProviderFactory
            1->activity.viewModelStore
            else ->activity.defaultViewModelCreationExtras
        }
    }

}
