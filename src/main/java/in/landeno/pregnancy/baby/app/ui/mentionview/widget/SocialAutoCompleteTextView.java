package in.landeno.pregnancy.baby.app.ui.mentionview.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;
import android.widget.ArrayAdapter;
import android.widget.MultiAutoCompleteTextView;
import app.dalnolor.text.LinkCallback;
import in.landeno.pregnancy.baby.app.data.models.UserMentionData;
import in.landeno.pregnancy.baby.app.data.models.User_details;
import in.landeno.pregnancy.baby.app.ui.mentionview.core.ClickListener;
import in.landeno.pregnancy.baby.app.ui.mentionview.core.FeedView;
import in.landeno.pregnancy.baby.app.ui.mentionview.core.SocialViewImpl;

import java.util.List;
import java.util.Map;

/**
 * AppCompatMultiAutoCompleteTextView that colours hashtags, mentions and web addresses through {@link SocialViewImpl}.
 * Written from its callers and layouts.
 */
public class SocialAutoCompleteTextView extends AppCompatMultiAutoCompleteTextView implements FeedView {

    private final SocialViewImpl impl;

    public SocialAutoCompleteTextView(Context context) {
        this(context, null);
    }

    public SocialAutoCompleteTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        impl = new SocialViewImpl(this, attrs);
        setTokenizer(new MentionTokenizer());
    }

    public SocialAutoCompleteTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        impl = new SocialViewImpl(this, attrs);
        setTokenizer(new MentionTokenizer());
    }

    /** Reports a click on a mention, without its '@', with this view. */
    public void setOnMentionClickListener(@Nullable LinkCallback callback) {
        impl.enableLinkMovement();
        impl.mentionListener = callback == null ? null : text -> callback.onSpanClicked(this, text);
        impl.updateSpans();
    }

    /** Reports a click on a web address, whole, with this view. */
    public void setOnHyperlinkClickListener(@Nullable LinkCallback callback) {
        impl.enableLinkMovement();
        impl.urlListener = callback == null ? null : text -> callback.onSpanClicked(this, text);
        impl.updateSpans();
    }

    /** Mentioned user names and their user ids. */
    public Map<String, Integer> getMentionMap() {
        return impl.mentionMap;
    }

    public void setMentionMap(Map<String, Integer> mentionMap) {
        impl.mentionMap = mentionMap;
    }

    @Override public List<String> getMentions() {
        return impl.getMentions();
    }

    @Override public void addUserMentions(List<UserMentionData> list) {
        impl.addUserMentions(list);
    }

    @Override public boolean isHashtagEnabled() {
        return impl.isHashtagEnabled();
    }

    @Override public void setHashtagEnabled(boolean hashtagEnabled) {
        impl.setHashtagEnabled(hashtagEnabled);
    }

    @Override public void setHashtagClickListener(@Nullable ClickListener clickListener) {
        impl.setHashtagClickListener(clickListener);
    }

    @Override public boolean isMentionEnabled() {
        return impl.isMentionEnabled();
    }

    @Override public void setMentionEnabled(boolean mentionEnabled) {
        impl.setMentionEnabled(mentionEnabled);
    }

    @Override public void setMentionColor(ColorStateList colorStateList) {
        impl.setMentionColor(colorStateList);
    }

    @Override public void setUrlEnabled(boolean urlEnabled) {
        impl.setUrlEnabled(urlEnabled);
    }

    @Override public int getUrlColor() {
        return impl.getUrlColor();
    }

    @Override public void setUrlColor(ColorStateList colorStateList) {
        impl.setUrlColor(colorStateList);
    }

    @Override public void setUrlColor(@ColorInt int color) {
        impl.setUrlColor(color);
    }

    /** Suggestions shown after an '@'. */
    private ArrayAdapter<UserMentionData> mentionAdapter;

    /** Suggestions shown after a '#'. */
    private ArrayAdapter<?> hashtagAdapter;

    public ArrayAdapter<UserMentionData> getMentionAdapter() {
        return mentionAdapter;
    }

    public void setMentionAdapter(ArrayAdapter<UserMentionData> mentionAdapter) {
        this.mentionAdapter = mentionAdapter;
    }

    public ArrayAdapter<?> getHashtagAdapter() {
        return hashtagAdapter;
    }

    public void setHashtagAdapter(ArrayAdapter<?> hashtagAdapter) {
        this.hashtagAdapter = hashtagAdapter;
    }

    /** A chosen user is written as @user_name and remembered with its id in the mention map. */
    @Override protected CharSequence convertSelectionToString(Object selectedItem) {
        if (selectedItem instanceof UserMentionData) {
            UserMentionData user = (UserMentionData) selectedItem;
            getMentionMap().put(user.getUser_name(), user.getUser_id());
            return user.getUser_name();
        }
        return super.convertSelectionToString(selectedItem);
    }

    /** A token is the word after the nearest '@' or '#'. */
    static final class MentionTokenizer implements MultiAutoCompleteTextView.Tokenizer {

        @Override public int findTokenStart(CharSequence text, int cursor) {
            int i = cursor;
            while (i > 0 && text.charAt(i - 1) != '@' && text.charAt(i - 1) != '#') {
                if (!Character.isLetterOrDigit(text.charAt(i - 1)) && text.charAt(i - 1) != '_') {
                    return cursor;
                }
                i--;
            }
            return i > 0 ? i : cursor;
        }

        @Override public int findTokenEnd(CharSequence text, int cursor) {
            int i = cursor;
            while (i < text.length() && (Character.isLetterOrDigit(text.charAt(i)) || text.charAt(i) == '_')) {
                i++;
            }
            return i;
        }

        @Override public CharSequence terminateToken(CharSequence text) {
            return text + " ";
        }
    }

    /**
     * Starts a reply: the box holds "@name " with the cursor after it, and the author is remembered
     * in the mention map under the user name with the user id, as a picked suggestion is (the
     * activity twins PollFeedDetailActivity and QandAFeedDetailActivity set the same text and
     * selection). Called by the detail screens' reply events with the comment's user.
     */
    public void insertMention(String text, User_details user) {
        setText(text);
        setSelection(getText().length());
        getMentionMap().put(user.getUsername(), user.getUser_id());
    }
}
