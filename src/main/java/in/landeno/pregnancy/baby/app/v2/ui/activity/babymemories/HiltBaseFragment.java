package in.landeno.pregnancy.baby.app.v2.ui.activity.babymemories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Attaches a wrapped context and a lazily built component to the fragment; both onAttach overloads
 * share one inject-once path.
 */
public abstract class HiltBaseFragment extends BottomSheetDialogFragment implements lt.b_2 {
    public boolean contextValid;
    public jt.j_2 _manager;
    public final Object componentLock = new Object();
    public volatile jt.f_2 _component;

    public boolean injected = false;

    /**
     * Returns null only while the base context is absent and no context has been marked valid;
     * otherwise it builds the wrapper if needed and returns it.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextValid) {
            return null;
        }
        ensureComponentManager();
        return _manager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.facebook.appevents.i_2.u(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The injected flag makes this body run once, even when both onAttach overloads fire.
        if (!injected) {
            injected = true;
            MemoriesComponent memoriesComponent = (MemoriesComponent) this.s2();
            MemoryOptionsBottomSheet memoryOptionsBottomSheet = (MemoryOptionsBottomSheet) this;
            memoriesComponent.getClass();
        }
    }

    /**
     * Creates the context wrapper on first use.
     */
    public final void ensureComponentManager() {
        // The wrapper is built once; later calls keep the first one even if the base context
        // changes.
        if (_manager == null) {
            Context c = super.getContext();
            _manager = new jt.j_2(c, this);
            this.contextValid = com.bumptech.glide.d_2.D(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater gets a fresh wrapper around the parent inflater instead of reusing
        // _manager.
        return inflater.cloneInContext(new jt.j_2(inflater, this));
    }

    @Override
    public final Object s2() {
        // Double-checked locking: _component is volatile so the unlocked read sees a fully built
        // object, and the lock makes only one get created.
        if (this._component == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this._component == null) {
                    this._component = new jt.f_2(this);
                }
            }
        }
        return this._component.s2();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        jt.j_2 contextWrapper = this._manager;
        // This condition holds when no wrapper exists yet or the existing one wraps this activity.
        // It is checked before ensureComponentManager, which never replaces an existing wrapper.
        q20.a_2.l(
                contextWrapper == null || jt.f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            MemoriesComponent memoriesComponent = (MemoriesComponent) this.s2();
            MemoryOptionsBottomSheet memoryOptionsBottomSheet = (MemoryOptionsBottomSheet) this;
            memoriesComponent.getClass();
        }
    }
}
