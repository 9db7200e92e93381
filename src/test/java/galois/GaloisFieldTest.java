/*
 * Checks GF(256) multiplication and the sum of two polynomials.
 */
package galois;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** The QR code's error correction rests on GF(256) arithmetic and polynomial sums. */
public class GaloisFieldTest {
    private final GaloisField field = GaloisField.standardField;

    @Test
    public void multiplyReducesByThePrimitivePolynomial() {
        assertEquals(4, field.multiply(2, 2));
        // 128 * 2 = 256 overflows and is reduced by 0x11D to 29.
        assertEquals(29, field.multiply(128, 2));
        assertEquals(0, field.multiply(0, 77));
    }

    @Test
    public void addingTrimsCancelledLeadingTerms() {
        GaloisPoly sum = new GaloisPoly(field, new int[]{1, 2, 3}).addOrSubtract(new GaloisPoly(field, new int[]{5, 3}));
        // The shorter polynomial lines up with the low end: 1, 2 XOR 5 = 7, 3 XOR 3 = 0, giving
        // {1, 7, 0}.
        assertArrayEquals(new int[]{1, 7, 0}, sum.coefficients);
        GaloisPoly cancelled = new GaloisPoly(field, new int[]{1, 2}).addOrSubtract(new GaloisPoly(field, new int[]{1, 3}));
        // {1, 2} + {1, 3} gives {0, 1}, and the zero leading term is dropped.
        assertArrayEquals(new int[]{1}, cancelled.coefficients);
        GaloisPoly other = new GaloisPoly(field, new int[]{4});
        // Adding to the zero polynomial returns the other operand itself.
        assertSame(other, field.zeroPoly.addOrSubtract(other));
        assertEquals("x + a", new GaloisPoly(field, new int[]{1, 2}).toString());
    }
}
