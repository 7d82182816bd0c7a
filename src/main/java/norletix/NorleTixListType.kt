package norletix

import com.google.gson.reflect.TypeToken
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse

/**
 * Gson type of a cached NorleTix sub-tab response (ApiCallbackHandler kind 15): the same
 * APICommonResponse<Any?> that NorleTixViewModel.onResponse parses from the network.
 */
class NorleTixListType : TypeToken<APICommonResponse<Any?>>()
