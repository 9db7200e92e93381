/*
 * Kind of media an OfflineMedia entry points at: an image or a video.
 */
package app.sync3;

public enum MediaType {
   IMAGE,
   VIDEO;
}
