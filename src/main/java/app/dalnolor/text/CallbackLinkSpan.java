/*
 * Clickable span that colors link text, optionally switches to the medium font, and reports clicks
 * with the span's text to a LinkCallback. It reads its LinkStyle owner at draw time and at click
 * time, comparing its own callback with the owner's activeCallback. For the active callback the
 * text is underlined and reported whole; otherwise it is drawn without underline and reported
 * without its first character.
 */
package app.dalnolor.text;

import android.content.res.ColorStateList;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

import app.fonts.FontLoader;
import app.linkify.LinkStyle;

public final class CallbackLinkSpan
  extends ClickableSpan
{
  /**
   * The constructor does not set this field. It must be assigned before a click, since onClick
   * reads its length and takes a subsequence.
   */
  public CharSequence text;
  public final LinkStyle owner;
  public final LinkCallback callback;
  public final ColorStateList linkColor;
  
  public CallbackLinkSpan(LinkStyle paramLinkStyle, LinkCallback paramLinkCallback, ColorStateList paramColorStateList)
  {
    owner = paramLinkStyle;
    callback = paramLinkCallback;
    linkColor = paramColorStateList;
  }
  
  public final void onClick(View widget)
  {
    LinkStyle localLinkStyle = owner;
    CharSequence sequence;
    // Drop the leading marker character unless this is the active callback
    if (callback != localLinkStyle.activeCallback) {
      // Example: text "#tag" is reported as "tag".
      sequence = text.subSequence(1, text.length());
    } else {
      sequence = text;
    }
    callback.onSpanClicked(localLinkStyle, sequence);
  }
  
  public final void updateDrawState(TextPaint ds)
  {
    ds.setColor(linkColor.getDefaultColor());
    LinkStyle localLinkStyle = owner;
    if (localLinkStyle.isMediumFont())
    {
      ds.setTypeface(
        FontLoader.getTypeface(R.font.font_fsaldrin_medium, 
        ((TextView)localLinkStyle.view)
        .getContext()));
    }
    // The underline is recomputed on every draw, so changing the owner's activeCallback changes
    // which spans are underlined at the next redraw.
    ds.setUnderlineText(callback == localLinkStyle.activeCallback);
  }
}
