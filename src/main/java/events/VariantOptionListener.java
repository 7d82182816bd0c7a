package events;

/**
 * Posted on the event bus by ReportSpamDismissListener when a block that also blocks the user is
 * submitted; it carries no data.
 */
public final class VariantOptionListener {
}
