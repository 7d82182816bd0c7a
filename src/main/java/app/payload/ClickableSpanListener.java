package app.payload;

/**
 * The EventBus event that ExitNudgeDialog.openBannerAt posts for a banner whose deeplink code
 * names a home tab: the tab ("community" for code 9, "discover" for 14, "shop" for 36), a second
 * string the dialog always leaves empty, and the banner's id as a string. Written from that
 * caller, its only one; no subscriber of it is in the tree.
 */
public final class ClickableSpanListener {
    public final String tab;
    public final String extra;
    public final String id;

    public ClickableSpanListener(String tab, String extra, String id) {
        this.tab = tab;
        this.extra = extra;
        this.id = id;
    }
}
