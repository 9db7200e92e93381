package app.screens;

/**
 * The page a screen state starts on; InitialValueFactory kind 20 seeds its state with Main.
 */
public enum PageMode {
    Main
}
