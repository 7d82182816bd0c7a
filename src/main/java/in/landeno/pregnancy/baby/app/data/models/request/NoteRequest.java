package in.landeno.pregnancy.baby.app.data.models.request;

import app.meta.SerializedAlias;

/**
 * Each alias value repeats its field's name. body and title start null and date starts at 0 until
 * set.
 */
public final class NoteRequest {
    public static final int $stable = 8;

    @SerializedAlias("body")
    private String body;

    @SerializedAlias("date")
    private long date;

    @SerializedAlias("title")
    private String title;

    public final String getBody() {
        return this.body;
    }

    public final long getDate() {
        return this.date;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final void setDate(long date) {
        this.date = date;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
