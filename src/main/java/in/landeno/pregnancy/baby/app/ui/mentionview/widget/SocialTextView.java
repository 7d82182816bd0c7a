/*
 * A text view that hands all hashtag, mention and web-address handling to one SocialViewImpl,
 * built in each constructor with this view and its layout attributes. Every FeedView method
 * forwards unchanged to that helper. The two click setters wrap a LinkCallback so it also receives
 * this view. The mention map stays owned by the helper, and this view exposes it by reference.
 */
package in.landeno.pregnancy.baby.app.ui.mentionview.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.dalnolor.text.LinkCallback;
import in.landeno.pregnancy.baby.app.data.models.UserMentionData;
import in.landeno.pregnancy.baby.app.ui.mentionview.core.ClickListener;
import in.landeno.pregnancy.baby.app.ui.mentionview.core.FeedView;
import in.landeno.pregnancy.baby.app.ui.mentionview.core.SocialViewImpl;

import java.util.List;
import java.util.Map;

/**
 * AppCompatTextView that colours hashtags, mentions and web addresses through {@link SocialViewImpl}.
 * Written from its callers and layouts.
 */
public class SocialTextView extends AppCompatTextView implements FeedView {

    /**
     * Holds all the view's link state; final, so it is set once per constructor, after super
     * returns.
     */
    private final SocialViewImpl impl;

    public SocialTextView(Context context) {
        // Chains with null attributes, so the helper is built with null attrs.
        this(context, null);
    }

    public SocialTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        impl = new SocialViewImpl(this, attrs);
    }

    public SocialTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This constructor does not chain to the two-argument one, so it builds the helper itself;
        // defStyleAttr reaches only the superclass.
        impl = new SocialViewImpl(this, attrs);
    }

    /** Reports a click on a mention, without its '@', with this view. */
    public void setOnMentionClickListener(@Nullable LinkCallback callback) {
        // Link movement is enabled before the listener is stored, and updateSpans runs last, once
        // the listener is in place.
        impl.enableLinkMovement();
        // A null callback clears the listener; otherwise the lambda turns the helper's
        // one-argument click into onSpanClicked(this, text).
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
        // Returns the helper's own map rather than a copy, so callers' edits change the helper's
        // state.
        return impl.mentionMap;
    }

    public void setMentionMap(Map<String, Integer> mentionMap) {
        // Replaces the helper's map by reference; later changes to the passed map show through the
        // helper.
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
}
