package in.landeno.pregnancy.baby.app.data.models;

/**
 * The backend's common envelope: whether the call succeeded, its message and its data.
 */
public class APICommonResponse<T> {
    private boolean success;
    private String message;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
