package in.landeno.pregnancy.baby.app.data.models.remoteConfig;

/**
 * Remote config text limits of feed cards, for the community feed and for home.
 */
public class TextFormatting {
    private Limits community;
    private Limits home;

    public Limits getCommunity() {
        return community;
    }

    public Limits getHome() {
        return home;
    }

    public static class Limits {
        private int title_lines;
        private int body_lines;
        private int body_characters;

        public int getTitle_lines() {
            return title_lines;
        }

        public int getBody_lines() {
            return body_lines;
        }

        public int getBody_characters() {
            return body_characters;
        }
    }
}
