/*
 * Holds seven static arrays of raw integer attribute ids, grouped by field name. The class is
 * abstract and has only static fields, so it is used without creating an instance.
 */
package app.databinding2;

public abstract class AttrIds {
   public static final int[] bodyAttrs = new int[]{2130969404, 2130969709, 2130969787, 2130970048, 2130970049, 2130970050, 2130970051, 2130970052};
   public static final int[] colorAttrs = new int[]{2130969408, 2130969431, 2130969716, 2130970028};
   public static final int[] headerAttrs = new int[]{2130969465, 2130969710, 2130969726};
   public static final int[] iconAttrs = new int[]{2130970004};
   public static final int[] paddingAttrs = new int[]{2130969062, 2130969063, 2130969067, 2130969070};
   public static final int[] shapeAttrs = new int[]{2130968918, 2130969453, 2130970157, 2130970158, 2130970159, 2130970160, 2130970161};
   public static final int[] textAttrs = new int[]{2130969471};
}
