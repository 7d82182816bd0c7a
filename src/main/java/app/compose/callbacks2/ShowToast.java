/*
 * Stateless navigation event: any two ShowToast objects are equal, so all of them share one
 * constant hash code and one fixed toString text.
 */
package app.compose.callbacks2;

public final class ShowToast extends NavigationEvent {
    @Override // java.lang.Object
    public final boolean equals(Object other) {
        return this == other || (other instanceof ShowToast);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -12204584;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ShowToast(message=Successfully Posted)";
    }
}
