/*
 * Insets listener that passes each inset dispatch to HomeCardUtils.applyStatusBarInset, along with
 * the window and color drawable it was built with.
 */
package in.landeno.pregnancy.baby.app.utils;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import app.analytics.params.HomeCardUtils;

public final class WindowInsetsColorListener implements View.OnApplyWindowInsetsListener {

    public final Window window;
    public final ColorDrawable background;


    public WindowInsetsColorListener(Window window, ColorDrawable background) {
        this.window = window;
        this.background = background;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        HomeCardUtils.applyStatusBarInset(window, background, v, insets);
        // Returns the insets unchanged, so this listener consumes none of them.
        return insets;
    }

}
