/*
 * Exposes one static int array of four fixed values, built at class load.
 */
package ui.dimens;

public abstract class ViewAttrIds {
   public static final int[] viewAttrIds = new int[]{2130968813, 2130968817, 2130968818, 2130968819};
}
