package app.launch;

/**
 * Entry point through which code outside injection asks for the singleton component.
 */
public interface AppEntryPoint {
}
