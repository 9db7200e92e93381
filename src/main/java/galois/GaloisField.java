/*
 * Builds exponent and log tables for a binary finite field from its size and reduction polynomial,
 * and multiplies elements through those tables.
 */
package galois;

public final class GaloisField {
    public static final GaloisField standardField;
    public final int size;
    public final int[] expTable;
    public final int[] logTable;
    public final GaloisPoly zeroPoly;
    public final int primitivePoly;
    public final int generatorBase;

    static {
        // Only the field with primitive 0x11D and generator base 0 is kept
        new GaloisField(4201, 4096, 1);
        new GaloisField(1033, 1024, 1);
        new GaloisField(67, 64, 1);
        new GaloisField(19, 16, 1);
        standardField = new GaloisField(285, 256, 0);
        new GaloisField(301, 256, 1);
    }

    public GaloisField(int primitivePoly, int size, int generatorBase) {
        this.primitivePoly = primitivePoly;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int value = 1;
        // Repeated doubling lists the powers of 2, reduced by XOR with primitivePoly once a value
        // reaches size. With 19 and 16, the sequence begins 1, 2, 4, 8, 3, 6, 12, 11.
        for (int i = 0; i < size; i++) {
            this.expTable[i] = value;
            value *= 2;
            if (value >= size) {
                value = (value ^ primitivePoly) & (size - 1);
            }
        }
        // Stops before size - 1 because, for a primitive polynomial, that power wraps back to 1
        // and would overwrite logTable[1] with size - 1 instead of 0.
        for (int i = 0; i < size - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zeroPoly = new GaloisPoly(this, new int[]{0});
    }


    /**
     * Zero has no logarithm, hence the early return; otherwise the exponents add mod size - 1. For
     * example, in the size-16 field, 3 times 6 is exp[4 + 5] = 10.
     */
    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        int[] logTable = this.logTable;
        return this.expTable[(logTable[a] + logTable[b]) % (this.size - 1)];
    }

    @Override
    public final String toString() {
        return "GF(0x" + Integer.toHexString(this.primitivePoly) + ',' + this.size + ')';
    }
}
