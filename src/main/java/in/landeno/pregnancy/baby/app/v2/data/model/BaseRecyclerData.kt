package `in`.landeno.pregnancy.baby.app.v2.data.model

import com.google.gson.Gson

data class BaseRecyclerData(

    var data: Any? = null,
    var itemType: Int = 0

) {
    // Converts data to the given type through a JSON round trip
    fun <T> getData(classRef: Class<T>): T {
        // Null data serialises to the JSON text "null" before it is read back as classRef.
        return Gson().fromJson(Gson().toJson(data), classRef)
    }

}
