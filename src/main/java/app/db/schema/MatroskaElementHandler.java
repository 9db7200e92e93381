package app.db.schema;

import java.util.Arrays;

// media3 MatroskaExtractor's inner EBML processor (binary and integer elements), merged into
// DelegateHolder by R8; it reads and writes the extractor's private fields.
public final class MatroskaElementHandler {
    public Object delegate;

    public MatroskaElementHandler(Object obj) {
        this.delegate = obj;
    }

    public void parseBlock(int id, int contentSize, androidx.media3.extractor.ExtractorInput input) throws java.io.IOException {
        b6.d_2 extractor = (b6.d_2) this.delegate;
        if (id != 161 && id != 163) {
            if (id != 165) {
                if (id != 16877) {
                    if (id != 16981) {
                        if (id != 18402) {
                            if (id != 21419) {
                                if (id != 25506) {
                                    if (id == 30322) {
                                        extractor.f(id);
                                        extractor.w.w = new byte[contentSize];
                                        input.readFully(extractor.w.w, 0, contentSize);
                                    } else {
                                        throw androidx.media3.common.ParserException.createForMalformedContainer("Unexpected id: " + id, null);
                                    }
                                } else {
                                    extractor.f(id);
                                    extractor.w.k = new byte[contentSize];
                                    input.readFully(extractor.w.k, 0, contentSize);
                                }
                            } else {
                                Arrays.fill(extractor.k_2.a, (byte) 0);
                                // The value is read right-aligned into a zeroed 4-byte buffer, so
                                // contentSize must be 0 to 4. For example, 2 bytes 0x12 0x34
                                // become 00 00 12 34, which is 4660.
                                input.readFully(extractor.k_2.a, 4 - contentSize, contentSize);
                                extractor.k_2.F(0);
                                extractor.y = (int) extractor.k_2.v();
                            }
                        } else {
                            // The key id is read into its own array before f(id) runs, so this
                            // read happens even when f(id) throws.
                            byte[] encryptionKeyId = new byte[contentSize];
                            input.readFully(encryptionKeyId, 0, contentSize);
                            extractor.f(id);
                            extractor.w.j = new androidx.media3.extractor.TrackOutput.CryptoData(1, encryptionKeyId, 0, 0);
                        }
                    } else {
                        extractor.f(id);
                        extractor.w.i = new byte[contentSize];
                        input.readFully(extractor.w.i, 0, contentSize);
                    }
                } else {
                    extractor.f(id);
                    b6.c_2 track = extractor.w;
                    int codecPrivateType = track.g;
                    // The private data is only stored for these two codecPrivateType values. For
                    // any other type the bytes are skipped, not buffered.
                    if (codecPrivateType == 1685485123 || codecPrivateType == 1685480259) {
                        track.O = new byte[contentSize];
                        input.readFully(track.O, 0, contentSize);
                    } else {
                        input.k(contentSize);
                    }
                }
            } else if (extractor.I == 2) {
                b6.c_2 track = (b6.c_2) extractor.c.get(extractor.O);
                // This payload is only kept while a block is in state 2, R equals 4 and the track
                // codec is V_VP9. Every other case consumes and drops the bytes so the input stays
                // aligned.
                if (extractor.R != 4 || !"V_VP9".equals(track.b)) {
                    input.k(contentSize);
                } else {
                    extractor.p.C(contentSize);
                    input.readFully(extractor.p.a, 0, contentSize);
                }
            }
        } else {
            b6.e_2 varintReader = extractor.b_2;
            androidx.media3.common.util.ParsableByteArray scratch = extractor.i;
            if (extractor.I == 0) {
                // State 0 means the block header has not been read yet. The track number varint is
                // read once, and its byte length is kept in P because every later size calculation
                // subtracts it.
                extractor.O = (int) varintReader.b(input, false, true, 8);
                extractor.P = varintReader.c;
                extractor.K = -9223372036854775807L;
                extractor.I = 1;
                scratch.reset(0);
            }
            b6.c_2 track = (b6.c_2) extractor.c.get(extractor.O);
            if (track == null) {
                // A block for an unknown track is skipped by its bytes after the varint that was
                // already consumed. The state returns to 0 so the next block starts fresh.
                input.k(contentSize - extractor.P);
                extractor.I = 0;
            } else {
                track.Y.getClass();
                if (extractor.I == 1) {
                    // State 1 reads the fixed three header bytes. State 2 skips straight to the
                    // frame loop, so a block that is only partly handled resumes without
                    // re-reading its header.
                    extractor.k(input, 3);
                    int flags = scratch.getData()[2];
                    // Bits 1 and 2 of the flags byte choose the lacing mode, 0 to 3. For example,
                    // flags 0x06 give (6 & 6) >> 1 = 3.
                    int lacing = (flags & 6) >> 1;
                    if (lacing == 0) {
                        extractor.M = 1;
                        int[] sizes = extractor.N;
                        if (sizes == null) {
                            // N is reused across blocks and only replaced when it is too short.
                            // Growing it to at least double the old length keeps reallocations
                            // rare.
                            sizes = new int[1];
                        } else if (sizes.length < 1) {
                            sizes = new int[Math.max(sizes.length * 2, 1)];
                        }
                        extractor.N = sizes;
                        sizes[0] = contentSize - extractor.P - 3;
                    } else {
                        extractor.k(input, 4);
                        // The count byte stores frames minus one, so 0 means 1 frame and 255 means
                        // 256 frames.
                        int sampleCount = (scratch.getData()[3] & 255) + 1;
                        extractor.M = sampleCount;
                        int[] sizes = extractor.N;
                        if (sizes == null) {
                            sizes = new int[sampleCount];
                        } else if (sizes.length < sampleCount) {
                            sizes = new int[Math.max(sizes.length * 2, sampleCount)];
                        }
                        extractor.N = sizes;
                        if (lacing != 2) {
                            if (lacing == 1) {
                                // Xiph lacing: each size is a run of 255 bytes plus a final byte
                                int additionalSize = 0;
                                int idx = 0;
                                int start = 4;
                                while (idx < extractor.M - 1) {
                                    extractor.N[idx] = 0;
                                    int currSize;
                                    do {
                                        start++;
                                        extractor.k(input, start);
                                        // Each lace size is a run of bytes that continues while a
                                        // byte equals 255. For example, the bytes 255, 255, 10
                                        // give 255 + 255 + 10 = 520. Because start advances by one
                                        // per byte read, it ends as the offset of the first frame
                                        // byte.
                                        currSize = scratch.getData()[start - 1] & 255;
                                        extractor.N[idx] += currSize;
                                    } while (currSize == 255);
                                    additionalSize += extractor.N[idx];
                                    idx++;
                                }
                                // Same remainder rule as EBML lacing: the last frame gets
                                // contentSize minus the track varint (P), the header and lace
                                // bytes (start), and the earlier frames.
                                extractor.N[extractor.M - 1] = contentSize - extractor.P - start - additionalSize;
                            } else if (lacing == 3) {
                                // EBML lacing: first size as varint, later ones as signed differences
                                int additionalSize2 = 0;
                                int idx2 = 0;
                                int start = 4;
                                while (idx2 < extractor.M - 1) {
                                    extractor.N[idx2] = 0;
                                    int readPosition = start + 1;
                                    extractor.k(input, readPosition);
                                    if (scratch.getData()[start] != 0) {
                                        int end;
                                        long size;
                                        int i = 0;
                                        while (true) {
                                            if (i >= 8) {
                                                size = 0L;
                                                end = readPosition;
                                                break;
                                            }
                                            int lacingLengthSize = 1 << (7 - i);
                                            if ((scratch.getData()[start] & lacingLengthSize) == 0) {
                                                i++;
                                                continue;
                                            }
                                            end = readPosition + i;
                                            extractor.k(input, end);
                                            // The length-marker bit is masked off so only the
                                            // value bits of the first byte remain. For example,
                                            // first byte 0x81 with one marker bit at i = 0 leaves
                                            // size 1 and no further bytes are read.
                                            size = ~lacingLengthSize & (scratch.getData()[start] & 255);
                                            for (; readPosition < end; readPosition++) {
                                                size = (size << 8) | (scratch.getData()[readPosition] & 255);
                                            }
                                            if (idx2 > 0) {
                                                // Every size after the first is stored as a signed
                                                // difference, so the biased midpoint is subtracted.
                                                // For a one-byte varint (i = 0) the bias is (1 << 6)
                                                // - 1 = 63, so the 0x81 above becomes 1 - 63 = -62.
                                                size -= (1L << (i * 7 + 6)) - 1L;
                                            }
                                            break;
                                        }
                                        // The difference is added to the previous size as an int
                                        // below, so anything outside the int range is rejected
                                        // here rather than silently truncated.
                                        if (size < -2147483648L || size > 2147483647L) {
                                            throw androidx.media3.common.ParserException.createForMalformedContainer("EBML lacing sample size out of range.", null);
                                        }
                                        int sampleSize = (int) size;
                                        // The first size is absolute; each later one is the
                                        // previous size plus its decoded difference. For example,
                                        // sizes 100 then -62 give frames of 100 and 38 bytes.
                                        if (idx2 != 0) {
                                            sampleSize += extractor.N[idx2 - 1];
                                        }
                                        extractor.N[idx2] = sampleSize;
                                        additionalSize2 += sampleSize;
                                        idx2++;
                                        start = end;
                                    } else {
                                        throw androidx.media3.common.ParserException.createForMalformedContainer("No valid varint length mask found", null);
                                    }
                                }
                                // The last frame has no size of its own and takes whatever the
                                // block has left. With contentSize 300, P 1, start 7 and earlier
                                // frames totalling 138, it gets 300 - 1 - 7 - 138 = 154.
                                extractor.N[extractor.M - 1] = contentSize - extractor.P - start - additionalSize2;
                            } else {
                                throw androidx.media3.common.ParserException.createForMalformedContainer("Unexpected lacing value: " + lacing, null);
                            }
                        } else {
                            // fixed-size lacing: all frames share the remaining size equally
                            int blockHeaderSize = contentSize - extractor.P;
                            // The 4 subtracted bytes are the 3-byte block header plus the
                            // frame-count byte. With contentSize 104, P 1 and M 3, each frame is
                            // (104 - 1 - 4) / 3 = 33 bytes. Any remainder from the division is not
                            // assigned to a frame.
                            int frameSize = (blockHeaderSize - 4) / extractor.M;
                            Arrays.fill(sizes, 0, extractor.M, frameSize);
                        }
                    }
                    byte[] bArr = scratch.getData();
                    // The two header bytes after the track number form a signed 16-bit offset.
                    // Only bArr[0] is left sign-extended. For example, 0xFF, 0xFE gives -2, which
                    // m() then converts before it is added to D.
                    int packedData = (bArr[1] & 255) | (bArr[0] << 8);
                    extractor.J = extractor.D + extractor.m(packedData);
                    // Q is the flag value passed with every frame of this block. It is 1 for every
                    // block of a track whose d is 2, and for id 163 blocks whose flags byte has
                    // its top bit set; otherwise it is 0.
                    extractor.Q = track.d != 2 && (id != 163 || (scratch.getData()[2] & 128) != 128) ? 0 : 1;
                    extractor.I = 2;
                    extractor.L = 0;
                }
                if (id == 163) {
                    while (true) {
                        int sampleIndex = extractor.L;
                        if (sampleIndex >= extractor.M) {
                            break;
                        }
                        int sampleSize = extractor.n(input, track, extractor.N[sampleIndex], false);
                        // Frames after the first in a laced block are spaced by track.e / 1000
                        // each. For example, with e = 40,000,000 the third frame (L = 2) lands
                        // 80,000 after J.
                        long timeUs = extractor.J + ((extractor.L * track.e) / 1000);
                        int sampleFlags = extractor.Q;
                        extractor.g(track, timeUs, sampleFlags, sampleSize, 0);
                        extractor.L++;
                    }
                    // Only id 163 returns the state to 0 here. For id 161 the state stays at 2
                    // until a later element resets it, which is what lets id 165 be read below.
                    extractor.I = 0;
                } else {
                    while (true) {
                        int sampleIndex = extractor.L;
                        if (sampleIndex < extractor.M) {
                            // For id 161 the sizes returned by n() overwrite N in place, so N then
                            // holds the frame sizes as read rather than the laced sizes.
                            extractor.N[sampleIndex] = extractor.n(input, track, extractor.N[sampleIndex], true);
                            extractor.L++;
                        } else {
                            return;
                        }
                    }
                }
            }
        }
    }

    public void handleElement(long val, int id) throws androidx.media3.common.ParserException {
        b6.d_2 extractor = (b6.d_2) this.delegate;
        if (id != 20529) {
            if (id != 20530) {
                switch (id) {
                    case 131:
                        extractor.f(id);
                        extractor.w.d = (int) val;
                        return;
                    case 136:
                        extractor.f(id);
                        extractor.w.W = val == 1;
                        return;
                    case 155:
                        extractor.K = extractor.m(val);
                        return;
                    case 159:
                        extractor.f(id);
                        extractor.w.P = (int) val;
                        return;
                    case 176:
                        extractor.f(id);
                        extractor.w.m = (int) val;
                        return;
                    case 179:
                        extractor.b(id);
                        extractor.E.a(extractor.m(val));
                        return;
                    case 186:
                        extractor.f(id);
                        extractor.w.n = (int) val;
                        return;
                    case 215:
                        extractor.f(id);
                        extractor.w.c = (int) val;
                        return;
                    case 231:
                        extractor.D = extractor.m(val);
                        return;
                    case 238:
                        extractor.R = (int) val;
                        return;
                    case 241:
                        // Only the first occurrence is recorded; G blocks repeats until something
                        // else clears it.
                        if (!extractor.G) {
                            extractor.b(id);
                            extractor.F.a(val);
                            extractor.G = true;
                            return;
                        }
                        return;
                    case 251:
                        extractor.S = true;
                        return;
                    case 16871:
                        extractor.f(id);
                        extractor.w.g = (int) val;
                        return;
                    case 16980:
                        // Each of these checks rejects the whole stream with an exception, rather
                        // than skipping the element, when the value is outside the single
                        // supported value or range.
                        if (val != 3) {
                            throw androidx.media3.common.ParserException.createForMalformedContainer("ContentCompAlgo " + val + " not supported", null);
                        }
                        return;
                    case 17029:
                        if (val < 1 || val > 2) {
                            throw androidx.media3.common.ParserException.createForMalformedContainer("DocTypeReadVersion " + val + " not supported", null);
                        }
                        return;
                    case 17143:
                        if (val != 1) {
                            throw androidx.media3.common.ParserException.createForMalformedContainer("EBMLReadVersion " + val + " not supported", null);
                        }
                        return;
                    case 18401:
                        if (val != 5) {
                            throw androidx.media3.common.ParserException.createForMalformedContainer("ContentEncAlgo " + val + " not supported", null);
                        }
                        return;
                    case 18408:
                        if (val != 1) {
                            throw androidx.media3.common.ParserException.createForMalformedContainer("AESSettingsCipherMode " + val + " not supported", null);
                        }
                        return;
                    case 21420:
                        // The stored value is relative to s, so z holds an offset that includes s.
                        extractor.z = val + extractor.s;
                        return;
                    case 21432:
                        int coded = (int) val;
                        extractor.f(id);
                        // Coded values 0, 1, 3 and 15 map to x = 0, 2, 1 and 3. Any other value
                        // leaves x unchanged.
                        if (coded == 0) {
                            extractor.w.x = 0;
                            return;
                        } else if (coded == 1) {
                            extractor.w.x = 2;
                            return;
                        } else if (coded == 3) {
                            extractor.w.x = 1;
                            return;
                        } else if (coded == 15) {
                            extractor.w.x = 3;
                            return;
                        } else {
                            return;
                        }
                    case 21680:
                        extractor.f(id);
                        extractor.w.p = (int) val;
                        return;
                    case 21682:
                        extractor.f(id);
                        extractor.w.r = (int) val;
                        return;
                    case 21690:
                        extractor.f(id);
                        extractor.w.q = (int) val;
                        return;
                    case 21930:
                        extractor.f(id);
                        extractor.w.V = val == 1;
                        return;
                    case 21938:
                        extractor.f(id);
                        b6.c_2 track = extractor.w;
                        track.y = true;
                        track.o = (int) val;
                        return;
                    case 21998:
                        extractor.f(id);
                        extractor.w.f = (int) val;
                        return;
                    case 22186:
                        extractor.f(id);
                        extractor.w.S = val;
                        return;
                    case 22203:
                        extractor.f(id);
                        extractor.w.T = val;
                        return;
                    case 25188:
                        extractor.f(id);
                        extractor.w.Q = (int) val;
                        return;
                    case 30114:
                        extractor.T = val;
                        return;
                    case 30321:
                        extractor.f(id);
                        int projectionType = (int) val;
                        // Projection types 0 to 3 are copied through. Other values leave s as it
                        // was.
                        if (projectionType == 0) {
                            extractor.w.s = 0;
                            return;
                        } else if (projectionType == 1) {
                            extractor.w.s = 1;
                            return;
                        } else if (projectionType == 2) {
                            extractor.w.s = 2;
                            return;
                        } else if (projectionType == 3) {
                            extractor.w.s = 3;
                            return;
                        } else {
                            return;
                        }
                    case 2352003:
                        extractor.f(id);
                        extractor.w.e = (int) val;
                        return;
                    case 2807729:
                        extractor.t = val;
                        return;
                    default:
                        switch (id) {
                            case 21945:
                                extractor.f(id);
                                int colorRange = (int) val;
                                // The coded values 1 and 2 are stored swapped, as B = 2 and B = 1.
                                // Other values leave B untouched.
                                if (colorRange == 1) {
                                    extractor.w.B = 2;
                                    return;
                                } else if (colorRange == 2) {
                                    extractor.w.B = 1;
                                    return;
                                } else {
                                    return;
                                }
                            case 21946:
                                extractor.f(id);
                                int colorTransfer = androidx.media3.common.ColorInfo.isoTransferCharacteristicsToColorTransfer((int) val);
                                // A result of -1 means no mapping, and A keeps its previous value.
                                if (colorTransfer != -1) {
                                    extractor.w.A = colorTransfer;
                                    return;
                                }
                                return;
                            case 21947:
                                extractor.f(id);
                                // y is set even when the color space has no mapping and z stays
                                // unchanged.
                                extractor.w.y = true;
                                int colorSpace = androidx.media3.common.ColorInfo.isoColorPrimariesToColorSpace((int) val);
                                if (colorSpace != -1) {
                                    extractor.w.z = colorSpace;
                                    return;
                                }
                                return;
                            case 21948:
                                extractor.f(id);
                                extractor.w.C = (int) val;
                                return;
                            case 21949:
                                extractor.f(id);
                                extractor.w.D = (int) val;
                                return;
                            default:
                                return;
                        }
                }
            } else if (val != 1) {
                // Only value 1 is accepted here and only value 0 for id 20529. Any other value
                // stops parsing with an exception.
                throw androidx.media3.common.ParserException.createForMalformedContainer("ContentEncodingScope " + val + " not supported", null);
            }
        } else if (val != 0) {
            throw androidx.media3.common.ParserException.createForMalformedContainer("ContentEncodingOrder " + val + " not supported", null);
        }
    }
}
