package mvp;

/**
 * The base of the app's MVP view contracts (FramesView). Its callers call no member of it of its
 * own: each contract declares what its presenter calls.
 */
public interface BaseView {
}
