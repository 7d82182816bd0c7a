/*
 * Mutable reference to one Android View, null until assigned.
 */
package app.payload;

import android.view.View;

public final class ViewRef {
    public View view;
}
