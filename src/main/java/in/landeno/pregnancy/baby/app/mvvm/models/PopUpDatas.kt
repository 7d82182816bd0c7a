/*
 * Wraps a single CallbackPopPupData value in a data class.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class PopUpDatas(
        var callbackPopPup: CallbackPopPupData
)
