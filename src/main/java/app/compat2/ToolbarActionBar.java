/*
 * Implements the action bar on top of a Toolbar through a ToolbarWrapper, which holds the title,
 * the titleSet flag and the display-option bits that the setters read and write. Title setters
 * store the text in the wrapper and push it to the toolbar only while display bit 8 is on. Window
 * titles apply only until an explicit title has been set. Display toggles go through
 * updateDisplayOptions, so each one changes a single bit. ensureMenu installs the menu callbacks
 * lazily, and performShortcut calls it before using the menu.
 */
package app.compat2;

import android.content.Context;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import app.actions.DelayedAction;
import app.callback.ResponseHandler;
import app.helpers3.CommonHelpers;
import app.menu.ToolbarMenuItem;
import app.toolbar.ReferralLinkClickListener;
import app.toolbar.ToolbarWrapper;
import app.viewhelpers.ProfileViewModel;
import app.viewhelpers.ViewCompat;

import in.landeno.pregnancy.baby.app.mvvm.ui.addressList.MultiCallback;
import in.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper.TaggedCallback;
import in.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.DueDateListenerAdapter;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ToolbarActionBar extends ActionBar {
    public boolean menuPrepared;
    /**
     * Set once ensureMenu has installed its menu callbacks, so they are installed at most once per
     * bar.
     */
    public boolean menuInitialized;
    /**
     * Last value passed to setHomeAsUpEnabled; starts false.
     */
    public boolean menuVisibility;
    public final ArrayList menuItems = new ArrayList<>();
    /**
     * Runnable of kind 25 bound to this bar. hasExpandedActionView posts it and onMenuChanged
     * cancels it.
     */
    public final DelayedAction menuUpdater = new DelayedAction(this, 25);
    public final ToolbarWrapper toolbarWrapper;
    public final Window.Callback windowCallback;
    public final TaggedCallback menuInvalidator;

    /**
     * Wraps the toolbar, routes menu item clicks to a DueDateListenerAdapter bound to this bar,
     * and applies title as a window title, so it yields to any explicit title the wrapper already
     * holds.
     */
    public ToolbarActionBar(Toolbar toolbar, CharSequence title, MenuCallback menuCallback) {
        DueDateListenerAdapter dueDateListenerAdapter = new DueDateListenerAdapter(this, 16);
        ToolbarWrapper wrapper = new ToolbarWrapper(toolbar, false);
        this.toolbarWrapper = wrapper;
        this.windowCallback = menuCallback;
        // The same callback is stored both on this bar and on the wrapper.
        wrapper.windowCallback = menuCallback;
        toolbar.setOnMenuItemClickListener(dueDateListenerAdapter);
        if (!wrapper.titleSet) {
            wrapper.title = title;
            // Bit 8 of the display options decides whether the title reaches the toolbar; when it
            // is off, the title is only stored.
            if ((wrapper.displayOptions & 8) != 0) {
                toolbar.setTitle(title);
                if (wrapper.titleSet) {
                    ViewCompat.o(toolbar.getRootView(), title);
                }
            }
        }
        this.menuInvalidator = new TaggedCallback(this, 19);
    }

    public final Menu ensureMenu() {
        boolean initialized = this.menuInitialized;
        ToolbarWrapper wrapper = this.toolbarWrapper;
        // Installs the two callbacks on the toolbar, and on its ActionMenuView if one exists yet,
        // only on the first call.
        if (!initialized) {
            ResponseHandler responseHandler = new ResponseHandler(this, 16);
            MultiCallback multiCallback = new MultiCallback(this, 21);
            Toolbar toolbar = wrapper.toolbar;
            toolbar.N = responseHandler;
            toolbar.O = multiCallback;
            ActionMenuView actionMenuView = toolbar.a;
            if (actionMenuView != null) {
                actionMenuView.u = responseHandler;
                actionMenuView.v = multiCallback;
            }
            this.menuInitialized = true;
        }
        return wrapper.toolbar.getMenu();
    }

    /**
     * Changes only the bits that mask covers to their values in options. Options 10 with
     * setShowHomeEnabled(true) gives (4 & 4) | (10 & ~4) = 14; with false it stays 10.
     */
    public final void updateDisplayOptions(int options, int mask) {
        ToolbarWrapper wrapper = this.toolbarWrapper;
        wrapper.setDisplayOptions((options & mask) | (wrapper.displayOptions & (~mask)));
    }

    @Override
    public boolean isOverflowMenuShowing() {
        // Returns true only when the toolbar's menu view exists and its presenter's j() returns
        // true. A toolbar without a menu view counts as not showing.
        ActionMenuView actionMenuView = this.toolbarWrapper.toolbar.a;
        if (actionMenuView != null) {
            androidx.appcompat.widget.c_2 presenter = actionMenuView.t;
            if (presenter != null && presenter.j()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean collapseActionView() {
        // Returns true after collapsing the expanded item of the toolbar's M listener. Returns
        // false when there is no listener or no expanded item.
        ReferralLinkClickListener referralLinkClickListener = this.toolbarWrapper.toolbar.M;
        if (referralLinkClickListener != null) {
            ToolbarMenuItem item = referralLinkClickListener.expandedItem;
            if (item != null) {
                if (referralLinkClickListener == null) {
                    item = null;
                }
                if (item != null) {
                    item.collapseActionView();
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHomeAsUpEnabled(boolean visible) {
        // Acts only when the value changes, and records the new value in menuVisibility.
        if (visible != this.menuVisibility) {
            this.menuVisibility = visible;
            ArrayList items = this.menuItems;
            if (items.size() > 0) {
                throw CommonHelpers.newClassCastException(items, 0);
            }
        }
    }

    @Override
    public int getDisplayOptions() {
        return this.toolbarWrapper.displayOptions;
    }

    @Override
    public Context getThemedContext() {
        return this.toolbarWrapper.toolbar.getContext();
    }

    @Override
    public void hideToolbar() {
        // 8 is View.GONE, so the hidden toolbar also gives up its layout space.
        this.toolbarWrapper.toolbar.setVisibility(8);
    }

    @Override
    public boolean hasExpandedActionView() {
        ToolbarWrapper wrapper = this.toolbarWrapper;
        View toolbarView = wrapper.toolbar;
        DelayedAction runnable = this.menuUpdater;
        // Removing any pending menuUpdater before posting keeps at most one copy queued, so
        // repeated calls within a frame run it once. The method returns true regardless.
        toolbarView.removeCallbacks(runnable);
        View toolbarView2 = wrapper.toolbar;
        WeakHashMap viewMap = ViewCompat.a;
        toolbarView2.postOnAnimation(runnable);
        return true;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onMenuChanged() {
        // Cancels a menuUpdater that hasExpandedActionView posted and that has not run yet.
        this.toolbarWrapper.toolbar.removeCallbacks(this.menuUpdater);
    }

    @Override
    public boolean performShortcut(int keyCode, KeyEvent keyEvent) {
        Menu ensureMenu = ensureMenu();
        if (ensureMenu != null) {
            // Keyboard type 1 is KeyCharacterMap.NUMERIC. Such keypads switch the menu out of
            // qwerty mode so shortcuts match numeric keys; every other type uses qwerty mode.
            int keyboardType = KeyCharacterMap.load(keyEvent.getDeviceId()).getKeyboardType();
            boolean qwerty = true;
            if (keyboardType == 1) {
                qwerty = false;
            }
            ensureMenu.setQwertyMode(qwerty);
            return ensureMenu.performShortcut(keyCode, keyEvent, 0);
        }
        return false;
    }

    @Override
    public boolean onKeyShortcut(KeyEvent keyEvent) {
        // Action 1 is KeyEvent.ACTION_UP, so the overflow menu is hidden only on key release. The
        // event is reported as handled either way.
        if (keyEvent.getAction() == 1) {
            hideOverflowMenu();
            return true;
        }
        return true;
    }

    @Override
    public boolean hideOverflowMenu() {
        return this.toolbarWrapper.toolbar.u();
    }

    @Override
    public void setCustomView(boolean z) {
    }

    @Override
    public void setShowHomeEnabled(boolean enabled) {
        // Bit 4 only; the other display bits are preserved by updateDisplayOptions.
        updateDisplayOptions(enabled ? 4 : 0, 4);
    }

    @Override
    public void setShowLogoEnabled(boolean enabled) {
        // Bit 2 only, through the same masked update.
        updateDisplayOptions(enabled ? 2 : 0, 2);
    }

    @Override
    public void setDisplayUseLogoEnabled(boolean enabled) {
        // Bit 8, the same bit that controls whether titles are pushed to the toolbar.
        updateDisplayOptions(enabled ? 8 : 0, 8);
    }

    @Override
    public void setElevation(float elevation) {
        Toolbar toolbar = this.toolbarWrapper.toolbar;
        WeakHashMap viewMap = ViewCompat.a;
        // Elevation is always 3.0, whatever elevation is passed.
        ProfileViewModel.setElevation(toolbar, 3.0F);
    }

    @Override
    public void showToolbar() {
    }

    @Override
    public void setHomeButtonEnabled(boolean z) {
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.toolbarWrapper.setSubtitle(subtitle);
    }

    @Override
    public void setTitleResource(int resId) {
        ToolbarWrapper wrapper = this.toolbarWrapper;
        // A resId of 0 clears the title to null instead of looking up a resource.
        CharSequence text = resId != 0 ? wrapper.toolbar.getContext().getText(resId) : null;
        // Marking the title as explicit makes later setWindowTitle calls be ignored.
        wrapper.titleSet = true;
        Toolbar toolbar = wrapper.toolbar;
        wrapper.title = text;
        if ((wrapper.displayOptions & 8) != 0) {
            toolbar.setTitle(text);
            if (wrapper.titleSet) {
                ViewCompat.o(toolbar.getRootView(), text);
            }
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        ToolbarWrapper wrapper = this.toolbarWrapper;
        wrapper.titleSet = true;
        Toolbar toolbar = wrapper.toolbar;
        wrapper.title = title;
        if ((wrapper.displayOptions & 8) != 0) {
            toolbar.setTitle(title);
            if (wrapper.titleSet) {
                ViewCompat.o(toolbar.getRootView(), title);
            }
        }
    }

    @Override
    public void setWindowTitle(CharSequence title) {
        ToolbarWrapper wrapper = this.toolbarWrapper;
        // Yields to an explicit title: once setTitle or setTitleResource has set titleSet, window
        // titles are dropped.
        if (!wrapper.titleSet) {
            Toolbar toolbar = wrapper.toolbar;
            wrapper.title = title;
            if ((wrapper.displayOptions & 8) != 0) {
                toolbar.setTitle(title);
                if (wrapper.titleSet) {
                    ViewCompat.o(toolbar.getRootView(), title);
                }
            }
        }
    }

    @Override
    public void showOverflowMenu() {
        // 0 is View.VISIBLE, which shows a toolbar again after hideToolbar.
        this.toolbarWrapper.toolbar.setVisibility(0);
    }
}
