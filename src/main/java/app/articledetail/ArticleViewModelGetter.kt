/*
 * Returns one of the activity's view-model parts by kind: 0 gives the default factory, 1 the
 * store, and any other value the default creation extras.
 */
package app.articledetail

import `in`.landeno.pregnancy.baby.app.mvvm.ui.homeArticleDetail.HomeNewArticleDetailsActivity

class ArticleViewModelGetter(
    private val activity: HomeNewArticleDetailsActivity,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        when(kind) {
            0 -> return activity.defaultViewModelProviderFactory
            1 -> return activity.viewModelStore
            else -> return activity.defaultViewModelCreationExtras
        }
    }
}
