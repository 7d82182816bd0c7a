/*
 * Mutable holder for one status string, null until assigned.
 */
package app.payload;

public final class StatusHolder {
    public String status;
}
