package navigation;

import java.util.LinkedHashMap;

/** Navigator names already read from their classes' @Navigator.Name annotations. */
public final class NavigatorNames {
    public static final LinkedHashMap<Class<?>, String> cache = new LinkedHashMap<>();

    private NavigatorNames() {
    }
}
