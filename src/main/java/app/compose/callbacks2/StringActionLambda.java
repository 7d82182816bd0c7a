/*
 * Captures an int, a text string, a text-change callback, an enabled flag and a submit callback,
 * and when invoked forwards them with the composer to AppUtils.PollOptionRow. Unlike in the
 * kind-switching wrappers, kind here is an argument to the target rather than a selector.
 */
package app.compose.callbacks2;

import ads.mediation.AppUtils;

public final class StringActionLambda implements v00.e_2 {
    public final int kind;
    public final String text;
    public final v00.c_2 onTextChange;
    public final boolean enabled;
    public final v00.a_2 onSubmit;

    public StringActionLambda(int kind, String text, v00.c_2 onTextChange, boolean enabled, v00.a_2 onSubmit, int i) {
        this.kind = kind;
        this.text = text;
        this.onTextChange = onTextChange;
        this.enabled = enabled;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        x0.l composer = (x0.l) obj;
        ((Integer) obj2).getClass();
        int changedFlags = x0.w_2.z(1);
        AppUtils.PollOptionRow(this.kind, this.text, this.onTextChange, this.enabled, this.onSubmit, composer, changedFlags);
        return h00.x_2.a;
    }
}
