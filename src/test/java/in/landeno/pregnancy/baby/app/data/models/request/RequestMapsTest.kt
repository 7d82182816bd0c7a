/*
 * Checks the form maps that RequestMaps builds for feed and login calls.
 */
package `in`.landeno.pregnancy.baby.app.data.models.request

import `in`.landeno.pregnancy.baby.app.data.models.request.RequestMaps.RequestParam
import org.junit.Assert.assertEquals
import org.junit.Test

class RequestMapsTest {

    @Test
    fun feedRequestIndexesEveryGuidAndTopicAndAddsThePageOnlyWhenGiven() {
        // Each guid and topic gets its own zero-based indexed key, and page goes in as given.
        assertEquals(
            mapOf("guid[0]" to "g1", "guid[1]" to "g2", "term_name[0]" to "diet", "page" to "3"),
            RequestMaps.getFeedRequest("3", arrayListOf("g1", "g2"), arrayListOf("diet")),
        )
        assertEquals(mapOf("term_name[0]" to "yoga"), RequestMaps.getFeedRequest(null, null, arrayListOf("yoga")))
        // An empty list and a null leave no keys at all.
        assertEquals(emptyMap<String, String>(), RequestMaps.getFeedRequest(arrayListOf(), null))
    }

    @Test
    fun loginRequestNamesTheProviderAndCarriesItsCodeOrIdToken() {
        // getLoginRequest sends the value as code and getLoginRequestIdToken sends it as id_token,
        // each with the provider's authclient.
        assertEquals(mapOf("authclient" to "google", "code" to "c1"),
            RequestMaps.getLoginRequest(RequestParam.REQUEST_LOGIN_GOOGLE, "c1"))
        assertEquals(mapOf("authclient" to "facebook", "id_token" to "t1"),
            RequestMaps.getLoginRequestIdToken(RequestParam.REQUEST_LOGIN_FACEBOOK, "t1"))
    }
}
