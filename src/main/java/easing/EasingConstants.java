/*
 * Holds one shared zero-length int array.
 */
package easing;

public abstract class EasingConstants {

    public static final int[] EMPTY_INTS = {};

}
