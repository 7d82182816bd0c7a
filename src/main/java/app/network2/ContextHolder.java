/*
 * Mutable holder for one Android Context, read and written directly.
 */
package app.network2;

import android.content.Context;

public final class ContextHolder {
   public Context context;
}
