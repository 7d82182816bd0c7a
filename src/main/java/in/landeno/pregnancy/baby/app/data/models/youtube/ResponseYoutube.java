package in.landeno.pregnancy.baby.app.data.models.youtube;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * YouTube's oEmbed answer for a video link (MyloApiService.getYoutubeOembed): the video's title
 * and thumbnail, shown in the post form's link preview.
 */
public class ResponseYoutube {
    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("thumbnail_url")
    @Expose
    private String thumbnail_url;

    public String getTitle() {
        return title;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }
}
