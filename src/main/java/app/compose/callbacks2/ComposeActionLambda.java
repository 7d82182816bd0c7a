/*
 * Captures a CreatePostViewModel, a click callback, a modifier and a flags value, and on
 * invocation draws one of two screens chosen by kind. Kind 0 calls SharedHelpers.PostComposer and
 * any other value calls AppUtils.QuestionScreen. Both get the same captured arguments plus the
 * composer.
 */
package app.compose.callbacks2;

import app.helpers2.SharedHelpers;
import ads.mediation.AppUtils;

public final class ComposeActionLambda implements v00.e_2 {
    public final int kind;
    public final CreatePostViewModel viewModel;
    public final v00.c_2 onClick;
    public final j1.q_2 modifier;
    public final int flags;

    public ComposeActionLambda(CreatePostViewModel createPostViewModel, v00.c_2 callback, j1.q_2 modifier, int i, int kind) {
        this.kind = kind;
        this.viewModel = createPostViewModel;
        this.onClick = callback;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is cast to Integer and dereferenced just below, so null or a
        // non-Integer throws; its value is otherwise ignored.
        x0.l composer = (x0.l) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                // Bit 0 is ORed into the stored flags before the x0.w_2.z call, so stored flags of
                // 6 go in as 7. The default branch does the same.
                int changedFlags = x0.w_2.z(this.flags | 1);
                SharedHelpers.PostComposer(this.viewModel, this.onClick, this.modifier, composer, changedFlags);
                break;
            default:
                int changedFlags2 = x0.w_2.z(this.flags | 1);
                AppUtils.QuestionScreen(this.viewModel, this.onClick, this.modifier, composer, changedFlags2);
                break;
        }
        return h00.x_2.a;
    }
}
