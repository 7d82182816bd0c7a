/*
 * Holds the top-level envelope of a feed response: a payload object of type ResponseListFeedData,
 * a message string and a success flag. Each is set and read through plain accessors with no
 * checks.
 */
package in.landeno.pregnancy.baby.app.data.models;

import com.google.gson.annotations.SerializedName;

public class ResponseListFeed {
    private ResponseListFeedData data;
    private String message;
    /**
     * Gson fills this from the JSON key success, so the Java name can differ from the wire name
     * without breaking deserialization.
     */
    @SerializedName("success")
    private boolean successResponse;

    public ResponseListFeedData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccessResponse() {
        return successResponse;
    }

    public void setData(ResponseListFeedData data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccessResponse(boolean successResponse) {
        this.successResponse = successResponse;
    }
}
