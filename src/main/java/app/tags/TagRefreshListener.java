package app.tags;

/**
 * Asked to fetch a tag's config again. TaskDispatcher implements it (it requests the tag config
 * for the client's package and tag name).
 */
public interface TagRefreshListener {
    void requestTagData();
}
