/*
 * Builds a 16-entry digit table in delegate when constructed with kind 18; any other kind leaves
 * delegate null. It also fills a 128-entry reverse table that maps each digit byte to its index
 * and every other byte to -1.
 */
package app.db.schema;

// A library's hex digit table (kind 18 of the merged DelegateHolder(int) constructor).
public final class HexDigitTable {
    public Object delegate;

    public HexDigitTable(int kind) {
        int index = 0;
        switch (kind) {
            case 18:
                {
                    // lowercase hex digits; the reverse lookup table is only built locally
                    this.delegate = new byte[]{48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102};
                    byte[] table = new byte[128];
                    for (int i = 0; i < 128; i++) {
                        table[i] = -1;
                    }
                    while (true) {
                        byte[] digits = (byte[]) this.delegate;
                        if (index >= digits.length) {
                            break;
                        }
                        // Each digit byte's slot gets its position, so the byte at index 10 maps
                        // back to 10.
                        table[digits[index]] = (byte) index;
                        index++;
                    }
                    // Entries 65 to 70 copy entries 97 to 102, so those codes also give indices 10
                    // to 15.
                    table[65] = table[97];
                    table[66] = table[98];
                    table[67] = table[99];
                    table[68] = table[100];
                    table[69] = table[101];
                    table[70] = table[102];
                    return;
                }
        }
    }
}
