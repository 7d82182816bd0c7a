package in.landeno.pregnancy.baby.app.ui.activity;

/**
 * Empty interface with no methods; it serves only as a type.
 */
public interface TopicBinding {
}
