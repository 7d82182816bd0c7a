/*
 * Captures a title, a float, a boxed Integer, a url string, a modifier, two v00.c_2 callbacks and
 * two int values. On invocation it forwards them with the composer to
 * ComposeViewUtils.SocialTextField.
 */
package app.compose.callbacks2;

import app.viewhelpers.ComposeViewUtils;

public final class ShareContentLambda implements v00.e_2 {
    public final String title;
    public final float elevation;
    public final Integer color;
    public final String url;
    public final j1.q_2 modifier;
    public final v00.c_2 onShare;
    public final v00.c_2 onDismiss;
    public final int flags;
    public final int extraFlags;

    public ShareContentLambda(String title, float elevation, Integer color, String url, j1.q_2 modifier, v00.c_2 onShare, v00.c_2 onDismiss, int i, int i2) {
        this.title = title;
        this.elevation = elevation;
        this.color = color;
        this.url = url;
        this.modifier = modifier;
        this.onShare = onShare;
        this.onDismiss = onDismiss;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        x0.l composer = (x0.l) composerArg;
        ((Integer) changedArg).getClass();
        // Only flags gets bit 0 forced on before x0.w_2.z; extraFlags goes through untouched as
        // the last argument. For example, flags 2 and extraFlags 8 arrive as z(3) and 8.
        int changedFlags = x0.w_2.z(this.flags | 1);
        ComposeViewUtils.SocialTextField(this.title, this.elevation, this.color, this.url, this.modifier, this.onShare, this.onDismiss, composer, changedFlags, this.extraFlags);
        return h00.x_2.a;
    }
}
