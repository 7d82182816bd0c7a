/*
 * Coroutine body that calls submitAddressString on the ExpertDetailViewModel's data manager, using
 * CallbackDispatcher kind 1 and the shop user type. Branch 0 also passes a CartCountData built
 * from the stored cart product ids. create copies the branch into a fresh instance with a new
 * completion, and invoke runs that copy at once and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary

import `in`.landeno.pregnancy.baby.app.mvvm.models.CartCountData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.CallbackDispatcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import app.prefs.AppPreferences

// Coroutine handling the logic for submitting address strings and fetching cart counts
class CartCountCoroutine(
    val viewModel: ExpertDetailViewModel,
    completion: Continuation<*>?,
    val branchIndex: Int
) : SuspendLambda(2, completion as Continuation<Any?>?), (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (branchIndex) {
            // Any branchIndex other than 0 is copied as 1, so copies only ever carry 0 or 1.
            0 -> CartCountCoroutine(viewModel, completion, 0)
            else -> CartCountCoroutine(viewModel, completion, 1)
        } as Continuation<Unit>
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        (create(scope, completion) as CartCountCoroutine).invokeSuspend(Result.success(Unit))
        return Unit
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (branchIndex) {
            0 -> {
                val prefs = viewModel.sharedPreferencesUtil as AppPreferences
                val authToken = prefs.getShopUserType()
                viewModel.dataManager.submitAddressString(CallbackDispatcher(viewModel, 1), authToken)

                val cartIdsString = prefs.getCartProductIds()
                // This check is needed because "".split(",") returns one empty element, so without
                // it an empty cart would count as 1.
                if (cartIdsString.isNotEmpty()) {
                    // For "12,15,40" the count is 3, and the list holds the three id strings.
                    val cartIds = prefs.getCartProductIds().split(",")
                    viewModel.expertDetailLiveData!!.k(CartCountData(cartIds.size, cartIds))
                } else {
                    viewModel.expertDetailLiveData!!.k(CartCountData(0, ArrayList()))
                }
                return Unit
            }
            else -> {
                // Branch 1 only submits the request and builds no cart count.
                val authToken = (viewModel.sharedPreferencesUtil as AppPreferences).getShopUserType()
                viewModel.dataManager.submitAddressString(CallbackDispatcher(viewModel, 1), authToken)
                return Unit
            }
        }
    }
}
