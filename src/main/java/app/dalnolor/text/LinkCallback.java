/*
 * Receives a clicked span's text together with a LinkPatterns value.
 */
package app.dalnolor.text;

public abstract interface LinkCallback
{
  public abstract void onSpanClicked(LinkPatterns paramLinkPatterns, CharSequence paramCharSequence);
}
