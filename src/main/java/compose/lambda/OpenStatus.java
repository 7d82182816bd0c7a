/*
 * A context menu status that is open at a packed offset. An offset that fails g20.l.G is rejected
 * at construction, so every instance holds a valid offset. Equality and hashing use only the
 * offset, through b_2.b and b_2.f.
 */
package compose.lambda;

import p1.b_2;

public final class OpenStatus extends m_2 {
    public final long offset;

    public OpenStatus(long offset) {
        this.offset = offset;
        if (!g20.l.G(offset)) {
            throw new IllegalStateException("ContextMenuState.Status should never be open with an unspecified offset. Use ContextMenuState.Status.Closed instead.");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof OpenStatus)) {
            return false;
        }
        long otherOffset = ((OpenStatus) other).offset;
        return b_2.b(this.offset, otherOffset);
    }

    @Override
    public final int hashCode() {
        return b_2.f(this.offset);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Open(offset=");
        // The offset is formatted through b_2.j.
        sb.append((Object) b_2.j(this.offset));
        sb.append(')');
        return sb.toString();
    }
}
