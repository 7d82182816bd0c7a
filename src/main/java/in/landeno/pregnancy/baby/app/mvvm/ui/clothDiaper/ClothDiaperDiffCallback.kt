package `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper

import androidx.recyclerview.widget.DiffUtil
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData

/**
 * The constructor fixes kind. With no arguments it is kind 0 and compares ResponseGeneralData.
 * With two lists it is kind 1 and compares PdpCardsData.
 */
class ClothDiaperDiffCallback : DiffUtil.Callback {

    // Lists being compared: ResponseGeneralData items for kind 0, PdpCardsData items otherwise.
    // For kind 0 the caller assigns both lists after construction.
    lateinit var oldList: ArrayList<out Any>
    lateinit var newList: ArrayList<out Any>
    private val kind: Int

    /**
     * Both lists are left unset. The caller must assign oldList and newList before DiffUtil runs,
     * or lateinit access throws UninitializedPropertyAccessException.
     */
    constructor() : super() {
        kind = 0
    }

    constructor(oldList: ArrayList<Any>, newList: ArrayList<Any>) : super() {
        kind = 1
        this.oldList = arrayListOf()
        this.newList = arrayListOf()
        this.oldList = oldList
        this.newList = newList
    }

    /**
     * Identity is by id. Every element must be the model type for this kind, or the cast throws
     * ClassCastException.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        when (kind) {
            0 -> {
                // Cast to the proper model class
                val old = oldList[oldItemPosition] as ResponseGeneralData
                val new = newList[newItemPosition] as ResponseGeneralData

                // Compare by id
                return old.id == new.id
            }

            else -> {
                // Cast to the proper model class
                val old = oldList[oldItemPosition] as PdpCardsData
                val new = newList[newItemPosition] as PdpCardsData

                // Compare by id
                return old.id == new.id
            }
        }
    }

    /**
     * Only called for pairs with equal ids. The result depends on the model class's equals.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        when (kind) {
            0 -> {
                // Cast to the proper model class
                val old = oldList[oldItemPosition] as ResponseGeneralData
                val new = newList[newItemPosition] as ResponseGeneralData

                // Compare the full contents of your model object
                return old == new
            }

            else -> {
                // Cast to the proper model class
                val old = oldList[oldItemPosition] as PdpCardsData
                val new = newList[newItemPosition] as PdpCardsData

                // Compare the full contents of your model object
                return old == new
            }
        }
    }

    override fun getOldListSize(): Int {
        when (kind) {
            0 -> {
                return oldList.size
            }

            else -> {
                return oldList.size
            }
        }
    }

    override fun getNewListSize(): Int {
        when (kind) {
            0 -> {
                return newList.size
            }

            else -> {
                return newList.size
            }
        }
    }

    /**
     * A null payload makes DiffUtil report a plain change, so changed items are fully rebound.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        when (kind) {
            0 -> {
                return null
            }

            else -> {
                return null
            }
        }
    }
}
