/*
 * Names the two player positions; each PlaybackSlot2 records one in its slot field.
 */
package app.douyin;

public enum PlaybackSlot {
   Primary,
   Secondary;
}
