/*
 * Plain holder for one tool's display data: name, image, description, a Hindi name and
 * description, and an identifier. It has no logic and no parcel or serialization support, and
 * every field stays null until its setter runs.
 */
package in.landeno.pregnancy.baby.app.data.models;

public class ToolDetailModel {
    private String name;

    private String image;

    private String description;

    /**
     * The Hindi name and description are kept in separate fields, and nothing here chooses between
     * them and the default ones.
     */
    private String hindiName;

    private String hindiDescription;

    private String toolId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getHindiName() {
        return hindiName;
    }

    public void setHindiName(String hindiName) {
        this.hindiName = hindiName;
    }

    public String getHindiDescription() {
        return hindiDescription;
    }

    public void setHindiDescription(String hindiDescription) {
        this.hindiDescription = hindiDescription;
    }

    public String getToolId() {
        return toolId;
    }

    public void setToolId(String toolId) {
        this.toolId = toolId;
    }
}
