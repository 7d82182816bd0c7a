/*
 * Holds one of two suspendable jobs, chosen by which constructor ran. Mode 0 asks the fragment's
 * PdpViewModel for NddSddData and updates the adapter row at actionPos when a result comes back.
 * Mode 1 submits an action key through the presenter's repository, with the reply routed through
 * MultiCallbackDispatcher code 15. Fields are typed Any and cast back in run, so i must match what
 * each constructor stored.
 */
package app.ui.general

import app.dispatch6.MultiCallbackDispatcher
import app.presenter.ActionPresenter
import `in`.landeno.pregnancy.baby.app.mvvm.models.NddSddData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpViewModel

class NddSddSyncCoroutine {

    private val i: Int
    private val fragment: Any
    private val singleActionData: Any
    private val actionPos: Int
    private val dayItem: Int

    constructor(
        fragment: GeneralTabFragment,
        singleActionData: NddSddData,
        actionPos: Int
    ) {
        this.i = 0
        this.fragment = fragment
        this.singleActionData = singleActionData
        this.actionPos = actionPos
        this.dayItem = 0
    }

    constructor(
        fragment: ActionPresenter,
        key: String,
        isMechAdd: Int,
        isAdjustmentOpted: Int
    ) {
        this.i = 1
        this.fragment = fragment
        this.singleActionData = key
        // The second constructor keeps isMechAdd in dayItem and isAdjustmentOpted in actionPos,
        // and run passes them to submitAction in that order.
        this.dayItem = isMechAdd
        this.actionPos = isAdjustmentOpted
    }

    suspend fun run() {
        if (this.i == 0) {
            fragment as GeneralTabFragment
            (fragment.generalDataObserver.value as PdpViewModel).requestNddSdd(singleActionData as NddSddData)
                ?.let {
                    // A null adapter or a null result skips the update.
                    fragment.adapter?.updateSddNddData(it, actionPos)
                }
        } else {
            fragment as ActionPresenter
            singleActionData as String
            fragment.repository.submitAction(
                MultiCallbackDispatcher(fragment, 15),
                singleActionData,
                dayItem,
                actionPos
            )
        }
    }
}
