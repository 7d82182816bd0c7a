package refresh;

/**
 * A refresh callback role that MultiCallbackListener takes on (its pull-to-refresh itself comes
 * through SwipeRefreshLayout.OnRefreshListener). Written from that class; no caller calls a member
 * through this type, so none is declared.
 */
public interface RefreshListener {
}
