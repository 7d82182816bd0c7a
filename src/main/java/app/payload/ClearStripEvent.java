package app.payload;

/**
 * The EventBus event posted when the top strip's session is reset or the strip is dismissed; the
 * screens that show a strip hide it ({@code clearStripData}). It carries nothing.
 */
public class ClearStripEvent {
}
