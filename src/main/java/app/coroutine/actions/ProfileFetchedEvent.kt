/*
 * Analytics event wrapping one ResponseLogin. Both equality and hashCode delegate to that object's
 * own equals and hashCode, so their meaning follows ResponseLogin. toString prints it as
 * ProfileFetched.
 */
package app.coroutine.actions

import `in`.landeno.pregnancy.baby.app.data.models.ResponseLogin

class ProfileFetchedEvent(val responseLogin: ResponseLogin) : AnalyticsEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true;
        }

        if (other !is ProfileFetchedEvent) {
            return false;
        }

        if (responseLogin != other.responseLogin) {
            return false;
        }

        return true;
    }

    override fun hashCode(): Int {
        return responseLogin.hashCode()
    }

    override fun toString(): String {
        return "ProfileFetched(responseLogin=" + responseLogin + ")"
    }
}
