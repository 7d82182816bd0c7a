/*
 * Checks that each GaloisField's exp table lists every nonzero element once and that products go
 * through logs. It also checks that GaloisPoly trims leading zeros and adds by XOR.
 */
package galois

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class GaloisFieldTest {

    @Test
    fun everyFieldIsBuiltFromAPrimitivePolynomialAndMultipliesByLogs() {
        listOf(
            GaloisField.FIELD_16, GaloisField.FIELD_64, GaloisField.FIELD_256, GaloisField.FIELD_256_ZERO,
            GaloisField.FIELD_1024, GaloisField.FIELD_4096,
        ).forEach { field ->
            // 2 generates every nonzero element exactly once.
            assertEquals(field.toString(), field.size - 1, field.expTable.take(field.size - 1).toSet().size)
            assertEquals(0, field.multiply(0, 7))
            // Multiplying adds logs, so 2 + 3 gives exp[5].
            assertEquals(field.expTable[5], field.multiply(field.expTable[2], field.expTable[3]))
        }
        // x^4 = x + 1 in GF(16): 8 * 2 = 16 reduces to 3.
        assertEquals(3, GaloisField.FIELD_16.multiply(8, 2))
        // 0x80 times 2 is x^8, which reduces to the low bits of each field's polynomial, so the
        // two 256-element fields differ in polynomial.
        assertEquals(0x2d, GaloisField.FIELD_256.multiply(0x80, 2))
        assertEquals(0x1d, GaloisField.FIELD_256_ZERO.multiply(0x80, 2))
    }

    @Test
    fun polynomialsDropLeadingZerosAndAddByXor() {
        val field = GaloisField.FIELD_16
        val p = GaloisPoly(field, intArrayOf(0, 0, 1, 2, 3))
        assertArrayEquals(intArrayOf(1, 2, 3), p.coefficients)
        assertEquals(2, p.degree())
        // The polynomials are aligned at the low end: 2 XOR 5 is 7 and 3 XOR 3 is 0.
        assertArrayEquals(intArrayOf(1, 7, 0), p.addOrSubtract(GaloisPoly(field, intArrayOf(5, 3))).coefficients)
        // All zeros trim down to a single 0.
        assertArrayEquals(intArrayOf(0), p.addOrSubtract(p).coefficients)
        assertSame(p, p.addOrSubtract(field.zeroPoly))
        assertEquals("x^2 + ax + a^4", p.toString())
    }
}
