package app.data.store;

/**
 * Simple POJO that holds a numeric value and two text values.
 */
public final class RecordValues {
    /**
     * Fields are public and mutable; unset ones stay 0 or null.
     */
    public long id;
    public String key;
    public String value;
}
