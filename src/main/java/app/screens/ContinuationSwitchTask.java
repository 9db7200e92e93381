package app.screens;

import app.database.ItemTask;
import app.favorite.ChannelTask;
import app.favorite.ChannelViewModel;
import app.favorite.ConnectionViewModel;
import app.favorite.DouyinSettingsState;
import app.favorite.ErrorStatus;
import app.favorite.FocusController;
import app.favorite.IdleStatus;
import app.favorite.ItemDetailViewModel;
import app.favorite.LlmConnectivityState;
import app.favorite.LlmSettingsViewModel;
import app.favorite.LlmSummaryUiState;
import app.favorite.PageLoader;
import app.favorite.ProfileViewModel;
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
import readaloud.SectionTab;
import readaloud.TabPagerController;
import java.util.List;

/**
 * A single callable that runs one of many actions chosen by caseIndex. Each case casts the
 * inherited receiver field to the type that case expects, and a different receiver type throws
 * ClassCastException.
 */
public final class ContinuationSwitchTask extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;

    public ContinuationSwitchTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 28 have their own case; any other value falls to the default branch.
        switch (this.caseIndex) {
            case 0:
                ((FocusController) this.i).requestFocus();
                return kotlin.Unit.INSTANCE;
            case 1:
                ((FocusController) this.i).setFocusable(false);
                return kotlin.Unit.INSTANCE;
            case 2:
                ((FocusController) this.i).clearFocus();
                return kotlin.Unit.INSTANCE;
            case 3: {
                ChannelViewModel channelViewModel = (ChannelViewModel) this.i;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = channelViewModel.stateFlow;
                Long selectedId = ((DouyinSettingsState) mutableStateFlow.getValue()).selectedId;
                if (selectedId != null) {
                    long id = selectedId.longValue();
                    // The new value is the inverse of the current flag. Nothing happens until a
                    // selection id exists.
                    boolean enabled = !((DouyinSettingsState) mutableStateFlow.getValue()).autoPlay;
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(channelViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ToggleStateUpdate(channelViewModel, id, enabled, null, 1));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                ChannelViewModel channelViewModel = (ChannelViewModel) this.i;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = channelViewModel.stateFlow;
                Long selectedId = ((DouyinSettingsState) mutableStateFlow.getValue()).selectedId;
                if (selectedId != null) {
                    long id = selectedId.longValue();
                    boolean enabled = !((DouyinSettingsState) mutableStateFlow.getValue()).backgroundPlay;
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(channelViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ToggleStateUpdate(channelViewModel, id, enabled, null, 0));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                ChannelViewModel channelViewModel = (ChannelViewModel) this.i;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(channelViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChannelTask(channelViewModel, null, 0));
                return kotlin.Unit.INSTANCE;
            }
            case 6:
                PageLoader pageLoader = (PageLoader) this.i;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(pageLoader), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ItemTask(22, null, pageLoader));
                return kotlin.Unit.INSTANCE;
            case 7:
                ConnectionViewModel connectionViewModel = (ConnectionViewModel) this.i;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(connectionViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ActionCoroutine(15, null, connectionViewModel));
                return kotlin.Unit.INSTANCE;
            case 8: {
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = ((SpeechViewModel) this.i).settingsState;
                // Switch to the next provider tab, wrapping around at the end
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    ReadAloudSettingsState readAloudSettingsState = (ReadAloudSettingsState) value;
                    List<SectionTab> list = SectionTab.tabs;
                    int indexOf = list.indexOf(readAloudSettingsState.provider);
                    // The index wraps to the first tab after the last one. With 3 tabs and the
                    // provider at index 2, (2 + 1) % 3 = 0. A provider missing from the list gives
                    // indexOf -1, which also selects tab 0. The tab list must not be empty, or the
                    // modulo divides by zero.
                    SectionTab tab = list.get((indexOf + 1) % list.size());
                    String preset = tab.preset;
                    String model = tab.model;
                    String voice = tab.voice;
                    // Region and app id from the current state carry over only when the new tab
                    // uses them; otherwise they are blanked.
                    String region = tab.usesRegion ? readAloudSettingsState.region : "";
                    String appId = tab.usesAppId ? readAloudSettingsState.appId : "";
                    String resourceId = "";
                    // The existing resource id is kept for tabs that use one, and the tab's
                    // default replaces it when kotlin.text.StringsKt.g0 is true for it.
                    if (tab.usesResourceId) {
                        resourceId = readAloudSettingsState.resourceId;
                        if (kotlin.text.StringsKt.isBlank(resourceId)) {
                            resourceId = tab.defaultResourceId;
                        }
                    }
                    // If j rejects the update against the value it was built from, the loop
                    // rereads the state and rebuilds the whole change, tab choice included. The
                    // test status is reset to ResultsEmptyState with every switch.
                    if (mutableStateFlow.j(value, ReadAloudSettingsState.copy$default(readAloudSettingsState, tab, preset, model, voice, region, appId, resourceId, false, false, null, null, ResultsEmptyState.INSTANCE, 896))) {
                        return kotlin.Unit.INSTANCE;
                    }
                }
            }
            case 9: {
                SpeechViewModel speechViewModel = (SpeechViewModel) this.i;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = speechViewModel.settingsState;
                // While the status is already ResultsErrorState, a repeat call neither changes
                // state nor launches another RunTestJob.
                if (!(((ReadAloudSettingsState) mutableStateFlow.getValue()).testStatus instanceof ResultsErrorState)) {
                    while (true) {
                        Object value = mutableStateFlow.getValue();
                        // The status is written before the job is launched, so a call arriving
                        // meanwhile is stopped by the check above.
                        if (mutableStateFlow.j(value, ReadAloudSettingsState.copy$default((ReadAloudSettingsState) value, null, null, null, null, null, null, null, false, false, null, null, ResultsErrorState.INSTANCE, 1023))) {
                            break;
                        }
                    }
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(speechViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RunTestJob(speechViewModel, null, 1));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                TabPagerController controller = (TabPagerController) this.i;
                // Behaviour depends on the enum ordinal, so reordering the phase constants changes
                // what each phase does. Ordinals 0 to 2 do nothing, and any ordinal above 4
                // throws.
                int ordinal = ((ReadAloudUiState) controller.uiState.getValue()).phase.ordinal();
                if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            throw new i7.c_2();
                        }
                        // Ordinal 4 reselects the current tab, ignoring a negative index.
                        int index = controller.currentIndex;
                        if (index >= 0) {
                            controller.selectTab(index);
                        }
                    } else {
                        androidx.media3.common.BasePlayer playback = controller.playbackController;
                        if (playback != null) {
                            // Ordinal 3 flips playback based on k(); with no playback controller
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
                TabPagerController controller2 = (TabPagerController) this.i;
                int previous = controller2.currentIndex - 1;
                // At index 0 the previous index is -1, and nothing happens.
                if (previous >= 0 && previous < controller2.tabs.size()) {
                    controller2.selectTab(previous);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                TabPagerController controller3 = (TabPagerController) this.i;
                // Past the last tab the controller resets. With 5 tabs, index 4 gives 5, which
                // calls reset(). An index of -1 gives 0 and selects the first tab if there is one.
                int next = controller3.currentIndex + 1;
                if (next >= 0 && next < controller3.tabs.size()) {
                    controller3.selectTab(next);
                } else {
                    controller3.reset();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 13:
                ((SessionViewModel) this.i).clearSession();
                return kotlin.Unit.INSTANCE;
            case 14: {
                SessionViewModel sessionViewModel = (SessionViewModel) this.i;
                // This case returns a Boolean rather than the shared unit value. The result is
                // true whenever the user is logged in with a token, even if no new job is started.
                boolean handled = false;
                if (sessionViewModel.loggedIn) {
                    String token = sessionViewModel.accessToken;
                    if (token != null) {
                        kotlinx.coroutines.Job job = sessionViewModel.refreshJob;
                        // A stored job for which b() is true blocks a second refresh. The new job
                        // is stored so the next call sees it.
                        if (job == null || !job.isActive()) {
                            sessionViewModel.refreshJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(sessionViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BackgroundTaskLambda(sessionViewModel, token, null, 20));
                        }
                        handled = true;
                    }
                }
                return Boolean.valueOf(handled);
            }
            case 15: {
                ItemDetailViewModel itemDetailViewModel = (ItemDetailViewModel) this.i;
                // Items without a positive id are never refreshed.
                if (itemDetailViewModel.itemId > 0) {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(itemDetailViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshCoroutine(itemDetailViewModel, null, 3));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                ItemDetailViewModel itemDetailViewModel2 = (ItemDetailViewModel) this.i;
                RssItem rssItem = (RssItem) itemDetailViewModel2.itemStateFlow.getValue();
                if (rssItem != null) {
                    RssChannel rssChannel = (RssChannel) itemDetailViewModel2.itemDetail.getValue();
                    boolean isOriginalChannel = rssChannel != null && rssChannel.useOriginalContent;
                    boolean booleanValue = ((Boolean) itemDetailViewModel2.showOriginalContent.getValue()).booleanValue();
                    boolean showOriginal = true ^ booleanValue;
                    // Only keep an override when it differs from the channel default
                    Boolean validateIp = isOriginalChannel == showOriginal ? null : Boolean.valueOf(showOriginal);
                    itemDetailViewModel2.temporaryOriginalContentOverride.setValue(validateIp);
                    // The same override value is written to the saved state under a fixed key and
                    // must stay in step with the field above.
                    itemDetailViewModel2.savedStateHandle.set("temporaryOriginalContentOverride", validateIp);
                    // The flow starts only when switching to original content, not when switching
                    // away.
                    if (!booleanValue) {
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(itemDetailViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StartupFlow(rssItem, itemDetailViewModel2, isOriginalChannel, null));
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                ItemDetailViewModel itemDetailViewModel3 = (ItemDetailViewModel) this.i;
                // No refresh while the offline panel is shown.
                if (itemDetailViewModel3.itemId > 0 && !((Boolean) itemDetailViewModel3.showOfflinePanelMutable.getValue()).booleanValue()) {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(itemDetailViewModel3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshCoroutine(itemDetailViewModel3, null, 2));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                LlmSettingsViewModel llmSettingsViewModel = (LlmSettingsViewModel) this.i;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = llmSettingsViewModel.stateFlow;
                LlmConnectivityState llmConnectivityState = (LlmConnectivityState) mutableStateFlow2.getValue();
                // Same guard as the read-aloud test: no second job while the status is
                // SettingsErrorState.
                if (!(llmConnectivityState.testStatus instanceof SettingsErrorState)) {
                    while (true) {
                        Object value2 = mutableStateFlow2.getValue();
                        if (mutableStateFlow2.j(value2, LlmConnectivityState.copy$default((LlmConnectivityState) value2, null, null, null, false, false, "", SettingsErrorState.INSTANCE, 31))) {
                            break;
                        }
                    }
                    // The job receives the state read before the update, not the one just written.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(llmSettingsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BackgroundTaskLambda(llmSettingsViewModel, llmConnectivityState, null, 17));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 19:
                LlmSettingsViewModel llmSettingsViewModel2 = (LlmSettingsViewModel) this.i;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(llmSettingsViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BackgroundTaskLambda(18, null, llmSettingsViewModel2));
                return kotlin.Unit.INSTANCE;
            case 20: {
                ProfileViewModel profileViewModel = (ProfileViewModel) this.i;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow3 = profileViewModel.uiState;
                // Only an error status is reset to idle before reloading. Other statuses are left
                // as they are, and reload runs in every case.
                if (((LlmSummaryUiState) mutableStateFlow3.getValue()).status instanceof ErrorStatus) {
                    while (true) {
                        Object value3 = mutableStateFlow3.getValue();
                        if (mutableStateFlow3.j(value3, LlmSummaryUiState.copy$default((LlmSummaryUiState) value3, IdleStatus.INSTANCE, "", null, null, null, 57))) {
                            break;
                        }
                    }
                }
                profileViewModel.reload();
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.i;
                // Case numbers and the action codes passed to SettingToggleAction do not follow
                // the same order, so each case must keep its own code when cases are edited.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingToggleAction(settingsViewModel, null, 0));
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                SettingsViewModel settingsViewModel2 = (SettingsViewModel) this.i;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingToggleAction(settingsViewModel2, null, 2));
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                SettingsViewModel settingsViewModel3 = (SettingsViewModel) this.i;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingToggleAction(settingsViewModel3, null, 5));
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                SettingsViewModel settingsViewModel4 = (SettingsViewModel) this.i;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel4), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingToggleAction(settingsViewModel4, null, 6));
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                SettingsViewModel settingsViewModel5 = (SettingsViewModel) this.i;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel5), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingToggleAction(settingsViewModel5, null, 3));
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                SettingsViewModel settingsViewModel6 = (SettingsViewModel) this.i;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel6), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingToggleAction(settingsViewModel6, null, 4));
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                SettingsViewModel settingsViewModel7 = (SettingsViewModel) this.i;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel7), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingToggleAction(settingsViewModel7, null, 1));
                return kotlin.Unit.INSTANCE;
            }
            case 28: {
                m1.e_2 nodeHolder = (m1.e_2) this.i;
                q.c0_2 focusEventNodes = nodeHolder.d;
                q.c0_2 invalidatedTargets = nodeHolder.f;
                q.c0_2 focusTargetNodes = nodeHolder.c;
                q.c0_2 focusPropertiesNodes = nodeHolder.e;
                // Every focus target below a changed properties node is invalidated
                Object[] propertiesElements = focusPropertiesNodes.b;
                long[] propertiesMetadata = focusPropertiesNodes.a;
                // With a metadata array shorter than 2 entries this is negative, and the whole
                // pass is skipped.
                int lastPropertiesGroup = propertiesMetadata.length - 2;
                if (lastPropertiesGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = propertiesMetadata[group];
                        // Groups of eight metadata bytes; skip groups without occupied slots
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // Every group but the last scans 8 slots, and the last scans 7. For
                            // group < last, ~(group - last) is non-negative and shifts to 0; for
                            // group == last it is -1 and shifts to 1.
                            int slotCount = 8 - (~(group - lastPropertiesGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A metadata byte below 128 (high bit clear) marks an occupied
                                // slot. Other bytes are skipped and only shifted past.
                                if ((slots & 0xffL) < 128L) {
                                    // Slot index is group * 8 + slot, so group 2, slot 5 reads
                                    // element 21.
                                    androidx.compose.ui.Modifier.Node propertiesNode = (androidx.compose.ui.Modifier.Node) (m1.l_2) propertiesElements[(group << 3) + slot];
                                    androidx.compose.ui.Modifier.Node node = propertiesNode.h;
                                    if (node.t_3) {
                                        x0.d_2 delegateStack = null;
                                        while (node != null) {
                                            if (node instanceof m1.r_2) {
                                                focusTargetNodes.a((m1.r_2) node);
                                            } else if ((node.j & 0x400) != 0 && node instanceof androidx.compose.ui.node.DelegatingNode) {
                                                androidx.compose.ui.Modifier.Node delegate = ((androidx.compose.ui.node.DelegatingNode) node).v;
                                                int count = 0;
                                                for (; delegate != null; delegate = delegate.m) {
                                                    if ((delegate.j & 0x400) != 0) {
                                                        if (++count == 1) {
                                                            node = delegate;
                                                        } else {
                                                            if (delegateStack == null) {
                                                                delegateStack = new x0.d_2(new androidx.compose.ui.Modifier.Node[16]);
                                                            }
                                                            if (node != null) {
                                                                delegateStack.c(node);
                                                                node = null;
                                                            }
                                                            delegateStack.c(delegate);
                                                        }
                                                    }
                                                }
                                                // With exactly one matching delegate, the loop
                                                // re-examines that delegate directly instead of
                                                // taking the next entry from the stack.
                                                if (count == 1) {
                                                    continue;
                                                }
                                            }
                                            // The walk goes on with whatever f2.f_2.f returns for
                                            // the stack and ends when it returns null.
                                            node = f2.f_2.f(delegateStack);
                                        }
                                        androidx.compose.ui.Modifier.Node ownNode = propertiesNode.h;
                                        if (!ownNode.t_3) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        x0.d_2 branches = new x0.d_2(new androidx.compose.ui.Modifier.Node[16]);
                                        androidx.compose.ui.Modifier.Node child = ownNode.m;
                                        if (child == null) {
                                            f2.f_2.b(branches, ownNode);
                                        } else {
                                            branches.c(child);
                                        }
                                        while (branches.m()) {
                                            androidx.compose.ui.Modifier.Node branch = (androidx.compose.ui.Modifier.Node) branches.o(branches.j - 1);
                                            // A branch whose k_2 lacks the 0x400 bit is not
                                            // scanned itself; f2.f_2.b is applied to it, and the
                                            // loop continues with the stack.
                                            if ((branch.k_2 & 0x400) == 0) {
                                                f2.f_2.b(branches, branch);
                                                continue;
                                            }
                                            for (; branch != null; branch = branch.m) {
                                                if ((branch.j & 0x400) != 0) {
                                                    x0.d_2 childDelegateStack = null;
                                                    while (branch != null) {
                                                        if (branch instanceof m1.r_2) {
                                                            focusTargetNodes.a((m1.r_2) branch);
                                                        } else if ((branch.j & 0x400) != 0 && branch instanceof androidx.compose.ui.node.DelegatingNode) {
                                                            androidx.compose.ui.Modifier.Node delegate = ((androidx.compose.ui.node.DelegatingNode) branch).v;
                                                            int count = 0;
                                                            for (; delegate != null; delegate = delegate.m) {
                                                                if ((delegate.j & 0x400) != 0) {
                                                                    if (++count == 1) {
                                                                        branch = delegate;
                                                                    } else {
                                                                        if (childDelegateStack == null) {
                                                                            childDelegateStack = new x0.d_2(new androidx.compose.ui.Modifier.Node[16]);
                                                                        }
                                                                        if (branch != null) {
                                                                            childDelegateStack.c(branch);
                                                                            branch = null;
                                                                        }
                                                                        childDelegateStack.c(delegate);
                                                                    }
                                                                }
                                                            }
                                                            if (count == 1) {
                                                                continue;
                                                            }
                                                        }
                                                        branch = f2.f_2.f(childDelegateStack);
                                                    }
                                                    // Along each chain only the first node with the
                                                    // 0x400 bit is processed. Nodes further down that
                                                    // chain are not visited from here.
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            // Only the last group has a slotCount other than 8, so this ends the
                            // scan after that group.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastPropertiesGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // The properties set is emptied even for unattached nodes that were never walked.
                focusPropertiesNodes.b();
                // Event nodes get a new focus state unless one of their targets is already invalidated
                Object[] eventElements = focusEventNodes.b;
                long[] eventMetadata = focusEventNodes.a;
                int lastEventGroup = eventMetadata.length - 2;
                if (lastEventGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = eventMetadata[group];
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(group - lastEventGroup) >>> 31);
                            int slot = 0;
                            while (slot < slotCount) {
                                if ((slots & 0xffL) < 128L) {
                                    m1.c_2 eventNode = (m1.c_2) eventElements[(group << 3) + slot];
                                    androidx.compose.ui.Modifier.Node eventModifierNode = (androidx.compose.ui.Modifier.Node) eventNode;
                                    androidx.compose.ui.Modifier.Node node = eventModifierNode.h;
                                    boolean attached = node.t_3;
                                    m1.q_2 inactive = m1.q_2.Inactive;
                                    // An unattached event node is always set to Inactive and never
                                    // looked up among the targets.
                                    if (!attached) {
                                        eventNode.Y(inactive);
                                    } else {
                                        boolean requiresUpdate = true;
                                        m1.r_2 focusTarget = null;
                                        x0.d_2 delegateStack = null;
                                        boolean aggregated = false;
                                        while (node != null) {
                                            if (node instanceof m1.r_2) {
                                                m1.r_2 target = (m1.r_2) node;
                                                if (focusTarget != null) {
                                                    // A second target under the same event node marks it
                                                    // aggregated.
                                                    aggregated = true;
                                                }
                                                // If a target under this event node was already
                                                // collected by the properties pass, the node is not
                                                // given a state here. The target is recorded
                                                // instead, so the target pass dispatches it even if
                                                // its state is unchanged.
                                                if (focusTargetNodes.c(target)) {
                                                    invalidatedTargets.a(target);
                                                    requiresUpdate = false;
                                                }
                                                focusTarget = target;
                                            } else if ((node.j & 0x400) != 0 && node instanceof androidx.compose.ui.node.DelegatingNode) {
                                                androidx.compose.ui.Modifier.Node delegate = ((androidx.compose.ui.node.DelegatingNode) node).v;
                                                int count = 0;
                                                for (; delegate != null; delegate = delegate.m) {
                                                    if ((delegate.j & 0x400) != 0) {
                                                        if (++count == 1) {
                                                            node = delegate;
                                                        } else {
                                                            if (delegateStack == null) {
                                                                delegateStack = new x0.d_2(new androidx.compose.ui.Modifier.Node[16]);
                                                            }
                                                            if (node != null) {
                                                                delegateStack.c(node);
                                                                node = null;
                                                            }
                                                            delegateStack.c(delegate);
                                                        }
                                                    }
                                                }
                                                if (count == 1) {
                                                    continue;
                                                }
                                            }
                                            node = f2.f_2.f(delegateStack);
                                        }
                                        androidx.compose.ui.Modifier.Node ownNode = eventModifierNode.h;
                                        if (!ownNode.t_3) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        x0.d_2 branches = new x0.d_2(new androidx.compose.ui.Modifier.Node[16]);
                                        androidx.compose.ui.Modifier.Node child = ownNode.m;
                                        if (child == null) {
                                            f2.f_2.b(branches, ownNode);
                                        } else {
                                            branches.c(child);
                                        }
                                        while (branches.m()) {
                                            androidx.compose.ui.Modifier.Node branch = (androidx.compose.ui.Modifier.Node) branches.o(branches.j - 1);
                                            if ((branch.k_2 & 0x400) == 0) {
                                                f2.f_2.b(branches, branch);
                                                continue;
                                            }
                                            for (; branch != null; branch = branch.m) {
                                                if ((branch.j & 0x400) != 0) {
                                                    x0.d_2 childDelegateStack = null;
                                                    while (branch != null) {
                                                        if (branch instanceof m1.r_2) {
                                                            m1.r_2 target = (m1.r_2) branch;
                                                            if (focusTarget != null) {
                                                                aggregated = true;
                                                            }
                                                            if (focusTargetNodes.c(target)) {
                                                                invalidatedTargets.a(target);
                                                                requiresUpdate = false;
                                                            }
                                                            focusTarget = target;
                                                        } else if ((branch.j & 0x400) != 0 && branch instanceof androidx.compose.ui.node.DelegatingNode) {
                                                            androidx.compose.ui.Modifier.Node delegate = ((androidx.compose.ui.node.DelegatingNode) branch).v;
                                                            int count = 0;
                                                            for (; delegate != null; delegate = delegate.m) {
                                                                if ((delegate.j & 0x400) != 0) {
                                                                    if (++count == 1) {
                                                                        branch = delegate;
                                                                    } else {
                                                                        if (childDelegateStack == null) {
                                                                            childDelegateStack = new x0.d_2(new androidx.compose.ui.Modifier.Node[16]);
                                                                        }
                                                                        if (branch != null) {
                                                                            childDelegateStack.c(branch);
                                                                            branch = null;
                                                                        }
                                                                        childDelegateStack.c(delegate);
                                                                    }
                                                                }
                                                            }
                                                            if (count == 1) {
                                                                continue;
                                                            }
                                                        }
                                                        branch = f2.f_2.f(childDelegateStack);
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                        if (requiresUpdate) {
                                            // Aggregated nodes take their state from m1.d_2.o, a
                                            // single target gives its own M0(), and no target at
                                            // all gives Inactive.
                                            eventNode.Y(aggregated ? m1.d_2.o(eventNode) : focusTarget != null ? focusTarget.M0() : inactive);
                                        }
                                    }
                                }
                                slot++;
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastEventGroup) {
                            break;
                        }
                        group++;
                    }
                }
                focusEventNodes.b();
                // Refresh each attached target and dispatch when its state changed
                Object[] targetElements = focusTargetNodes.b;
                long[] targetMetadata = focusTargetNodes.a;
                int lastTargetGroup = targetMetadata.length - 2;
                if (lastTargetGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = targetMetadata[group];
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(group - lastTargetGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    m1.r_2 target = (m1.r_2) targetElements[(group << 3) + slot];
                                    if (target.t_3) {
                                        // The state is read before P0() so a change caused by P0()
                                        // can be detected.
                                        m1.q_2 previousState = target.M0();
                                        target.P0();
                                        // Dispatch happens on a state change or when the event
                                        // pass flagged the target. An unchanged, unflagged target
                                        // is refreshed silently.
                                        if (previousState != target.M0() || invalidatedTargets.c(target)) {
                                            m1.d_2.A(target);
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastTargetGroup) {
                            break;
                        }
                        group++;
                    }
                }
                focusTargetNodes.b();
                // invalidatedTargets is cleared only after the target pass has read it.
                invalidatedTargets.b();
                nodeHolder.b.b();
                // These checks run after every set was cleared, so any entry added while
                // dispatching reaches them. If f0 returns, throw null raises a
                // NullPointerException.
                if (!focusPropertiesNodes.g()) {
                    kd.b.f0("Unprocessed FocusProperties nodes");
                    throw null;
                }
                if (!focusEventNodes.g()) {
                    kd.b.f0("Unprocessed FocusEvent nodes");
                    throw null;
                }
                if (!focusTargetNodes.g()) {
                    kd.b.f0("Unprocessed FocusTarget nodes");
                    throw null;
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.ui.focus.b focusHost = (androidx.compose.ui.focus.b) this.i;
                // c.b() runs only while f's M0() is Inactive.
                if (focusHost.f.M0() == m1.q_2.Inactive) {
                    focusHost.c.b();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
