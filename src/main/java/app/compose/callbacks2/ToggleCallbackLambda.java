/*
 * Captures three booleans, a checked-change callback and a click callback. On invocation it
 * forwards them in that order with the composer to AppUtils.HideNameSection, with flags built from
 * the constant 1.
 */
package app.compose.callbacks2;

import ads.mediation.AppUtils;

public final class ToggleCallbackLambda implements v00.e_2 {
    public final boolean enabled;
    public final boolean visible;
    public final boolean checked;
    public final v00.c_2 onCheckedChange;
    public final v00.a_2 onClick;

    public ToggleCallbackLambda(boolean enabled, boolean visible, boolean checked, v00.c_2 onCheckedChange, v00.a_2 onClick, int i) {
        this.enabled = enabled;
        this.visible = visible;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument only has to be a non-null Integer; its value is never read.
        x0.l composer = (x0.l) composerArg;
        ((Integer) changedArg).getClass();
        int changedFlags = x0.w_2.z(1);
        AppUtils.HideNameSection(this.enabled, this.visible, this.checked, this.onCheckedChange, this.onClick, composer, changedFlags);
        return h00.x_2.a;
    }
}
