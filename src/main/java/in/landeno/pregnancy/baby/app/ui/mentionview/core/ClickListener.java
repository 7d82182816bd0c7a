package in.landeno.pregnancy.baby.app.ui.mentionview.core;

/**
 * Told the text of a clicked hashtag, mention or web address. Written from its caller
 * {@link SocialViewImpl}.
 */
public interface ClickListener {

    void onClick(CharSequence text);
}
