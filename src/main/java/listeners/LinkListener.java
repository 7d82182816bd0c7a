package listeners;

/**
 * A link tapped in a post's content, handed to the screen to open (the poll contest entry screen:
 * Play Store links through ACTION_VIEW, app links through the deep link handler, the rest in
 * WebActivity). Written from its one implementer's override.
 */
public interface LinkListener {

    void onLinkClicked(String url);
}
