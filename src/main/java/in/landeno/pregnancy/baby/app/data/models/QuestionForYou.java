package in.landeno.pregnancy.baby.app.data.models;

import java.util.ArrayList;

/**
 * The "questions for you" card of a feed page: the questions, where the card goes in the feed,
 * its texts and an optional deeplink for "view all".
 */
public class QuestionForYou {
    private ArrayList<CommonFeedV2Outer> data;
    private int position;
    private String text;
    private String subtext;
    private String ctaText;
    private Integer deeplink;
    private String deeplinkValue;

    public ArrayList<CommonFeedV2Outer> getData() {
        return data;
    }

    public int getPosition() {
        return position;
    }

    public String getText() {
        return text;
    }

    public String getSubtext() {
        return subtext;
    }

    public String getCtaText() {
        return ctaText;
    }

    public Integer getDeeplink() {
        return deeplink;
    }

    public String getDeeplinkValue() {
        return deeplinkValue;
    }
}
