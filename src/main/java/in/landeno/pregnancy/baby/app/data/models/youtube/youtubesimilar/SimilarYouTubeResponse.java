package in.landeno.pregnancy.baby.app.data.models.youtube.youtubesimilar;

import java.util.ArrayList;

/** The similar-videos response (YouTube Data API list form, read by Gson): its items. */
public class SimilarYouTubeResponse {
    private ArrayList<ResponseSimilarYoutubeItems> items;

    public ArrayList<ResponseSimilarYoutubeItems> getItems() {
        return items;
    }
}
