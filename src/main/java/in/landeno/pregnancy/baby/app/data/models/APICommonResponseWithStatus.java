package in.landeno.pregnancy.baby.app.data.models;

/**
 * The envelope of the follow/unfollow reply: a numeric status (1 when the call took effect), a
 * message shown otherwise, and its data.
 */
public class APICommonResponseWithStatus<T> {
    private int status;
    private String message;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
