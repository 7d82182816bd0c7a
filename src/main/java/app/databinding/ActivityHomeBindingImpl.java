/*
 * Concrete binding with no bound variables that defers to the included binding in content.
 * invalidateAll, executeBindings and setLifecycleOwner act on this binding first and then on
 * content, and hasPendingBindings is true when either has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;
import in.landeno.pregnancy.baby.app.R;
import includes.IncludedLayouts;

public final class ActivityHomeBindingImpl extends ActivityHomeBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        sIncludes = new IncludedLayouts(3);
        // Container index 0 receives content_home in slot 1, and the name, slot and layout arrays
        // line up by position, so all three change together.
        sIncludes.setIncludes(0, new String[] {"content_home"},
                new int[] {1}, new int[] {R.layout.content_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.lottieNewHome, 2);
    }

    public ActivityHomeBindingImpl(DataBindingComponent components, View views,
                              ContentHomeBinding home, DrawerLayout drawerLayout) {
        super(components, views, home, drawerLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(content);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // content is asked only when dirtyFlags is already 0.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2L sets one bit, so dirtyFlags stays non-zero until executeBindings clears it.
            dirtyFlags = 0x2L;
        }
        // content is marked dirty before requestRebind, so the requested pass finds both bindings
        // pending.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        content.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
