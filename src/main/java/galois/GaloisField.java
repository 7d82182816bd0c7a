/*
 * Builds exponent and log tables for a binary Galois field from a primitive polynomial, with 2 as
 * the generator, and multiplies elements by adding their logs modulo size minus one. The static
 * instances are created once when the class loads and are shared. GaloisPoly reads the log table
 * when it prints coefficients.
 */
package galois;

public final class GaloisField {

    public static final GaloisField FIELD_256 = new GaloisField(0x12d, 256, 1);
    public static final GaloisField FIELD_256_ZERO = new GaloisField(0x11d, 256, 0);
    public static final GaloisField FIELD_16 = new GaloisField(0x13, 16, 1);
    public static final GaloisField FIELD_64 = new GaloisField(0x43, 64, 1);
    public static final GaloisField FIELD_1024 = new GaloisField(0x409, 1024, 1);
    public static final GaloisField FIELD_4096 = new GaloisField(0x1069, 4096, 1);

    public final int size;
    public final int primitive;
    public final int[] expTable;
    public final int[] logTable;
    public final GaloisPoly zeroPoly;
    public final int generatorBase;

    public GaloisField(int primitive, int size, int b) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = b;

        expTable = new int[size];
        logTable = new int[size];

        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x = x << 1; // x = x * 2; we're assuming the generator alpha is 2

            // When the shift carries past the top bit, XOR with the primitive polynomial reduces
            // x, and the mask keeps it below size; for example, in FIELD_16, x=8 shifts to 16, and
            // 16^0x13 gives 3.
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }

        // The generator's powers repeat with period size-1, so expTable[size-1] is 1 again;
        // stopping before it keeps logTable[1] at 0.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }

        zeroPoly = new GaloisPoly(this, new int[]{0});
    }

    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }

        int logSum = logTable[a] + logTable[b];
        // The two logs sum to at most 2*(size-2), so the modulo folds the sum back into the table;
        // for example, in FIELD_16, logs 10 and 9 sum to 19, giving expTable[4].
        return expTable[logSum % (size - 1)];
    }

    @Override
    public final String toString() {
        return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
    }
}
