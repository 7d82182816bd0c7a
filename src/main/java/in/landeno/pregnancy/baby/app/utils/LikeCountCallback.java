package in.landeno.pregnancy.baby.app.utils;

import android.support.v4.media.session.r_2;
import android.widget.TextView;

import app.utils.helpers.AppUiUtils;
import in.landeno.pregnancy.baby.app.data.models.database.firebase.ViewLikeCountModel;

/**
 * Two modes picked by the constructor. Mode 0 writes a per-post value through the handler's
 * reference. Mode 1 shows a count on a TextView.
 */
public final class LikeCountCallback implements in.j_2 {
    public final int mode;
    public final String postId;
    public final Object target;

    public LikeCountCallback(TextView textReadCount, String postId) {
        this.mode = 1;
        this.postId = postId;
        this.target = textReadCount;
    }

    public LikeCountCallback(AppTaskHandler appTaskHandler, String str) {
        this.mode = 0;
        this.target = appTaskHandler;
        this.postId = str;
    }

    /**
     * Both modes ignore errors. On failure nothing is written and the TextView is left unchanged.
     */
    @Override
    public final void b(in.a_2 error) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    private void onTrackEvent(in.a_2 error) {
    }

    private void onRelease(in.a_2 error) {
    }

    @Override
    public final void a(r_2 dataSnapshot) {
        switch (this.mode) {
            case 0:
                in.b_2 reference = (in.b_2) ((AppTaskHandler) this.target).fourth;
                if (dataSnapshot.h()) {
                    // If h() is true, n must yield a non-null Integer, which is written back plus
                    // one.
                    reference.k0(this.postId).m0(Integer.valueOf((((Integer) dataSnapshot.n(Integer.class)).intValue() + 1)));
                    return;
                }
                // When h() is false the value starts at 1, not 0.
                reference.k0(this.postId).m0(Integer.valueOf(1));
                return;
            default:
                TextView textView = (TextView) this.target;
                if (dataSnapshot.h()) {
                    try {
                        ViewLikeCountModel viewLikeCountModel = (ViewLikeCountModel) dataSnapshot.n(ViewLikeCountModel.class);
                        // Only a model whose post ID matches ignoring case sets the count.
                        // Otherwise the static pluralCount keeps whatever an earlier call left
                        // there.
                        if (viewLikeCountModel != null && viewLikeCountModel.getPostID().equalsIgnoreCase(this.postId)) {
                            AppUiUtils.pluralCount = viewLikeCountModel.getShare_count();
                        }
                    } catch (Exception e) {
                    }
                    // Runs even if parsing threw, so the previous pluralCount is shown.
                    AppUiUtils.prependCountToText(textView);
                } else {
                    // Reset so a stale count from another post is not shown.
                    AppUiUtils.pluralCount = 0;
                    AppUiUtils.prependCountToText(textView);
                }
                return;
        }
    }
}
