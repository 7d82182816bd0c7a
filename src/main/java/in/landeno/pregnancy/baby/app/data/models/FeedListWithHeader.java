/*
 * Wraps a single ResponseListFeed, which stays null until setResponse is called.
 */
package in.landeno.pregnancy.baby.app.data.models;

public class FeedListWithHeader {
    private ResponseListFeed response;

    public ResponseListFeed getResponse() {
        return response;
    }

    public void setResponse(ResponseListFeed response) {
        this.response = response;
    }
}
