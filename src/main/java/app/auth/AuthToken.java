/*
 * Holds one mutable token string, and derives equality, hash code and string form from that single
 * field.
 */
package app.auth;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class AuthToken {
    public String token;

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof AuthToken)) {
            return false;
        }
        // This is null-safe, so two instances whose tokens are both null compare equal.
        return Objects.equal(this.token, ((AuthToken) o).token);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.token});
    }

    @Override
    public final String toString() {
        Objects.ToStringHelper stringHelper = Objects.toStringHelper(this);
        stringHelper.add("token", this.token);
        return stringHelper.toString();
    }
}
