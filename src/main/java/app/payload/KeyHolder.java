/*
 * Final wrapper for one string key set by the constructor.
 */
package app.payload;

public final class KeyHolder {
    public final String key;

    public KeyHolder(String key) {
        this.key = key;
    }
}
