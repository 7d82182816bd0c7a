package in.landeno.pregnancy.baby.app.data.models.youtube.youtubesimilar;

/**
 * One video of the similar-videos list, in the YouTube Data API's item form (read by Gson): its id
 * carries the video id, its snippet the title and thumbnails, its statistics the view count.
 */
public class ResponseSimilarYoutubeItems {
    private Id id;
    private Snippet snippet;
    private Statistics statistics;

    public Id getId() {
        return id;
    }

    public Snippet getSnippet() {
        return snippet;
    }

    public Statistics getStatistics() {
        return statistics;
    }

    public static class Id {
        private String videoId;

        public String getVideoId() {
            return videoId;
        }
    }

    public static class Snippet {
        private String title;
        private Thumbnails thumbnails;

        public String getTitle() {
            return title;
        }

        public Thumbnails getThumbnails() {
            return thumbnails;
        }
    }

    public static class Thumbnails {
        private Thumbnail high;

        public Thumbnail getHigh() {
            return high;
        }
    }

    public static class Thumbnail {
        private String url;

        public String getUrl() {
            return url;
        }
    }

    public static class Statistics {
        private String viewCount;

        public String getViewCount() {
            return viewCount;
        }
    }
}
