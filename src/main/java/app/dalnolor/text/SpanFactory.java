/*
 * Builds a fresh span for the link style or highlight style of a LinkStyle each time call() runs,
 * with the branch value choosing which. When the matching callback on the style is set, the result
 * is a clickable CallbackLinkSpan. Otherwise it is a plain color span using the default color of
 * the style's color list.
 */
package app.dalnolor.text;

import android.content.res.ColorStateList;
import android.text.style.ForegroundColorSpan;

import java.util.concurrent.Callable;

import app.linkify.LinkStyle;

public final class SpanFactory
  implements Callable
{
  // 0 builds the link span, any other value the highlight span
  public final int branch;
  public final LinkStyle style;
  
  public SpanFactory(LinkStyle paramLinkStyle, int paramInt)
  {
    branch = paramInt;
    style = paramLinkStyle;
  }
  
  public final Object call()
  {
    switch (branch)
    {
    case 0: 
      LinkStyle localLinkStyle = style;
      if (localLinkStyle.linkCallback != null) {
        return new CallbackLinkSpan(localLinkStyle, 
          (LinkCallback)localLinkStyle.linkCallback, 
          (ColorStateList)localLinkStyle.linkColor);
      }
      // Unlike the highlight case, the non-clickable link span is a bare ForegroundColorSpan, so
      // it never applies the medium font.
      return new ForegroundColorSpan(((ColorStateList)localLinkStyle.linkColor)
        .getDefaultColor());
    default: 
      localLinkStyle = style;
      if (localLinkStyle.highlightCallback != null) {
        return new CallbackLinkSpan(localLinkStyle, 
          (LinkCallback)localLinkStyle.highlightCallback, 
          (ColorStateList)localLinkStyle.highlightColor);
      }
      // ColoredForegroundSpan keeps a reference to the style so that it can switch to the medium
      // font when drawn.
      return new ColoredForegroundSpan(localLinkStyle, 
        ((ColorStateList)localLinkStyle.highlightColor).getDefaultColor());
    }
  }
}
