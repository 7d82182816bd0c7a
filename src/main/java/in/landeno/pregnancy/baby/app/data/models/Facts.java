/*
 * Holds an icon string and a heading string, both null until set, with plain getters and setters.
 */
package in.landeno.pregnancy.baby.app.data.models;

public class Facts {
    private String icon;
    private String heading;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }
}
