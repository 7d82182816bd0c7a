/*
 * Final wrapper for one int progress value given at construction.
 */
package app.payload;

public final class ProgressHolder {
    public final int progress;

    public ProgressHolder(int progress) {
        this.progress = progress;
    }
}
