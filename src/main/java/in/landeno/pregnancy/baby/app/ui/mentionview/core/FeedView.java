package in.landeno.pregnancy.baby.app.ui.mentionview.core;

import android.content.res.ColorStateList;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import app.dalnolor.text.LinkPatterns;
import in.landeno.pregnancy.baby.app.data.models.UserMentionData;

import java.util.List;

/**
 * A text view that colours hashtags, mentions and web addresses and reports clicks on them.
 * Written from its implementation {@link SocialViewImpl}; the patterns come from {@link LinkPatterns}.
 */
public interface FeedView extends LinkPatterns {

    List<String> getMentions();

    void addUserMentions(List<UserMentionData> list);

    boolean isHashtagEnabled();

    void setHashtagEnabled(boolean hashtagEnabled);

    void setHashtagClickListener(@Nullable ClickListener clickListener);

    boolean isMentionEnabled();

    void setMentionEnabled(boolean mentionEnabled);

    void setMentionColor(ColorStateList colorStateList);

    void setUrlEnabled(boolean urlEnabled);

    int getUrlColor();

    void setUrlColor(ColorStateList colorStateList);

    void setUrlColor(@ColorInt int color);
}
