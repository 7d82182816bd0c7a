/*
 * Represents a polynomial over a GaloisField as coefficients ordered from highest degree down. The
 * constructor normalises the array so that leading zeros are stripped and the zero polynomial is
 * the single coefficient 0. In characteristic two, addition and subtraction are the same
 * operation, done by XOR of coefficients aligned at the constant term. toString renders each
 * coefficient as a power of a through the field's log table.
 */
package galois;

public final class GaloisPoly {
    
    public final GaloisField field;
    /**
     * Index 0 is the highest-degree coefficient and the last index is the constant term; when no
     * trimming is needed, this is the caller's own array.
     */
    public final int[] coefficients;


    public GaloisPoly(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }

        this.field = field;
        int coefficientsLength = coefficients.length;
        // Trimming rule: {0,0,3,1} becomes {3,1} with degree 1, while an all-zero array such as
        // {0,0} collapses to {0}.
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }

            if (firstNonZero == coefficientsLength) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[coefficientsLength - firstNonZero];
                System.arraycopy(
                        coefficients,
                        firstNonZero,
                        this.coefficients,
                        0,
                        this.coefficients.length);
            }
        } else {
            this.coefficients = coefficients;
        }
    }

    public final int degree() {
        return coefficients.length - 1;
    }

    public final GaloisPoly addOrSubtract(GaloisPoly other) {
        GaloisField field = other.field;
        if (!this.field.equals(field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }

        // After normalisation, a leading 0 can only mean the zero polynomial, which is the
        // identity, so the other operand is returned as is.
        if (coefficients[0] == 0) {
            return other;
        }

        if (other.coefficients[0] == 0) {
            return this;
        }

        int[] smallerCoefficients = coefficients;
        int[] largerCoefficients = other.coefficients;
        if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }

        int[] sumDiff = new int[largerCoefficients.length];
        // The larger array's top lengthDiff terms have no partner and are copied through
        // unchanged; for example, {1,2,3} plus {5,6} gives {1,2^5,3^6} = {1,7,5}.
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);

        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            sumDiff[i] = (smallerCoefficients[i - lengthDiff]) ^ largerCoefficients[i];
        }

        // When leading terms of equal-length inputs cancel to 0, the constructor strips them, so
        // the result's degree can drop.
        return new GaloisPoly(field, sumDiff);
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder(8 * degree());
        for (int degree = degree(); degree >= 0; degree--) {
            // This maps a degree to its array position from the end; for example, with {1,0,2},
            // degree 2 reads index 0.
            int coefficient = coefficients[coefficients.length - 1 - degree];
            if (coefficient != 0) {
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else {
                    if (result.length() > 0) {
                        result.append(" + ");
                    }
                }

                // A coefficient of 1 is left out before an x term, but the constant term always
                // prints.
                if (degree == 0 || coefficient != 1) {
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    // For example, in FIELD_16, coefficient 4 has log 2 and prints as a^2, so
                    // {1,0,4} renders as "x^2 + a^2".
                    int alphaPower = field.logTable[coefficient];
                    if (alphaPower == 0) {
                        result.append('1');
                    } else if (alphaPower == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(alphaPower);
                    }
                }

                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }
}
