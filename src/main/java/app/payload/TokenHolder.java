/*
 * Final wrapper for one token string given to the constructor.
 */
package app.payload;

public final class TokenHolder {
    public final String token;

    public TokenHolder(String token) {
        this.token = token;
    }
}
