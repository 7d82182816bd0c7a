package events;

/**
 * A callback role that MultiCallbackListener takes on for the screen that hosts it. Written from
 * that class; no caller calls a member through this type, so none is declared.
 */
public interface HostCallback {
}
