/*
 * Decorates a TextView so hashtags, mentions and URLs found by regex get colour or clickable
 * spans. Every text change rebuilds the spans, and a TextWatcher tracks whether typing is inside a
 * hashtag or mention so the matching typing listener can be told. The features bitmask selects the
 * kinds to mark (1 hashtags, 2 mentions, 4 URLs). updateSpans strips the spans this class added
 * and reapplies them for each enabled kind, picking a clickable span when a click listener is set.
 * Each setter changes its state and then calls updateSpans, and updateSpans requires the view's
 * text to stay Spannable.
 */
package in.landeno.pregnancy.baby.app.ui.mentionview.core;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.content.res.ResourcesCompat;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.UserMentionData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implementation of {@link FeedView}.
 */
public final class SocialViewImpl implements FeedView {

  public final TextView textView;

  @Nullable
  public TypingListener hashtagTypingListener;

  @Nullable
  public ClickListener hashtagListener;

  @Nullable
  public TypingListener mentionTypingListener;

  @Nullable
  public ClickListener mentionListener;

  @Nullable
  public ClickListener urlListener;

  /**
   * A bitmask of 1, 2 and 4: for example, 5 marks hashtags and URLs but not mentions.
   */
  public int features;
  public ColorStateList hashtagColor;
  public ColorStateList mentionColor;
  public ColorStateList urlColor;

  // Whether the character the cursor currently points to is a mention or a hashtag char
  public boolean inMention;
  public boolean inHashtag;

  /**
   * Emptied in afterTextChanged once the text becomes empty.
   */
  public Map<String, Integer> mentionMap;
  /**
   * Only addUserMentions appends here, and because addAll does no check, duplicates are kept.
   */
  public ArrayList<UserMentionData> userMentions = new ArrayList<>();

  public SocialViewImpl(TextView textView, AttributeSet attrs) {
    this.textView = textView;
    textView.addTextChangedListener(textWatcher);
    // Re-setting the text as a SPANNABLE buffer lets the Spannable cast in updateSpans succeed.
    textView.setText(textView.getText(), TextView.BufferType.SPANNABLE);

    int defStyleAttr = R.attr.socialViewStyle;
    int defStyleRes = R.style.Widget_SocialView;

    TypedArray a = textView.getContext().obtainStyledAttributes(
        attrs,
        R.styleable.SocialView,
        defStyleAttr,
        defStyleRes);

    // Styleable index 3 defaults to 7 (1|2|4), so all three kinds are marked unless the style says
    // otherwise.
    features = a.getInteger(3, 7);

    hashtagColor = a.getColorStateList(0);

    mentionColor = a.getColorStateList(2);

    urlColor = a.getColorStateList(1);

    mentionMap = new HashMap<>();

    // The TypedArray must not be read after recycle, so all four values are copied out first.
    a.recycle();
    updateSpans();
  }

  public final TextWatcher textWatcher = new TextWatcher() {
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      // Pure insertions (count 0) and edits at the very start have no replaced text with a
      // character before it, so only replacements and deletions past position 0 are examined.
      if (count <= 0 || start <= 0) {
        return;
      }

      // The character just before the edited range decides the mode. '#' enters hashtag mode and
      // '@' enters mention mode. Any other non-alphanumeric character leaves both modes. An
      // alphanumeric character keeps the mode and notifies its listener, with hashtag mode checked
      // first.
      switch (s.charAt(start - 1)) {
        case '#':
          inHashtag = true;
          inMention = false;
          break;
        case '@':
          inHashtag = false;
          inMention = true;
          break;
        default:
          if (!Character.isLetterOrDigit(s.charAt(start - 1))) {
            inHashtag = false;
            inMention = false;
          } else if (hashtagTypingListener != null && inHashtag) {
            s.subSequence(findWordStart(s, start - 1) + 1, start);
            hashtagTypingListener.onTyping();
          } else if (mentionTypingListener != null && inMention) {
            s.subSequence(findWordStart(s, start - 1) + 1, start);
            mentionTypingListener.onTyping();
          }
      }
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      if (s.length() == 0) {
        return;
      }

      // The whole text is rescanned on every edit, so spans follow text that was pasted or deleted
      // anywhere.
      updateSpans();

      // Deleting the last character gives a start equal to the new length; for example, removing
      // "b" from "ab" leaves length 1 with start 1, so it returns here.
      if (start >= s.length()) {
        return;
      }

      // end is the last inserted character. For example, typing "@" at position 3 gives start 3,
      // count 1 and end 3, which enters mention mode. A deletion has count 0, so end is start
      // minus 1, and at start 0 that is -1 and it returns.
      int end = start + count - 1;
      if (end < 0) {
        return;
      }

      switch (s.charAt(end)) {
        case '#':
          inHashtag = true;
          inMention = false;
          break;
        case '@':
          inHashtag = false;
          inMention = true;
          break;
        default:
          // For a single typed character start equals end, so this alphanumeric test looks at that
          // character.
          if (!Character.isLetterOrDigit(s.charAt(start))) {
            inHashtag = false;
            inMention = false;
          } else if (hashtagTypingListener != null && inHashtag) {
            s.subSequence(findWordStart(s, start) + 1, start + count);
            hashtagTypingListener.onTyping();
          } else if (mentionTypingListener != null && inMention) {
            s.subSequence(findWordStart(s, start) + 1, start + count);
            mentionTypingListener.onTyping();
          }
      }
    }

    @Override public void afterTextChanged(Editable s) {
      if (s.length() == 0) {
        if (mentionMap != null)
          mentionMap.clear();
      }
    }
  };

  /**
   * Returns the index of the last non-alphanumeric character at or before {@code index},
   * or 0 if there is none.
   */
  public static int findWordStart(CharSequence s, int index) {
    // Example: for "hi #tag" and index 6, it walks 6, 5 and 4 (letters) and stops at 3, the '#'.
    // The caller adds 1 and gets the word start, 4. Position 0 is never examined, so it returns 0
    // whether or not that character is alphanumeric.
    for (; index > 0; index--) {
      if (!Character.isLetterOrDigit(s.charAt(index))) {
        return index;
      }
    }
    return 0;
  }

  public void updateSpans() {
    CharSequence text = textView.getText();
    if (!(text instanceof Spannable)) {
      throw new IllegalStateException(
          "Attached text is not a Spannable,"
              + "add TextView.BufferType.SPANNABLE when setting text to this TextView.");
    }
    Spannable spannable = (Spannable) text;
    // Clearing first keeps the repeated passes, one per edit, from stacking duplicate spans on the
    // same range.
    for (Object span : spannable.getSpans(0, spannable.length(), Object.class)) {
      // Only the spans made here: this class's own span types and the plain hashtag colour, not
      // the colours and links that the text came with.
      if (span.getClass().getName().startsWith(SocialViewImpl.class.getName() + "$")
          || span.getClass() == ForegroundColorSpan.class
          && ((ForegroundColorSpan) span).getForegroundColor() == hashtagColor.getDefaultColor()) {
        spannable.removeSpan(span);
      }
    }
    // Without a listener a hashtag gets a plain ForegroundColorSpan in hashtagColor's default
    // colour, which is the exact case the removal test above recognises.
    if (isHashtagEnabled()) {
      applySpans(HASHTAG_PATTERN, spannable, new Callable<Object>() {
        @Override public Object call() {
          return hashtagListener != null
              ? new MentionClickSpan(hashtagListener, hashtagColor)
              : new ForegroundColorSpan(hashtagColor.getDefaultColor());
        }
      });
    }

    // MentionSpan is an inner class, so the next pass removes it by the "SocialViewImpl$" name
    // prefix.
    if (isMentionEnabled()) {
      applySpans(MENTION_PATTERN, spannable, new Callable<Object>() {
        @Override public Object call() {
          return mentionListener != null
              ? new MentionClickSpan(mentionListener, mentionColor)
              : new MentionSpan(mentionColor.getDefaultColor());
        }
      });
    }

    if ((features | 4) == features) {
      applySpans(URL_PATTERN, spannable, new Callable<Object>() {
        @Override public Object call() {
          return urlListener != null
              ? new MentionClickSpan(urlListener, urlColor)
              : new URLSpan(text.toString()) {
                // The URL is read from the text the span currently covers, not from the string
                // given to the constructor.
                @Override public String getURL() {
                  Spannable current = (Spannable) textView.getText();
                  return current.subSequence(current.getSpanStart(this), current.getSpanEnd(this))
                      .toString();
                }

                @Override public void updateDrawState(@NonNull TextPaint ds) {
                  ds.setColor(urlColor.getDefaultColor());
                  ds.setUnderlineText(true);
                }
              };
        }
      });
    }
  }

  /**
   * The callable runs once per match so that each range gets its own span object, because setting
   * a span object that is already attached moves it instead of copying it.
   */
  public static void applySpans(Pattern pattern, Spannable spannable,
      Callable<Object> spansCallable) {
    Matcher matcher = pattern.matcher(spannable);
    while (matcher.find()) {
      int start = matcher.start();
      int end = matcher.end();
      Object span;
      try {
        span = spansCallable.call();
      } catch (Exception ex) {
        // Callable.call declares Exception, so any failure is rethrown unchecked.
        throw new RuntimeException(ex);
      }

      // With EXCLUSIVE_EXCLUSIVE, characters typed at either edge are not absorbed into the span;
      // the next edit's rescan resizes it anyway.
      spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      // onClick reads the matched text stored here, so it is set right after attaching the span.
      if (span instanceof MentionClickSpan) {
        ((MentionClickSpan) span).text = spannable.subSequence(
            start,
            end
        );
      }
    }
  }

  /**
   * ClickableSpan only receives taps under LinkMovementMethod, and it is installed only if not
   * already present.
   */
  public void enableLinkMovement() {
    if (!(textView.getMovementMethod() instanceof LinkMovementMethod)) {
      textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
  }

  public List<String> extractMatches(Pattern pattern) {
    List<String> list = new ArrayList<>();
    Matcher matcher = pattern.matcher(textView.getText());

    while (matcher.find()) {
      // Every pattern but URL_PATTERN yields capture group 1, while URLs yield the whole match.
      list.add(matcher.group(pattern != URL_PATTERN ? 1 : 0));
    }
    return list;
  }

  @Override public List<String> getMentions() {
    return extractMatches(MENTION_PATTERN);
  }

  @Override public void addUserMentions(List<UserMentionData> list) {
    userMentions.addAll(list);
  }

  @Override public boolean isHashtagEnabled() {
    // OR-ing a bit leaves features unchanged only when that bit is already set; for example, 6|1
    // is 7, not 6, so hashtags are off.
    return (features | 1) == features;
  }

  @Override public void setHashtagEnabled(boolean hashtagEnabled) {
    // The rescan runs only when the flag actually changes.
    if (hashtagEnabled != isHashtagEnabled()) {
      features = hashtagEnabled ? features | 1 : features & ~1;
      updateSpans();
    }
  }

  /**
   * Link movement is switched on here because the new listener makes hashtag spans clickable.
   */
  @Override public void setHashtagClickListener(@Nullable ClickListener clickListener) {
    enableLinkMovement();
    this.hashtagListener = clickListener;
    updateSpans();
  }

  @Override public boolean isMentionEnabled() {
    return (features | 2) == features;
  }

  @Override public void setMentionEnabled(boolean mentionEnabled) {
    if (mentionEnabled != isMentionEnabled()) {
      features = mentionEnabled ? features | 2 : features & ~2;
      updateSpans();
    }
  }

  @Override public void setMentionColor(ColorStateList colorStateList) {
    this.mentionColor = colorStateList;
    updateSpans();
  }

  @Override public void setUrlEnabled(boolean urlEnabled) {
    if (urlEnabled != ((features | 4) == features)) {
      features = (!urlEnabled) ? features & ~4 : features | 4;
      updateSpans();
    }
  }

  @Override public int getUrlColor() {
    return urlColor.getDefaultColor();
  }

  @Override public void setUrlColor(ColorStateList colorStateList) {
    this.urlColor = colorStateList;
    updateSpans();
  }

  /**
   * Wraps the single colour in a one-state list so both setters share one path.
   */
  @Override public void setUrlColor(@ColorInt int color) {
    setUrlColor(ColorStateList.valueOf(color));
  }

  public class MentionSpan extends ForegroundColorSpan {

    public MentionSpan(int color) {
      super(color);
    }

    /**
     * While mentions are enabled the medium font is set first, and super then applies the colour.
     */
    @Override public void updateDrawState(@NonNull TextPaint textPaint) {
      if (isMentionEnabled()) {
        textPaint.setTypeface(ResourcesCompat.getFont(textView.getContext(), R.font.font_fsaldrin_medium));
      }

      super.updateDrawState(textPaint);
    }
  }

  public final class MentionClickSpan extends ClickableSpan {

    public final ColorStateList color;

    public CharSequence text;

    public final ClickListener listener;

    public MentionClickSpan(ClickListener listener, ColorStateList color) {
      this.listener = listener;
      this.color = color;
    }

    @Override public void onClick(@NonNull View view) {
      // Hashtag and mention clicks drop the first matched character, so a match "#baby" would pass
      // "baby". URL clicks pass the whole text, because the listener is compared with urlListener
      // by identity.
      this.listener.onClick(
          listener != urlListener ? text.subSequence(1, text.length()) : text
      );
    }

    @Override public void updateDrawState(@NonNull TextPaint textPaint) {
      // Each span uses its own colour list's default colour. The medium font follows the mention
      // flag for every kind of clickable span, and only URL spans are underlined.
      textPaint.setColor(color.getDefaultColor());

      if (isMentionEnabled()) {
        textPaint.setTypeface(ResourcesCompat.getFont(textView.getContext(), R.font.font_fsaldrin_medium));

        textPaint.setUnderlineText(listener == urlListener);
      } else {

        textPaint.setUnderlineText(listener == urlListener);
      }
    }
  }
}
