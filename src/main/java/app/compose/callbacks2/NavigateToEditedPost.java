/*
 * A NavigationEvent carrying a single int feedId with value semantics. Two instances are equal
 * exactly when their feedIds match, and hashCode is the feedId itself, which keeps equal objects'
 * hashes equal.
 */
package app.compose.callbacks2;

import com.google.protobuf.StaticHelpers;

public final class NavigateToEditedPost extends NavigationEvent {
    public final int feedId;

    public NavigateToEditedPost(int i) {
        this.feedId = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(obj instanceof NavigateToEditedPost)) {
            return false;
        }
        NavigateToEditedPost navigateToEditedPost = (NavigateToEditedPost) obj;
        return this.feedId == navigateToEditedPost.feedId;
    }

    @Override
    public final int hashCode() {
        return this.feedId;
    }

    @Override
    public final String toString() {
        return StaticHelpers.appendIntAndChar(new StringBuilder("NavigateToEditedPost(feedId="), this.feedId, ')');
    }
}
