/*
 * Pairs a date string with a test_id. The date is kept as given with no format check, and test_id
 * starts at 0.
 */
package in.landeno.pregnancy.baby.app.data.models;

public class RequestSaveScanModel {
    private String date;
    private int test_id;

    public String getDate() {
        return date;
    }

    public int getTest_id() {
        return test_id;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTest_id(int test_id) {
        this.test_id = test_id;
    }
}
