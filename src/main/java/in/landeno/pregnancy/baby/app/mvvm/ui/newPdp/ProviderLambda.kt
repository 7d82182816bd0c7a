/*
 * Supplies an object chosen by a type code. Some codes return ref cast to a fragment or sheet.
 * Others call a nested provider, often another ProviderLambda, and cast its result to
 * ViewModelStoreOwner, so codes can be chained. Code 18 wraps ref in a ValueHolder with
 * EmptyValue, and codes 19 and 20 create named executors from an SDK core. A ref of the wrong
 * class for its code throws ClassCastException.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import androidx.lifecycle.ViewModelStoreOwner
import app.bogo.BogoPopupSheet
import app.bogo.ProductSelectionSheet
import holder.ValueHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpGalleryFragment
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PopUpBundleBottomSheet
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.ServiceFormPopupFragment
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.ViewModelOwnerProvider
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail.CategoryFilterFragment
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.LoggingHistoryFragment
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.PeriodCycleHistoryFragment
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.PeriodOwnerProvider
import otp.DialogOwnerProvider
import otp.DialogStoreOwnerProvider
import app.dialog.VerifyOtpDialog
import rum.RumFragmentCallbacks
import rum.RumFragmentXCallbacks
import shared.EmptyValue
import source.ValueSource

class ProviderLambda (
    private val ref: Any,
    private val type: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (type) {
            // Codes 0 and 1 take the same path, as do 4 and 5, 16 and 17, and 25 and 26.
            0 -> (ref as OwnerProvider).invoke() as ViewModelStoreOwner
            1 -> (ref as OwnerProvider).invoke() as ViewModelStoreOwner
            2 -> ref as PopUpBundleBottomSheet
            // For example, code 3 around a ProviderLambda of code 2 returns that lambda's
            // PopUpBundleBottomSheet, which must also be a ViewModelStoreOwner or this cast
            // throws.
            3 -> (ref as ProviderLambda).invoke() as ViewModelStoreOwner
            4 -> (ref as ViewModelOwnerProvider).invoke() as ViewModelStoreOwner
            5 -> (ref as ViewModelOwnerProvider).invoke() as ViewModelStoreOwner
            6 -> ref as PdpGalleryFragment
            7 -> (ref as ProviderLambda).invoke() as ViewModelStoreOwner
            8 -> ref as ServiceFormPopupFragment
            9 -> (ref as ProviderLambda).invoke() as ViewModelStoreOwner
            10 -> ref as CategoryFilterFragment
            11 -> (ref as ProviderLambda).invoke() as ViewModelStoreOwner
            12 -> ref as PeriodCycleHistoryFragment
            13 -> (ref as ProviderLambda).invoke() as ViewModelStoreOwner
            14 -> ref as LoggingHistoryFragment
            15 -> (ref as ProviderLambda).invoke() as ViewModelStoreOwner
            16 -> (ref as PeriodOwnerProvider).invoke() as ViewModelStoreOwner
            17 -> (ref as PeriodOwnerProvider).invoke() as ViewModelStoreOwner
            18 -> ValueHolder(ref as ValueSource, EmptyValue)
            // Each call asks the SDK core for an executor again, using this fixed name.
            19 -> (ref as RumFragmentXCallbacks).sdkCore.createExecutor("rum-fragmentx-lifecycle")
            20 -> (ref as RumFragmentCallbacks).sdkCore.createExecutor("rum-fragment-lifecycle")
            21 -> ref as BogoPopupSheet
            22 -> (ref as ProviderLambda).invoke() as ViewModelStoreOwner
            23 -> ref as ProductSelectionSheet
            24 -> (ref as ProviderLambda).invoke() as ViewModelStoreOwner
            25 -> (ref as DialogOwnerProvider).invoke() as ViewModelStoreOwner
            26 -> (ref as DialogOwnerProvider).invoke() as ViewModelStoreOwner
            27 -> ref as VerifyOtpDialog
            // Code 28 chains in the same way as code 3. Every other code, including negatives and
            // values above 28, goes to the last branch and needs a DialogStoreOwnerProvider.
            28 -> (ref as ProviderLambda).invoke() as ViewModelStoreOwner
            else -> (ref as DialogStoreOwnerProvider).invoke() as ViewModelStoreOwner
        }
    }
}
