/*
 * Encodes a non-empty string as a QR code and draws it, centred and scaled by a whole factor, into
 * a BitMatrix at least as large as the code plus its quiet zone. The hints give the
 * error-correction level, margin, GS1 flag, compact mode, charset, version and mask. Header and
 * data bits come either from MinimalEncoder segments or from one mode chosen by scanning the text,
 * and are then terminated and padded to capacity. Those bytes are split into blocks, given
 * Reed-Solomon bytes by polynomial division, interleaved, and placed under the lowest-penalty
 * mask.
 */
package kd;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Map;

// zxing's QRCodeWriter.encode with Encoder.encode inlined, merged into UiHelpersKt by R8. Kept
// verbatim beside it and out of the build: it reaches zxing's package-private MinimalEncoder,
// Encoder helpers, BlockPair, MatrixUtil and MaskUtil, which only
// com.google.zxing.qrcode.QRCodeWriter.encode offers publicly (as a whole).
public final class QrCodeWriter {
    /**
     * Negative width or height is rejected, but zero is allowed because the output grows to fit
     * the code anyway. hints must be a map, since containsKey is called on it for every hint.
     */
    public static util.bits.BitMatrix encodeQrCode(String contents, int width, int height, Map hints) throws com.google.zxing.WriterException {
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions are too small: " + width + "x" + height);
        }
        com.google.zxing.EncodeHintType ecHint = com.google.zxing.EncodeHintType.ERROR_CORRECTION;
        // ecLevel counts from 1 in the order L, M, Q, H, and no hint means L. Any other name
        // throws IllegalArgumentException.
        int ecLevel;
        if (hints.containsKey(ecHint)) {
            String levelName = hints.get(ecHint).toString();
            if (levelName == null) {
                throw new NullPointerException("Name is null");
            }
            if (!levelName.equals("L")) {
                if (levelName.equals("M")) {
                    ecLevel = 2;
                } else if (levelName.equals("Q")) {
                    ecLevel = 3;
                } else {
                    if (!levelName.equals("H")) {
                        throw new IllegalArgumentException("No enum constant com.google.zxing.qrcode.decoder.ErrorCorrectionLevel."
                                .concat(levelName));
                    }
                    ecLevel = 4;
                }
            } else {
                ecLevel = 1;
            }
        } else {
            ecLevel = 1;
        }
        com.google.zxing.EncodeHintType marginHint = com.google.zxing.EncodeHintType.MARGIN;
        int margin;
        // The margin is in modules per side and is doubled below into the quiet zone added to both
        // width and height. A non-numeric margin hint throws NumberFormatException.
        if (hints.containsKey(marginHint)) {
            margin = Integer.parseInt(hints.get(marginHint).toString());
        } else {
            margin = 4;
        }
        int[] alphanumericTable = com.google.zxing.qrcode.encoder.Encoder.ALPHANUMERIC_TABLE;
        com.google.zxing.EncodeHintType gs1Hint = com.google.zxing.EncodeHintType.GS1_FORMAT;
        boolean gs1Format;
        // The GS1 and compact hints count only when their value's text parses as true; any other
        // text means false.
        if (hints.containsKey(gs1Hint) && Boolean.parseBoolean(hints.get(gs1Hint).toString())) {
            gs1Format = true;
        } else {
            gs1Format = false;
        }
        com.google.zxing.EncodeHintType compactHint = com.google.zxing.EncodeHintType.QR_COMPACT;
        boolean compact = hints.containsKey(compactHint) && Boolean.parseBoolean(hints.get(compactHint).toString());
        Charset defaultCharset = java.nio.charset.StandardCharsets.ISO_8859_1;
        com.google.zxing.EncodeHintType charsetHint = com.google.zxing.EncodeHintType.CHARACTER_SET;
        // Without a charset hint the text is encoded as ISO-8859-1. hasCharset is kept because the
        // byte-mode ECI header below is written only when a charset was asked for.
        boolean hasCharset = hints.containsKey(charsetHint);
        Charset charset;
        if (hasCharset) {
            charset = Charset.forName(hints.get(charsetHint).toString());
        } else {
            charset = defaultCharset;
        }
        util.bits.GrowableBitArray headerAndData;
        com.google.zxing.qrcode.decoder.Version version;
        // Compact mode has MinimalEncoder split the text into segments of varying modes and
        // charsets for three candidate versions. It keeps the smallest candidate that fits at
        // ecLevel. The default charset is passed as null.
        if (compact) {
            Charset encoding = charset.equals(defaultCharset) ? null : charset;
            com.google.zxing.qrcode.encoder.MinimalEncoder.ResultList[] candidates = new com.google.zxing.qrcode.encoder.MinimalEncoder.ResultList[3];
            com.google.zxing.qrcode.encoder.MinimalEncoder minimalEncoder = new com.google.zxing.qrcode.encoder.MinimalEncoder(contents, encoding, gs1Format, ecLevel);
            com.google.zxing.qrcode.decoder.Version[] versions = {com.google.zxing.qrcode.encoder.MinimalEncoder.getVersion(1), com.google.zxing.qrcode.encoder.MinimalEncoder.getVersion(2), com.google.zxing.qrcode.encoder.MinimalEncoder.getVersion(3)};
            candidates[0] = minimalEncoder.encodeSpecificVersion(versions[0]);
            candidates[1] = minimalEncoder.encodeSpecificVersion(versions[1]);
            candidates[2] = minimalEncoder.encodeSpecificVersion(versions[2]);
            int smallestSize = Integer.MAX_VALUE;
            int smallestIndex = -1;
            for (int index = 0; index < 3; index++) {
                com.google.zxing.qrcode.encoder.MinimalEncoder.ResultList candidate = candidates[index];
                int candidateSize = candidate.getSize((com.google.zxing.qrcode.decoder.Version) candidate.version);
                // The strict < keeps the earliest candidate on a tie. If none fits, smallestIndex
                // stays -1 and encoding fails.
                if (com.google.zxing.qrcode.encoder.Encoder.willFit(candidateSize, versions[index], minimalEncoder.ecLevel) && candidateSize < smallestSize) {
                    smallestSize = candidateSize;
                    smallestIndex = index;
                }
            }
            if (smallestIndex < 0) {
                throw new com.google.zxing.WriterException("Data too big for any version");
            }
            com.google.zxing.qrcode.encoder.MinimalEncoder.ResultList result = candidates[smallestIndex];
            headerAndData = new util.bits.GrowableBitArray();
            ArrayList segments = (ArrayList) result.list;
            int segmentCount = segments.size();
            int segmentIndex = 0;
            while (segmentIndex < segmentCount) {
                Object item = segments.get(segmentIndex);
                segmentIndex++;
                com.google.zxing.qrcode.encoder.MinimalEncoder.ResultList.ResultNode segment = (com.google.zxing.qrcode.encoder.MinimalEncoder.ResultList.ResultNode) item;
                int charsetIndex = segment.charsetEncoderIndex;
                com.google.zxing.qrcode.encoder.MinimalEncoder.ResultList owner = segment.this$1;
                com.google.zxing.qrcode.encoder.MinimalEncoder encoder = (com.google.zxing.qrcode.encoder.MinimalEncoder) owner.this$0;
                com.google.zxing.qrcode.decoder.Mode mode = segment.mode;
                // Each segment writes a 4-bit mode indicator, then its character count when it has
                // characters, using the width its version gives that mode. It then writes either
                // the 8-bit ECI value, for an ECI segment, or its slice of the text encoded in the
                // segment's own charset.
                headerAndData.appendBits(mode.getBits(), 4);
                int characterLength = segment.characterLength;
                if (characterLength > 0) {
                    headerAndData.appendBits(segment.getCharacterCountIndicator(), mode.getCharacterCountBits((com.google.zxing.qrcode.decoder.Version) owner.version));
                }
                if (mode == com.google.zxing.qrcode.decoder.Mode.ECI) {
                    Charset segmentCharset = encoder.encoders.encoders[charsetIndex].charset();
                    headerAndData.appendBits(com.google.zxing.common.CharacterSetECI.getCharacterSetECIByName(segmentCharset.name()).getValue(), 8);
                } else if (characterLength > 0) {
                    String text = encoder.stringToEncode;
                    int start = segment.fromPosition;
                    com.google.zxing.qrcode.encoder.Encoder.appendBytes(text.substring(start, characterLength + start), mode, headerAndData,
                            encoder.encoders.encoders[charsetIndex].charset());
                }
            }
            // The version is the chosen candidate's own, so it matches the count widths written
            // above.
            version = (com.google.zxing.qrcode.decoder.Version) result.version;
        } else {
            boolean shiftJis = com.google.zxing.common.StringUtils.SHIFT_JIS_CHARSET.equals(charset);
            com.google.zxing.qrcode.decoder.Mode byteMode = com.google.zxing.qrcode.decoder.Mode.BYTE;
            com.google.zxing.qrcode.decoder.Mode mode;
            // Kanji mode applies only with a Shift_JIS charset and text made wholly of double-byte
            // kanji. Otherwise the scan picks byte mode at the first character that is neither a
            // digit nor in the alphanumeric table, which covers codes below 96 only. Reaching the
            // end gives alphanumeric if any such character was seen, else numeric. So "HELLO 123"
            // is alphanumeric, "12345" is numeric, and "hello" is byte because 'h' is 104.
            if (!shiftJis || !com.google.zxing.qrcode.encoder.Encoder.isOnlyDoubleByteKanji(contents)) {
                boolean hasAlphanumeric = false;
                boolean hasNumeric = false;
                int position = 0;
                while (true) {
                    if (position < contents.length()) {
                        char ch = contents.charAt(position);
                        if (ch >= '0' && ch <= '9') {
                            hasNumeric = true;
                            position++;
                            continue;
                        }
                        int[] table = com.google.zxing.qrcode.encoder.Encoder.ALPHANUMERIC_TABLE;
                        if ((ch < '`' ? table[ch] : -1) != -1) {
                            hasAlphanumeric = true;
                            position++;
                            continue;
                        }
                    } else {
                        if (hasAlphanumeric) {
                            mode = com.google.zxing.qrcode.decoder.Mode.ALPHANUMERIC;
                            break;
                        }
                        if (hasNumeric) {
                            mode = com.google.zxing.qrcode.decoder.Mode.NUMERIC;
                            break;
                        }
                    }
                    mode = byteMode;
                    break;
                }
            } else {
                mode = com.google.zxing.qrcode.decoder.Mode.KANJI;
            }
            util.bits.GrowableBitArray header = new util.bits.GrowableBitArray();
            // In byte mode with a requested charset, the 4-bit value 7 and the charset's 8-bit ECI
            // value come first. A charset with no ECI entry adds nothing.
            if (mode == byteMode && hasCharset) {
                com.google.zxing.common.CharacterSetECI eci = com.google.zxing.common.CharacterSetECI.getCharacterSetECIByName(charset.name());
                if (eci != null) {
                    header.appendBits(7, 4);
                    header.appendBits(eci.getValue(), 8);
                }
            }
            // The GS1 hint adds one more 4-bit marker, 5, just before the mode indicator.
            if (gs1Format) {
                header.appendBits(5, 4);
            }
            header.appendBits(mode.getBits(), 4);
            util.bits.GrowableBitArray dataBits = new util.bits.GrowableBitArray();
            com.google.zxing.qrcode.encoder.Encoder.appendBytes(contents, mode, dataBits, charset);
            com.google.zxing.EncodeHintType versionHint = com.google.zxing.EncodeHintType.QR_VERSION;
            // Without a version hint the version is found in two passes. First the size is
            // estimated with version 1's count width, and the first version fitting that estimate
            // is found. Then the size is recomputed with that version's count width, and the
            // smallest version from 1 to 40 fitting it is taken. The second pass matters because
            // count widths differ by version.
            if (!hints.containsKey(versionHint)) {
                com.google.zxing.qrcode.decoder.Version provisional = com.google.zxing.qrcode.decoder.Version.getVersionForNumber(1);
                int provisionalHeaderBits = header.bitCount;
                int provisionalBits = mode.getCharacterCountBits(provisional) + provisionalHeaderBits + dataBits.bitCount;
                int candidateVersion = 1;
                search: while (true) {
                    if (candidateVersion > 40) {
                        throw new com.google.zxing.WriterException("Data too big");
                    }
                    com.google.zxing.qrcode.decoder.Version provisionalVersion = com.google.zxing.qrcode.decoder.Version.getVersionForNumber(candidateVersion);
                    if (com.google.zxing.qrcode.encoder.Encoder.willFit(provisionalBits, provisionalVersion, ecLevel)) {
                        int headerBits = header.bitCount;
                        int totalBits = mode.getCharacterCountBits(provisionalVersion) + headerBits + dataBits.bitCount;
                        for (int versionNumber = 1; versionNumber <= 40; versionNumber++) {
                            // version keeps the value it held when break search left the loop; if
                            // nothing up to 40 fits, WriterException follows.
                            version = com.google.zxing.qrcode.decoder.Version.getVersionForNumber(versionNumber);
                            if (com.google.zxing.qrcode.encoder.Encoder.willFit(totalBits, version, ecLevel)) {
                                break search;
                            }
                        }
                        throw new com.google.zxing.WriterException("Data too big");
                    }
                    candidateVersion++;
                }
            } else {
                // A version hint is only checked, never enlarged; a non-numeric hint throws
                // NumberFormatException.
                version = com.google.zxing.qrcode.decoder.Version.getVersionForNumber(Integer.parseInt(hints.get(versionHint).toString()));
                int headerBits = header.bitCount;
                if (!com.google.zxing.qrcode.encoder.Encoder.willFit(mode.getCharacterCountBits(version) + headerBits + dataBits.bitCount, version, ecLevel)) {
                    throw new com.google.zxing.WriterException("Data too big for requested version");
                }
            }
            // The final stream is the header bits, then the character count, then the data bits.
            headerAndData = new util.bits.GrowableBitArray();
            int headerLength = header.bitCount;
            headerAndData.ensureCapacity(headerLength);
            for (int bit = 0; bit < headerLength; bit++) {
                headerAndData.appendBit(header.getBit(bit));
            }
            // Byte mode counts encoded bytes, so a multi-byte character counts more than once; the
            // other modes count characters.
            int numLetters;
            if (mode == byteMode) {
                numLetters = dataBits.getByteCount();
            } else {
                numLetters = contents.length();
            }
            int countBits = mode.getCharacterCountBits(version);
            // The count must fit in countBits: with 8 bits the limit is 256, and 256 letters throw
            // "256 is bigger than 255".
            int limit = 1 << countBits;
            if (numLetters >= limit) {
                throw new com.google.zxing.WriterException(numLetters + " is bigger than " + --limit);
            }
            headerAndData.appendBits(numLetters, countBits);
            int dataLength = dataBits.bitCount;
            headerAndData.ensureCapacity(headerAndData.bitCount + dataLength);
            for (int bit = 0; bit < dataLength; bit++) {
                headerAndData.appendBit(dataBits.getBit(bit));
            }
        }
        // ecLevel - 1 indexes ErrorCorrectionLevel.values(), so 1 picks its first constant.
        com.google.zxing.qrcode.decoder.Version.ECBlocks ecBlocks = version.getECBlocksForLevel(com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.values()[ecLevel - 1]);
        int totalBytes = version.getTotalCodewords();
        int ecCodewordsPerBlock = ecBlocks.getECCodewordsPerBlock();
        com.google.zxing.qrcode.decoder.Version.ECB[] blockGroups = (com.google.zxing.qrcode.decoder.Version.ECB[]) ecBlocks.getECBlocks();
        int blockTotal = 0;
        for (com.google.zxing.qrcode.decoder.Version.ECB group : blockGroups) {
            blockTotal += group.getCount();
        }
        // Data capacity is the total codewords minus the EC bytes of all blocks. For example, 26
        // total bytes in one block with 7 EC bytes leave 19 data bytes, which is 152 bits.
        int dataBytes = totalBytes - blockTotal * ecCodewordsPerBlock;
        int capacityBits = dataBytes * 8;
        if (headerAndData.bitCount > capacityBits) {
            throw new com.google.zxing.WriterException("data bits cannot fit in the QR Code" + headerAndData.bitCount + " > " + capacityBits);
        }
        // Up to four zero bits end the data, fewer if capacity is reached first, and then zeros
        // fill to a byte boundary. For example, 141 of 152 bits gets 4 zeros to reach 145, then 7
        // more to reach 152.
        for (int pad = 0; pad < 4 && headerAndData.bitCount < capacityBits; pad++) {
            headerAndData.appendBit(false);
        }
        int remainderBits = headerAndData.bitCount & 7;
        if (remainderBits > 0) {
            for (; remainderBits < 8; remainderBits++) {
                headerAndData.appendBit(false);
            }
        }
        // The remaining data bytes alternate 236 and 17, starting with 236, after which the bit
        // count must equal capacity exactly.
        int paddingBytes = dataBytes - headerAndData.getByteCount();
        for (int pad = 0; pad < paddingBytes; pad++) {
            headerAndData.appendBits((pad & 1) == 0 ? 236 : 17, 8);
        }
        if (headerAndData.bitCount != capacityBits) {
            throw new com.google.zxing.WriterException("Bits size does not equal capacity");
        }
        int numBlocks = 0;
        for (com.google.zxing.qrcode.decoder.Version.ECB group : blockGroups) {
            numBlocks += group.getCount();
        }
        if (headerAndData.getByteCount() != dataBytes) {
            throw new com.google.zxing.WriterException("Number of bits and data bytes does not match");
        }
        ArrayList blocks = new ArrayList<>(numBlocks);
        int blockId = 0;
        int dataOffset = 0;
        // maxDataBytes and maxEcBytes bound the two interleaving loops after the blocks are built.
        int maxDataBytes = 0;
        int maxEcBytes = 0;
        while (blockId < numBlocks) {
            int[] numDataBytesInBlock = new int[1];
            int[] numEcBytesInBlock = new int[1];
            if (blockId >= numBlocks) {
                throw new com.google.zxing.WriterException("Block ID too large");
            }
            // Blocks form two groups: the last totalBytes % numBlocks blocks take one extra data
            // byte, and both groups must share one EC count. With 134 total bytes, 62 data bytes
            // and 4 blocks, that gives 2 blocks of 15 data and 18 EC and 2 blocks of 16 data and
            // 18 EC. The check holds: (16+18)×2 + (15+18)×2 = 134.
            int group2Blocks = totalBytes % numBlocks;
            int group1Blocks = numBlocks - group2Blocks;
            int group1Total = totalBytes / numBlocks;
            int group1Data = dataBytes / numBlocks;
            int group2Data = group1Data + 1;
            int group1Ec = group1Total - group1Data;
            int group2Ec = group1Total + 1 - group2Data;
            if (group1Ec != group2Ec) {
                throw new com.google.zxing.WriterException("EC bytes mismatch");
            }
            if (numBlocks != group1Blocks + group2Blocks) {
                throw new com.google.zxing.WriterException("RS blocks mismatch");
            }
            if (totalBytes != (group2Data + group2Ec) * group2Blocks + (group1Data + group1Ec) * group1Blocks) {
                throw new com.google.zxing.WriterException("Total bytes mismatch");
            }
            if (blockId < group1Blocks) {
                numDataBytesInBlock[0] = group1Data;
                numEcBytesInBlock[0] = group1Ec;
            } else {
                numDataBytesInBlock[0] = group2Data;
                numEcBytesInBlock[0] = group2Ec;
            }
            int blockDataSize = numDataBytesInBlock[0];
            byte[] dataBlock = new byte[blockDataSize];
            // The block's data bytes are read back from the bit stream most significant bit first,
            // starting dataOffset bytes in.
            int bitOffset = dataOffset * 8;
            for (int byteIndex = 0; byteIndex < blockDataSize; byteIndex++) {
                int value = 0;
                for (int bitIndex = 0; bitIndex < 8; bitIndex++) {
                    if (headerAndData.getBit(bitOffset)) {
                        value = 1 << 7 - bitIndex | value;
                    }
                    bitOffset++;
                }
                dataBlock[byteIndex] = (byte) value;
            }
            int ecBytes = numEcBytesInBlock[0];
            int totalBlockSize = blockDataSize + ecBytes;
            int[] toEncode = new int[totalBlockSize];
            for (int index = 0; index < blockDataSize; index++) {
                toEncode[index] = dataBlock[index] & 0xff;
            }
            // Builds the generator polynomial of degree ecBytes as the product of (x + α^(i +
            // generatorBase)) for i from 0 to ecBytes - 1, starting from the constant 1.
            // generators[d] holds the degree-d product. The list starts anew for each block.
            galois.GaloisField field = galois.GaloisField.standardField;
            ArrayList generators = new ArrayList<>();
            generators.add(new galois.GaloisPoly(field, new int[]{1}));
            if (ecBytes == 0) {
                throw new IllegalArgumentException("No error correction bytes");
            }
            int dataLength = totalBlockSize - ecBytes;
            if (dataLength <= 0) {
                throw new IllegalArgumentException("No data bytes provided");
            }
            if (ecBytes >= generators.size()) {
                galois.GaloisPoly lastGenerator = (galois.GaloisPoly) generators.get(generators.size() - 1);
                for (int degree = generators.size(); degree <= ecBytes; degree++) {
                    int[] factor = new int[2];
                    factor[0] = 1;
                    int expIndex = degree - 1 + field.generatorBase;
                    factor[1] = field.expTable[expIndex];
                    if (factor[0] == 0) {
                        int firstNonZero;
                        for (firstNonZero = 1; firstNonZero < 2 && factor[firstNonZero] == 0; firstNonZero++) {}
                        if (firstNonZero == 2) {
                            factor = new int[]{0};
                        } else {
                            int trimmedLength = 2 - firstNonZero;
                            int[] trimmed = new int[trimmedLength];
                            System.arraycopy(factor, firstNonZero, trimmed, 0, trimmedLength);
                            factor = trimmed;
                        }
                    }
                    galois.GaloisField generatorField = lastGenerator.field;
                    if (!generatorField.equals(field)) {
                        throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                    }
                    if (!lastGenerator.isZero() && factor[0] != 0) {
                        int[] coefficients = lastGenerator.coefficients;
                        int length = coefficients.length;
                        int factorLength = factor.length;
                        int[] product = new int[length + factorLength - 1];
                        // Multiplies the two polynomials term by term. Field addition is XOR, so
                        // products landing on the same degree are XORed together.
                        for (int outer = 0; outer < length; outer++) {
                            int coefficient = coefficients[outer];
                            for (int inner = 0; inner < factorLength; inner++) {
                                product[outer + inner] ^= generatorField.multiply(coefficient, factor[inner]);
                            }
                        }
                        lastGenerator = new galois.GaloisPoly(generatorField, product);
                    } else {
                        lastGenerator = generatorField.zeroPoly;
                    }
                    generators.add(lastGenerator);
                }
            }
            galois.GaloisPoly generator = (galois.GaloisPoly) generators.get(ecBytes);
            // The block's data bytes are the message polynomial, highest degree first. Leading
            // zero bytes are stripped so its degree is its true degree, which leaves its value
            // unchanged.
            int[] infoCoefficients = new int[dataLength];
            System.arraycopy(toEncode, 0, infoCoefficients, 0, dataLength);
            if (dataLength == 0) {
                throw new IllegalArgumentException();
            }
            if (dataLength > 1 && infoCoefficients[0] == 0) {
                int firstNonZero;
                for (firstNonZero = 1; firstNonZero < dataLength && infoCoefficients[firstNonZero] == 0;
                        firstNonZero++) {}
                if (firstNonZero == dataLength) {
                    infoCoefficients = new int[]{0};
                } else {
                    int trimmedLength = dataLength - firstNonZero;
                    int[] trimmed = new int[trimmedLength];
                    System.arraycopy(infoCoefficients, firstNonZero, trimmed, 0, trimmedLength);
                    infoCoefficients = trimmed;
                }
            }
            if (ecBytes < 0) {
                throw new IllegalArgumentException();
            }
            int infoLength = infoCoefficients.length;
            // Appending ecBytes zero coefficients multiplies the message by x^ecBytes. The
            // remainder of dividing that product by the generator gives the EC bytes.
            int[] shifted = new int[infoLength + ecBytes];
            for (int index = 0; index < infoLength; index++) {
                shifted[index] = field.multiply(infoCoefficients[index], 1);
            }
            galois.GaloisPoly remainderPoly = new galois.GaloisPoly(field, shifted);
            galois.GaloisField divisorField = generator.field;
            int[] divisorCoefficients = generator.coefficients;
            boolean sameField = field.equals(divisorField);
            galois.GaloisPoly zero = field.zeroPoly;
            if (!sameField) {
                throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
            }
            if (generator.isZero()) {
                throw new IllegalArgumentException("Divide by 0");
            }
            int divisorDegree = generator.getDegree();
            int leadingCoefficient = divisorCoefficients[divisorCoefficients.length - 1 - divisorDegree];
            if (leadingCoefficient == 0) {
                throw new ArithmeticException();
            }
            // The inverse of the divisor's leading coefficient is exp[size - 1 - log[c]], because
            // every nonzero element raised to size - 1 equals 1.
            int inverseLeading = field.expTable[field.size - field.logTable[leadingCoefficient] - 1];
            galois.GaloisPoly quotient = zero;
            galois.GaloisPoly term;
            // This is long division. Each round scales the generator by the remainder's leading
            // coefficient times inverseLeading and shifts it by the degree gap, as extra trailing
            // zeros in scaled. Subtracting it removes the remainder's top term, and this repeats
            // until the remainder's degree drops below the generator's or the remainder is zero.
            for (; remainderPoly.getDegree() >= generator.getDegree() && !remainderPoly.isZero(); remainderPoly = remainderPoly.addOrSubtract(term)) {
                int degreeDifference = remainderPoly.getDegree() - generator.getDegree();
                int remainderDegree = remainderPoly.getDegree();
                int[] remainderCoefficients = remainderPoly.coefficients;
                int scale = field.multiply(remainderCoefficients[remainderCoefficients.length - 1 - remainderDegree],
                        inverseLeading);
                galois.GaloisField termField = generator.field;
                if (degreeDifference < 0) {
                    throw new IllegalArgumentException();
                }
                if (scale == 0) {
                    term = termField.zeroPoly;
                } else {
                    int length = divisorCoefficients.length;
                    int[] scaled = new int[length + degreeDifference];
                    for (int index = 0; index < length; index++) {
                        scaled[index] = termField.multiply(divisorCoefficients[index], scale);
                    }
                    term = new galois.GaloisPoly(termField, scaled);
                }
                if (degreeDifference < 0) {
                    throw new IllegalArgumentException();
                }
                galois.GaloisPoly monomial;
                if (scale == 0) {
                    monomial = zero;
                } else {
                    degreeDifference++;
                    int[] monomialCoefficients = new int[degreeDifference];
                    monomialCoefficients[0] = scale;
                    monomial = new galois.GaloisPoly(field, monomialCoefficients);
                }
                quotient = quotient.addOrSubtract(monomial);
            }
            // Of the quotient and remainder pair, only the remainder's coefficients are kept.
            int[] ecCoefficients = (new galois.GaloisPoly[]{quotient, remainderPoly})[1].coefficients;
            // A remainder with leading zeros is shorter than ecBytes, so zeros are written first
            // to keep the EC bytes right-aligned. For example, 7 EC bytes with a 6-coefficient
            // remainder start with one 0.
            int zeroPadding = ecBytes - ecCoefficients.length;
            for (int index = 0; index < zeroPadding; index++) {
                toEncode[dataLength + index] = 0;
            }
            System.arraycopy(ecCoefficients, 0, toEncode, dataLength + zeroPadding, ecCoefficients.length);
            byte[] ecBlock = new byte[ecBytes];
            for (int index = 0; index < ecBytes; index++) {
                ecBlock[index] = (byte) toEncode[blockDataSize + index];
            }
            // The pair keeps the block's data bytes and its EC bytes copied from the tail of
            // toEncode.
            blocks.add(new com.google.zxing.qrcode.encoder.BlockPair(dataBlock, ecBlock));
            maxDataBytes = Math.max(maxDataBytes, blockDataSize);
            maxEcBytes = Math.max(maxEcBytes, ecBytes);
            dataOffset += numDataBytesInBlock[0];
            blockId++;
        }
        // After the loop dataOffset is the sum of all block data sizes, and it must equal
        // dataBytes.
        if (dataBytes != dataOffset) {
            throw new com.google.zxing.WriterException("Data bytes does not match offset");
        }
        util.bits.GrowableBitArray finalBits = new util.bits.GrowableBitArray();
        // Interleaves byte i of every block in turn, first across all data bytes and then across
        // all EC bytes, skipping blocks too short for that index. With data sizes 15, 15, 16 and
        // 16 there are 15 rounds of four bytes and a last round of two.
        for (int byteIndex = 0; byteIndex < maxDataBytes; byteIndex++) {
            int blockCount = blocks.size();
            int position = 0;
            while (position < blockCount) {
                Object item = blocks.get(position);
                position++;
                byte[] data = ((com.google.zxing.qrcode.encoder.BlockPair) item).dataBytes;
                if (byteIndex < data.length) {
                    finalBits.appendBits(data[byteIndex], 8);
                }
            }
        }
        for (int byteIndex = 0; byteIndex < maxEcBytes; byteIndex++) {
            int blockCount = blocks.size();
            int position = 0;
            while (position < blockCount) {
                Object item = blocks.get(position);
                position++;
                byte[] errorCorrection = ((com.google.zxing.qrcode.encoder.BlockPair) item).errorCorrectionBytes;
                if (byteIndex < errorCorrection.length) {
                    finalBits.appendBits(errorCorrection[byteIndex], 8);
                }
            }
        }
        // The interleaved stream must hold exactly the version's total codeword count.
        if (totalBytes != finalBits.getByteCount()) {
            throw new com.google.zxing.WriterException(outline.OutlinedSteps.startBuilder(totalBytes, "Interleaving error: ", " and ").append(finalBits.getByteCount())
                    .append(" differ.").toString());
        }
        // Each version adds 4 modules to a base of 17, so version 1 is 21 by 21 and version 40 is
        // 177 by 177.
        int dimension = version.getVersionNumber() * 4 + 17;
        com.google.zxing.qrcode.encoder.ByteMatrix matrix = new com.google.zxing.qrcode.encoder.ByteMatrix(dimension, dimension);
        com.google.zxing.EncodeHintType maskHint = com.google.zxing.EncodeHintType.QR_MASK_PATTERN;
        int maskPattern;
        // A mask hint outside 0 to 7 is treated as absent, and the best mask is searched for
        // instead.
        if (hints.containsKey(maskHint)) {
            maskPattern = Integer.parseInt(hints.get(maskHint).toString());
            if (!(maskPattern >= 0 && maskPattern < 8)) {
                maskPattern = -1;
            }
        } else {
            maskPattern = -1;
        }
        int matrixHeight = matrix.getHeight();
        int matrixWidth = matrix.getWidth();
        if (maskPattern == -1) {
            maskPattern = -1;
            int minPenalty = Integer.MAX_VALUE;
            // Each of the 8 masks is laid out in full and scored. The lowest score wins, and a tie
            // keeps the earlier mask.
            for (int candidateMask = 0; candidateMask < 8; candidateMask++) {
                com.google.zxing.qrcode.encoder.MatrixUtil.buildMatrix(finalBits, ecLevel, version, candidateMask, matrix);
                int horizontalPenalty = com.google.zxing.qrcode.encoder.MaskUtil.applyMaskPenaltyRule1Internal(matrix, true);
                int column = 0;
                int runPenalty = com.google.zxing.qrcode.encoder.MaskUtil.applyMaskPenaltyRule1Internal(matrix, false) + horizontalPenalty;
                byte[][] cells = (byte[][]) matrix.getArray();
                int row = 0;
                int blockPenalty = 0;
                // Every 2×2 square of equal cells counts once, overlapping squares included, and
                // each one weighs 3 points.
                while (row < matrixHeight - 1) {
                    byte[] rowCells = cells[row];
                    int nextColumn;
                    for (; column < matrixWidth - 1; column = nextColumn) {
                        byte value = rowCells[column];
                        nextColumn = column + 1;
                        if (value == rowCells[nextColumn]) {
                            byte[] belowRow = cells[row + 1];
                            if (value == belowRow[column] && value == belowRow[nextColumn]) {
                                blockPenalty++;
                            }
                        }
                    }
                    row++;
                    column = 0;
                }
                int penaltyWithBlocks = blockPenalty * 3 + runPenalty;
                int finderPenalty = 0;
                for (int rowIndex = 0; rowIndex < matrixHeight; rowIndex++) {
                    for (int colIndex = 0; colIndex < matrixWidth; colIndex++) {
                        byte[] rowCells = cells[rowIndex];
                        int patternEnd = colIndex + 6;
                        // Looks for the seven-cell run 1,0,1,1,1,0,1 along the row. It counts when
                        // the four cells before it hold no 1, or else when the four after it hold
                        // none. A run whose four cells on one side fall outside the row cannot
                        // match on that side.
                        if (patternEnd < matrixWidth && (rowCells[colIndex] == 1 && rowCells[colIndex + 1] == 0
                                && rowCells[colIndex + 2] == 1 && rowCells[colIndex + 3] == 1
                                && rowCells[colIndex + 4] == 1 && rowCells[colIndex + 5] == 0
                                && rowCells[patternEnd] == 1)) {
                            int scan = colIndex - 4;
                            boolean whiteBefore;
                            before: {
                                if (scan >= 0 && rowCells.length >= colIndex) {
                                    while (true) {
                                        if (scan >= colIndex) {
                                            whiteBefore = true;
                                            break before;
                                        }
                                        if (rowCells[scan] == 1) {
                                            break;
                                        }
                                        scan++;
                                    }
                                }
                                whiteBefore = false;
                            }
                            if (!whiteBefore) {
                                int afterScan = colIndex + 7;
                                int afterEnd = colIndex + 11;
                                boolean whiteAfter;
                                after: {
                                    if (afterScan >= 0 && rowCells.length >= afterEnd) {
                                        while (true) {
                                            if (afterScan >= afterEnd) {
                                                whiteAfter = true;
                                                break after;
                                            }
                                            if (rowCells[afterScan] == 1) {
                                                break;
                                            }
                                            afterScan++;
                                        }
                                    }
                                    whiteAfter = false;
                                }
                                if (whiteAfter) {
                                    finderPenalty++;
                                }
                            } else {
                                finderPenalty++;
                            }
                        }
                        int verticalEnd = rowIndex + 6;
                        // The same run is looked for down the column, with the four cells above or
                        // the four below required to hold no 1.
                        if (verticalEnd < matrixHeight && cells[rowIndex][colIndex] == 1
                                && cells[rowIndex + 1][colIndex] == 0 && cells[rowIndex + 2][colIndex] == 1
                                && cells[rowIndex + 3][colIndex] == 1 && cells[rowIndex + 4][colIndex] == 1
                                && cells[rowIndex + 5][colIndex] == 0 && cells[verticalEnd][colIndex] == 1) {
                            int scan = rowIndex - 4;
                            boolean whiteAbove;
                            above: {
                                if (scan >= 0 && cells.length >= rowIndex) {
                                    while (true) {
                                        if (scan >= rowIndex) {
                                            whiteAbove = true;
                                            break above;
                                        }
                                        if (cells[scan][colIndex] == 1) {
                                            break;
                                        }
                                        scan++;
                                    }
                                }
                                whiteAbove = false;
                            }
                            if (!whiteAbove) {
                                int belowScan = rowIndex + 7;
                                int belowEnd = rowIndex + 11;
                                boolean whiteBelow;
                                below: {
                                    if (belowScan >= 0 && cells.length >= belowEnd) {
                                        while (true) {
                                            if (belowScan >= belowEnd) {
                                                whiteBelow = true;
                                                break below;
                                            }
                                            if (cells[belowScan][colIndex] == 1) {
                                                break;
                                            }
                                            belowScan++;
                                        }
                                    }
                                    whiteBelow = false;
                                }
                                if (!whiteBelow) {
                                    continue;
                                }
                            }
                            finderPenalty++;
                        }
                    }
                }
                // Each such run weighs 40 points.
                int penaltyTotal = finderPenalty * 40 + penaltyWithBlocks;
                int darkCount = 0;
                for (int rowIndex = 0; rowIndex < matrixHeight; rowIndex++) {
                    byte[] rowCells = cells[rowIndex];
                    for (int colIndex = 0; colIndex < matrixWidth; colIndex++) {
                        if (rowCells[colIndex] == 1) {
                            darkCount++;
                        }
                    }
                }
                int cellCount = matrixHeight * matrixWidth;
                // The balance term adds 10 for each full 5% by which the share of cells set to 1
                // strays from half. For example, 21×21 = 441 cells with 250 set give |500 - 441| ×
                // 10 / 441 = 1, so 10 points. Integer division drops the remainder.
                int score = Math.abs(darkCount * 2 - cellCount) * 10 / cellCount * 10 + penaltyTotal;
                if (score < minPenalty) {
                    minPenalty = score;
                    maskPattern = candidateMask;
                }
            }
        }
        // The matrix still holds the last mask tried, so it is rebuilt with the chosen one.
        com.google.zxing.qrcode.encoder.MatrixUtil.buildMatrix(finalBits, ecLevel, version, maskPattern, matrix);
        int quietZone = margin * 2;
        int qrWidth = matrixWidth + quietZone;
        int qrHeight = quietZone + matrixHeight;
        // The output is never smaller than the code plus its quiet zone. The module size is the
        // largest whole factor fitting both ways, and the code is centred in what is left. For
        // example, width and height 200 with a 21-module code and margin 4 give a 29-module box, a
        // factor of 200 / 29 = 6, and left and top padding of (200 - 126) / 2 = 37.
        int outputWidth = Math.max(width, qrWidth);
        int outputHeight = Math.max(height, qrHeight);
        int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
        int leftPadding = (outputWidth - matrixWidth * multiple) / 2;
        int outputY = (outputHeight - matrixHeight * multiple) / 2;
        util.bits.BitMatrix output = new util.bits.BitMatrix();
        if (outputWidth < 1 || outputHeight < 1) {
            throw new IllegalArgumentException("Both dimensions must be greater than 0");
        }
        output.width = outputWidth;
        output.height = outputHeight;
        // Each row is rounded up to whole 32-bit words, so width 200 gives (200 + 31) / 32 = 7
        // words.
        outputWidth += 31;
        output.bits = new int[(output.rowSize = outputWidth / 32) * outputHeight];
        int inputY = 0;
        while (inputY < matrixHeight) {
            int outputX = leftPadding;
            int inputX = 0;
            while (inputX < matrixWidth) {
                // Each module set to 1 fills a square of multiple by multiple pixels; pixel x sets
                // bit x & 31 of word x / 32 in its row.
                if (matrix.get(inputX, inputY) == 1) {
                    if (outputY < 0 || outputX < 0) {
                        throw new IllegalArgumentException("Left and top must be nonnegative");
                    }
                    if (multiple < 1 || multiple < 1) {
                        throw new IllegalArgumentException("Height and width must be at least 1");
                    }
                    int right = outputX + multiple;
                    int bottom = outputY + multiple;
                    if (bottom > output.height || right > output.width) {
                        throw new IllegalArgumentException("The region must fit inside the matrix");
                    }
                    for (int pixelY = outputY; pixelY < bottom; pixelY++) {
                        int rowOffset = output.rowSize * pixelY;
                        for (int pixelX = outputX; pixelX < right; pixelX++) {
                            output.bits[pixelX / 32 + rowOffset] |= 1 << (pixelX & 0x1f);
                        }
                    }
                }
                inputX++;
                outputX += multiple;
            }
            inputY++;
            outputY += multiple;
        }
        return output;
    }
}
