/*
 * Holds one string, weekPreg, which has a getter but no setter.
 */
package in.landeno.pregnancy.baby.app.data.models;

public class CommentPropertyTags {
    private String weekPreg;

    public String getWeekPreg() {
        return weekPreg;
    }
}
