/*
 * Tracks only whether a rebind is pending. invalidateAll sets the flag and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

/**
 * Extends androidx.databinding.ViewDataBinding directly and holds a single ComposeView. Flags start at 0, and the constructor
 * does not call invalidateAll().
 */
public final class ActivitySelectLanguageComposeBinding extends androidx.databinding.ViewDataBinding {

    // Non-zero while a rebind is pending.
    public long mDirtyFlags;
    @NonNull
    public final ComposeView composeView;

    public ActivitySelectLanguageComposeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, ComposeView composeView) {
        // The 0 means no local fields are observed.
        super(bindingComponent, root, 0);
        this.composeView = composeView;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag used; any nonzero value means pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does, since no view value comes from a binding
            // expression.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
