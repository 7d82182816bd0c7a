/*
 * Holds 23 ShareTextIconValues slots, one per content kind, and reaches each one only through a
 * plain getter and setter pair. Construction fills nothing in. Every slot starts null and stays
 * null until its setter runs, so callers must handle a null result for any kind that was never
 * set. The slots are independent: no getter falls back to another slot, and no field is computed
 * from another.
 */
package in.landeno.pregnancy.baby.app.data.models.remoteConfig;

/**
 * Contains the share text and icon meta data for each content type.
 */
public final class ShareTextIcon {
    public static final int $stable = 8;

    /**
     * The two daily tip detail slots hold separate values. If only daily_tip_detail1 is set,
     * getDaily_tip_detail2 still returns null and does not reuse the first slot.
     */
    private ShareTextIconValues daily_tip_detail1;

    private ShareTextIconValues daily_tip_detail2;

    /**
     * article_detail and article_detail_new are unrelated fields, so setting one leaves the other
     * untouched. Choosing between them is left to the caller.
     */
    private ShareTextIconValues article_detail;

    private ShareTextIconValues article_detail_new;

    /**
     * The feed slots are kept apart from the detail slots, so daily_tip_feed can hold different
     * text and icon values from daily_tip_detail1 and daily_tip_detail2.
     */
    private ShareTextIconValues daily_tip_feed;

    private ShareTextIconValues article_feed;

    /**
     * The naughty and cute variants each keep their own detail1 and detail2 slots. With the plain
     * pair this gives six daily tip detail slots in all, and none of them shares a value with
     * another.
     */
    private ShareTextIconValues naughty_daily_tip_detail1;

    private ShareTextIconValues naughty_daily_tip_detail2;

    private ShareTextIconValues cute_daily_tip_detail1;

    private ShareTextIconValues cute_daily_tip_detail2;

    private ShareTextIconValues question_detail;

    /**
     * growth_tracker_videos and growth_tracker_articles are separate from the video and
     * article_detail slots, so a value set on one does not carry over to the other.
     */
    private ShareTextIconValues growth_tracker_videos;

    private ShareTextIconValues growth_tracker_articles;

    private ShareTextIconValues poll;

    private ShareTextIconValues infant_weekly_tip;

    /**
     * memory and memory_community are two distinct slots, and setting memory does not fill
     * memory_community.
     */
    private ShareTextIconValues memory;

    private ShareTextIconValues contest_entry;

    /**
     * infographic, media, video, story and topic each have a slot of their own, and none of them
     * is derived from the others.
     */
    private ShareTextIconValues infographic;

    private ShareTextIconValues media;

    private ShareTextIconValues video;

    private ShareTextIconValues story;

    private ShareTextIconValues topic;

    private ShareTextIconValues memory_community;

    /**
     * Each getter returns the stored object itself rather than a copy. Calling a setter on the
     * returned ShareTextIconValues therefore changes what every later call here returns. Before
     * the matching setter runs, the result is null.
     */
    public final ShareTextIconValues getArticle_detail() {
        return this.article_detail;
    }

    public final ShareTextIconValues getArticle_detail_new() {
        return this.article_detail_new;
    }

    public final ShareTextIconValues getArticle_feed() {
        return this.article_feed;
    }

    public final ShareTextIconValues getContest_entry() {
        return this.contest_entry;
    }

    public final ShareTextIconValues getCute_daily_tip_detail1() {
        return this.cute_daily_tip_detail1;
    }

    public final ShareTextIconValues getCute_daily_tip_detail2() {
        return this.cute_daily_tip_detail2;
    }

    public final ShareTextIconValues getDaily_tip_detail1() {
        return this.daily_tip_detail1;
    }

    public final ShareTextIconValues getDaily_tip_detail2() {
        return this.daily_tip_detail2;
    }

    public final ShareTextIconValues getDaily_tip_feed() {
        return this.daily_tip_feed;
    }

    public final ShareTextIconValues getGrowth_tracker_articles() {
        return this.growth_tracker_articles;
    }

    public final ShareTextIconValues getGrowth_tracker_videos() {
        return this.growth_tracker_videos;
    }

    public final ShareTextIconValues getInfant_weekly_tip() {
        return this.infant_weekly_tip;
    }

    public final ShareTextIconValues getInfographic() {
        return this.infographic;
    }

    public final ShareTextIconValues getMedia() {
        return this.media;
    }

    public final ShareTextIconValues getMemory() {
        return this.memory;
    }

    public final ShareTextIconValues getMemory_community() {
        return this.memory_community;
    }

    public final ShareTextIconValues getNaughty_daily_tip_detail1() {
        return this.naughty_daily_tip_detail1;
    }

    public final ShareTextIconValues getNaughty_daily_tip_detail2() {
        return this.naughty_daily_tip_detail2;
    }

    public final ShareTextIconValues getPoll() {
        return this.poll;
    }

    public final ShareTextIconValues getQuestion_detail() {
        return this.question_detail;
    }

    public final ShareTextIconValues getStory() {
        return this.story;
    }

    public final ShareTextIconValues getTopic() {
        return this.topic;
    }

    public final ShareTextIconValues getVideo() {
        return this.video;
    }

    /**
     * Each setter stores whatever reference it gets, null included, and replaces the earlier value
     * without any check. The same ShareTextIconValues object may be placed in several slots, and
     * then an edit made through one slot shows through all of them.
     */
    public final void setArticle_detail(ShareTextIconValues shareTextIconValues) {
        this.article_detail = shareTextIconValues;
    }

    public final void setArticle_detail_new(ShareTextIconValues shareTextIconValues) {
        this.article_detail_new = shareTextIconValues;
    }

    public final void setArticle_feed(ShareTextIconValues shareTextIconValues) {
        this.article_feed = shareTextIconValues;
    }

    public final void setContest_entry(ShareTextIconValues shareTextIconValues) {
        this.contest_entry = shareTextIconValues;
    }

    public final void setCute_daily_tip_detail1(ShareTextIconValues shareTextIconValues) {
        this.cute_daily_tip_detail1 = shareTextIconValues;
    }

    public final void setCute_daily_tip_detail2(ShareTextIconValues shareTextIconValues) {
        this.cute_daily_tip_detail2 = shareTextIconValues;
    }

    public final void setDaily_tip_detail1(ShareTextIconValues shareTextIconValues) {
        this.daily_tip_detail1 = shareTextIconValues;
    }

    public final void setDaily_tip_detail2(ShareTextIconValues shareTextIconValues) {
        this.daily_tip_detail2 = shareTextIconValues;
    }

    public final void setDaily_tip_feed(ShareTextIconValues shareTextIconValues) {
        this.daily_tip_feed = shareTextIconValues;
    }

    public final void setGrowth_tracker_articles(ShareTextIconValues shareTextIconValues) {
        this.growth_tracker_articles = shareTextIconValues;
    }

    public final void setGrowth_tracker_videos(ShareTextIconValues shareTextIconValues) {
        this.growth_tracker_videos = shareTextIconValues;
    }

    public final void setInfant_weekly_tip(ShareTextIconValues shareTextIconValues) {
        this.infant_weekly_tip = shareTextIconValues;
    }

    public final void setInfographic(ShareTextIconValues shareTextIconValues) {
        this.infographic = shareTextIconValues;
    }

    public final void setMedia(ShareTextIconValues shareTextIconValues) {
        this.media = shareTextIconValues;
    }

    public final void setMemory(ShareTextIconValues shareTextIconValues) {
        this.memory = shareTextIconValues;
    }

    public final void setMemory_community(ShareTextIconValues shareTextIconValues) {
        this.memory_community = shareTextIconValues;
    }

    public final void setNaughty_daily_tip_detail1(ShareTextIconValues shareTextIconValues) {
        this.naughty_daily_tip_detail1 = shareTextIconValues;
    }

    public final void setNaughty_daily_tip_detail2(ShareTextIconValues shareTextIconValues) {
        this.naughty_daily_tip_detail2 = shareTextIconValues;
    }

    public final void setPoll(ShareTextIconValues shareTextIconValues) {
        this.poll = shareTextIconValues;
    }

    public final void setQuestion_detail(ShareTextIconValues shareTextIconValues) {
        this.question_detail = shareTextIconValues;
    }

    public final void setStory(ShareTextIconValues shareTextIconValues) {
        this.story = shareTextIconValues;
    }

    public final void setTopic(ShareTextIconValues shareTextIconValues) {
        this.topic = shareTextIconValues;
    }

    public final void setVideo(ShareTextIconValues shareTextIconValues) {
        this.video = shareTextIconValues;
    }
}
