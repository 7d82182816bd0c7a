/*
 * Callback contract invoked with a single int when an item has changed.
 */
package app.dalnolor.listeners;

public abstract interface ItemChangedListener
{
  public abstract void onItemChanged(int paramInt);
}
