/*
 * Immutable record of one Tink keyset entry: its status, numeric id, type and prefix, with value
 * equality over all four fields.
 */
package app.keyset;

import com.google.crypto.tink.KeyStatus;

import java.util.Objects;

public final class KeyInfo {
    public final int keyId;
    public final String keyPrefix;
    public final String keyType;
    public final KeyStatus status;

    /**
     * The parameters arrive as status, id, type, prefix, which differs from the field order, so
     * callers must pass the type before the prefix.
     */
    public KeyInfo(KeyStatus status, int keyId, String keyType, String keyPrefix) {
        this.status = status;
        this.keyId = keyId;
        this.keyType = keyType;
        this.keyPrefix = keyPrefix;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof KeyInfo)) {
            return false;
        }
        KeyInfo other = (KeyInfo) obj;
        // Status is compared by reference, and keyType and keyPrefix must be non-null here or the
        // call throws.
        if (this.status == other.status && this.keyId == other.keyId && this.keyType.equals(other.keyType) && this.keyPrefix.equals(other.keyPrefix)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{this.status, Integer.valueOf(this.keyId), this.keyType, this.keyPrefix});
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append("(status=").append(this.status).append(", keyId=").append(this.keyId).append(", keyType='");
        return builder.append(this.keyType).append("', keyPrefix='").append(this.keyPrefix).append("')").toString();
    }
}
