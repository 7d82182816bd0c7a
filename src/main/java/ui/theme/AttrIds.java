/*
 * Exposes one static int array of eleven fixed values, built at class load.
 */
package ui.theme;

public abstract class AttrIds {
   public static final int[] attrIds = new int[]{2130968638, 2130968804, 2130968805, 2130969056, 2130969057, 2130969441, 2130969442, 2130969476, 2130969598, 2130969599, 2130970325};
}
