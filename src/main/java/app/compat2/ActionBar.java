/*
 * Abstract base for an action bar. Subclasses must supply title, display-option, toolbar
 * visibility, shortcut and lifecycle handling. Overflow queries, key shortcuts, menu-change
 * notification and action-mode start have defaults that return false, do nothing or return null.
 * Callers can therefore call those optional members on any subclass without checks.
 */
package app.compat2;

import android.content.Context;
import android.view.KeyEvent;

import app.actionmode.ActionModeHandle;
import app.callback2.NotificationDeeplinkHandler;

public abstract class ActionBar {
    public abstract boolean collapseActionView();

    public abstract int getDisplayOptions();

    public abstract Context getThemedContext();

    public abstract void hideToolbar();

    public boolean hideOverflowMenu() {
        return false;
    }

    public boolean hasExpandedActionView() {
        return false;
    }

    public boolean isOverflowMenuShowing() {
        return false;
    }

    public abstract void onDestroy();

    public void onMenuChanged() {
    }

    public boolean onKeyShortcut(KeyEvent keyEvent) {
        return false;
    }

    public abstract boolean performShortcut(int i, KeyEvent keyEvent);

    public abstract void setCustomView(boolean z);

    public abstract void setDisplayUseLogoEnabled(boolean z);

    public abstract void setElevation(float f);

    public abstract void setHomeAsUpEnabled(boolean z);

    public abstract void setHomeButtonEnabled(boolean z);

    public abstract void setShowHomeEnabled(boolean z);

    public abstract void setShowLogoEnabled(boolean z);

    public abstract void setSubtitle(String str);

    public abstract void setTitle(CharSequence charSequence);

    public abstract void setTitleResource(int i);

    public abstract void setWindowTitle(CharSequence charSequence);

    public abstract void showOverflowMenu();

    public abstract void showToolbar();

    /**
     * Returns null unless a subclass overrides it, so a caller must treat null as no action mode
     * started.
     */
    public ActionModeHandle startActionMode(NotificationDeeplinkHandler notificationDeeplinkHandler) {
        return null;
    }
}
