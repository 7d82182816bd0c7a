/*
 * Captures a boolean and a one-argument callback and, when invoked, forwards both with the
 * composer to AppUtils.MultipleChoiceHint.
 */
package app.compose.callbacks2;

import ads.mediation.AppUtils;

public final class ToggleStateLambda implements v00.e_2 {
    public final boolean value;
    public final v00.c_2 onChange;

    /**
     * The constructor takes the callback before the value, the reverse of the order in the call
     * below.
     */
    public ToggleStateLambda(int i, v00.c_2 callback, boolean value) {
        this.value = value;
        this.onChange = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        x0.l composer = (x0.l) obj;
        ((Integer) obj2).getClass();
        int changedFlags = x0.w_2.z(1);
        AppUtils.MultipleChoiceHint(this.value, this.onChange, composer, changedFlags);
        return h00.x_2.a;
    }
}
