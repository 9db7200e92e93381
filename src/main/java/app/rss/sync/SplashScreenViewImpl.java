/*
 * Shows a splash view, inflated from the splash screen library's layout, on top of MainActivity's
 * window root and later takes it out of its parent. The view is inflated lazily, once, the first
 * time getContentView is called.
 */
package app.rss.sync;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.pelratia.watchrss.MainActivity;

// The splash screen library's view provider (the splash view added to the activity's root),
// merged into ArticleStore by R8 with its activity narrowed to MainActivity.
public final class SplashScreenViewImpl {
    public Object primary;
    public Object secondary;

    public SplashScreenViewImpl(MainActivity mainActivity) {
        this.primary = mainActivity;
        // Inflated with no parent, so the view stays unattached until addViewToRoot adds it.
        this.secondary = kotlin.LazyKt.lazy(() -> (ViewGroup) android.widget.FrameLayout.inflate(mainActivity, androidx.core.splashscreen.R.layout.splash_screen_view, null));
    }

    public void addViewToRoot() {
        MainActivity mainActivity = (MainActivity) this.primary;
        View rootView = ((ViewGroup) mainActivity.findViewById(android.R.id.content)).getRootView();
        // When the root is not a ViewGroup, nothing is added and the splash stays hidden.
        ViewGroup viewGroup = rootView instanceof ViewGroup ? (ViewGroup) rootView : null;
        if (viewGroup != null) {
            viewGroup.addView(getContentView());
        }
    }

    public ViewGroup getContentView() {
        return (ViewGroup) ((kotlin.Lazy) this.secondary).getValue();
    }

    public void removeFromParent() {
        // Does nothing when the view was never added or has already been removed, though the call
        // still inflates the view if that has not happened yet.
        ViewParent parent = getContentView().getParent();
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup != null) {
            viewGroup.removeView(getContentView());
        }
    }
}
