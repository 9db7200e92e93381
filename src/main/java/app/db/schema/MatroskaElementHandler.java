/*
 * Handles binary and unsigned-integer elements for the MatroskaExtractor held in delegate, writing
 * straight into its fields and its current track. parseBlock reads payloads of a given size: for
 * ids 161 and 163 it steps through extractor.blockState (0 reads the track number, 1 the header
 * and frame sizes, 2 writes samples), keeping its progress there between calls; other ids copy
 * bytes into the track or the seek state. handleElement stores integer values, or rejects
 * unsupported version and encoding values with ParserException. Track fields are guarded by
 * assertInTrackEntry. parseBlock throws on an id it does not know, while handleElement ignores
 * one.
 */
package app.db.schema;

import java.util.Arrays;

// media3 MatroskaExtractor's inner EBML processor (binary and integer elements), merged into
// DelegateHolder by R8; it reads and writes the extractor's private fields.
public final class MatroskaElementHandler {
    /**
     * Must be a MatroskaExtractor, since both methods cast it.
     */
    public Object delegate;

    public MatroskaElementHandler(Object obj) {
        this.delegate = obj;
    }

    /**
     * contentSize is the payload length in bytes. Each branch reads or skips that many bytes so
     * the input lines up with the next element; on the 161/163 path the track number bytes
     * consumed in state 0 are counted through blockTrackNumberLength.
     */
    public void parseBlock(int id, int contentSize, androidx.media3.extractor.ExtractorInput input) throws java.io.IOException {
        androidx.media3.extractor.mkv.MatroskaExtractor extractor = (androidx.media3.extractor.mkv.MatroskaExtractor) this.delegate;
        if (id != 161 && id != 163) {
            if (id != 165) {
                if (id != 16877) {
                    if (id != 16981) {
                        if (id != 18402) {
                            if (id != 21419) {
                                if (id != 25506) {
                                    // id 30322 replaces projectionData with a fresh array of
                                    // exactly contentSize bytes.
                                    if (id == 30322) {
                                        extractor.assertInTrackEntry(id);
                                        extractor.currentTrack.projectionData = new byte[contentSize];
                                        input.readFully(extractor.currentTrack.projectionData, 0, contentSize);
                                    } else {
                                        throw androidx.media3.common.ParserException.createForMalformedContainer("Unexpected id: " + id, null);
                                    }
                                } else {
                                    // id 25506 replaces codecPrivate the same way, filled from the
                                    // input.
                                    extractor.assertInTrackEntry(id);
                                    extractor.currentTrack.codecPrivate = new byte[contentSize];
                                    input.readFully(extractor.currentTrack.codecPrivate, 0, contentSize);
                                }
                            } else {
                                // The payload is right-aligned in the zeroed 4-byte buffer: with
                                // contentSize 2 the bytes land at indexes 2 and 3, so
                                // readUnsignedInt yields the value with zero high bytes and
                                // nothing left over from an earlier entry.
                                Arrays.fill(extractor.seekEntryIdBytes.getData(), (byte) 0);
                                input.readFully(extractor.seekEntryIdBytes.getData(), 4 - contentSize, contentSize);
                                extractor.seekEntryIdBytes.setPosition(0);
                                // readUnsignedInt returns a long; the cast keeps its low 32 bits.
                                extractor.seekEntryId = (int) extractor.seekEntryIdBytes.readUnsignedInt();
                            }
                        } else {
                            // The key id bytes are read before assertInTrackEntry, so they are
                            // consumed from the input before the check runs.
                            byte[] encryptionKeyId = new byte[contentSize];
                            input.readFully(encryptionKeyId, 0, contentSize);
                            extractor.assertInTrackEntry(id);
                            extractor.currentTrack.cryptoData = new androidx.media3.extractor.TrackOutput.CryptoData(1, encryptionKeyId, 0, 0);
                        }
                    } else {
                        // id 16981 stores sampleStrippedBytes, sized exactly to the payload.
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.sampleStrippedBytes = new byte[contentSize];
                        input.readFully(extractor.currentTrack.sampleStrippedBytes, 0, contentSize);
                    }
                } else {
                    extractor.assertInTrackEntry(id);
                    androidx.media3.extractor.mkv.MatroskaExtractor.Track track = extractor.currentTrack;
                    // blockAddIdType comes from id 16871 in handleElement, so the config bytes are
                    // kept only if that element was handled earlier for this track; otherwise the
                    // payload is skipped.
                    int codecPrivateType = track.blockAddIdType;
                    if (codecPrivateType == 1685485123 || codecPrivateType == 1685480259) {
                        track.dolbyVisionConfigBytes = new byte[contentSize];
                        input.readFully(track.dolbyVisionConfigBytes, 0, contentSize);
                    } else {
                        input.skipFully(contentSize);
                    }
                }
            } else if (extractor.blockState == 2) {
                androidx.media3.extractor.mkv.MatroskaExtractor.Track track = (androidx.media3.extractor.mkv.MatroskaExtractor.Track) extractor.tracks.get(extractor.blockTrackNumber);
                // The payload goes into supplementalData only when blockAdditionalId, set by id
                // 238, is 4 and the block's track has codec id V_VP9; otherwise it is skipped.
                if (extractor.blockAdditionalId != 4 || !"V_VP9".equals(track.codecId)) {
                    input.skipFully(contentSize);
                } else {
                    extractor.supplementalData.reset(contentSize);
                    input.readFully(extractor.supplementalData.getData(), 0, contentSize);
                }
            }
        } else {
            // scratch gathers the block header. Each readScratch(input, n) call is followed by
            // reads below index n, so header bytes are collected from offset 0 and a later call
            // asks for more of them.
            androidx.media3.extractor.mkv.VarintReader varintReader = extractor.varintReader;
            androidx.media3.common.util.ParsableByteArray scratch = extractor.scratch;
            // State 0 reads the track number varint, records its byte length and resets the
            // per-block values; scratch.reset(0) empties the header buffer so header offsets start
            // at 0.
            if (extractor.blockState == 0) {
                extractor.blockTrackNumber = (int) varintReader.readUnsignedVarint(input, false, true, 8);
                extractor.blockTrackNumberLength = varintReader.getLastLength();
                extractor.blockDurationUs = -9223372036854775807L;
                extractor.blockState = 1;
                scratch.reset(0);
            }
            androidx.media3.extractor.mkv.MatroskaExtractor.Track track = (androidx.media3.extractor.mkv.MatroskaExtractor.Track) extractor.tracks.get(extractor.blockTrackNumber);
            // A block whose track number has no entry in tracks is skipped whole: the track number
            // bytes are already consumed, so only the rest of contentSize is skipped, and the
            // state returns to 0.
            if (track == null) {
                input.skipFully(contentSize - extractor.blockTrackNumberLength);
                extractor.blockState = 0;
            } else {
                // getClass on a null output throws NullPointerException, so a track with no output
                // stops here.
                track.output.getClass();
                if (extractor.blockState == 1) {
                    // Three header bytes: bytes 0 and 1 hold the relative timecode and byte 2 the
                    // flags.
                    extractor.readScratch(input, 3);
                    int flags = scratch.getData()[2];
                    // Bits 1 and 2 of the flags give the lacing 0 to 3, e.g. flags 0x06 gives (6 &
                    // 6) >> 1 = 3, the EBML branch.
                    int lacing = (flags & 6) >> 1;
                    if (lacing == 0) {
                        // Without lacing there is one sample: the payload minus the track number
                        // bytes and the 3 header bytes.
                        extractor.blockSampleCount = 1;
                        int[] sizes = extractor.blockSampleSizes;
                        if (sizes == null) {
                            sizes = new int[1];
                        } else if (sizes.length < 1) {
                            sizes = new int[Math.max(sizes.length * 2, 1)];
                        }
                        extractor.blockSampleSizes = sizes;
                        sizes[0] = contentSize - extractor.blockTrackNumberLength - 3;
                    } else {
                        extractor.readScratch(input, 4);
                        // Byte 3 holds the frame count minus one, so 0 means 1 frame and 255 means
                        // 256.
                        int sampleCount = (scratch.getData()[3] & 255) + 1;
                        extractor.blockSampleCount = sampleCount;
                        // blockSampleSizes is reused across blocks and reallocated only when too
                        // small, at least doubling, so its length can exceed blockSampleCount;
                        // only the first blockSampleCount entries belong to this block.
                        int[] sizes = extractor.blockSampleSizes;
                        if (sizes == null) {
                            sizes = new int[sampleCount];
                        } else if (sizes.length < sampleCount) {
                            sizes = new int[Math.max(sizes.length * 2, sampleCount)];
                        }
                        extractor.blockSampleSizes = sizes;
                        if (lacing != 2) {
                            if (lacing == 1) {
                                // Xiph lacing: each size is a run of 255 bytes plus a final byte
                                int additionalSize = 0;
                                int idx = 0;
                                int start = 4;
                                // All frames but the last get their size from runs of bytes
                                // starting at offset 4, e.g. bytes 255, 255, 10 give 520; start
                                // ends as the number of header bytes read.
                                while (idx < extractor.blockSampleCount - 1) {
                                    extractor.blockSampleSizes[idx] = 0;
                                    int currSize;
                                    do {
                                        start++;
                                        extractor.readScratch(input, start);
                                        currSize = scratch.getData()[start - 1] & 255;
                                        extractor.blockSampleSizes[idx] += currSize;
                                    } while (currSize == 255);
                                    additionalSize += extractor.blockSampleSizes[idx];
                                    idx++;
                                }
                                // The last frame takes what remains, e.g. contentSize 100, a
                                // 1-byte track number, start 6 and other sizes summing to 40 give
                                // 100 - 1 - 6 - 40 = 53.
                                extractor.blockSampleSizes[extractor.blockSampleCount - 1] = contentSize - extractor.blockTrackNumberLength - start - additionalSize;
                            } else if (lacing == 3) {
                                // EBML lacing: first size as varint, later ones as signed differences
                                int additionalSize2 = 0;
                                int idx2 = 0;
                                int start = 4;
                                while (idx2 < extractor.blockSampleCount - 1) {
                                    extractor.blockSampleSizes[idx2] = 0;
                                    // The highest set bit of a size's first byte gives its length:
                                    // a bit at position 7 - i means i more bytes follow. A zero
                                    // first byte has no such bit and is rejected below.
                                    int readPosition = start + 1;
                                    extractor.readScratch(input, readPosition);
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
                                            extractor.readScratch(input, end);
                                            // The length bit is cleared from the first byte, and
                                            // the following bytes are appended big-endian.
                                            size = ~lacingLengthSize & (scratch.getData()[start] & 255);
                                            for (; readPosition < end; readPosition++) {
                                                size = (size << 8) | (scratch.getData()[readPosition] & 255);
                                            }
                                            if (idx2 > 0) {
                                                // Sizes after the first are biased differences:
                                                // 2^(7i + 6) - 1 is subtracted, e.g. the one-byte
                                                // value 0xC6 gives 70 - 63 = 7, added below to the
                                                // previous size, so 100 becomes 107.
                                                size -= (1L << (i * 7 + 6)) - 1L;
                                            }
                                            break;
                                        }
                                        // Checked before the int cast so an out-of-range value
                                        // fails with ParserException instead of wrapping.
                                        if (size < -2147483648L || size > 2147483647L) {
                                            throw androidx.media3.common.ParserException.createForMalformedContainer("EBML lacing sample size out of range.", null);
                                        }
                                        int sampleSize = (int) size;
                                        if (idx2 != 0) {
                                            sampleSize += extractor.blockSampleSizes[idx2 - 1];
                                        }
                                        extractor.blockSampleSizes[idx2] = sampleSize;
                                        additionalSize2 += sampleSize;
                                        idx2++;
                                        // start moves past this varint, so the next size is read
                                        // after it, and at the end it counts all header bytes
                                        // used.
                                        start = end;
                                    } else {
                                        throw androidx.media3.common.ParserException.createForMalformedContainer("No valid varint length mask found", null);
                                    }
                                }
                                extractor.blockSampleSizes[extractor.blockSampleCount - 1] = contentSize - extractor.blockTrackNumberLength - start - additionalSize2;
                            } else {
                                throw androidx.media3.common.ParserException.createForMalformedContainer("Unexpected lacing value: " + lacing, null);
                            }
                        } else {
                            // fixed-size lacing: all frames share the remaining size equally
                            int blockHeaderSize = contentSize - extractor.blockTrackNumberLength;
                            // Each frame gets an equal share of the bytes after the track number
                            // and the 4 header bytes, e.g. contentSize 305, a 1-byte track number
                            // and 3 frames give (304 - 4) / 3 = 100; any remainder is dropped.
                            int frameSize = (blockHeaderSize - 4) / extractor.blockSampleCount;
                            Arrays.fill(sizes, 0, extractor.blockSampleCount, frameSize);
                        }
                    }
                    byte[] bArr = scratch.getData();
                    // Bytes 0 and 1 form a signed 16-bit timecode relative to the cluster; byte 0
                    // keeps its sign when shifted, e.g. 0xFF, 0xFE gives -2 before
                    // scaleTimecodeToUs converts it.
                    int packedData = (bArr[1] & 255) | (bArr[0] << 8);
                    extractor.blockTimeUs = extractor.clusterTimecodeUs + extractor.scaleTimecodeToUs(packedData);
                    // blockFlags is 1 when track.type is 2, or for id 163 when the top bit of the
                    // flags byte is set; otherwise it is 0.
                    extractor.blockFlags = track.type != 2 && (id != 163 || (scratch.getData()[2] & 128) != 128) ? 0 : 1;
                    // State 2 marks the header as done, so a later call for the same block skips
                    // straight to writing from blockSampleIndex.
                    extractor.blockState = 2;
                    extractor.blockSampleIndex = 0;
                }
                // For id 163 every frame is written and committed here, each stamped blockTimeUs
                // plus its index times defaultSampleDurationNs / 1000, e.g. index 2 at 20000000 ns
                // adds 40000 us; then the state returns to 0.
                if (id == 163) {
                    while (true) {
                        int sampleIndex = extractor.blockSampleIndex;
                        if (sampleIndex >= extractor.blockSampleCount) {
                            break;
                        }
                        int sampleSize = extractor.writeSampleData(input, track, extractor.blockSampleSizes[sampleIndex], false);
                        long timeUs = extractor.blockTimeUs + ((extractor.blockSampleIndex * track.defaultSampleDurationNs) / 1000);
                        int sampleFlags = extractor.blockFlags;
                        extractor.commitSampleToOutput(track, timeUs, sampleFlags, sampleSize, 0);
                        extractor.blockSampleIndex++;
                    }
                    extractor.blockState = 0;
                } else {
                    // Other ids write each frame with the last argument true and store the
                    // returned size back into blockSampleSizes; nothing is committed and
                    // blockState stays 2.
                    while (true) {
                        int sampleIndex = extractor.blockSampleIndex;
                        if (sampleIndex < extractor.blockSampleCount) {
                            extractor.blockSampleSizes[sampleIndex] = extractor.writeSampleData(input, track, extractor.blockSampleSizes[sampleIndex], true);
                            extractor.blockSampleIndex++;
                        } else {
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * val is the element's integer value. ContentEncodingOrder (20529) and ContentEncodingScope
     * (20530) are checked first; the switch below stores the other values or validates them, and
     * ids it does not list are ignored.
     */
    public void handleElement(long val, int id) throws androidx.media3.common.ParserException {
        androidx.media3.extractor.mkv.MatroskaExtractor extractor = (androidx.media3.extractor.mkv.MatroskaExtractor) this.delegate;
        if (id != 20529) {
            if (id != 20530) {
                switch (id) {
                    case 131:
                        extractor.assertInTrackEntry(id);
                        // Integer casts here keep the low 32 bits of val.
                        extractor.currentTrack.type = (int) val;
                        return;
                    case 136:
                        extractor.assertInTrackEntry(id);
                        // Only a value of exactly 1 counts as true.
                        extractor.currentTrack.flagDefault = val == 1;
                        return;
                    case 155:
                        // Timecode values are stored after conversion with scaleTimecodeToUs.
                        extractor.blockDurationUs = extractor.scaleTimecodeToUs(val);
                        return;
                    case 159:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.channelCount = (int) val;
                        return;
                    case 176:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.width = (int) val;
                        return;
                    case 179:
                        // Cue times and cue cluster positions are accepted only while assertInCues
                        // passes.
                        extractor.assertInCues(id);
                        extractor.cueTimesUs.add(extractor.scaleTimecodeToUs(val));
                        return;
                    case 186:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.height = (int) val;
                        return;
                    case 215:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.number = (int) val;
                        return;
                    case 231:
                        extractor.clusterTimecodeUs = extractor.scaleTimecodeToUs(val);
                        return;
                    case 238:
                        extractor.blockAdditionalId = (int) val;
                        return;
                    case 241:
                        // Only the first cluster position of a cue point is kept; later ones are
                        // ignored while seenClusterPositionForCurrentCuePoint is true.
                        if (!extractor.seenClusterPositionForCurrentCuePoint) {
                            extractor.assertInCues(id);
                            extractor.cueClusterPositions.add(val);
                            extractor.seenClusterPositionForCurrentCuePoint = true;
                            return;
                        }
                        return;
                    case 251:
                        // The element's presence is what matters here; val is ignored.
                        extractor.blockHasReferenceBlock = true;
                        return;
                    case 16871:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.blockAddIdType = (int) val;
                        return;
                    case 16980:
                        // These validation cases accept one value or range and throw
                        // ParserException for anything else, e.g. a DocTypeReadVersion of 3 fails.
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
                        // The seek position is made absolute by adding segmentContentPosition,
                        // e.g. val 4096 with the segment content at 52 gives 4148.
                        extractor.seekEntryPosition = val + extractor.segmentContentPosition;
                        return;
                    case 21432:
                        // Coded values 0, 1, 3 and 15 map to 0, 2, 1 and 3; any other value leaves
                        // stereoMode unchanged.
                        int coded = (int) val;
                        extractor.assertInTrackEntry(id);
                        if (coded == 0) {
                            extractor.currentTrack.stereoMode = 0;
                            return;
                        } else if (coded == 1) {
                            extractor.currentTrack.stereoMode = 2;
                            return;
                        } else if (coded == 3) {
                            extractor.currentTrack.stereoMode = 1;
                            return;
                        } else if (coded == 15) {
                            extractor.currentTrack.stereoMode = 3;
                            return;
                        } else {
                            return;
                        }
                    case 21680:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.displayWidth = (int) val;
                        return;
                    case 21682:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.displayUnit = (int) val;
                        return;
                    case 21690:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.displayHeight = (int) val;
                        return;
                    case 21930:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.flagForced = val == 1;
                        return;
                    case 21938:
                        extractor.assertInTrackEntry(id);
                        androidx.media3.extractor.mkv.MatroskaExtractor.Track track = extractor.currentTrack;
                        // Setting bitsPerChannel also marks the track as having color info, as id
                        // 21947 does.
                        track.hasColorInfo = true;
                        track.bitsPerChannel = (int) val;
                        return;
                    case 21998:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.maxBlockAdditionId = (int) val;
                        return;
                    case 22186:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.codecDelayNs = val;
                        return;
                    case 22203:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.seekPreRollNs = val;
                        return;
                    case 25188:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.audioBitDepth = (int) val;
                        return;
                    case 30114:
                        extractor.blockGroupDiscardPaddingNs = val;
                        return;
                    case 30321:
                        extractor.assertInTrackEntry(id);
                        int projectionType = (int) val;
                        // Only values 0 to 3 are copied; any other value leaves projectionType
                        // unchanged.
                        if (projectionType == 0) {
                            extractor.currentTrack.projectionType = 0;
                            return;
                        } else if (projectionType == 1) {
                            extractor.currentTrack.projectionType = 1;
                            return;
                        } else if (projectionType == 2) {
                            extractor.currentTrack.projectionType = 2;
                            return;
                        } else if (projectionType == 3) {
                            extractor.currentTrack.projectionType = 3;
                            return;
                        } else {
                            return;
                        }
                    case 2352003:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.defaultSampleDurationNs = (int) val;
                        return;
                    case 2807729:
                        extractor.timecodeScale = val;
                        return;
                    default:
                        // Ids not listed in the outer switch are looked up again here, and ids in
                        // neither switch are ignored.
                        switch (id) {
                            case 21945:
                                extractor.assertInTrackEntry(id);
                                int colorRange = (int) val;
                                // Values 1 and 2 become 2 and 1; any other value leaves colorRange
                                // unchanged.
                                if (colorRange == 1) {
                                    extractor.currentTrack.colorRange = 2;
                                    return;
                                } else if (colorRange == 2) {
                                    extractor.currentTrack.colorRange = 1;
                                    return;
                                } else {
                                    return;
                                }
                            case 21946:
                                extractor.assertInTrackEntry(id);
                                int colorTransfer = androidx.media3.common.ColorInfo.isoTransferCharacteristicsToColorTransfer((int) val);
                                // A result of -1 is not stored, so colorTransfer keeps its earlier
                                // value.
                                if (colorTransfer != -1) {
                                    extractor.currentTrack.colorTransfer = colorTransfer;
                                    return;
                                }
                                return;
                            case 21947:
                                extractor.assertInTrackEntry(id);
                                // hasColorInfo is set even when the primaries value is not stored.
                                extractor.currentTrack.hasColorInfo = true;
                                int colorSpace = androidx.media3.common.ColorInfo.isoColorPrimariesToColorSpace((int) val);
                                if (colorSpace != -1) {
                                    extractor.currentTrack.colorSpace = colorSpace;
                                    return;
                                }
                                return;
                            case 21948:
                                extractor.assertInTrackEntry(id);
                                extractor.currentTrack.maxContentLuminance = (int) val;
                                return;
                            case 21949:
                                extractor.assertInTrackEntry(id);
                                extractor.currentTrack.maxFrameAverageLuminance = (int) val;
                                return;
                            default:
                                return;
                        }
                }
            } else if (val != 1) {
                throw androidx.media3.common.ParserException.createForMalformedContainer("ContentEncodingScope " + val + " not supported", null);
            }
        } else if (val != 0) {
            throw androidx.media3.common.ParserException.createForMalformedContainer("ContentEncodingOrder " + val + " not supported", null);
        }
    }
}
