/*
 * Maps integer feed card codes to card kinds: each constant carries its code, and a table built
 * once at class load lets callers look a kind up by code.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import java.util.HashMap;

public enum FeedCardType {
    ERROR(-1),
    EMPTY(0),
    QUESTION(101),
    POLLS(102),
    IMAGE_GIF(103),
    ARTICLE_OWN(104),
    ARTICLE_LINK(105),
    VIDEOS(106),
    QUESTION_FOR_YOU(107),
    EXPLORE_MORE_INTEREST(108),
    BANNER_CARD(109),
    INFOGRAPHIC(110),
    INVISIBLE_CARD(150),
    ASK_QUESTION_CARD(200),
    LARGE_ARTICLE_OWN(111);

    /**
     * The codes are all distinct, so no entry overwrites another; a code with no constant, such as
     * 300, gets null from get.
     */
    public static final HashMap<Integer, FeedCardType> byCode = new HashMap<>();
    static {
        for (FeedCardType e : FeedCardType.values()) {
            byCode.put(e.code, e);
        }
    }

    public final int code;
    private FeedCardType(int code) {
        this.code = code;
    }
}
