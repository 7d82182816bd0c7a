package payload;

/**
 * Posted on the EventBus when the copy-link icon of the empty comment card is tapped. No fields,
 * so the type alone distinguishes this value.
 */
public final class InviteEntry {
}
