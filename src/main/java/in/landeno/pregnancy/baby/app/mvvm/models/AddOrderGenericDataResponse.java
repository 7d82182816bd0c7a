/*
 * A mutable holder that pairs a JSON payload with a success flag; a new instance has null data and
 * false success until the setters run.
 */
package in.landeno.pregnancy.baby.app.mvvm.models;

import org.json.JSONObject;

public class AddOrderGenericDataResponse {

    private JSONObject data;

    private boolean success;

    public AddOrderGenericDataResponse() {
    }

    public JSONObject getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
