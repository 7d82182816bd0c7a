package `in`.landeno.pregnancy.baby.app.data.models

/**
 * One row of a multi-type list: the row's object and its view type. The adapters read the type
 * for getItemViewType and take the object back as the class that type stands for.
 */
class RecylerBaseModel(val model: Any?, val itemType: Int) {

    /** The row's object as [clazz]; the caller picks the class that matches [itemType]. */
    fun <T> toResponseModel(clazz: Class<T>): T = clazz.cast(model) as T
}
