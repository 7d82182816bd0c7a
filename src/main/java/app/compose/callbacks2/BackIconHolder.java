/*
 * Holds one shared f1.g_2 built around the BackIconComposable singleton, so every use reuses the
 * same wrapper.
 */
package app.compose.callbacks2;

public abstract class BackIconHolder {
    public static final f1.g_2 backIconLambda = new f1.g_2(-159492379, BackIconComposable.INSTANCE, false);
}
