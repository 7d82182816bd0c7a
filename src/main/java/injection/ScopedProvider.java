/*
 * Adds no members to ViewModelProviderEntry; it is the type LazySingleton both wraps and
 * implements.
 */
package injection;

import provider.ViewModelProviderEntry;

public interface ScopedProvider extends ViewModelProviderEntry {}
