package in.landeno.pregnancy.baby.app.ui.adapter;

/**
 * The kinds of community feed post the feed cards and detail screens are bound for; a constant's
 * name is also the post type the analytics events and shares carry (for example "IMAGE_GIF").
 */
public enum FeedType {
    QUESTION,
    POLLS,
    IMAGE_GIF,
    ARTICLE_OWN,
    VIDEOS
}
