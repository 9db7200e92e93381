/*
 * A two-argument callback that takes two Long ids, checks whether the hosting context allows
 * navigation, and if so builds a route string and asks the stored NavHostController to navigate
 * there with options from a MappingLambda.
 */
package app.player;

import android.content.Context;
import app.screens.SwipeBackActivity;
import app.ui.MappingLambda;

// Opens the reply detail route for the two ids passed in and the stored reply id.
public final class ReplyDetailNavigator implements kotlin.jvm.functions.Function2 {
    public final Context context;
    public final androidx.navigation.NavHostController repository;
    public final long replyId;

    public ReplyDetailNavigator(Context context, androidx.navigation.NavHostController repository, long replyId) {
        this.context = context;
        this.repository = repository;
        this.replyId = replyId;
    }

    @Override
    public final Object invoke(Object p1, Object composeWrapper) {
        // Both arguments are unboxed from Long, so a null argument throws NullPointerException.
        long firstId = (Long) p1;
        long secondId = (Long) composeWrapper;
        Context context = this.context;
        SwipeBackActivity activity;
        if (context instanceof SwipeBackActivity) {
            activity = (SwipeBackActivity) context;
        } else {
            activity = null;
        }
        // When the context is not a SwipeBackActivity, activity is null and navigation always goes
        // ahead; otherwise SwipeBackActivity.canNavigate decides.
        if (activity == null || SwipeBackActivity.canNavigate(activity)) {
            // After startBuilder's output come secondId, a slash and replyId, so for secondId 7
            // and replyId 9 the route ends in "7/9".
            String route = app.common.SharedOutlines.startBuilder(firstId, "bili_reply_detail/", "/").append(secondId)
                    .append("/").append(replyId).toString();
            MappingLambda options = new MappingLambda(10);
            repository.navigate(route, options);
        }
        return kotlin.Unit.INSTANCE;
    }
}
