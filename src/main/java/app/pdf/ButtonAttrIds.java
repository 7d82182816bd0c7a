/*
 * Exposes one static int array of four fixed values, built at class load.
 */
package app.pdf;

public abstract class ButtonAttrIds {
   public static final int[] buttonAttrIds = new int[]{2130969814, 2130969817, 2130969819, 2130969820};
}
