/*
 * Callback contract for a checkable item change, reporting an int, a string and a boolean flag.
 */
package app.dalnolor.listeners;

public abstract interface CheckItemChangeListener
{
  public abstract void onCbItemChange(int paramInt, String paramString, boolean paramBoolean);
}
