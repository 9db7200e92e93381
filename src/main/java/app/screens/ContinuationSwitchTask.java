/*
 * Adapts one no-argument function reference into a Function0 whose invoke() chooses its action by
 * caseIndex, which is fixed at construction. The receiver held by FunctionReferenceImpl is cast to
 * the type each case expects, so the index and the receiver must be chosen together, or the cast
 * throws ClassCastException. Most cases launch a coroutine in the receiver's viewModelScope, so
 * that work is cancelled when the ViewModel is cleared. Several cases first change a
 * MutableStateFlow in a compareAndSet retry loop. Case 14 returns a Boolean, and every other case
 * returns kotlin.Unit.
 */
package app.screens;

import app.database.ItemTask;
import app.favorite.ChannelTask;
import app.favorite.ChannelViewModel;
import app.favorite.ConnectionViewModel;
import app.favorite.DouyinSettingsState;
import app.favorite.ErrorStatus;
import android.view.View;
import app.favorite.IdleStatus;
import app.favorite.ItemDetailViewModel;
import app.favorite.LlmConnectivityState;
import app.favorite.LlmSettingsViewModel;
import app.favorite.LlmSummaryUiState;
import app.favorite.PageLoader;
import app.favorite.LlmSummaryViewModel;
import app.favorite.ReadAloudSettingsState;
import app.favorite.RefreshCoroutine;
import app.favorite.ResultsEmptyState;
import app.favorite.ResultsErrorState;
import app.favorite.RunTestJob;
import app.favorite.SessionViewModel;
import app.favorite.SettingToggleAction;
import app.favorite.SettingsErrorState;
import app.favorite.SettingsViewModel;
import app.favorite.SpeechViewModel;
import app.favorite.ToggleStateUpdate;
import app.sync3.RssChannel;
import app.sync3.RssItem;
import app.tasks.BackgroundTaskLambda;
import app.ui.ActionCoroutine;
import readaloud.ReadAloudUiState;
import readaloud.ReadAloudProvider;
import readaloud.ReadAloudController;
import java.util.List;

public final class ContinuationSwitchTask extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the branch of invoke(). It is final and set only in the constructor, so one instance
     * always runs the same action.
     */
    public final int caseIndex;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which keeps the receiver that
     * invoke() casts later. extraFlags is accepted but not stored.
     */
    public ContinuationSwitchTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseIndex = caseIndex;
    }

    /**
     * Runs the selected action on the current thread. Coroutine work is only scheduled here, so
     * the launched job may still be running when this returns.
     */
    @Override
    public final Object invoke() {
        // Indices 0 to 27 have their own case; any other value falls to the default branch.
        switch (this.caseIndex) {
            case 0:
                ((View) this.receiver).requestFocus();
                return kotlin.Unit.INSTANCE;
            case 1:
                ((View) this.receiver).setFocusable(false);
                return kotlin.Unit.INSTANCE;
            case 2:
                ((View) this.receiver).clearFocus();
                return kotlin.Unit.INSTANCE;
            case 3: {
                // The flipped value is read from the same snapshot as the selected id. When no id
                // is selected, nothing is launched.
                ChannelViewModel channelViewModel = (ChannelViewModel) this.receiver;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = channelViewModel.stateFlow;
                Long selectedId = ((DouyinSettingsState) mutableStateFlow.getValue()).selectedId;
                if (selectedId != null) {
                    long id = selectedId.longValue();
                    boolean enabled = !((DouyinSettingsState) mutableStateFlow.getValue()).autoPlay;
                    // The final argument 1 of ToggleStateUpdate goes with the autoPlay flag, while
                    // case 4 passes 0 with backgroundPlay. Keep each value paired with the flag it
                    // flips.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(channelViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ToggleStateUpdate(channelViewModel, id, enabled, null, 1));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                ChannelViewModel channelViewModel = (ChannelViewModel) this.receiver;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = channelViewModel.stateFlow;
                Long selectedId = ((DouyinSettingsState) mutableStateFlow.getValue()).selectedId;
                // Same guard as case 3: a null selectedId means no update is launched.
                if (selectedId != null) {
                    long id = selectedId.longValue();
                    boolean enabled = !((DouyinSettingsState) mutableStateFlow.getValue()).backgroundPlay;
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(channelViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ToggleStateUpdate(channelViewModel, id, enabled, null, 0));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                ChannelViewModel channelViewModel = (ChannelViewModel) this.receiver;
                // Launches ChannelTask on the receiver without reading or changing any state
                // first.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(channelViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChannelTask(channelViewModel, null, 0));
                return kotlin.Unit.INSTANCE;
            }
            case 6:
                PageLoader pageLoader = (PageLoader) this.receiver;
                // The leading 22 chooses the ItemTask variant. The PageLoader is both the scope
                // owner and the task's target.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(pageLoader), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ItemTask(22, null, pageLoader));
                return kotlin.Unit.INSTANCE;
            case 7:
                ConnectionViewModel connectionViewModel = (ConnectionViewModel) this.receiver;
                // ActionCoroutine gets 15 as its variant and the ConnectionViewModel as its
                // target, launched in that model's scope.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(connectionViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ActionCoroutine(15, null, connectionViewModel));
                return kotlin.Unit.INSTANCE;
            case 8: {
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = ((SpeechViewModel) this.receiver).settingsState;
                // Switch to the next provider tab, wrapping around at the end
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    ReadAloudSettingsState readAloudSettingsState = (ReadAloudSettingsState) value;
                    List<ReadAloudProvider> list = ReadAloudProvider.tabs;
                    // If the current provider is not in tabs, indexOf returns -1 and (−1 + 1) %
                    // size picks the first tab. With three tabs and index 2, (2 + 1) % 3 = 0 wraps
                    // back to the first tab.
                    int indexOf = list.indexOf(readAloudSettingsState.provider);
                    ReadAloudProvider tab = list.get((indexOf + 1) % list.size());
                    // The tab's default fields are passed to copy in the order the locals are
                    // declared. The local names do not match the fields they hold, so follow the
                    // order, not the names.
                    String preset = tab.defaultModel;
                    String model = tab.defaultVoice;
                    String voice = tab.defaultBaseUrl;
                    // Region and app id are kept only for tabs that use them. Otherwise they are
                    // cleared to empty strings, so values from one provider are not carried into
                    // another.
                    String region = tab.usesRegion ? readAloudSettingsState.region : "";
                    String appId = tab.usesAppId ? readAloudSettingsState.appId : "";
                    String resourceId = "";
                    // The existing resource id is kept for tabs that use one, and the tab's
                    // default replaces it when kotlin.text.StringsKt.isBlank is true for it.
                    if (tab.usesResourceId) {
                        resourceId = readAloudSettingsState.resourceId;
                        if (kotlin.text.StringsKt.isBlank(resourceId)) {
                            resourceId = tab.defaultResourceId;
                        }
                    }
                    // If compareAndSet rejects the update against the value it was built from, the loop
                    // rereads the state and rebuilds the whole change, tab choice included. The
                    // test status is reset to ResultsEmptyState with every switch.
                    if (mutableStateFlow.compareAndSet(value, ReadAloudSettingsState.copy(readAloudSettingsState, tab, preset, model, voice, region, appId, resourceId, false, false, null, null, ResultsEmptyState.INSTANCE, 896))) {
                        return kotlin.Unit.INSTANCE;
                    }
                }
            }
            case 9: {
                SpeechViewModel speechViewModel = (SpeechViewModel) this.receiver;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = speechViewModel.settingsState;
                // The launch is skipped while testStatus is already ResultsErrorState. A second
                // tap during a running test therefore starts no second RunTestJob.
                if (!(((ReadAloudSettingsState) mutableStateFlow.getValue()).testStatus instanceof ResultsErrorState)) {
                    while (true) {
                        Object value = mutableStateFlow.getValue();
                        // The status is set before the job is launched. This way the guard above
                        // already sees ResultsErrorState if invoke() is called again before the
                        // job starts.
                        if (mutableStateFlow.compareAndSet(value, ReadAloudSettingsState.copy((ReadAloudSettingsState) value, null, null, null, null, null, null, null, false, false, null, null, ResultsErrorState.INSTANCE, 1023))) {
                            break;
                        }
                    }
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(speechViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RunTestJob(speechViewModel, null, 1));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                ReadAloudController controller = (ReadAloudController) this.receiver;
                // Phase ordinals 0 to 2 do nothing. 3 toggles playback, and 4 reselects the
                // current index. Any other ordinal throws NoWhenBranchMatchedException, so a new
                // phase value needs a branch here.
                int ordinal = ((ReadAloudUiState) controller.uiState.getValue()).phase.ordinal();
                if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        int index = controller.currentIndex;
                        // A negative currentIndex, such as −1, means nothing is selected, so
                        // ordinal 4 does nothing then.
                        if (index >= 0) {
                            controller.selectTab(index);
                        }
                    } else {
                        androidx.media3.common.Player playback = controller.player;
                        if (playback != null) {
                            // Ordinal 3 flips playback based on isPlaying(); with no playback controller
                            // it does nothing.
                            if (playback.isPlaying()) {
                                playback.pause();
                            } else {
                                playback.play();
                            }
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                ReadAloudController controller2 = (ReadAloudController) this.receiver;
                int previous = controller2.currentIndex - 1;
                // From index 0 the previous index is −1, so nothing happens at the start of the
                // queue. The upper check also guards against a currentIndex past the end.
                if (previous >= 0 && previous < controller2.queue.size()) {
                    controller2.selectTab(previous);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                ReadAloudController controller3 = (ReadAloudController) this.receiver;
                int next = controller3.currentIndex + 1;
                // With a queue of 3 and currentIndex 2, next is 3, which is out of range, so the
                // controller is reset instead of moving. The same reset happens when the queue is
                // empty.
                if (next >= 0 && next < controller3.queue.size()) {
                    controller3.selectTab(next);
                } else {
                    controller3.reset();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 13:
                ((SessionViewModel) this.receiver).loadPlayUrl();
                return kotlin.Unit.INSTANCE;
            case 14: {
                SessionViewModel sessionViewModel = (SessionViewModel) this.receiver;
                boolean handled = false;
                // The result is true only when retrying is allowed and retryUrl is not null. Even
                // then it stays true when an active job means no new refresh starts.
                if (sessionViewModel.canRetry) {
                    String token = sessionViewModel.retryUrl;
                    if (token != null) {
                        kotlinx.coroutines.Job job = sessionViewModel.retryJob;
                        // A stored job for which isActive() is true blocks a second refresh. The new job
                        // is stored so the next call sees it.
                        if (job == null || !job.isActive()) {
                            // The last argument 20 of RssPlayerRetryJob is passed along as is.
                            // retryUrl is read once into token, so a later change to the field
                            // does not affect the launched job.
                            sessionViewModel.retryJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(sessionViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RssPlayerRetryJob(sessionViewModel, token, null, 20));
                        }
                        handled = true;
                    }
                }
                return Boolean.valueOf(handled);
            }
            case 15: {
                ItemDetailViewModel itemDetailViewModel = (ItemDetailViewModel) this.receiver;
                // An itemId of 0 or less means no item is loaded, so no refresh is launched.
                if (itemDetailViewModel.itemId > 0) {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(itemDetailViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshCoroutine(itemDetailViewModel, null, 3));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                ItemDetailViewModel itemDetailViewModel2 = (ItemDetailViewModel) this.receiver;
                RssItem rssItem = (RssItem) itemDetailViewModel2.itemStateFlow.getValue();
                if (rssItem != null) {
                    RssChannel rssChannel = (RssChannel) itemDetailViewModel2.itemDetail.getValue();
                    // A null channel counts as not using original content. So for items without
                    // channel details, the default is false.
                    boolean isOriginalChannel = rssChannel != null && rssChannel.useOriginalContent;
                    boolean booleanValue = ((Boolean) itemDetailViewModel2.showOriginalContent.getValue()).booleanValue();
                    // XOR with true negates the current value: showing original (true) becomes
                    // false, and the reverse.
                    boolean showOriginal = true ^ booleanValue;
                    // Only keep an override when it differs from the channel default
                    Boolean validateIp = isOriginalChannel == showOriginal ? null : Boolean.valueOf(showOriginal);
                    itemDetailViewModel2.temporaryOriginalContentOverride.setValue(validateIp);
                    // The same value is also written to savedStateHandle under a fixed key, so it
                    // survives the saved-state restore that SavedStateHandle provides. The key
                    // string must match wherever it is read back.
                    itemDetailViewModel2.savedStateHandle.set("temporaryOriginalContentOverride", validateIp);
                    // StartupFlow is launched only when switching to original content, that is,
                    // when the old value was false. Switching back to the other view starts no
                    // job.
                    if (!booleanValue) {
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(itemDetailViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new StartupFlow(rssItem, itemDetailViewModel2, isOriginalChannel, null));
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                ItemDetailViewModel itemDetailViewModel3 = (ItemDetailViewModel) this.receiver;
                // The refresh is launched only for a real item (itemId > 0) while the offline
                // panel is hidden.
                if (itemDetailViewModel3.itemId > 0 && !((Boolean) itemDetailViewModel3.showOfflinePanelMutable.getValue()).booleanValue()) {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(itemDetailViewModel3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshCoroutine(itemDetailViewModel3, null, 2));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                LlmSettingsViewModel llmSettingsViewModel = (LlmSettingsViewModel) this.receiver;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = llmSettingsViewModel.state;
                LlmConnectivityState llmConnectivityState = (LlmConnectivityState) mutableStateFlow2.getValue();
                // The launch is skipped while testStatus is already SettingsErrorState. A repeated
                // call therefore starts no second test.
                if (!(llmConnectivityState.testStatus instanceof SettingsErrorState)) {
                    while (true) {
                        Object value2 = mutableStateFlow2.getValue();
                        // Besides the status, the message-like string field is cleared to "". The
                        // constant 31 is passed to copy$default unchanged.
                        if (mutableStateFlow2.compareAndSet(value2, LlmConnectivityState.copy$default((LlmConnectivityState) value2, null, null, null, false, false, "", SettingsErrorState.INSTANCE, 31))) {
                            break;
                        }
                    }
                    // The job gets llmConnectivityState, the snapshot read before the update. That
                    // snapshot still holds the earlier status and string, not the values just
                    // written.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(llmSettingsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BackgroundTaskLambda(llmSettingsViewModel, llmConnectivityState, null, 17));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 19:
                LlmSettingsViewModel llmSettingsViewModel2 = (LlmSettingsViewModel) this.receiver;
                // BackgroundTaskLambda's 18 variant is launched with only the view model, unlike
                // case 18, which also passes a state snapshot.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(llmSettingsViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BackgroundTaskLambda(18, null, llmSettingsViewModel2));
                return kotlin.Unit.INSTANCE;
            case 20: {
                LlmSummaryViewModel profileViewModel = (LlmSummaryViewModel) this.receiver;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow3 = profileViewModel.uiState;
                // The reset to IdleStatus and "" happens only from ErrorStatus, but reload() below
                // runs in every case.
                if (((LlmSummaryUiState) mutableStateFlow3.getValue()).status instanceof ErrorStatus) {
                    while (true) {
                        Object value3 = mutableStateFlow3.getValue();
                        if (mutableStateFlow3.compareAndSet(value3, LlmSummaryUiState.copy((LlmSummaryUiState) value3, IdleStatus.INSTANCE, "", null, null, null, 57))) {
                            break;
                        }
                    }
                }
                // reload() is called after the reset loop has succeeded, so it sees IdleStatus
                // rather than the old error.
                profileViewModel.reload();
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.receiver;
                // Cases 21 to 27 differ only in the last argument given to SettingToggleAction (0,
                // 2, 5, 6, 3, 4 and 1 in case order). A case and its value must stay paired.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingToggleAction(settingsViewModel, null, 0));
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                SettingsViewModel settingsViewModel2 = (SettingsViewModel) this.receiver;
                // Variant 2 of SettingToggleAction, launched like the other settings cases.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingToggleAction(settingsViewModel2, null, 2));
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                SettingsViewModel settingsViewModel3 = (SettingsViewModel) this.receiver;
                // Variant 5 of SettingToggleAction.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingToggleAction(settingsViewModel3, null, 5));
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                SettingsViewModel settingsViewModel4 = (SettingsViewModel) this.receiver;
                // Variant 6 of SettingToggleAction.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel4), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingToggleAction(settingsViewModel4, null, 6));
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                SettingsViewModel settingsViewModel5 = (SettingsViewModel) this.receiver;
                // Variant 3 of SettingToggleAction.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel5), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingToggleAction(settingsViewModel5, null, 3));
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                SettingsViewModel settingsViewModel6 = (SettingsViewModel) this.receiver;
                // Variant 4 of SettingToggleAction.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel6), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingToggleAction(settingsViewModel6, null, 4));
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                SettingsViewModel settingsViewModel7 = (SettingsViewModel) this.receiver;
                // Variant 1 of SettingToggleAction, the last of the settings cases.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel7), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingToggleAction(settingsViewModel7, null, 1));
                return kotlin.Unit.INSTANCE;
            }
            case 28:
                // DetailActivity's function references (DetailContentLambda): open the AI summary
                ((com.pelratia.watchrss.DetailActivity) this.receiver).openAiSummary();
                return kotlin.Unit.INSTANCE;
            case 29:
                ((com.pelratia.watchrss.DetailActivity) this.receiver).openReadAloud();
                return kotlin.Unit.INSTANCE;
            case 30:
                // ChannelDetailContentLambda's mark-read row: every item of the channel is read
                ((ChannelDetailViewModel) this.receiver).markRead();
                return kotlin.Unit.INSTANCE;
            // Any caseIndex above 30 or below 0 returns kotlin.Unit without reading the receiver,
            // so no cast can fail here.
            default:
                // Kind 28 and the default kind were compose-ui's own focus lambdas (invalidating
                // focus nodes, clearing focus on an inactive owner) that R8 merged into this class;
                // they live in the library, and no call site of the app builds them.
                return kotlin.Unit.INSTANCE;
        }
    }
}
