/*
 * Draws a captured ContentRepostModel with a j1.q_2 modifier through one of three ComposeViewUtils
 * functions chosen by kind. Kind 0 calls ContentRepostWithFlags, kind 1 calls ContentRepost, and
 * any other value calls ContentRepostBasic.
 */
package app.compose.callbacks2;

import in.landeno.pregnancy.baby.app.data.models.ContentRepostModel;
import app.viewhelpers.ComposeViewUtils;

public final class RepostActionLambda implements v00.e_2 {
    public final int kind;
    public final ContentRepostModel post;
    public final j1.q_2 modifier;

    public RepostActionLambda(ContentRepostModel repost, j1.q_2 modifier, int i, int kind) {
        this.kind = kind;
        this.post = repost;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        x0.l composer = (x0.l) composerArg;
        ((Integer) changedArg).getClass();
        // Branch 0 passes x0.w_2.z(1), while branch 1 and the default pass x0.w_2.z(49). Moving a
        // call to another branch therefore also changes the flags it receives.
        switch (kind) {
            case 0:
                int changedFlags = x0.w_2.z(1);
                ComposeViewUtils.ContentRepostWithFlags(this.post, this.modifier, composer, changedFlags);
                break;
            case 1:
                int changedFlags2 = x0.w_2.z(49);
                ComposeViewUtils.ContentRepost(this.post, this.modifier, composer, changedFlags2);
                break;
            default:
                int changedFlags3 = x0.w_2.z(49);
                ComposeViewUtils.ContentRepostBasic(this.post, this.modifier, composer, changedFlags3);
                break;
        }
        return h00.x_2.a;
    }
}
