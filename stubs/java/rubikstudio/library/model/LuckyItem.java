// Stand-in for the LuckyWheelView library's wheel item (rubikstudio.library), which the registry does not serve: one segment's texts and colour.
package rubikstudio.library.model;

public class LuckyItem {
    public String topText;
    public String secondaryText;
    public int color;
}
