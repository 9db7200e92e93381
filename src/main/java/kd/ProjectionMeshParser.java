/*
 * Parses a spherical-video projection mesh payload into a list of meshes, each made of sub-meshes
 * carrying triangle positions and texture coordinates. Depending on an encoding type the payload
 * is read as is or first inflated into a new buffer. It is then walked as a sequence of child
 * boxes, and each mesh box is decoded from 32-bit float vertices and bit-packed, delta-coded
 * indices. Bad versions, types, sizes, counts or indices return null rather than a partial list.
 */
package kd;

import java.util.ArrayList;
import java.util.zip.Inflater;

// media3's ProjectionDecoder mesh parsing (the "mshp" box of a spherical video), merged into
// UiHelpersKt by R8. Kept verbatim beside it and out of the build: the meshes it returns are
// media3's package-private Projection.Mesh and Projection.SubMesh.
public final class ProjectionMeshParser {
    public static ArrayList parseProjectionMeshes(androidx.media3.common.util.ParsableByteArray input) {
        androidx.media3.common.util.ParsableByteArray data = input;
        // Only payload version 0 is parsed; any other version reaches the final return null. The
        // seven skipped bytes lie between the version byte and the 4-byte encoding type.
        if (input.readUnsignedByte() == 0) {
            input.skipBytes(7);
            int type = input.readInt();
            // One type is inflated as raw deflate, since Inflater(true) expects no zlib header,
            // into a fresh buffer. The other accepted type is parsed in place, and any third type
            // returns null.
            if (type == 1684433976) {
                data = new androidx.media3.common.util.ParsableByteArray();
                Inflater inflater = new Inflater(true);
                boolean inflated;
                try {
                    inflated = androidx.media3.common.util.Util.inflate(input, data, inflater);
                } catch (Throwable error) {
                    // end() frees the Inflater's native memory, and it runs on each exit: a thrown
                    // error, a failed inflate, or success.
                    inflater.end();
                    throw error;
                }
                if (!inflated) {
                    inflater.end();
                    return null;
                }
                inflater.end();
            } else if (type != 1918990112) {
                return null;
            }
            ArrayList meshes = new ArrayList<>();
            int position = data.getPosition();
            int limit = data.limit();
            int boxEnd;
            // Each child box starts with a 4-byte size counted from its own start, then a 4-byte
            // type. A size of 0 makes boxEnd equal position and returns null, so the loop cannot
            // spin in place. A box running past the limit also returns null. Boxes of other types
            // are skipped by jumping to boxEnd.
            for (; position < limit; position = boxEnd) {
                boxEnd = data.readInt() + position;
                if (boxEnd <= position || boxEnd > limit) {
                    return null;
                }
                if (data.readInt() == 1835365224) {
                    int vertexCount = data.readInt();
                    androidx.media3.exoplayer.video.spherical.Projection.Mesh mesh;
                    parse: {
                        // The caps of 10000 vertices, 32000 coordinates and 128000 triangle
                        // vertices bound arrays sized from counts read from the stream. Going over
                        // any cap gives a null mesh.
                        if (vertexCount <= 10000) {
                            float[] vertices = new float[vertexCount];
                            for (int index = 0; index < vertexCount; index++) {
                                vertices[index] = Float.intBitsToFloat(data.readInt());
                            }
                            int coordinateCount = data.readInt();
                            if (coordinateCount <= 32000) {
                                double log2 = Math.log(2.0);
                                // The index width is ceil(log2(2 × count)), which leaves room for
                                // the zigzag sign bit. For example, 100 vertices give log2(200) ≈
                                // 7.64, so 8 bits.
                                int vertexIndexBits = (int) Math.ceil(Math.log(vertexCount * 2.0) / log2);
                                byte[] bytes;
                                androidx.media3.common.util.ParsableBitArray bits = new androidx.media3.common.util.ParsableBitArray(bytes = data.getData(), bytes.length);
                                bits.setPosition(data.getPosition() * 8);
                                float[] coordinates = new float[coordinateCount * 5];
                                int[] previousIndices = new int[5];
                                int coordinateIndex = 0;
                                int outputIndex = 0;
                                coords: while (true) {
                                    if (coordinateIndex < coordinateCount) {
                                        int component = 0;
                                        while (component < 5) {
                                            int previous = previousIndices[component];
                                            int encoded = bits.readBits(vertexIndexBits);
                                            // Zigzag decoding turns the unsigned code into a
                                            // signed delta, so 4 gives +2 and 5 gives 2 ^ -1 = -3.
                                            // Each of the five components keeps its own running
                                            // index in previousIndices. The first three components
                                            // become a position below and the last two a texture
                                            // coordinate.
                                            int vertexIndex = (encoded >> 1 ^ -(encoded & 1)) + previous;
                                            if (vertexIndex >= vertexCount || vertexIndex < 0) {
                                                // An index outside the vertex table leaves the
                                                // coords loop, so mesh becomes null and the method
                                                // returns null.
                                                break coords;
                                            }
                                            coordinates[outputIndex] = vertices[vertexIndex];
                                            previousIndices[component] = vertexIndex;
                                            component++;
                                            outputIndex++;
                                        }
                                        coordinateIndex++;
                                        continue;
                                    }
                                    // Rounds the bit position up to a byte boundary before the
                                    // sub-mesh count, so 83 becomes 88 and 88 stays 88.
                                    bits.setPosition(bits.getPosition() + 7 & ~7);
                                    int subMeshCount = bits.readBits(32);
                                    androidx.media3.exoplayer.video.spherical.Projection.SubMesh[] subMeshes = new androidx.media3.exoplayer.video.spherical.Projection.SubMesh[subMeshCount];
                                    int subMesh = 0;
                                    subMeshLoop: while (true) {
                                        if (subMesh < subMeshCount) {
                                            int textureId = bits.readBits(8);
                                            int drawMode = bits.readBits(8);
                                            int triangleVertexCount = bits.readBits(32);
                                            if (triangleVertexCount > 128000) {
                                                break;
                                            }
                                            int coordinateIndexBits = (int) Math.ceil(Math.log(coordinateCount * 2.0)
                                                    / log2);
                                            float[] positions = new float[triangleVertexCount * 3];
                                            float[] textureCoords = new float[triangleVertexCount * 2];
                                            int currentIndex = 0;
                                            for (int vertex = 0; vertex < triangleVertexCount; vertex++) {
                                                int encoded = bits.readBits(coordinateIndexBits);
                                                // Triangle indices are delta coded as well, starting
                                                // from 0 in each sub-mesh. One index outside the
                                                // coordinate table abandons the whole mesh.
                                                currentIndex = (encoded >> 1 ^ -(encoded & 1)) + currentIndex;
                                                if (currentIndex < 0 || currentIndex >= coordinateCount) {
                                                    break subMeshLoop;
                                                }
                                                int positionOffset = vertex * 3;
                                                int coordinateOffset = currentIndex * 5;
                                                positions[positionOffset] = coordinates[coordinateOffset];
                                                positions[positionOffset + 1] = coordinates[coordinateOffset + 1];
                                                positions[positionOffset + 2] = coordinates[coordinateOffset + 2];
                                                int textureOffset = vertex * 2;
                                                textureCoords[textureOffset] = coordinates[coordinateOffset + 3];
                                                textureCoords[textureOffset + 1] = coordinates[coordinateOffset + 4];
                                            }
                                            subMeshes[subMesh] = new androidx.media3.exoplayer.video.spherical.Projection.SubMesh(textureId, positions, textureCoords,
                                                    drawMode);
                                            subMesh++;
                                            continue;
                                        }
                                        // The mesh survives only when every sub-mesh decoded;
                                        // break parse then skips the null assignments.
                                        mesh = new androidx.media3.exoplayer.video.spherical.Projection.Mesh(subMeshes);
                                        break parse;
                                    }
                                    break;
                                }
                                mesh = null;
                            } else {
                                mesh = null;
                            }
                        } else {
                            mesh = null;
                        }
                    }
                    // One bad mesh discards the whole list, not just its own box.
                    if (mesh == null) {
                        return null;
                    }
                    meshes.add(mesh);
                }
                data.setPosition(boxEnd);
            }
            // The list is empty, not null, when no child box is a mesh box.
            return meshes;
        }
        return null;
    }
}
