/*
 * Constant tables of attribute resource ids, each array a separate group. An array passed to
 * Context.obtainStyledAttributes yields a TypedArray whose index i holds the value for the array's
 * entry i, so reordering entries changes which value each index reads. The empty arrays request no
 * attributes at all.
 */
package styleable;

public abstract class StyleableAttributes {
    public static final int[] ATTRS_A = {};
    /**
     * Every non-empty array here lists its ids in ascending order, which obtainStyledAttributes
     * expects of its attribute array, so an added id must keep that order.
     */
    public static final int[] ATTRS_B = {16842931};
    public static final int[] ATTRS_C = {16843071};
    public static final int[] ATTRS_D = {2130968665, 2130968672, 2130968843, 2130969410, 2130970111, 2130970268};
    public static final int[] ATTRS_E = {};
    public static final int[] ATTRS_F = {16843033, 2130970045, 2130970253, 2130970254};
    public static final int[] ATTRS_G = {16843074, 2130970248, 2130970249, 2130970250};
    public static final int[] ATTRS_H = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] ATTRS_I = {};
    public static final int[] ATTRS_J = {};
    public static final int[] ATTRS_K = {2130968632};
    public static final int[] ATTRS_L = {16843016, 2130968768, 2130968769, 2130968770};
    public static final int[] ATTRS_M = {16843015, 2130968727, 2130968734, 2130968735};
    public static final int[] ATTRS_N = {};
    public static final int[] ATTRS_O = {16843436, 16843437};
    public static final int[] ATTRS_P = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] ATTRS_Q = {};
    public static final int[] ATTRS_R = {};
    public static final int[] ATTRS_S = {16843126, 16843465, 2130969790};
    public static final int[] ATTRS_T = {2130969792, 2130969798};
    public static final int[] ATTRS_U = {};
    public static final int[] ATTRS_V = {16842930, 16843126, 16843131, 16843362, 2130969848};
    public static final int[] ATTRS_W = {};
    public static final int[] ATTRS_X = {};
    public static final int[] ATTRS_Y = {};
    public static final int[] ATTRS_Z = {16842752, 16842970, 2130969794, 2130969797, 2130970232};
    public static final int[] ATTRS_UPPER_A = {16842964, 2130968674, 2130968675};
    public static final int[] ATTRS_UPPER_B = {16842960, 16842994, 16842995};
}
