/*
 * Represents a polynomial over a GaloisField with coefficients stored highest degree first. It is
 * normalized so the leading coefficient is nonzero unless the polynomial is the single-element
 * zero. Addition uses XOR, and toString prints coefficients as powers of a, where a^k is entry k
 * of the field's exp table.
 */
package galois;

public final class GaloisPoly {
    public final GaloisField field;
    public final int[] coefficients;

    /**
     * Empty arrays are rejected, and leading zeros are stripped: [0, 0, 5, 1] becomes [5, 1], and
     * an all-zero array becomes [0]. An array that has a nonzero first entry, or length 1, is kept
     * as the given reference.
     */
    public GaloisPoly(GaloisField galoisField, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = galoisField;
        int length = coefficients.length;
        // Strip leading zero coefficients
        if (length > 1 && coefficients[0] == 0) {
            int i = 1;
            while (i < length && coefficients[i] == 0) {
                i++;
            }
            if (i == length) {
                this.coefficients = new int[]{0};
                return;
            }
            int[] trimmed = new int[length - i];
            this.coefficients = trimmed;
            System.arraycopy(coefficients, i, trimmed, 0, trimmed.length);
            return;
        }
        this.coefficients = coefficients;
    }

    public final GaloisPoly addOrSubtract(GaloisPoly other) {
        GaloisField otherField = other.field;
        GaloisField thisField = this.field;
        // Fields are compared with equals, which GaloisField does not override, so both
        // polynomials must share the same field instance.
        if (!thisField.equals(otherField)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // A zero operand returns the other operand itself, without building a new object.
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] otherCoefficients = other.coefficients;
        int[] thisCoefficients = this.coefficients;
        int[] larger = otherCoefficients;
        int[] smaller = thisCoefficients;
        if (smaller.length > larger.length) {
            larger = thisCoefficients;
            smaller = otherCoefficients;
        }
        // The shorter array is aligned to the low-degree end: [1, 2, 3] plus [4, 5] gives [1, 2 ^
        // 4, 3 ^ 5] = [1, 6, 6].
        int[] sumDiff = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sumDiff, 0, lengthDiff);
        // Addition and subtraction are both XOR here
        for (int i = lengthDiff; i < larger.length; i++) {
            sumDiff[i] = smaller[i - lengthDiff] ^ larger[i];
        }
        // Passing through the constructor trims leading terms that cancel: [3, 1] plus [3, 2]
        // gives [0, 3], which is stored as [3].
        return new GaloisPoly(thisField, sumDiff);
    }

    public final int getDegree() {
        return this.coefficients.length - 1;
    }

    public final boolean isZero() {
        // Checking only the first coefficient is enough, because the constructor leaves a zero
        // leading term only for [0].
        return this.coefficients[0] == 0;
    }

    @Override
    public final String toString() {
        if (!isZero()) {
            StringBuilder sb = new StringBuilder(getDegree() * 8);
            // Walks from the highest degree down, and omits a coefficient of 1 except on the
            // constant term. With [1, 0, 2] this yields x^2 + a, since the log of 2 is 1.
            for (int degree = getDegree(); degree >= 0; degree--) {
                int[] coefficients = this.coefficients;
                int coefficient = coefficients[(coefficients.length - 1) - degree];
                if (coefficient != 0) {
                    if (coefficient < 0) {
                        sb.append(degree == getDegree() ? "-" : " - ");
                        coefficient = -coefficient;
                    } else if (sb.length() > 0) {
                        sb.append(" + ");
                    }
                    if (degree == 0 || coefficient != 1) {
                        GaloisField galoisField = this.field;
                        if (coefficient == 0) {
                            galoisField.getClass();
                            throw new IllegalArgumentException();
                        }
                        int exponent = galoisField.logTable[coefficient];
                        if (exponent == 0) {
                            sb.append('1');
                        } else if (exponent == 1) {
                            sb.append('a');
                        } else {
                            sb.append("a^");
                            sb.append(exponent);
                        }
                    }
                    if (degree != 0) {
                        if (degree == 1) {
                            sb.append('x');
                        } else {
                            sb.append("x^");
                            sb.append(degree);
                        }
                    }
                }
            }
            return sb.toString();
        }
        return "0";
    }
}
