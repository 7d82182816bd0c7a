/*
 * Final wrapper for one message string given to the constructor.
 */
package app.payload;

public final class MessageHolder {
    public final String message;

    public MessageHolder(String message) {
        this.message = message;
    }
}
