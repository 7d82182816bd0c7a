/*
 * Foreground color span that also applies the medium font when its LinkStyle owner asks for it,
 * using the owner's view context to load the typeface.
 */
package app.dalnolor.text;

import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

import app.fonts.FontLoader;
import app.linkify.LinkStyle;

public final class ColoredForegroundSpan
  extends ForegroundColorSpan
{
  public final LinkStyle owner;
  
  public ColoredForegroundSpan(LinkStyle paramLinkStyle, int paramInt)
  {
    super(paramInt);
    owner = paramLinkStyle;
  }
  
  public final void updateDrawState(TextPaint paramTextPaint)
  {
    LinkStyle localLinkStyle = owner;
    if (localLinkStyle.isMediumFont())
    {
      paramTextPaint.setTypeface(
        FontLoader.getTypeface(R.font.font_fsaldrin_medium, 
        ((TextView)localLinkStyle.view)
        .getContext()));
    }
    // The superclass sets the color on the same paint after the typeface has been chosen.
    super.updateDrawState(paramTextPaint);
  }
}
