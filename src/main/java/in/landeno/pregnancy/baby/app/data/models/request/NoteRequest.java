/*
 * Carries a note's title, body and date for Gson. Gson reads and writes each field under the name
 * given in its SerializedName annotation.
 */
package in.landeno.pregnancy.baby.app.data.models.request;

import com.google.gson.annotations.SerializedName;

public final class NoteRequest {
    public static final int $stable = 8;

    @SerializedName("body")
    private String body;

    /**
     * date is a long, so it is 0 when never set. The unit of the number is left to the caller.
     */
    @SerializedName("date")
    private long date;

    @SerializedName("title")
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
