/*
 * One plotted point whose x and y values are both kept as strings, so any numeric use needs a
 * conversion by the caller.
 */
package in.landeno.pregnancy.baby.app.data.models.userTools;

public class GraphPlot {
    private String x_axis , y_axis;

    public String getX_axis() {
        return x_axis;
    }

    public String getY_axis() {
        return y_axis;
    }

    public void setX_axis(String x_axis) {
        this.x_axis = x_axis;
    }

    public void setY_axis(String y_axis) {
        this.y_axis = y_axis;
    }
}
