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
    /** The server's timestamp of the data, when it sends one (the tools list's DISCOVER_TIMESTAMP). */
    private String timestamp;
    /** Set when the new tools screen replaces the tools list. */
    private boolean showNewToolsView;

    public String getTimestamp() {
        return timestamp;
    }

    public boolean isShowNewToolsView() {
        return showNewToolsView;
    }
}
