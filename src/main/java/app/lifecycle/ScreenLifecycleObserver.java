package app.lifecycle;

import app.favorite.AccountViewModel;
import app.favorite.ChannelViewModel;
import app.favorite.FavoriteViewModel;
import app.favorite.LogoutJob;
import app.favorite.SearchClearTask;

import com.pelratia.watchrss.BiliChannelInfoActivity;
import com.pelratia.watchrss.BiliSettingsActivity;
import com.pelratia.watchrss.DouyinSettingsActivity;

/**
 * The lifecycle observer that MultiLambda's DisposableEffects register on a screen's owner. Each
 * time the screen resumes (coming back from a login or settings screen as well as the first time)
 * it runs again the load that the screen's start effect runs (TaskSuspendLambda kinds 4, 6 and 7):
 * kind 1 a favourites view model, 2 the Bilibili channel info screen, 3 the Bilibili settings, 4
 * the Douyin settings.
 */
public final class ScreenLifecycleObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public ScreenLifecycleObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event) {
        if (event != androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
            return;
        }
        switch (this.kind) {
            case 1:
                ((FavoriteViewModel) this.target).loadFavorites();
                return;
            case 2:
                ((FavoriteViewModel) ((BiliChannelInfoActivity) this.target).viewModel.getValue()).loadFavorites();
                return;
            case 3: {
                AccountViewModel viewModel = (AccountViewModel) ((BiliSettingsActivity) this.target).viewModel.getValue();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LogoutJob(viewModel, null, 2));
                return;
            }
            default: {
                ChannelViewModel viewModel = (ChannelViewModel) ((DouyinSettingsActivity) this.target).viewModel.getValue();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SearchClearTask(viewModel, null, 2));
                return;
            }
        }
    }
}
