package in.landeno.pregnancy.baby.app.data.models;

/**
 * A failed call: the status code (the server's, or 600 to 604 for a failure on this side, see
 * AppUtils.fromThrowable), its message and the body or stack trace that came with it.
 */
public class ApiError {
    private boolean success;
    private String message;
    private int statusCode;
    private String body;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public ApiError() {
    }

    /** The form AppUtils.buildErrorResponse builds: status code, message, the response's isSuccessful, body. */
    public ApiError(int statusCode, String message, boolean success, String body) {
        this.statusCode = statusCode;
        this.message = message;
        this.success = success;
        this.body = body;
    }
}
