/*
 * Response envelope pairing an integer status with a ResponseFollowUserDetails result; the
 * accessors only read and replace these two fields, with no checks.
 */
package in.landeno.pregnancy.baby.app.data.models;

public class CommonResponseFollowDetails {

    private int status;

    private ResponseFollowUserDetails result;

    public void setResult(ResponseFollowUserDetails result) {
        this.result = result;
    }


    public ResponseFollowUserDetails getResult() {
        return result;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public int getStatus() {
        return status;
    }
}
