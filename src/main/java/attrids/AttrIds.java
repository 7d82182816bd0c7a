/*
 * Exposes one static int array of fifteen values; the array is public and mutable, so any caller
 * can change its entries in place.
 */
package attrids;

public abstract class AttrIds {

    public static final int[] attrIds = {
            2130968646,
            2130968648,
            2130968835,
            2130969091,
            2130969700,
            2130969867,
            2130969872,
            2130969875,
            2130969920,
            2130969923,
            2130970053,
            2130970120,
            2130970235,
            2130970238,
            2130970282
    };
}
