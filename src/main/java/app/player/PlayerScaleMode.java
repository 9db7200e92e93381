/*
 * Three scale modes whose ordinals are 0, 1 and 2 in declared order.
 */
package app.player;

public enum PlayerScaleMode {
    Standard,
    Expanded,
    Shrunk
}
