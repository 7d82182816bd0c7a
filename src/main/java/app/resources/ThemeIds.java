/*
 * Static array of four fixed integer ids, read by their index.
 */
package app.resources;

public abstract class ThemeIds {
   public static final int[] themeIds = new int[]{
      2130968656,
      2130969088,
      2130969407,
      2130970343
   };
}
