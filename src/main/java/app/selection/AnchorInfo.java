/*
 * Immutable value pairing a direction object, a character offset and a selectable id, with
 * field-by-field equality, a matching hash and a readable string form.
 */
package app.selection;

import app.direction.DataChangedListener;
import app.strings.BundleHelper;

public final class AnchorInfo {
    public final DataChangedListener direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(DataChangedListener direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnchorInfo)) {
            return false;
        }
        AnchorInfo anchorInfo = (AnchorInfo) other;
        // direction is compared by reference, so two anchors holding equal but distinct direction
        // objects are unequal.
        if (this.direction != anchorInfo.direction) {
            return false;
        }
        if (this.offset != anchorInfo.offset) {
            return false;
        }
        return this.selectableId == anchorInfo.selectableId;
    }

    public final int hashCode() {
        // Combines the three fields with multiplier 31, folding the long id to an int by XORing
        // its high and low 32 bits; a null direction throws here.
        return ((((this.direction.hashCode() * 31) + this.offset) * 31) + ((int) (this.selectableId ^ (this.selectableId >>> 32))));
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("AnchorInfo(direction=");
        stringBuilder.append(this.direction);
        stringBuilder.append(", offset=");
        stringBuilder.append(this.offset);
        stringBuilder.append(", selectableId=");
        return BundleHelper.appendLongAndChar(stringBuilder, this.selectableId, ')');
    }
}
