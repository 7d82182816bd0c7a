/*
 * Component that holds the shared singleton component and one provider created in its constructor.
 */
package app.component;

import dagger.hilt.internal.GeneratedComponent;
import injection.LazySingleton;
import injection.ScopedProvider;

public final class ModuleComponentImpl implements GeneratedComponent {
  public final ModuleComponentImpl self = this;

  public final SingletonComponentImpl singletonComponent;

  public final ScopedProvider provider;

  public ModuleComponentImpl(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;

    // Created once per instance, so each ModuleComponentImpl has its own provider.
    this.provider = LazySingleton.wrapIfNeeded(new ip.a_2());
  }

}
