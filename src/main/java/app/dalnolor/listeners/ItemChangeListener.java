/*
 * Callback contract invoked with an int and a string when an item changes.
 */
package app.dalnolor.listeners;

public abstract interface ItemChangeListener
{
  public abstract void onItemChange(int paramInt, String paramString);
}
