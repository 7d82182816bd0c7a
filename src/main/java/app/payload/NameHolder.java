/*
 * Mutable holder for one name string, null until assigned.
 */
package app.payload;

public final class NameHolder {
    public String name;
}
