/*
 * Pairs tag details with general tabs; both default to fresh, non-null instances.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.io.Serializable

class ResponseTopicDetail(
    var tagData : CommonTagDetail = CommonTagDetail(),
    var generalTabs : ArrayList<ResponseGeneralData> = ArrayList()
) : Serializable
