/*
 * Holds a single selected flag as a value object; equality, hash code and string form all come
 * from that one flag.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.addressList;

import com.google.protobuf.StaticHelpers;

public final class SelectionPayload {
    public final boolean isSelected;

    public SelectionPayload(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionPayload)) {
            return false;
        }
        return this.isSelected == ((SelectionPayload) obj).isSelected;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so equal
        // payloads always hash alike.
        return this.isSelected ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return StaticHelpers.appendBooleanAndChar(new StringBuilder("SelectionPayload(isSelected="), this.isSelected, ')');
    }
}
