/*
 * Describes one tab by a name, an optional icon and an int fragment type. The constructor takes
 * only the name and type, so the icon stays null until setIcon is called. The class has no
 * no-argument constructor.
 */
package in.landeno.pregnancy.baby.app.data.models.hometabs;

import java.io.Serializable;

public class Tab implements Serializable {
    private String name, icon;
    /**
     * A plain int code; nothing here restricts its range or names its values.
     */
    private int fragmentType;


    public Tab(String name, int fragmentType) {
        this.name = name;
        this.fragmentType = fragmentType;
    }

    public int getFragmentType() {
        return fragmentType;
    }

    /**
     * Returns null unless setIcon has been called.
     */
    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public void setFragmentType(int fragmentType) {
        this.fragmentType = fragmentType;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }
}
