package provider;

/**
 * Hands out one value on get(); the component's providers and the view-model factory's entries
 * are of this type.
 */
public interface ViewModelProviderEntry {
    Object get();
}
