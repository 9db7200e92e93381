/*
 * Two recovery options, Retry and AutoSkip; nothing shown here chooses between them.
 */
package app.douyin;

public enum RecoveryMode {
    Retry,
    AutoSkip;
}
