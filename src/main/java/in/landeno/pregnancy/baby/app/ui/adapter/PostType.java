/*
 * Maps integer codes to named post kinds. When the class loads, every constant is stored in a
 * lookup map keyed by its code. fromCode turns a code back into its constant and throws
 * IllegalArgumentException for any code that has no entry.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import java.util.HashMap;

public enum PostType {
    REVIEW_CARD(111),
    ERROR(-1),
    EMPTY(0),
    QUESTION(101),
    POLLS(102),
    IMAGE_GIF(103),
    ARTICLE_OWN(104),
    MULTI_IMAGE_ARTICLE(400),
    MULTI_IMAGE_MEDIA(401),
    VIDEOS(106),
    QUESTION_FOR_YOU(107),
    BANNER_CARD(109),
    INFOGRAPHIC(110),
    INVISIBLE_CARD(150),
    UPDATE_AVAILABLE(199),
    ASK_QUESTION_CARD(200),
    /**
     * Shares code 111 with REVIEW_CARD, so fromCode(111) returns LARGE_ARTICLE_OWN.
     */
    LARGE_ARTICLE_OWN(111),
    CONTEST_CARD(202),
    LIVE_SESSION_CARD(203),
    FOLLOW_USER_CARD(204),
    HELPFUL_USER_CARD(205),
    OFFERS_USER_CARD(206),
    OFFER_CARD(207),
    PRODUCT(1001),
    IMAGE_GIF_GOOGLE_AD(1002),
    ARTICLE_LARGE_GOOGLE_AD(1003),
    ARTICLE_REGULAR_GOOGLE_AD(1004),
    HEADING(6),
    BANNER(5),
    MULTIPLE_ITEMS(4),
    HORIZONTAL_GRID(55),
    EARN_COIN_BANNER(8),
    CATEGORY(10),
    GENERAL_PRODUCT(9),
    DAILY_CHECK_IN(12),
    PENDING_REVIEWS(13),
    USERS_COIN_COUNT(14),
    SUBSTAGE_SELECTOR(15),
    REFERRAL_CODE(16),
    SUGGESTIONS(17),
    CONTEST_DETAIL_CARD(18),
    FEATURED_POSTS_DATA(19),
    GENERAL_TIMER_NEW(69),
    GENERAL_TIMER_MINI(71),
    GENERAL_TIMER_WITH_CTA(70),
    CATEGORY_FILTER_VIEW(62),
    AD_SECTION(119),
    AD_MANAGER(122),
    TYPE_REELS(123),
    MULTIPLE_ITEM_CURL_HEADER(120);
    /**
     * Raw map from boxed Integer code to constant, filled only by the static block below.
     */
    public static final HashMap typeByCode = new HashMap();
    public final int code;

    // a later constant with the same code replaces the earlier one in the map
    static {
        PostType[] postTypeArray = PostType.values();
        int count = postTypeArray.length;
        for (int i = 0; i < count; ++i) {
            PostType postType = postTypeArray[i];
            int code = postType.code;
            // The int code is autoboxed to Integer, so fromCode's Integer lookups match through
            // equals.
            typeByCode.put(code, postType);
        }
    }

    private PostType(int code) {
        this.code = code;
    }

    /**
     * fromCode(-1) returns ERROR, while an unlisted code such as 2, or a null code, finds no entry
     * and throws.
     */
    public static PostType fromCode(Integer code) {
        PostType postType = (PostType)typeByCode.get(code);
        if (postType != null) {
            return postType;
        }
        throw new IllegalArgumentException("Invalid post type ");
    }
}
