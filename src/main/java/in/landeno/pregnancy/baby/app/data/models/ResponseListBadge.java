/*
 * Holds a list of ResponseAllBadges under result and an int status, which reads 0 when never set;
 * the accessors do no checking.
 */
package in.landeno.pregnancy.baby.app.data.models;

import java.util.ArrayList;

public class ResponseListBadge {
    private ArrayList<ResponseAllBadges> result;

    private int status;

    public ArrayList<ResponseAllBadges> getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public void setResult(ArrayList<ResponseAllBadges> result) {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
