/*
 * Holds the extension registry default shared across the app.
 */
package app.protobuf.stream;

import com.google.protobuf.ExtensionRegistryLite;

public abstract class ProtoRegistry {
    /**
     * It starts as the empty registry. It is volatile, so a reassignment is visible to other
     * threads.
     */
    public static volatile ExtensionRegistryLite defaultRegistry = ExtensionRegistryLite.getEmptyRegistry();
}
