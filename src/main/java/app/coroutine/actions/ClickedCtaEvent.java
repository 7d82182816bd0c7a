/*
 * Analytics event value holding a language code, with equality, hashing and text form based only
 * on that code.
 */
package app.coroutine.actions;

public final class ClickedCtaEvent extends AnalyticsEvent {
    public final String languageCode;

    public ClickedCtaEvent(String languageCode) {
        this.languageCode = languageCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ClickedCtaEvent)) return false;
        ClickedCtaEvent that = (ClickedCtaEvent) obj;
        // A null languageCode on this object throws NullPointerException here.
        if (!this.languageCode.equals(that.languageCode)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = 1288038664;
        hash = hash * 1 + this.languageCode.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        // For code "en" this gives FireAnalytics(event=clicked_cta, languageCode=en).
        return "FireAnalytics(event=clicked_cta, languageCode=" + this.languageCode + ')';
    }
}
