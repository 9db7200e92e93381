/*
 * Three panel sizes, in ordinal order: Standard, Expanded and Shrunk.
 */
package app.screens;

public enum PanelSize {
    Standard,
    Expanded,
    Shrunk;

}
