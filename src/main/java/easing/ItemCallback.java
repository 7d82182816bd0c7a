package easing;

/**
 * A callback role that MultiCallbackListener takes on beside its feed, tab, swipe and refresh
 * callbacks. Written from that class; no caller calls a member through this type, so none is
 * declared.
 */
public interface ItemCallback {
}
