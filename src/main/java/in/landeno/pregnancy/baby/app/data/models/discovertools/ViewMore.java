package in.landeno.pregnancy.baby.app.data.models.discovertools;

import in.landeno.pregnancy.baby.app.data.models.Name;

/**
 * The "view more" card of the discover tools row: the count shown, its colour and its label per
 * language.
 */
public class ViewMore {
    private int toolCount;
    private String toolCountTextColor;
    private Name toolName;

    public int getToolCount() {
        return toolCount;
    }

    public String getToolCountTextColor() {
        return toolCountTextColor;
    }

    public Name getToolName() {
        return toolName;
    }
}
