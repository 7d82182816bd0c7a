package in.landeno.pregnancy.baby.app.ui.adapter;

/**
 * Told by QACommentsAdapterNew when a comment's anonymous status has changed
 * (ChangeAnonymousStatus), so the screen holding the adapter can react.
 */
public interface OnRefreshAdapterListener {
    void onAnonymousStatusChanged();
}
