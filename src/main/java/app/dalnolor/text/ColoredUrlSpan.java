/*
 * URL span that is always underlined, taking its color from the urlColor of the style held by its
 * ActionTask owner. The color is looked up on every draw rather than fixed at construction.
 */
package app.dalnolor.text;

import android.content.res.ColorStateList;
import android.text.TextPaint;
import android.text.style.URLSpan;

import app.dispatch3.ActionTask;
import app.linkify.LinkStyle;

public final class ColoredUrlSpan
  extends URLSpan
{
  public final ActionTask owner;
  
  public ColoredUrlSpan(ActionTask paramActionTask, String paramString)
  {
    super(paramString);
    owner = paramActionTask;
  }
  
  public final void updateDrawState(TextPaint paramTextPaint)
  {
    paramTextPaint.setColor(
      ((ColorStateList)((LinkStyle)owner.style).urlColor)
      
      .getDefaultColor());
    
    paramTextPaint.setUnderlineText(true);
  }
}
