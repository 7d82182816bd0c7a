/*
 * Coroutine body that sends a product-count change through changeProductCountB under the shop user
 * type. It passes a CartSaveResponseCallback built from the request's add and less flags plus the
 * caller's product, screen and action values. create copies every field with a new completion, and
 * invoke runs the copy at once and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary

import `in`.landeno.pregnancy.baby.app.data.models.RequestChangeProductCountBody
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import app.prefs.AppPreferences

class ChangeProductCountCoroutine(
    val viewModel: CartAndOrderSummaryViewModel,
    val requestBody: RequestChangeProductCountBody,
    val productId: String?,
    val isAddAction: Boolean,
    val screenType: String?,
    val isRemoveAction: Boolean,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ChangeProductCountCoroutine(
            viewModel, requestBody, productId, isAddAction, screenType, isRemoveAction, completion
        ) as Continuation<Unit>
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        (create(scope, completion) as ChangeProductCountCoroutine).invokeSuspend(Result.success(Unit))
        return Unit
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val viewModel = this.viewModel
        viewModel.loadingLiveData.k(true)
        val shopUserType = (viewModel.sharedPreferencesUtil as AppPreferences).getShopUserType()
        // A null add_quantity or less_quantity counts as false, so the callback always receives
        // plain Booleans. For example, add_quantity true with less_quantity null gives add2 true
        // and less2 false.
        val add2 = if (requestBody.add_quantity != null) requestBody.add_quantity!! else false
        var less2 = false
        if (requestBody.less_quantity != null) {
            less2 = requestBody.less_quantity!!
        }
        // The original requestBody is sent unchanged; only the callback sees the null-free copies
        // of the two flags.
        viewModel.dataManager.changeProductCountB(
            CartSaveResponseCallback(viewModel, isAddAction, screenType, productId, add2, less2, isRemoveAction), requestBody, shopUserType
        )
        return Unit
    }
}
