package app.entry;

/**
 * Entry point of the singleton component for services.
 */
public interface ServiceEntryPoint {
}
