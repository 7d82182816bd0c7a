/*
 * Captures a CreatePostViewModel, two v00.a_2 callbacks and two v00.c_2 callbacks, and when
 * invoked forwards them with the composer to ErrorHelper.showErrorContent. The flags it passes
 * come only from the constant 1, never from captured state.
 */
package app.compose.callbacks2;

import app.inappmessaging.proto.ErrorHelper;

public final class ContentScreenLambda implements v00.e_2 {
    public final CreatePostViewModel viewModel;
    public final v00.a_2 onRefresh;
    public final v00.a_2 onDismiss;
    public final v00.c_2 onSelect;
    public final v00.c_2 onChange;

    public ContentScreenLambda(CreatePostViewModel viewModel, v00.a_2 onRefresh, v00.a_2 onDismiss, v00.c_2 onSelect, v00.c_2 onChange, int i) {
        this.viewModel = viewModel;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, because it is dereferenced next; its
        // value is never read.
        x0.l composer = (x0.l) obj;
        ((Integer) obj2).getClass();
        int changedFlags = x0.w_2.z(1);
        ErrorHelper.showErrorContent(this.viewModel, this.onRefresh, this.onDismiss, this.onSelect, this.onChange, composer, changedFlags);
        return h00.x_2.a;
    }
}
