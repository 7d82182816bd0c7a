/*
 * Pairs a field name with its new String value for one profile change.
 */
package in.landeno.pregnancy.baby.app.data.models.request;

public class RequestProfileFieldChange {
    /**
     * The fields are package-private, so classes in this package can read or write them without
     * going through the accessors.
     */
    String field_value;

    String internal_field_name;

    public String getField_value() {
        return field_value;
    }

    public String getInternal_field_name() {
        return internal_field_name;
    }

    public void setField_value(String field_value) {
        this.field_value = field_value;
    }

    public void setInternal_field_name(String internal_field_name) {
        this.internal_field_name = internal_field_name;
    }
}
