/*
 * Declares no fields, so either constructor yields an equivalent empty instance.
 */
package app.payload;

public final class ConfigHolder {
    public ConfigHolder() {
    }

    public ConfigHolder(int value) {
    }
}
