package androidx.databinding;

/**
 * The app's binding component: the data-binding build step writes this interface into every app that
 * uses data binding (the runtime only refers to it). This app has no instance binding adapters, so it
 * declares no getters.
 */
public interface DataBindingComponent {
}
