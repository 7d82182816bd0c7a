/*
 * Captures two strings, a boolean, a float, two v00.a_2 callbacks and a flags value, and on
 * invocation hands them all with the composer to ErrorHelper.showErrorDetails.
 */
package app.compose.callbacks2;

import app.inappmessaging.proto.ErrorHelper;

public final class FormFieldLambda implements v00.e_2 {
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final float weight;
    public final v00.a_2 onPrimary;
    public final v00.a_2 onSecondary;
    public final int flags;

    public FormFieldLambda(String title, String subtitle, boolean enabled, float weight, v00.a_2 onPrimary, v00.a_2 onSecondary, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.weight = weight;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is unboxed and discarded, so it must be a non-null Integer or the
        // call throws.
        x0.l composer = (x0.l) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on in the stored flags before x0.w_2.z: a stored 0 becomes 1, and a
        // stored 4 becomes 5.
        int changedFlags = x0.w_2.z(this.flags | 1);
        ErrorHelper.showErrorDetails(this.title, this.subtitle, this.enabled, this.weight, this.onPrimary, this.onSecondary, composer, changedFlags);
        return h00.x_2.a;
    }
}
