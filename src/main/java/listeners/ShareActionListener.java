package listeners;

/**
 * The share button and the share icon of a post (the own-article contest entry screen shares the
 * post for both). Written from its one implementer's overrides.
 */
public interface ShareActionListener {

    void onShareClicked();

    void onShareIconClicked();
}
