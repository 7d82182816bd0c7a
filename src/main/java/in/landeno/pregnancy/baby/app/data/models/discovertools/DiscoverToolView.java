package in.landeno.pregnancy.baby.app.data.models.discovertools;

/**
 * Remote config "discover_tools_view": colours of a tool card and its "view more" card.
 */
public class DiscoverToolView {
    private String toolTextColor;
    private String toolBackground;
    private ViewMore viewMore;

    public String getToolTextColor() {
        return toolTextColor;
    }

    public String getToolBackground() {
        return toolBackground;
    }

    public ViewMore getViewMore() {
        return viewMore;
    }
}
