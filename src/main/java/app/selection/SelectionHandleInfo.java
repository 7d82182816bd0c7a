/*
 * Immutable description of one selection handle, holding which handle it is, its packed position,
 * an anchor code and visibility, with value equality and a string form that spells the anchor as
 * Left, Middle or Right.
 */
package app.selection;

import app.compose.DataReorderListener;
import app.geometry.OffsetValue;
import app.lambda.ActionCodeMapper;

import com.google.protobuf.StaticHelpers;

public final class SelectionHandleInfo {
    public final DataReorderListener handle;
    public final long position;
    public final int anchor;
    public final boolean visible;

    public SelectionHandleInfo(DataReorderListener handle, long position, int anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SelectionHandleInfo) {
                SelectionHandleInfo that = (SelectionHandleInfo) obj;
                // handle is compared by identity, and position through OffsetValue.isEqual rather
                // than ==.
                return this.handle == that.handle &&
                        OffsetValue.isEqual(this.position, that.position) &&
                        this.anchor == that.anchor &&
                        this.visible == that.visible;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.handle.hashCode();
        // Feeds the handle hash, position hash and anchor through factor 31 and
        // ActionCodeMapper.combine, then adds Boolean.hashCode of visible.
        result = ActionCodeMapper.combine(this.anchor, (result * 31 + OffsetValue.hashCodeOf(this.position)) * 31, 31)
                + (this.visible ? Boolean.TRUE : Boolean.FALSE).hashCode();
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SelectionHandleInfo(handle=")
                .append(this.handle)
                .append(", position=")
                .append((Object) OffsetValue.toStringOf(this.position))
                .append(", anchor=");
        String anchorStr;
        // Anchor codes 1, 2 and 3 print as Left, Middle and Right; any other value, including 0,
        // prints null.
        switch (this.anchor) {
            case 1:
                anchorStr = "Left";
                break;
            case 2:
                anchorStr = "Middle";
                break;
            case 3:
                anchorStr = "Right";
                break;
            default:
                anchorStr = "null";
        }
        return StaticHelpers.appendBooleanAndChar(sb.append(anchorStr)
                .append(", visible="), this.visible, ')');
    }
}
