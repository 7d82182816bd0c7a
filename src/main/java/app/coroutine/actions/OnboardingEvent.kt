/*
 * Analytics event carrying one language code. Two instances are equal, and hash alike, exactly
 * when their codes match. toString prints the code under the name FireOnboardingAnalytics.
 */
package app.coroutine.actions

class OnboardingEvent(val languageCode: String) : AnalyticsEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true;
        }

        if (other !is OnboardingEvent) {
            return false;
        }

        if (languageCode != other.languageCode) {
            return false;
        }

        return true;
    }

    override fun hashCode(): Int {
        return languageCode.hashCode()
    }

    override fun toString(): String {
        return "FireOnboardingAnalytics(languageCode=" + languageCode + ')'
    }
}
