package app.viewmodel;

import androidx.lifecycle.e1_2;
import androidx.lifecycle.ViewModelProvider;

import app.callback2.NotificationDeeplinkHandler;
import app.callbacks3.ActionCallback;

import extras.CreationExtras;

import injection.AssistedKeyMap;

import types.KClassRef;

import util.StringFormatUtils;

/**
 * {@link g1_2} that sends the classes contained in {@link #assistedMap} to a
 * {@link HiltViewModelFactory} and every other class to a fallback factory.
 *
 * <p>{@link #ASSISTED_CREATION_KEY} is the {@link CreationExtras} key under which the
 * creation callback is looked up.</p>
 */
public final class DelegatingViewModelFactory implements ViewModelProvider.Factory {
    /**
     * The creation callback is read from the extras with this exact object, so callers must put it
     * under the same instance.
     */
    public static final ActionCallback ASSISTED_CREATION_KEY = new ActionCallback(16);

    /** Classes that are created through {@link #hiltFactory}. */
    public final AssistedKeyMap assistedMap;

    /** Factory for the classes in {@link #assistedMap}. */
    public final HiltViewModelFactory hiltFactory;

    /** Factory for all other classes. */
    public final ViewModelProvider.Factory fallbackFactory;

    /**
     * @param assistedMap     classes that are created through the Hilt factory
     * @param fallbackFactory factory for all other classes
     * @param handler         value used to construct the backing {@link HiltViewModelFactory}
     */
    public DelegatingViewModelFactory(
            AssistedKeyMap assistedMap,
            ViewModelProvider.Factory fallbackFactory,
            NotificationDeeplinkHandler handler) {
        this.assistedMap = assistedMap;
        this.fallbackFactory = fallbackFactory;
        // The wrapped factory is always kind 0, the provider-map path.
        this.hiltFactory = new HiltViewModelFactory(handler, 0);
    }

    @Override
    public final e1_2 create(KClassRef kClassRef, CreationExtras extras) {
        return StringFormatUtils.createFromKClass(this, kClassRef, extras);
    }

    /**
     * Routes to the Hilt factory if the class is in the map; otherwise
     * falls back to the standard factory.
     */
    @Override
    public final e1_2 create(Class cls, CreationExtras extras) {
        // Membership in assistedMap alone picks the route, so the fallback never receives these
        // classes.
        if (assistedMap.containsKey(cls)) {
            return hiltFactory.create(cls, extras);
        }
        return fallbackFactory.create(cls, extras);
    }

    /**
     * Classes in the map cannot be created without extras; all others go to the
     * fallback's one-argument method.
     */
    @Override
    public final e1_2 create(Class cls) {
        if (assistedMap.containsKey(cls)) {
            StringFormatUtils.unsupportedCreate(cls);
            // The throw null ends this path with a NullPointerException if unsupportedCreate
            // returns.
            throw null;
        }
        return fallbackFactory.create(cls);
    }
}
