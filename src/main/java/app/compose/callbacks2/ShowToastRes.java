/*
 * Navigation event that carries one int resource id, from which its equality, hash code and text
 * are all derived.
 */
package app.compose.callbacks2;

public final class ShowToastRes extends NavigationEvent {
    public final int resId;

    public ShowToastRes(int resId) {
        this.resId = resId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Another ShowToastRes is equal only when its resId matches; equal ids count as the same
        // event.
        if ((other instanceof ShowToastRes) && this.resId == ((ShowToastRes) other).resId) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The id itself is the hash, so equal events always hash alike; for example, id 7 hashes
        // to 7.
        return this.resId;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ShowToastRes(resId=" + this.resId + ')';
    }
}
