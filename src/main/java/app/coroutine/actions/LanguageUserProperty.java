/*
 * Analytics event carrying a language value, with equality, hashing and text form based only on
 * that value.
 */
package app.coroutine.actions;

public final class LanguageUserProperty extends AnalyticsEvent {
    public final String value;

    public LanguageUserProperty(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LanguageUserProperty)) return false;
        LanguageUserProperty that = (LanguageUserProperty) obj;
        // A null value on this object throws NullPointerException here.
        if (!this.value.equals(that.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = 1518327720;
        hash = hash * 1 + this.value.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        // For value "hi" this gives SetUserProperty(key=language, value=hi).
        return "SetUserProperty(key=language, value=" + this.value + ')';
    }
}
