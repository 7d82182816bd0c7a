/*
 * Coroutine body, launched by loadCartSummary, that sends one submitCartSummary request answered
 * by a mode-0 CartSummaryCallback. Its fields are filled by position from loadCartSummary, so
 * several names differ from what they hold. hasCartItems gets the coupon-present flag,
 * isReferrerEnabled the buy-now flag, sessionText the buy-now ids, and addressText the removed
 * coupon code. create rebuilds the instance with a new completion, and invoke runs it straight
 * away and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class CartSummaryRefreshCoroutine(
    val viewModel: CartAndOrderSummaryViewModel,
    val isGullackCoinsEnabled: Boolean,
    val isMyloCashEnabled: Boolean,
    val isReferrer: Boolean,
    val stringRef: Ref.ObjectRef<String>,
    val screenType: String,
    val cartStateText: String?,
    val hasCartItems: Boolean,
    val authToken: String?,
    val isReferrerEnabled: Boolean,
    val sessionText: String?,
    val addressText: String?,
    val isFirstFlag: Boolean,
    val isSecondFlag: Boolean,
    val offerText: String?,
    val deviceText: String?,
    val isCouponApplied: Boolean,
    val isOfferApplied: Boolean,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return CartSummaryRefreshCoroutine(
            viewModel, isGullackCoinsEnabled, isMyloCashEnabled, isReferrer, stringRef,
            screenType, cartStateText, hasCartItems, authToken, isReferrerEnabled,
            sessionText, addressText, isFirstFlag, isSecondFlag, offerText, deviceText,
            isCouponApplied, isOfferApplied, completion
        ) as Continuation<Unit>
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        (create(scope, completion) as CartSummaryRefreshCoroutine).invokeSuspend(Result.success(Unit))
        return Unit
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Read at run time, so the request carries whatever the shared ObjectRef holds when the
        // coroutine starts, including any blanking done in loadCartSummary.
        val value = stringRef.element
        val viewModel = this.viewModel
        // addressText, offerText and deviceText must be non-null here, or the !! throws
        // NullPointerException. The last argument is true when either the coupon or the offer was
        // applied. isFirstFlag also decides whether the callback vibrates.
        viewModel.dataManager.submitCartSummary(
            CartSummaryCallback(viewModel, isFirstFlag),
            isGullackCoinsEnabled, isMyloCashEnabled, isReferrer, value, false,
            screenType, cartStateText, hasCartItems, authToken, isReferrerEnabled,
            sessionText, true, addressText!!, isFirstFlag, isSecondFlag, offerText!!,
            deviceText!!, isCouponApplied || isOfferApplied
        )
        return Unit
    }
}
