/*
 * The two modes a slot can be in: visible playback or hidden prewarm.
 */
package app.douyin;

public enum PlaybackMode {
   VisiblePlayback,
   HiddenPrewarm;

   PlaybackMode() {
   }
}
