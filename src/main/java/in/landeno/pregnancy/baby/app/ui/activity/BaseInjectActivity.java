package in.landeno.pregnancy.baby.app.ui.activity;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import app.base2.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of HomeLoginActivity (the one class that extends it): registers ActivityInjector kind 9,
 * which reads {@link #injected} and {@link #generatedComponent()} once a context is available.
 * Written from its callers, as ExoFullScreen's injection (kind 6).
 */
public abstract class BaseInjectActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /** Set by ActivityInjector so the fields are injected once. */
    public boolean injected = false;

    private final Object componentLock = new Object();

    private volatile ActivityComponentManager componentManager;

    public BaseInjectActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 9));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
