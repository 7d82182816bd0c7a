package app.environment;

/**
 * Banner formats the banner mediation adapter picks from the requested width x height:
 * 320x50 BANNER, 300x250 MEDIUM_RECTANGLE, 320x100 LARGE_BANNER, 468x60 FULL_BANNER, 728x90 LEADERBOARD.
 */
public enum AdFormat {
    BANNER,
    MEDIUM_RECTANGLE,
    LARGE_BANNER,
    FULL_BANNER,
    LEADERBOARD
}
