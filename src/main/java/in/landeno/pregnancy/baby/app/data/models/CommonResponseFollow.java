/*
 * Response envelope pairing an integer status with a ResponseFollowUsers result; the accessors
 * only read and replace these two fields, with no checks.
 */
package in.landeno.pregnancy.baby.app.data.models;

public class CommonResponseFollow {

    private int status;

    private ResponseFollowUsers result;

    public void setResult(ResponseFollowUsers result) {
        this.result = result;
    }


    public ResponseFollowUsers getResult() {
        return result;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public int getStatus() {
        return status;
    }
}
