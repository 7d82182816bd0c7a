/*
 * Supplies the activity's default view-model factory, view-model store or default creation extras
 * as a zero-argument function, chosen by the action code.
 */
package app.ui.userinfo

import `in`.landeno.pregnancy.baby.app.mvvm.ui.userInfo.UserInfoActivity
import kotlin.jvm.internal.Lambda
import v00.a_2

class UserInfoStoreProvider(val activity: UserInfoActivity, val action: Int) : Lambda<Any>(0),
    a_2 {
    override fun invoke(): Any {
        // Codes 0 and 3, codes 1 and 4, and code 2 with any other value each return the same
        // object.
        return when(action) {
            0 -> {
                activity.
                defaultViewModelProviderFactory
            }

            1 -> {
                activity.getViewModelStore()
            }

            2 -> {
                activity.
                getDefaultViewModelCreationExtras()
            }
            3 -> {
                activity.
                defaultViewModelProviderFactory
            }

            4 -> {
                activity.getViewModelStore()
            }
            else -> {
                activity.
                getDefaultViewModelCreationExtras()
            }
        }
    }
}
