package in.landeno.pregnancy.baby.app.ui.mentionview.core;

/**
 * Told while a hashtag or mention is being typed. Written from its caller {@link SocialViewImpl}.
 */
public interface TypingListener {

    void onTyping();
}
