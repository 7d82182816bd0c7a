/*
 * Mutable loading and error flags, both explicitly starting as false.
 */
package app.payload;

public final class LoadingErrorFlags {
    public boolean isLoading = false;
    public boolean isError = false;

}
