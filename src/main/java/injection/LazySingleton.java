/*
 * Caches the first object returned by a wrapped ScopedProvider and hands it to every later get,
 * using double-checked locking on a volatile field with a unique sentinel for the empty state. The
 * factory reference is dropped after success; if factory.get throws, nothing is stored and the
 * next get tries again.
 */
package injection;

import java.util.Objects;

public final class LazySingleton implements ScopedProvider {
  /**
   * A sentinel rather than null, so a null result from the factory is cached like any other value.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile Object value = UNINITIALIZED;
  public volatile ScopedProvider factory;

  public LazySingleton(ScopedProvider factory) {
    this.factory = factory;
  }

  public static LazySingleton of(ScopedProvider factory) {
    if (factory instanceof LazySingleton) {
      return (LazySingleton)factory;
    } else {
      return new LazySingleton(Objects.requireNonNull(factory));
    }
  }

  public static ScopedProvider wrapIfNeeded(ScopedProvider factory) {
    if (factory instanceof LazySingleton) {
      return factory;
    } else {
      return new LazySingleton(factory);
    }
  }

  @Override public final Object get() {
    Object result = value;
    if (result == UNINITIALIZED) {
      synchronized(this) {
        result = value;
        if (result == UNINITIALIZED) {
          result = factory.get();
          Object currentValue = value;
          // A reentrant call from inside factory.get passes the same lock and may already have
          // stored a value; a different result here means the factory depends on itself.
          if (currentValue != UNINITIALIZED && currentValue != result) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning"
                + " different results: " + currentValue + " & " + result + ". This is likely due to a"
                + " circular dependency.");
          }

          value = result;
          // Null out the reference to the provider; it is never used again.
          factory = null;
        }
      }
    }

    return result;
  }
}
