/*
 * Runs one of two actions on a ShopNativeFragment, chosen by kind. Kind 0 stores false as the shop
 * flag, and kind 1 loads the initial data. Any other kind throws NullPointerException.
 */
package `in`.landeno.pregnancy.baby.app.ui.fragments

class PreferencesRunnable(private val kind:Int, private val target:Any) : Runnable {
    override fun run() {
        when(kind) {
            0-> {
                val shopNativeFragment = target as ShopNativeFragment
                shopNativeFragment.sharedPreferencesUtil.setShopFlag(false)
                return
            }
            1 -> {val shopNativeFragment2 = target as ShopNativeFragment

                shopNativeFragment2.loadInitialData()
            }
            else -> {
                throw NullPointerException()
            }
        }
    }
}
