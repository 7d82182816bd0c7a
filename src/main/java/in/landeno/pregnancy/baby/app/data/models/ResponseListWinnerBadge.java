/*
 * Holds an int status and a list of ResponseBadges. getResult and setResult read and write the
 * items field, which is null until set.
 */
package in.landeno.pregnancy.baby.app.data.models;

import java.util.ArrayList;

public class ResponseListWinnerBadge {
    private int status;

    public ArrayList<ResponseBadges> getResult() {
        return items;
    }

    public void setResult(ArrayList<ResponseBadges> items) {
        this.items = items;
    }

    private ArrayList<ResponseBadges> items;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
