package app.component;

/**
 * The injector type that BaseApplication reads its component as; SingletonComponentImpl is one.
 */
public interface ContestBannerController {
}
