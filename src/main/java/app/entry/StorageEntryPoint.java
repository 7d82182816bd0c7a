package app.entry;

/**
 * Entry point of the singleton component for storage code.
 */
public interface StorageEntryPoint {
}
