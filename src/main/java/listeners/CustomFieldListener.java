package listeners;

/**
 * The screen that hosts a custom fields form (CustomFieldsView keeps it once setListener is
 * called).
 */
public interface CustomFieldListener {
}
