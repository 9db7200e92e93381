package app.nav;

/**
 * The navigation controller of the screen that hosts the app's NavHost, for code outside that
 * screen that sends it to a route (InitialValueFactory mode 17 goes "home"). Null while no such
 * screen is shown; none of the screens in the tree registers one yet.
 */
public final class Navigator {
    public static androidx.navigation.NavController instance;
}
