/*
 * Three title size modes, with ordinals 0, 1 and 2 in declaration order.
 */
package app.douyin;

public enum TitleSizeMode {
    Standard,
    Expanded,
    Shrunk;
}
