/*
 * Final wrapper for one loading boolean fixed at construction.
 */
package app.payload;

public final class LoadingFlag {
    public final boolean loading;

    public LoadingFlag(boolean loading) {
        this.loading = loading;
    }
}
