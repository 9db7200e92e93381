package uihelpers;


import app.ui.ToggleSwitchRestart;
import app.ui.QrLoginHistoryRestart;
import app.ui.ScrolledFromTop;
import app.ui.PullRefreshDefaults;
import app.ui.TextFieldContent;
import app.ui.LabelTextRestart;
import uihelpers.SwipeDragGesture;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.window.SecureFlagPolicy;

import kotlinx.coroutines.flow.StateFlow;

import app.ui2.ActionButtonContent;
import app.ui2.StateToggle;
import app.ui2.DismissAction;
import app.ui2.InitialValueFactory;

import com.pelratia.watchrss.DouyinDetailActivity;
import com.pelratia.watchrss.R;

import androidx.compose.ui.layout.MeasurePolicy;

import app.player.LoginQrContent;
import app.player.FlagContent;
import app.player.SectionContent;
import app.player.ComposableRunner;


import androidx.compose.ui.window.PopupProperties;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.LayoutCoordinates;


import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.reader.ActionLambda;
import app.reader.CacheSettingsContent;
import app.reader.LayoutCallHandler;
import app.reader.SettingsMode;
import app.reader.SettingsScreen;
import app.reader.WatchSurfaceContent3;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.foundation.text.selection.HandlePositionProvider;
import androidx.compose.foundation.text.selection.SelectionHandlesKt;
import app.reader.SemanticsSetter;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.zip.Inflater;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Color;

import androidx.media3.common.util.Util;


import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.foundation.Indication;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.foundation.interaction.MutableInteractionSource;


import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.text.StringsKt;

import androidx.compose.foundation.text.TextFieldScrollerPosition;


import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Holds only static members and no instance fields, so the one piece of state shared across calls
 * is the CACHE_LIMIT_OPTIONS_MB list that TimelineSlider stores into its composition slot.
 */
public abstract class UiHelpersKt {
    /** The cache limits (MB) the storage settings step through, ascending. */
    public static final List<Long> CACHE_LIMIT_OPTIONS_MB = java.util.Arrays.asList(100L, 200L, 500L, 1000L, 2000L);

    /**
     * Settings screen entry. It reads each StateFlow source into state, picks the page from
     * SettingsMode, and hands plain values and callbacks to SettingsSection or TimelineSlider.
     * Every source and callback except onOpenAdvancedSettings is checked for null first.
     */
    public static final void SettingsRoute(StateFlow cacheLimitMb, StateFlow cacheUsageMb, StateFlow readingThemeDark,
            StateFlow shareUseSystem, StateFlow readingFontSizeSp, StateFlow mediaVolumeControlEnabled,
            StateFlow mediaVolumeGuardEnabled, StateFlow mediaPlaybackStartVolumeLimitPercent, StateFlow rssInlineImagePrefetchMode,
            StateFlow llmFeatureEnabled, StateFlow llmAutoSummarize, StateFlow llmShowTokenUsage, StateFlow llmPromptPreset,
            kotlin.jvm.functions.Function1 onSelectCacheLimit, kotlin.jvm.functions.Function0 onToggleReadingTheme, kotlin.jvm.functions.Function0 onToggleShareMode,
            kotlin.jvm.functions.Function1 onSelectFontSize, kotlin.jvm.functions.Function0 onToggleMediaVolumeControl, kotlin.jvm.functions.Function0 onToggleMediaVolumeGuard,
            kotlin.jvm.functions.Function1 onSelectMediaPlaybackStartVolumeLimit, kotlin.jvm.functions.Function1 onSelectRssInlineImagePrefetchMode,
            kotlin.jvm.functions.Function0 onToggleLlmFeatureEnabled, kotlin.jvm.functions.Function0 onToggleLlmAutoSummarize, kotlin.jvm.functions.Function0 onToggleLlmShowTokenUsage,
            kotlin.jvm.functions.Function0 onOpenOobe, kotlin.jvm.functions.Function0 onOpenPerfLargeList, kotlin.jvm.functions.Function0 onOpenPerfLargeArticle,
            kotlin.jvm.functions.Function0 onOpenDouyinCookieInput, kotlin.jvm.functions.Function0 onOpenLlmConnectivity, kotlin.jvm.functions.Function0 onOpenLlmPromptPreset,
            kotlin.jvm.functions.Function0 onOpenReadAloudSettings, kotlin.jvm.functions.Function0 onBeianClick, kotlin.jvm.functions.Function0 onOpenAdvancedSettings, Composer composer,
            int changed, int changed1, int changed2) {
        // All of these checks run before the composer is touched, so a null argument throws before
        // startRestartGroup and never leaves an opened group without its matching end.
        // onOpenAdvancedSettings is the only reference parameter without a check here.
        Intrinsics.checkNotNullParameter(cacheLimitMb, "cacheLimitMb");
        Intrinsics.checkNotNullParameter(cacheUsageMb, "cacheUsageMb");
        Intrinsics.checkNotNullParameter(readingThemeDark, "readingThemeDark");
        Intrinsics.checkNotNullParameter(shareUseSystem, "shareUseSystem");
        Intrinsics.checkNotNullParameter(readingFontSizeSp, "readingFontSizeSp");
        Intrinsics.checkNotNullParameter(mediaVolumeControlEnabled, "mediaVolumeControlEnabled");
        Intrinsics.checkNotNullParameter(mediaVolumeGuardEnabled, "mediaVolumeGuardEnabled");
        Intrinsics.checkNotNullParameter(mediaPlaybackStartVolumeLimitPercent, "mediaPlaybackStartVolumeLimitPercent");
        Intrinsics.checkNotNullParameter(rssInlineImagePrefetchMode, "rssInlineImagePrefetchMode");
        Intrinsics.checkNotNullParameter(llmFeatureEnabled, "llmFeatureEnabled");
        Intrinsics.checkNotNullParameter(llmAutoSummarize, "llmAutoSummarize");
        Intrinsics.checkNotNullParameter(llmShowTokenUsage, "llmShowTokenUsage");
        Intrinsics.checkNotNullParameter(llmPromptPreset, "llmPromptPreset");
        Intrinsics.checkNotNullParameter(onSelectCacheLimit, "onSelectCacheLimit");
        Intrinsics.checkNotNullParameter(onToggleReadingTheme, "onToggleReadingTheme");
        Intrinsics.checkNotNullParameter(onToggleShareMode, "onToggleShareMode");
        Intrinsics.checkNotNullParameter(onSelectFontSize, "onSelectFontSize");
        Intrinsics.checkNotNullParameter(onToggleMediaVolumeControl, "onToggleMediaVolumeControl");
        Intrinsics.checkNotNullParameter(onToggleMediaVolumeGuard, "onToggleMediaVolumeGuard");
        Intrinsics.checkNotNullParameter(onSelectMediaPlaybackStartVolumeLimit, "onSelectMediaPlaybackStartVolumeLimit");
        Intrinsics.checkNotNullParameter(onSelectRssInlineImagePrefetchMode, "onSelectRssInlineImagePrefetchMode");
        Intrinsics.checkNotNullParameter(onToggleLlmFeatureEnabled, "onToggleLlmFeatureEnabled");
        Intrinsics.checkNotNullParameter(onToggleLlmAutoSummarize, "onToggleLlmAutoSummarize");
        Intrinsics.checkNotNullParameter(onToggleLlmShowTokenUsage, "onToggleLlmShowTokenUsage");
        Intrinsics.checkNotNullParameter(onOpenOobe, "onOpenOobe");
        Intrinsics.checkNotNullParameter(onOpenPerfLargeList, "onOpenPerfLargeList");
        Intrinsics.checkNotNullParameter(onOpenPerfLargeArticle, "onOpenPerfLargeArticle");
        Intrinsics.checkNotNullParameter(onOpenDouyinCookieInput, "onOpenDouyinCookieInput");
        Intrinsics.checkNotNullParameter(onOpenLlmConnectivity, "onOpenLlmConnectivity");
        Intrinsics.checkNotNullParameter(onOpenLlmPromptPreset, "onOpenLlmPromptPreset");
        Intrinsics.checkNotNullParameter(onOpenReadAloudSettings, "onOpenReadAloudSettings");
        Intrinsics.checkNotNullParameter(onBeianClick, "onBeianClick");
        // This restart group is closed by endRestartGroup at the bottom. Everything between them,
        // whether the skip branch or either page branch, must leave the composer balanced so that
        // the scope returned at the end belongs to this call.
        composer.startRestartGroup(-709610719);
        // Each argument owns a 3-bit group in dirty, dirty1, dirty2 or dirty3: bits 1..3 for the
        // first, 4..6 for the second, and so on. Bit 0 is left to the caller's flag. A group gets
        // 4 when the composer reports a change and 2 otherwise, so the third argument sets 256 or
        // 128.
        int dirty = changed | (composer.changedInstance(cacheLimitMb) ? 4 : 2);
        dirty |= composer.changedInstance(cacheUsageMb) ? 32 : 16;
        dirty |= composer.changedInstance(readingThemeDark) ? 256 : 128;
        dirty |= composer.changedInstance(shareUseSystem) ? 2048 : 1024;
        dirty |= composer.changedInstance(readingFontSizeSp) ? 16384 : 8192;
        dirty |= composer.changedInstance(mediaVolumeControlEnabled) ? 131072 : 65536;
        dirty |= composer.changedInstance(mediaVolumeGuardEnabled) ? 1048576 : 524288;
        dirty |= composer.changedInstance(mediaPlaybackStartVolumeLimitPercent) ? 8388608 : 4194304;
        dirty |= composer.changedInstance(rssInlineImagePrefetchMode) ? 67108864 : 33554432;
        // llmFeatureEnabled fills the tenth and last group of dirty, bits 28..30. Bit 31 is never
        // set, so the ten-group mask used in the skip test covers every flag this word holds.
        dirty |= composer.changedInstance(llmFeatureEnabled) ? 536870912 : 268435456;
        // dirty1 starts with 0xc00, a fixed "unchanged" pattern for its fourth group, which no
        // argument fills here. This keeps the skip test passing for that slot.
        int dirty1 = 0xc00 | (composer.changedInstance(llmAutoSummarize) ? 4 : 2) | (composer.changedInstance(llmShowTokenUsage) ? 32 : 16)
                | (composer.changedInstance(llmPromptPreset) ? 256 : 128) | (composer.changedInstance(onSelectCacheLimit) ? 16384 : 8192)
                | (composer.changedInstance(onToggleReadingTheme) ? 131072 : 65536)
                | (composer.changedInstance(onToggleShareMode) ? 1048576 : 524288)
                | (composer.changedInstance(onSelectFontSize) ? 8388608 : 4194304)
                | (composer.changedInstance(onToggleMediaVolumeControl) ? 67108864 : 33554432)
                | (composer.changedInstance(onToggleMediaVolumeGuard) ? 536870912 : 268435456);
        // dirty2 is ORed onto changed1, so any bits the caller supplies for these callbacks
        // combine with the freshly compared ones. Its ninth group, bits 25..27, belongs to
        // onOpenDouyinCookieInput, which gets no comparison in this function and keeps only what
        // changed1 carries.
        int dirty2 = changed1 | (composer.changedInstance(onSelectMediaPlaybackStartVolumeLimit) ? 4 : 2)
                | (composer.changedInstance(onSelectRssInlineImagePrefetchMode) ? 32 : 16)
                | (composer.changedInstance(onToggleLlmFeatureEnabled) ? 256 : 128)
                | (composer.changedInstance(onToggleLlmAutoSummarize) ? 2048 : 1024)
                | (composer.changedInstance(onToggleLlmShowTokenUsage) ? 16384 : 8192)
                | (composer.changedInstance(onOpenOobe) ? 131072 : 65536) | (composer.changedInstance(onOpenPerfLargeList) ? 1048576 : 524288)
                | (composer.changedInstance(onOpenPerfLargeArticle) ? 8388608 : 4194304);
        // From here on, a group is computed only when the caller's changed value leaves it at 0.
        // Otherwise the caller's bits are used as given.
        if ((changed1 & 0x30000000) == 0) {
            dirty2 |= composer.changedInstance(onOpenLlmConnectivity) ? 536870912 : 268435456;
        }
        int dirty3 = changed2;
        if ((changed2 & 6) == 0) {
            dirty3 = changed2 | (composer.changedInstance(onOpenLlmPromptPreset) ? 4 : 2);
        }
        if ((changed2 & 0x30) == 0) {
            dirty3 |= composer.changedInstance(onOpenReadAloudSettings) ? 32 : 16;
        }
        if ((changed2 & 0x180) == 0) {
            dirty3 |= composer.changedInstance(onBeianClick) ? 256 : 128;
        }
        if ((changed2 & 0xc00) == 0) {
            // onOpenAdvancedSettings, the one callback without a null check, still gets a
            // comparison. Its group at bits 10..12 of dirty3 is read again on the main page to
            // decide whether the openAdvanced wrapper must be rebuilt.
            dirty3 |= composer.changedInstance(onOpenAdvancedSettings) ? 2048 : 1024;
        }
        // The body is skipped only if every group carries its "unchanged" bit, bit 0 is clear, and
        // composer.getSkipping() returns true. 0x12492493 masks exactly those bits over ten groups, and
        // 0x493 over four.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x12492493) == 306783378
                && (dirty2 & 0x12492493) == 306783378 && (dirty3 & 0x493) == 1170 && composer.getSkipping()) {
            // skipToGroupEnd keeps the whole previous output of this group. On that pass none of
            // the State collection, remembered values, back handler or page calls below run, and
            // the restart scope is still registered afterwards.
            composer.skipToGroupEnd();
        } else {
            // LocalContext is read before anything else in the body because the share-availability
            // check below is keyed on the Context instance. Reading a composition local here also
            // makes this scope recompose when that local's value changes.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Each call receives its source's own group, moved down into bits 1..3.
            State cacheLimitState = androidx.compose.runtime.SnapshotStateKt.collectAsState(cacheLimitMb, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, dirty & 0xe, 1);
            State cacheUsageState = androidx.compose.runtime.SnapshotStateKt.collectAsState(cacheUsageMb, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, dirty >> 3 & 0xe, 1);
            State readingThemeDarkState = androidx.compose.runtime.SnapshotStateKt.collectAsState(readingThemeDark, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, dirty >> 6 & 0xe, 1);
            State shareUseSystemState = androidx.compose.runtime.SnapshotStateKt.collectAsState(shareUseSystem, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, dirty >> 9 & 0xe, 1);
            State fontSizeState = androidx.compose.runtime.SnapshotStateKt.collectAsState(readingFontSizeSp, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, dirty >> 12 & 0xe, 1);
            State volumeControlState = androidx.compose.runtime.SnapshotStateKt.collectAsState(mediaVolumeControlEnabled, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, dirty >> 15 & 0xe, 1);
            State volumeGuardState = androidx.compose.runtime.SnapshotStateKt.collectAsState(mediaVolumeGuardEnabled, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, dirty >> 18 & 0xe, 1);
            State startVolumeLimitState = androidx.compose.runtime.SnapshotStateKt.collectAsState(mediaPlaybackStartVolumeLimitPercent, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, dirty >> 21 & 0xe, 1);
            State prefetchModeState = androidx.compose.runtime.SnapshotStateKt.collectAsState(rssInlineImagePrefetchMode, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, dirty >> 24 & 0xe, 1);
            State llmFeatureState = androidx.compose.runtime.SnapshotStateKt.collectAsState(llmFeatureEnabled, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, dirty >> 27 & 0xe, 1);
            // The last three sources live in groups 0..2 of dirty1, so their shifts start again
            // from 0 (no shift, 3 and 6) instead of continuing past 27 as the dirty shifts do.
            State llmAutoSummarizeState = androidx.compose.runtime.SnapshotStateKt.collectAsState(llmAutoSummarize, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, dirty1 & 0xe, 1);
            State llmShowTokenUsageState = androidx.compose.runtime.SnapshotStateKt.collectAsState(llmShowTokenUsage, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, dirty1 >> 3 & 0xe, 1);
            State llmPromptPresetState = androidx.compose.runtime.SnapshotStateKt.collectAsState(llmPromptPreset, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, dirty1 >> 6 & 0xe, 1);
            // Each remembered slot is wrapped in a replace group with a fixed key. This keeps slot
            // positions stable for the cached flag, the mode initializer and the back lambda,
            // whichever page branch runs further down.
            composer.startReplaceGroup(-204835221);
            // ToastUtils.isShareAvailable runs again only when the Context instance changes; otherwise the stored
            // flag is used.
            boolean contextChanged = composer.changed(context);
            Object cachedFlag = composer.rememberedValue();
            if (contextChanged || cachedFlag == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cachedFlag = app.rss.image.ToastUtils.isShareAvailable(context);
                composer.updateRememberedValue(cachedFlag);
            }
            // The unboxed flag comes either from this pass or from an earlier pass with the same
            // Context object. It is handed to TimelineSlider only, because the main page does not
            // take it.
            boolean systemShareAvailable = (Boolean) cachedFlag;
            composer.endReplaceGroup();
            // With an empty inputs array nothing passed here can force rememberSaveable to rebuild
            // the mode. modeInit runs only when neither a saved nor a remembered value exists, so
            // the chosen page survives recomposition.
            Object[] inputs = new Object[0];
            composer.startReplaceGroup(-204831640);
            Object cachedInit = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The mode initializer is created once and never rebuilt.
            if (cachedInit == empty) {
                cachedInit = new InitialValueFactory(20);
                composer.updateRememberedValue(cachedInit);
            }
            kotlin.jvm.functions.Function0 modeInit = (kotlin.jvm.functions.Function0) cachedInit;
            composer.endReplaceGroup();
            // The two nulls stand for arguments left to the callee's defaults, and the trailing 6
            // is a default mask with bits 1 and 2 set for those two positions. The returned
            // MutableState holds the current SettingsMode and is read twice below.
            MutableState modeState = (MutableState) app.compose.JvmBridges.rememberSaveable(inputs, null, null, modeInit, composer, 3072, 6);
            boolean advanced = (SettingsMode) modeState.getValue() == SettingsMode.Advanced;
            composer.startReplaceGroup(-204828334);
            // composer.changed compares the modeState object itself. rememberSaveable hands back
            // the same state object on later passes, so the cached StateToggle is reused unless a
            // different state instance appears.
            boolean modeChanged = composer.changed(modeState);
            Object cachedBack = composer.rememberedValue();
            if (modeChanged || cachedBack == empty) {
                cachedBack = new StateToggle(modeState, 29);
                composer.updateRememberedValue(cachedBack);
            }
            kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) cachedBack;
            composer.endReplaceGroup();
            // BackHandler is enabled only while advanced is true. On the main page back presses
            // pass through to outer handlers, and on the advanced page they run onBack, the
            // StateToggle built around modeState.
            androidx.activity.compose.BackHandlerKt.BackHandler(advanced, onBack, composer, 0, 0);
            // Ordinal 0 shows the main page through SettingsSection, and ordinal 1 shows the cache
            // page through TimelineSlider. Any other ordinal closes the group opened for it and
            // throws NoWhenBranchMatchedException.
            int ordinal = ((SettingsMode) modeState.getValue()).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    composer.startReplaceGroup(-204824406);
                    composer.endReplaceGroup();
                    throw new kotlin.NoWhenBranchMatchedException();

                }
                // The cache page uses a different replace-group key from the main page. Switching
                // pages therefore replaces the whole subtree instead of trying to reuse the other
                // page's slots.
                composer.startReplaceGroup(-204768023);
                // The last argument moves three callback groups into TimelineSlider's layout.
                // onSelectCacheLimit goes from dirty1 bits 13..15 to bits 16..18,
                // onToggleShareMode stays in bits 19..21, and onSelectRssInlineImagePrefetchMode
                // goes from dirty2 bits 4..6 to bits 22..24. The value arguments get no forwarded
                // bits, because they are read from state here.
                TimelineSlider(((Number) cacheLimitState.getValue()).longValue(),
                        ((Number) cacheUsageState.getValue()).longValue(), (Boolean) shareUseSystemState.getValue(),
                        (app.hints.PreferenceOption) prefetchModeState.getValue(), systemShareAvailable, onSelectCacheLimit,
                        onToggleShareMode, onSelectRssInlineImagePrefetchMode, composer,
                        dirty1 << 3 & 0x70000 | dirty1 & 0x380000 | 0x1c00000 & dirty2 << 18);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-204823350);
                // Each State value is unboxed here. A null emitted by a Boolean or Int source
                // would throw NullPointerException at its line, while startVolumeLimit stays a
                // nullable Integer and is passed on unchanged.
                boolean themeDark = (Boolean) readingThemeDarkState.getValue();
                int fontSize = ((Number) fontSizeState.getValue()).intValue();
                boolean volumeControl = (Boolean) volumeControlState.getValue();
                boolean volumeGuard = (Boolean) volumeGuardState.getValue();
                Integer startVolumeLimit = (Integer) startVolumeLimitState.getValue();
                boolean llmFeature = (Boolean) llmFeatureState.getValue();
                boolean autoSummarize = (Boolean) llmAutoSummarizeState.getValue();
                boolean showTokenUsage = (Boolean) llmShowTokenUsageState.getValue();
                int promptPreset = ((Number) llmPromptPresetState.getValue()).intValue();
                composer.startReplaceGroup(-204790008);
                // openAdvanced is rebuilt when onOpenAdvancedSettings changes (dirty3 group 3
                // reads "changed") or when modeState changes.
                boolean advancedChanged = (dirty3 & 0x1c00) == 2048 | composer.changed(modeState);
                Object cachedAdvanced = composer.rememberedValue();
                if (advancedChanged || cachedAdvanced == empty) {
                    cachedAdvanced = new DismissAction(onOpenAdvancedSettings, modeState, 8);
                    composer.updateRememberedValue(cachedAdvanced);
                }
                kotlin.jvm.functions.Function0 openAdvanced = (kotlin.jvm.functions.Function0) cachedAdvanced;
                composer.endReplaceGroup();
                // Worked trace of the first shifts: dirty1 >> 15 & 0xe moves
                // onToggleReadingTheme's group from bits 16..18 down to bits 1..3, and
                // shiftedDirty1 & 0x70 moves onSelectFontSize from bits 22..24 to bits 4..6. Each
                // callback lands in the slot SettingsSection gives that same parameter in its
                // changed1.
                int shiftedDirty1 = dirty1 >> 18;
                int dirty2Shift12 = dirty2 << 12;
                int dirty2Shift9 = dirty2 << 9;
                // In the third flag word, dirty2 >> 18 & 0x1ffe takes four groups in one step: the
                // two perf callbacks, the group at bits 25..27 that came only from changed1, and
                // onOpenLlmConnectivity. dirty3 << 12 then places the last three callbacks at bits
                // 13..21.
                int dirty3Shift12 = dirty3 << 12;
                // 805306368 is 0x30000000. It fills SettingsSection's tenth group, so that
                // function never compares its fixed false parameter. The other two values shift
                // this function's callback groups into SettingsSection's parameter positions.
                SettingsSection(themeDark, fontSize, volumeControl, volumeGuard, startVolumeLimit, llmFeature,
                        autoSummarize, showTokenUsage, promptPreset, onToggleReadingTheme, onSelectFontSize,
                        onToggleMediaVolumeControl, onToggleMediaVolumeGuard, onSelectMediaPlaybackStartVolumeLimit,
                        onToggleLlmFeatureEnabled, onToggleLlmAutoSummarize, onToggleLlmShowTokenUsage, openAdvanced,
                        onOpenOobe, onOpenPerfLargeList, onOpenPerfLargeArticle, onOpenDouyinCookieInput,
                        onOpenLlmConnectivity, onOpenLlmPromptPreset, onOpenReadAloudSettings, onBeianClick, composer,
                        805306368,
                        dirty1 >> 15 & 0xe | shiftedDirty1 & 0x70 | shiftedDirty1 & 0x380 | shiftedDirty1 & 0x1c00
                        | 0xe000 & dirty2Shift12 | dirty2Shift9 & 0x70000 | dirty2Shift9 & 0x380000
                        | dirty2Shift9 & 0x1c00000 | dirty2Shift12 & 0x70000000,
                        dirty2 >> 18 & 0x1ffe | 0xe000 & dirty3Shift12 | dirty3Shift12 & 0x70000
                        | dirty3Shift12 & 0x380000);
                composer.endReplaceGroup();
            }
        }
        // The restart lambda gets the caller's changed values, not the dirty ones computed here,
        // so a restart repeats every comparison.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        // endRestartGroup returns null when this group needs no restart scope. In that case no
        // lambda is stored, and a later change can only reach this function through its caller
        // recomposing.
        if (restartScope != null) {
            restartScope.updateScope(new LayoutCallHandler(cacheLimitMb, cacheUsageMb, readingThemeDark, shareUseSystem,
                    readingFontSizeSp, mediaVolumeControlEnabled, mediaVolumeGuardEnabled,
                    mediaPlaybackStartVolumeLimitPercent, rssInlineImagePrefetchMode, llmFeatureEnabled,
                    llmAutoSummarize, llmShowTokenUsage, llmPromptPreset, onSelectCacheLimit, onToggleReadingTheme,
                    onToggleShareMode, onSelectFontSize, onToggleMediaVolumeControl, onToggleMediaVolumeGuard,
                    onSelectMediaPlaybackStartVolumeLimit, onSelectRssInlineImagePrefetchMode,
                    onToggleLlmFeatureEnabled, onToggleLlmAutoSummarize, onToggleLlmShowTokenUsage, onOpenOobe,
                    onOpenPerfLargeList, onOpenPerfLargeArticle, onOpenDouyinCookieInput, onOpenLlmConnectivity,
                    onOpenLlmPromptPreset, onOpenReadAloudSettings, onBeianClick, onOpenAdvancedSettings, changed,
                    changed1, changed2));
        }
    }

    /**
     * One line of text at a fixed width in a box, optionally tagged. Only text and width are
     * compared here; testTag's group comes only from changed.
     */
    public static final void LabelText(String text, float width, String testTag, Composer composer, int changed) {
        composer.startRestartGroup(368018361);
        // The testTag slot, bits 7..9, gets no comparison, so the 0x93 == 146 skip test needs the
        // caller to pass 128 in that slot. A caller passing 0 there re-runs the body on every
        // recomposition.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(width) ? 32 : 16);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // tagModifier starts as the empty Modifier.Companion. Chaining Modifier.Companion with
            // then adds nothing, so an untagged box carries only the width.
            androidx.compose.ui.Modifier tagModifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier widthModifier = app.compose.JvmBridges.width(tagModifier, width);
            // A null testTag, or a null tag modifier, leaves the box untagged.
            if (testTag != null) {
                androidx.compose.ui.Modifier tagged = androidx.compose.ui.platform.TestTagKt.testTag(tagModifier, testTag);
                if (tagged != null) {
                    tagModifier = tagged;
                }
            }
            // Width comes first in the chain and the tag, if any, follows it. The box's size
            // therefore comes from width alone, and the tag only labels the node for test lookups.
            androidx.compose.ui.Modifier boxModifier = widthModifier.then(tagModifier);
            // A centered Box policy whose false argument leaves minimum constraints unpropagated,
            // so the text child measures at its own size and sits in the middle of the fixed-width
            // box.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            // The compound key hash and the local map are read before the node starts, so they
            // describe this call site rather than a child position inside the node.
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // startReusableNode, then createNode on first insertion or useNode on recomposition,
            // must be matched by the endNode after the children. The setters that follow write
            // into the node opened here.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The node setters run in a fixed order: measure policy, resolved composition locals,
            // key hash, then the materialized modifier. The same order is repeated for every
            // layout node this file emits.
            app.compose.JvmBridges.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            app.compose.JvmBridges.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written when the node is new, and afterwards only when the
            // value read back differs.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                outline.OutlinedSteps.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            app.compose.JvmBridges.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            // bodyLarge is read from the current typography on each pass that runs the body, so a
            // theme change restyles the label on the next recomposition.
            androidx.compose.ui.text.TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge();
            // dirty & 0xe forwards only text's group to Text, letting it skip its own comparison
            // of text when this function already found it unchanged.
            app.compose.JvmBridges.Text(text, null, app.compose.JvmBridges.getOnSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0,
                    null, textStyle, composer, dirty & 0xe, 0, 65018);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // LabelTextRestart re-calls this function with the original changed value, so the
            // caller's bits for testTag reach the rerun exactly as they were passed.
            restartScope.updateScope(new LabelTextRestart(text, width, testTag, changed, 1));
        }
    }

    /**
     * Clickable button of fixed width, with an optional icon above the text. Bit 0x10 of defaults
     * means contentDescription was not supplied, and the text is then used as the description.
     */
    public static final void ActionButton(String text, float width, kotlin.jvm.functions.Function0 onClick, ImageVector icon,
            String contentDescription, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-1628507357);
        // text gets no comparison here. Its group, bits 1..3, comes only from changed, so the
        // 0x2493 skip test needs the caller to pass 2 in that slot, while width, onClick and icon
        // are compared every time.
        int dirty = (composer.changed(width) ? 32 : 16) | changed | (composer.changedInstance(onClick) ? 256 : 128)
                | (composer.changed(icon) ? 2048 : 1024);
        String description;
        // The description group is filled only when changed leaves bits 13..15 empty. When
        // defaults bit 0x10 is set, the slot is marked unchanged (8192) without calling
        // composer.changed, because the value used later is text rather than the argument.
        if ((changed & 0x6000) == 0) {
            int descriptionFlag;
            if ((defaults & 0x10) == 0) {
                description = contentDescription;
                if (composer.changed(contentDescription)) {
                    descriptionFlag = 16384;
                } else {
                    descriptionFlag = 8192;
                }
            } else {
                description = contentDescription;
                descriptionFlag = 8192;
            }
            dirty |= descriptionFlag;
        } else {
            description = contentDescription;
        }
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // startDefaults and endDefaults bracket default-argument resolution. A pass that may
            // skip this bracket keeps values resolved earlier instead of recomputing the default.
            composer.startDefaults();
            // When bit 0 of changed is set and the composer's defaults are still valid, the
            // defaults group is skipped. If description was defaulted its dirty group is still
            // cleared, so the semantics test below falls back to composer.changed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else if ((defaults & 0x10) != 0) {
                // The description defaults to the button text.
                description = text;
                // Clearing bits 13..15 leaves the description group at 0. The semantics rebuild
                // test below then calls composer.changed(description) instead of trusting a flag
                // that described the unused argument.
                dirty &= ~0xe000;
            }
            composer.endDefaults();
            float cornerRadius = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.hey_card_normal_bg_radius, composer, 0);
            composer.startReplaceGroup(705701689);
            // The font size resource is read as a dimension and converted to sp with the current
            // Density. The label's text size therefore follows the same resource whatever the
            // screen density.
            long fontSize = app.compose.JvmBridges.toSp((androidx.compose.ui.unit.Density) composer.consume(CompositionLocalsKt.getLocalDensity()), androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.feed_card_action_text_size, composer, 0));
            composer.endReplaceGroup();
            float horizontalPadding = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.hey_distance_8dp, composer, 0);
            float iconSize = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.hey_distance_16dp, composer, 0);
            float iconSpacing = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.hey_distance_4dp, composer, 0);
            long contentColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.danger_red, composer, 0);
            composer.startReplaceGroup(830427937);
            // The red danger color is kept only when StringsKt.contains matches text against the fixed literal.
            // Every other label uses the theme content color.
            if (!StringsKt.contains(text, "\u5220\u9664", false)) {
                // Every label without the fixed literal takes onSurface from LocalColorScheme.
                // Because the red resource was already read above, the resource read happens on
                // every pass either way.
                contentColor = app.compose.JvmBridges.getOnSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            }
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier.Companion root = androidx.compose.ui.Modifier.Companion;
            // Modifier order matters here. Width, then full height, then the clip to the rounded
            // shape, then the surfaceVariant fill. Clipping before the background keeps the fill
            // inside the rounded corners.
            androidx.compose.ui.Modifier background = app.compose.JvmBridges.background(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(app.compose.JvmBridges.width(root,
                    width), 1.0F), app.compose.JvmBridges.RoundedCornerShape(cornerRadius)),
                    app.compose.JvmBridges.getSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            composer.startReplaceGroup(830437690);
            // The semantics block is rebuilt only when the description's group reads "changed".
            boolean descriptionChanged = (0xe000 & dirty ^ 0x6000) > 16384 && composer.changed(description)
                    || (dirty & 0x6000) == 16384;
            Object cachedSemantics = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (descriptionChanged || cachedSemantics == empty) {
                // SemanticsAction receives the resolved description, which is text itself whenever
                // contentDescription was defaulted through bit 0x10.
                cachedSemantics = new app.ui.SemanticsAction(description, 3);
                composer.updateRememberedValue(cachedSemantics);
            }
            kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) cachedSemantics;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier withSemantics = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(background, false, semantics);
            composer.startReplaceGroup(1654559683);
            composer.startReplaceGroup(357211985);
            Object cachedSource = composer.rememberedValue();
            // When the slot is empty a new source comes from
            // OutlinedSteps.rememberNewInteractionSource; otherwise the stored one is reused. The
            // same source object therefore feeds clickable on every pass.
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (cachedSource == empty ? outline.OutlinedSteps.rememberNewInteractionSource(composer) : cachedSource);
            composer.endReplaceGroup();
            // The click handler is chained last on the modifier, after semantics and the
            // background, with the indication taken from LocalIndication at this point.
            androidx.compose.ui.Modifier clickable = app.compose.JvmBridges.clickable(withSemantics, interactionSource,
                    (androidx.compose.foundation.Indication) composer.consume(androidx.compose.foundation.IndicationKt.getLocalIndication()), false, null, onClick, 28);
            composer.endReplaceGroup();
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, clickable);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The node setters are fetched into locals once here because the icon branch reuses
            // them for its nested column node.
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.compose.JvmBridges.set(measurePolicy, setMeasurePolicy, composer);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.compose.JvmBridges.set(localMap, setLocalMap, composer);
            Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                outline.OutlinedSteps.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.compose.JvmBridges.set(materialized, setModifier, composer);
            // With an icon, icon and text stack in a column. Without one, the text alone gets the
            // horizontal padding.
            if (icon != null) {
                // In the icon branch the column is a second node nested inside the box. Its own
                // endNode at the end of this branch must come before the box's endNode below.
                composer.startReplaceGroup(-21044034);
                androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                androidx.compose.ui.Modifier columnModifier = app.compose.JvmBridges.padding(root, horizontalPadding, 0.0F, 2);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
                int columnKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                app.compose.JvmBridges.set(columnPolicy, setMeasurePolicy, composer);
                app.compose.JvmBridges.set(columnLocalMap, setLocalMap, composer);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    outline.OutlinedSteps.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
                }
                app.compose.JvmBridges.set(columnMaterialized, setModifier, composer);
                // Icon gets text as its content description. dirty >> 9 & 0xe moves icon's group
                // from bits 10..12 into Icon's first slot, and 0x30 fills the second slot.
                app.compose.JvmBridges.Icon(icon, text, app.compose.JvmBridges.size(root, iconSize), contentColor, composer,
                        dirty >> 9 & 0xe | 0x30, 0);
                androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(root, iconSpacing), composer, 0);
                // Icon and text share contentColor, so a label containing the fixed literal turns
                // both red.
                app.compose.JvmBridges.Text(text, null, contentColor, fontSize, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 130546);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-20367831);
                // Without an icon the horizontal padding goes on the Text itself, and no nested
                // node is created inside the box.
                app.compose.JvmBridges.Text(text, app.compose.JvmBridges.padding(root, horizontalPadding, 0.0F, 2), contentColor,
                        fontSize, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                        130544);
                composer.endReplaceGroup();
            }
            // Closes the outer box node opened before the branch. Both branches leave exactly one
            // node open at this point.
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // TextFieldContent reruns this function with the resolved description and the original
            // changed and defaults values.
            restartScope.updateScope(new TextFieldContent(text, width, onClick, icon, description, changed, defaults));
        }
    }

    /**
     * List row that can be dragged open to reveal actions of width actionWidth + actionSpacing.
     * The caller owns which row is open, through openItemId, onOpenSwipe and onCloseSwipe.
     */
    public static final void SwipeRevealItem(long itemId, boolean swipeEnabled, Long openItemId,
            kotlin.jvm.functions.Function1 onOpenSwipe, kotlin.jvm.functions.Function0 onCloseSwipe, Long resetKey, kotlin.jvm.functions.Function1 onDragStart, kotlin.jvm.functions.Function0 onDragEnd,
            float actionWidth, float actionSpacing, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onOpenSwipe, "onOpenSwipe");
        Intrinsics.checkNotNullParameter(onCloseSwipe, "onCloseSwipe");
        Intrinsics.checkNotNullParameter(onDragStart, "onDragStart");
        Intrinsics.checkNotNullParameter(onDragEnd, "onDragEnd");
        composer.startRestartGroup(-144300537);
        int dirty;
        // Every group here is compared only when the caller's changed leaves it empty, so a parent
        // that already knows a value is unchanged spares the comparison.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(swipeEnabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(openItemId) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onOpenSwipe) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onCloseSwipe) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(resetKey) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onDragStart) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onDragEnd) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(actionWidth) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(actionSpacing) ? 536870912 : 268435456;
        }
        if ((dirty & 0x12492493) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object cachedScope = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The coroutine scope is created once for this call site and stored through
            // rememberScopeCanceller. Later passes read the canceller from the slot and take its
            // scope, which is handed to the gesture handler.
            kotlinx.coroutines.CoroutineScope coroutineScope = ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) (cachedScope == empty ? rememberScopeCanceller(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,composer), composer)
                    : cachedScope)).getCoroutineScope();
            composer.startReplaceGroup(960529843);
            Object cachedOffset = composer.rememberedValue();
            if (cachedOffset == empty) {
                // The offset starts at 0 and is created once, so it is not reset when the row
                // recomposes.
                cachedOffset = androidx.compose.animation.core.AnimatableKt.Animatable(0.0F, 0.01F);
                composer.updateRememberedValue(cachedOffset);
            }
            androidx.compose.animation.core.Animatable offset = (androidx.compose.animation.core.Animatable) cachedOffset;
            composer.endReplaceGroup();
            // A negative total clamps to 0, which also turns the drag gesture off below.
            float revealWidth = actionWidth + actionSpacing;
            if (revealWidth < 0.0F) {
                revealWidth = 0.0F;
            }
            // The threshold is half the reveal width: 48 + 8 = 56 gives 28.
            float threshold = revealWidth * 0.5F;
            // rememberUpdatedState gives the long-lived gesture handler a State it can read for
            // the latest openItemId. The State object stays the same across passes, so a new
            // openItemId alone does not rebuild the handler.
            androidx.compose.runtime.State openItemIdState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(openItemId, composer, 0);
            // These five values are the keys handed to LaunchedEffect. The effect object itself is rebuilt
            // when swipeEnabled, resetKey, itemId, openItemId, revealWidth or offset changes.
            Object[] keys = {openItemId, actionWidth, actionSpacing, resetKey, swipeEnabled};
            composer.startReplaceGroup(960539527);
            // keysChanged collects swipeEnabled (bits 4..6 equal 32), a different offset object,
            // and resetKey (bits 16..18 equal 131072).
            boolean keysChanged = (dirty & 0x70) == 32 | composer.changedInstance(offset) | (0x70000 & dirty) == 131072;
            int idFlags = dirty & 0xe;
            // effectChanged adds openItemId (bits 7..9 equal 256), itemId (idFlags 4) and a
            // changed revealWidth. Rebuilding the effect object does not relaunch LaunchedEffect,
            // which restarts only when an entry of keys differs.
            boolean effectChanged = (dirty & 0x380) == 256 | (keysChanged | idFlags == 4) | composer.changed(revealWidth);
            Object cachedEffect = composer.rememberedValue();
            if (effectChanged || cachedEffect == empty) {
                cachedEffect = new SwipeResetEffect(swipeEnabled, offset, resetKey, itemId, openItemId, revealWidth, null);
                composer.updateRememberedValue(cachedEffect);
            }
            kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) cachedEffect;
            composer.endReplaceGroup();
            // keys holds openItemId, both widths, resetKey and swipeEnabled but not itemId. A
            // changed itemId alone therefore rebuilds the effect object without relaunching the
            // running effect.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(keys, effect, composer, 0);
            composer.startReplaceGroup(960554392);
            androidx.compose.ui.Modifier.Companion root = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier gestureModifier;
            // Drag handling is attached only when swiping is enabled and there is something to
            // reveal. Otherwise the plain modifier is used and the row cannot be dragged.
            if (swipeEnabled && !(revealWidth <= 0.0F)) {
                // The gesture keys are only itemId and the two widths. Callbacks and state reach
                // the handler through the rebuilt SwipeDragGesture object.
                Object[] gestureKeys = {itemId, actionWidth, actionSpacing};
                composer.startReplaceGroup(960558540);
                // gestureChanged covers every value SwipeDragGesture receives: revealWidth,
                // onDragStart (1048576), itemId, the openItemId State, onCloseSwipe (16384),
                // offset, threshold, the scope, onOpenSwipe (2048) and onDragEnd (8388608).
                boolean gestureChanged = composer.changed(revealWidth) | (dirty & 0x380000) == 1048576 | idFlags == 4
                        | composer.changed(openItemIdState) | (dirty & 0xe000) == 16384 | composer.changedInstance(offset)
                        | composer.changed(threshold) | composer.changedInstance(coroutineScope) | (dirty & 0x1c00) == 2048
                        | (dirty & 0x1c00000) == 8388608;
                Object cachedGesture = composer.rememberedValue();
                if (gestureChanged || cachedGesture == empty) {
                    cachedGesture = new SwipeDragGesture(revealWidth, onDragStart, itemId, openItemIdState, onCloseSwipe, offset,
                            threshold, coroutineScope, onOpenSwipe, onDragEnd, null);
                    composer.updateRememberedValue(cachedGesture);
                }
                kotlin.jvm.functions.Function2 gesture = (kotlin.jvm.functions.Function2) cachedGesture;
                composer.endReplaceGroup();
                gestureModifier = androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(root, gestureKeys, gesture);
            } else {
                gestureModifier = root;
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(960608676);
            boolean offsetChanged = composer.changedInstance(offset);
            Object cachedOffsetProvider = composer.rememberedValue();
            if (offsetChanged || cachedOffsetProvider == empty) {
                // offset with a Function1 takes a lambda that Compose evaluates during layout. The
                // provider built from offset is reused until a different Animatable instance
                // appears.
                cachedOffsetProvider = SwipeRevealKt.swipeOffsetProvider(offset);
                composer.updateRememberedValue(cachedOffsetProvider);
            }
            kotlin.jvm.functions.Function1 offsetProvider = (kotlin.jvm.functions.Function1) cachedOffsetProvider;
            composer.endReplaceGroup();
            // The content is offset by the animated value, and the drag modifier is applied after
            // the offset.
            content.invoke(androidx.compose.foundation.layout.OffsetKt.offset(root, offsetProvider).then(gestureModifier), composer, 48);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new app.ui.ToggleContent(itemId, swipeEnabled, openItemId, onOpenSwipe, onCloseSwipe, resetKey,
                    onDragStart, onDragEnd, actionWidth, actionSpacing, content, changed));
        }
    }

    /**
     * True when position lies inside the node's bounds, edges included. Both node.getNode().isAttached() and the
     * coordinator's isAttached() must be true; otherwise the result is false. size packs width into the
     * high 32 bits and height into the low 32. A node at (10, 20) of size 100 x 50 therefore
     * accepts x from 10 to 110 and y from 20 to 70.
     */
    public static final boolean isPositionInNode(androidx.compose.ui.node.DelegatableNode node, long position) {
        // The node's own attached flag is checked before requireLayoutCoordinates, which fails
        // when called on a detached node.
        if (((androidx.compose.ui.Modifier.Node) node).getNode().isAttached()) {
            androidx.compose.ui.layout.LayoutCoordinates coordinator = (androidx.compose.ui.layout.LayoutCoordinates) androidx.compose.ui.node.DelegatableNodeKt.requireLayoutCoordinates(node);
            if (coordinator.isAttached()) {
                long size = app.compose.JvmBridges.getSize(coordinator);
                // positionInRoot gives the node's top-left in root coordinates, so position must
                // be expressed in root coordinates too for the comparison to hold.
                long topLeft = androidx.compose.ui.layout.LayoutCoordinatesKt.positionInRoot(coordinator);
                float left = app.compose.JvmBridges.getX(topLeft);
                float top = app.compose.JvmBridges.getY(topLeft);
                float bottom = (int) (size & 0xffffffffL) + top;
                float pointerX = app.compose.JvmBridges.getX(position);
                // The right edge is computed only here, and y is read only once x is inside, so a
                // miss on x returns false without looking at y.
                if (left <= pointerX && pointerX <= (int) (size >> 32) + left) {
                    float pointerY = app.compose.JvmBridges.getY(position);
                    if (top <= pointerY && pointerY <= bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Formats a size given in MB. Below 1024 it prints "<n>M". Otherwise it prints GB truncated to
     * one decimal and drops ".0". 1536 gives "1.5G", 2048 gives "2G", and 1100 gives "1G" (10.7
     * tenths truncate to 10). Negative values take the first branch, for example "-5M".
     */
    public static final String formatCacheSize(long sizeMb) {
        if (sizeMb < 1024L) {
            return sizeMb + "M";
        }
        // Integer division truncates. 1536 * 10 / 1024 = 15 gives wholeGb 1 and fraction 5, and
        // 2560 * 10 / 1024 = 25 gives "2.5G".
        long tenthsOfGb = sizeMb * 10L / 1024L;
        long wholeGb = tenthsOfGb / 10L;
        long fraction = tenthsOfGb % 10L;
        // A zero fraction takes the short form, so exactly 1024 prints "1G" and not "1.0G".
        if (fraction == 0L) {
            return wholeGb + "G";
        }
        return wholeGb + "." + fraction + "G";
    }

    /**
     * Feeds one pointer change into both axis trackers. A change for which changedToDownIgnoreConsumed() holds clears
     * every sample first, so a new gesture never mixes with the previous one.
     */
    public static final void addPointerInputChange(androidx.compose.ui.input.pointer.util.VelocityTracker tracker, androidx.compose.ui.input.pointer.PointerInputChange change) {
        androidx.compose.ui.input.pointer.util.VelocityTrackerKt.addPointerInputChange(tracker, change);
        // History samples are added in list order, all before the current position. Missing
        // history counts as empty.
        // When changedToUpIgnoreConsumed() holds, no sample is added. A gap of more than 40 uptime units since the
        // previous call also clears both trackers.
        // The tracker's last event time always ends at this change's uptime, so the gap test measures from the
        // previous call, even if that call cleared the trackers.
    }

    /**
     * Adds in long and throws ArithmeticException when the sum does not fit in an int, for example
     * Integer.MAX_VALUE + 1.
     */
    public static int checkedAdd(int first, int second) {
        long sum = (long) first + second;
        // The narrowing cast keeps the low 32 bits. 2147483648 becomes -2147483648, which differs
        // from sum, so the overflow is detected without any range checks.
        int result = (int) sum;
        if (sum != result) {
            throw new ArithmeticException("overflow: checkedAdd(" + first + ", " + second + ")");
        }
        return result;
    }

    /**
     * Closes closeable after a block ends, where cause is that block's failure or null. A null
     * closeable is ignored.
     */
    public static final void closeFinally(AutoCloseable closeable, Throwable cause) throws Exception {
        if (closeable != null) {
            // If a cause is pending, a failure while closing goes to ExceptionsKt.addSuppressed together with cause
            // instead of propagating from here. The caller therefore keeps cause as the primary
            // error.
            if (cause != null) {
                try {
                    // close() is called once. A normal return ends the method, so the type checks
                    // below never run while cause is set.
                    closeable.close();
                    return;
                } catch (Throwable closeException) {
                    kotlin.ExceptionsKt.addSuppressed(cause, closeException);
                    return;
                }
            }
            // Without a cause, close() runs directly and any exception it throws propagates.
            if (closeable instanceof AutoCloseable) {
                closeable.close();
            } else if (closeable instanceof ExecutorService) {
                ExecutorService service = (ExecutorService) closeable;
                if (service != ForkJoinPool.commonPool()) {
                    boolean terminated = service.isTerminated();
                    if (!terminated) {
                        service.shutdown();
                        boolean interrupted = false;
                        while (!terminated) {
                            try {
                                terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException interruption) {
                                if (!interrupted) {
                                    service.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else {
                if (!(closeable instanceof TypedArray)) {
                    throw new IllegalArgumentException();
                }
                ((TypedArray) closeable).recycle();
            }
        }
    }

    /**
     * Holds Unit under neverEqualPolicy, so each write of Unit.INSTANCE counts as a change even
     * though it equals the current value, and it invalidates every reader. The state acts as a
     * trigger rather than a store.
     */
    public static MutableState mutableUnitState() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Unit.INSTANCE, androidx.compose.runtime.SnapshotStateKt.neverEqualPolicy());
    }

    /**
     * Builds a continuation for block with receiver that completes into completion. An kotlin.coroutines.jvm.internal.BaseContinuationImpl
     * block builds it through its own create method. Any other block is wrapped: in a RestrictedContinuationImpl when the
     * completion's context is kotlin.coroutines.EmptyCoroutineContext.INSTANCE, otherwise in a ContinuationImpl, which also receives the context.
     */
    public static kotlin.coroutines.Continuation createCoroutineUnintercepted(kotlin.coroutines.Continuation receiver, kotlin.coroutines.Continuation completion, kotlin.jvm.functions.Function2 block) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        if (block instanceof kotlin.coroutines.jvm.internal.BaseContinuationImpl) {
            return ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) block).create(receiver, completion);
        }
        kotlin.coroutines.CoroutineContext context = completion.getContext();
        if (context == kotlin.coroutines.EmptyCoroutineContext.INSTANCE) {
            return kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
        }
        return kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    /**
     * Draws a circle of radius into a shared bitmap and returns it. The bitmap is
     * reused while both sides are at least ceil(radius) * 2 pixels, so the result can be larger
     * than needed, and the next call draws over it. A radius of 10.2 needs 22 pixels.
     */
    public static final androidx.compose.ui.graphics.ImageBitmap createCircleBitmap(androidx.compose.ui.draw.CacheDrawScope cacheScope, float radius) {
        // The cast applies before the doubling: ceil is taken on radius first, then doubled.
        // A bitmap too small in either direction is replaced together with its canvas. The
        // draw scope is created once and kept.
        // The shared draw scope's density, direction, canvas and size are saved here and restored
        // after drawing, so later users of the shared draw scope find them unchanged.
        return androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt.createHandleImage(cacheScope, radius);
    }

    /**
     * Every extra is present as a String, with null arguments stored as "".
     */
    public static Intent createDouyinDetailIntent(Context context, String awemeId, String title, String author,
            String summary, String playUrl, String coverUrl) {
        // The Intent names the activity class directly, so it resolves to that screen without
        // relying on intent filters.
        Intent intent = new Intent(context, DouyinDetailActivity.class);
        // Each extra is stored as a non-null String, so the receiving screen can read all six keys
        // without null checks. There an absent value and an empty one look the same.
        intent.putExtra("awemeId", awemeId == null ? "" : awemeId);
        intent.putExtra("title", title == null ? "" : title);
        intent.putExtra("author", author == null ? "" : author);
        intent.putExtra("summary", summary == null ? "" : summary);
        intent.putExtra("playUrl", playUrl == null ? "" : playUrl);
        intent.putExtra("coverUrl", coverUrl == null ? "" : coverUrl);
        return intent;
    }

    /**
     * Sums products over first.length entries. second must be at least that long, and its extra
     * entries are ignored. Empty arrays give 0.
     */
    public static final float dot(float[] first, float[] second) {
        int length = first.length;
        float sum = 0.0F;
        for (int index = 0; index < length; index++) {
            // A second array shorter than first throws ArrayIndexOutOfBoundsException at its first
            // missing index, after the earlier products have already been summed.
            sum += first[index] * second[index];
        }
        return sum;
    }

    /**
     * Null-safe equality: two nulls are equal, and first.equals runs only when first is not null.
     */
    public static boolean objectsEqual(Object first, Object second) {
        // Identity is tested first, so two nulls or the same object return true without calling
        // equals. A null first with a non-null second returns false without consulting second.
        return first == second || first != null && first.equals(second);
    }

    /**
     * Returns the last value reached when counting from start toward end by step, never going past
     * end. 0..10 by 3 gives 9, and 10 down to 0 by -3 gives 1. If start is already at or past end
     * for the step's direction, end comes back unchanged. A step of 0 throws.
     */
    public static final int getProgressionLastElement(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                int endMod = end % step;
                // Java's % keeps the sign of the dividend, so negative remainders are shifted into
                // 0..step-1: -1 % 3 = -1 becomes 2.
                int endRem = endMod < 0 ? endMod + step : endMod;
                int startMod = start % step;
                // With start -5, end 5 and step 3: endRem is 2, startMod is -2 and becomes 1, and
                // difference is 1. The result, 4, is the last of -5, -2, 1, 4.
                int difference = (endRem - (startMod < 0 ? startMod + step : startMod)) % step;
                // Computes end minus (end - start) mod step. For 0..10 by 3, 10 mod 3 = 1, so the
                // result is 10 - 1 = 9.
                return end - (difference < 0 ? difference + step : difference);
            }
        } else {
            if (step >= 0) {
                // Only a step of exactly 0 reaches this throw: the enclosing branch already has
                // step <= 0, and any negative step fails this test.
                throw new IllegalArgumentException("Step is zero.");
            }
            if (start > end) {
                int positiveStep = -step;
                // With start 7, end -5 and step -4: positiveStep is 4, startRem is 3, endMod is -1
                // and becomes 3, and difference 0 returns -5, the last of 7, 3, -1, -5.
                int startMod = start % positiveStep;
                int startRem = startMod < 0 ? startMod + positiveStep : startMod;
                int endMod = end % positiveStep;
                int difference = (startRem - (endMod < 0 ? endMod + positiveStep : endMod)) % positiveStep;
                // Mirror of the positive case: end plus (start - end) mod |step|. 10 down to 0 by
                // -3 gives 0 + 1 = 1.
                return (difference < 0 ? difference + positiveStep : difference) + end;
            }
        }
        return end;
    }

    /**
     * Keeps one wrapper in refHolder and reuses it while it wraps an equal database. Any other
     * database replaces it with a new wrapper. The old wrapper is dropped here, not closed.
     */
    public static androidx.sqlite.db.framework.FrameworkSQLiteDatabase getWrappedDatabase(kotlin.jvm.internal.Ref.ObjectRef refHolder, SQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(refHolder, "refHolder");
        androidx.sqlite.db.framework.FrameworkSQLiteDatabase wrapper = (androidx.sqlite.db.framework.FrameworkSQLiteDatabase) refHolder.element;
        // isDelegate decides whether the held wrapper fits this database. On a match nothing is
        // allocated, so repeated calls for the same database share one wrapper.
        if (wrapper != null && wrapper.isDelegate(database)) {
            return wrapper;
        }
        // The assignment expression both stores the new wrapper in refHolder.element and yields
        // it, so the holder and the caller see the same object.
        return (androidx.sqlite.db.framework.FrameworkSQLiteDatabase) (refHolder.element = new androidx.sqlite.db.framework.FrameworkSQLiteDatabase(database));
    }

    /**
     * Returns the intercepted form of continuation, computed once and cached in impl.j. Without an
     * interceptor, impl itself is cached, so later calls skip the lookup. A continuation that is
     * not an kotlin.coroutines.jvm.internal.ContinuationImpl comes back unchanged. An interceptor that is not an CoroutineDispatcher makes the cast throw
     * ClassCastException.
     */
    public static kotlin.coroutines.Continuation intercepted(kotlin.coroutines.Continuation continuation) {
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);

    }

    /**
     * Throws jsoup's ValidationException with a fixed message when condition is false, and returns
     * normally otherwise.
     */
    public static void checkTrue(boolean condition) {
        if (!condition) {
            throw new org.jsoup.helper.ValidationException("Must be true");
        }
    }

    /**
     * Rejects both null and ""; a string of spaces passes.
     */
    public static void checkNotEmpty(String value) {
        if (value == null || value.length() == 0) {
            throw new org.jsoup.helper.ValidationException("String must not be empty");
        }
    }

    /**
     * Applies the same null-or-zero-length test as checkNotEmpty, but the thrown exception carries
     * the caller's message instead of the fixed one.
     */
    public static void checkNotEmptyOrThrow(String value, String message) {
        if (value == null || value.length() == 0) {
            throw new org.jsoup.helper.ValidationException(message);
        }
    }

    /**
     * Throws ValidationException with a fixed message for null. Every non-null value passes,
     * whatever its content.
     */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new org.jsoup.helper.ValidationException("Object must not be null");
        }
    }

    /**
     * Least-squares fit of ys against xs with a polynomial of degree min(2, sampleCount - 1). It
     * writes c0, c1 and c2 of c0 + c1*x + c2*x^2 into coefficients. Only the first sampleCount
     * entries of xs and ys are used. coefficients needs degree + 1 slots, and entries above degree
     * are left untouched. Points (0,1), (1,3), (2,5) give about 1, 2, 0.
     */
    public static final void polyFitLeastSquares(float[] xs, float[] ys, int sampleCount, float[] coefficients) {
        // No samples at all throws IllegalArgumentException.
        if (sampleCount == 0) {
            throwIllegalArgument("At least one point must be provided");
            throw null;
        }
        // degree starts at the quadratic cap of 2 and drops only when there are too few samples to
        // determine three terms.
        int degree = 2;
        // One sample fits a constant and two fit a line.
        if (2 >= sampleCount) {
            // A negative sampleCount also lands here and gives a negative termCount, so the array
            // allocation just below throws NegativeArraySizeException.
            degree = sampleCount - 1;
        }
        int termCount = degree + 1;
        float[][] basis = new float[termCount][];
        for (int term = 0; term < termCount; term++) {
            basis[term] = new float[sampleCount];
        }
        // basis[k][i] holds xs[i] raised to the power k.
        for (int sample = 0; sample < sampleCount; sample++) {
            basis[0][sample] = 1.0F;
            for (int term = 1; term < termCount; term++) {
                // Powers are built by repeated multiplication, so basis[2][i] is xs[i] * xs[i]. An
                // x of 3 gives the column entries 1, 3 and 9.
                float power = basis[term - 1][sample] * xs[sample];
                basis[term][sample] = power;
            }
        }
        float[][] orthonormal = new float[termCount][];
        for (int term = 0; term < termCount; term++) {
            orthonormal[term] = new float[sampleCount];
        }
        float[][] upper = new float[termCount][];
        for (int term = 0; term < termCount; term++) {
            upper[term] = new float[termCount];
        }
        // Gram-Schmidt QR: orthonormal receives the orthonormal columns Q, and upper the
        // triangular R with R[i][j] = Q[i]·basis[j] for j >= i. Each projection is taken against
        // the column as already reduced.
        for (int term = 0; term < termCount; term++) {
            float[] column = orthonormal[term];
            float[] source = basis[term];
            Intrinsics.checkNotNullParameter(source, "<this>");
            Intrinsics.checkNotNullParameter(column, "destination");
            // The null checks guard the arrays before the copy. arraycopy then copies the first
            // sampleCount values of the basis row into the column that is about to be
            // orthogonalised.
            System.arraycopy(source, 0, column, 0, sampleCount);
            for (int previous = 0; previous < term; previous++) {
                float[] previousColumn = orthonormal[previous];
                float projection = dot(column, previousColumn);
                for (int sample = 0; sample < sampleCount; sample++) {
                    // Subtracting projection times each earlier unit column removes that
                    // direction. After the loop the column is orthogonal to every earlier one, up
                    // to float rounding.
                    column[sample] -= previousColumn[sample] * projection;
                }
            }
            float norm = (float) Math.sqrt(dot(column, column));
            // The norm is floored at 1e-6 so that repeated x values, which make a column vanish,
            // do not cause a division by zero.
            if (norm < 1e-06F) {
                norm = 1e-06F;
            }
            float inverseNorm = 1.0F / norm;
            for (int sample = 0; sample < sampleCount; sample++) {
                column[sample] *= inverseNorm;
            }
            float[] upperRow = upper[term];
            for (int other = 0; other < termCount; other++) {
                // Entries below the diagonal are zero by construction. The diagonal entry
                // Q[k]·basis[k] equals the column's norm before scaling, unless the 1e-6 floor
                // replaced it.
                upperRow[other] = other < term ? 0.0F : dot(column, basis[other]);
            }
        }
        // Back substitution from the highest term: c[k] = (Q[k]·ys - sum of R[k][j]*c[j] for j >
        // k) / R[k][k]. Higher coefficients must therefore be written before lower ones.
        for (int term = degree; -1 < term; term--) {
            // Worked case for (0,1) and (1,3): degree 1, Q0 = [0.707, 0.707], Q1 = [-0.707, 0.707]
            // and R11 = 0.707, so c1 = 1.414 / 0.707 = 2. Then c0 = (2.828 - 0.707 * 2) / 1.414 =
            // 1.
            float value = dot(orthonormal[term], ys);
            float[] upperRow = upper[term];
            int next = term + 1;
            // For the highest term next exceeds degree and the inner loop is skipped, so c[degree]
            // is simply Q[degree]·ys divided by R[degree][degree].
            if (next <= degree) {
                int other = degree;
                while (true) {
                    // The inner loop walks j from degree down to term + 1 and reads only
                    // coefficients already written by earlier outer iterations.
                    value -= upperRow[other] * coefficients[other];
                    if (other == next) {
                        break;
                    }
                    other--;
                }
            }
            // With a single sample the unit column is [1] and R[0][0] is 1, so c0 equals ys[0] and
            // the fit is that constant.
            coefficients[term] = value / upperRow[term];
        }
    }

    /**
     * Cache settings page. Its buttons step the cache limit to a neighbouring option and the
     * prefetch mode to a neighbouring enum value. A null neighbour marks the end of the range.
     */
    public static final void TimelineSlider(long cacheLimitMb, long cacheUsageMb, boolean shareUseSystem,
            app.hints.PreferenceOption prefetchMode, boolean systemShareAvailable, kotlin.jvm.functions.Function1 onSelectCacheLimit, kotlin.jvm.functions.Function0 onToggleShareMode,
            kotlin.jvm.functions.Function1 onSelectPrefetchMode, Composer composer, int changed) {
        // Every group here is compared only when the caller leaves it empty. Both callers forward
        // the three callback groups and leave the five value groups to be compared in this
        // function.
        composer.startRestartGroup(562509747);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(cacheLimitMb) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(cacheUsageMb) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(shareUseSystem) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(prefetchMode) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(systemShareAvailable) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onSelectCacheLimit) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onToggleShareMode) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onSelectPrefetchMode) ? 8388608 : 4194304;
        }
        // Skip test over eight groups plus bit 0; 0x492493 masks their "unchanged" bits.
        if ((dirty & 0x492493) != 4793490 || !composer.getSkipping()) {
            composer.startReplaceGroup(-241368757);
            Object cachedLimits = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The option list and the mode list are fixed and stored once.
            if (cachedLimits == empty) {
                // The shared static list is stored as is, not copied, so the slot returns that
                // same List object on every pass.
                cachedLimits = CACHE_LIMIT_OPTIONS_MB;
                composer.updateRememberedValue(cachedLimits);
            }
            List limitOptions = (List) cachedLimits;
            Object cachedModes = app.common.SharedOutlines.nextReplaceGroup(composer, false, -241366591);
            if (cachedModes == empty) {
                // The order of PreferenceOption.values() defines the stepping order for the
                // prefetch buttons. Reordering the enum changes which mode counts as previous and
                // which as next.
                cachedModes = kotlin.collections.ArraysKt.toList(app.hints.PreferenceOption.values());
                composer.updateRememberedValue(cachedModes);
            }
            List prefetchModes = (List) cachedModes;
            composer.endReplaceGroup();
            // lowerLimit is the last option below cacheLimitMb and higherLimit the first option
            // above it, assuming limitOptions is ascending. With options 100, 200, 500: a limit of
            // 200 gives 100 and 500, a limit of 150 gives 100 and 200, and a limit of 500 gives
            // 200 and null.
            ListIterator backward = limitOptions.listIterator(limitOptions.size());
            Object previousOption;
            do {
                if (!backward.hasPrevious()) {
                    previousOption = null;
                    break;
                }
                // The loop walks from the end and stops at the first option strictly below
                // cacheLimitMb. When every option is at or above it, hasPrevious fails and the
                // lower neighbour is null.
                previousOption = backward.previous();
            } while (((Number) previousOption).longValue() >= cacheLimitMb);
            Long lowerLimit = (Long) previousOption;
            Object nextOption = null;
            Iterator forward = limitOptions.iterator();
            while (forward.hasNext()) {
                Object option = forward.next();
                // The test is strictly greater, so an option equal to the limit is skipped: a
                // limit of 500 yields 1000 from CACHE_LIMIT_OPTIONS_MB, and 2000 yields null.
                if (((Number) option).longValue() > cacheLimitMb) {
                    nextOption = option;
                    break;
                }
            }
            Long higherLimit = (Long) nextOption;
            // modeIndex - 1 and modeIndex + 1 go to CollectionsKt.getOrNull even at the ends, where they are -1
            // or the list size. An unknown mode gives an index of -1.
            int modeIndex = prefetchModes.indexOf(prefetchMode);
            // For an unknown mode, modeIndex -1 gives getOrNull(-2), which is null, and
            // getOrNull(0), the first mode. Only the forward button then has a target.
            app.hints.PreferenceOption previousMode = (app.hints.PreferenceOption) kotlin.collections.CollectionsKt.getOrNull(prefetchModes, modeIndex - 1);
            app.hints.PreferenceOption nextMode = (app.hints.PreferenceOption) kotlin.collections.CollectionsKt.getOrNull(prefetchModes, modeIndex + 1);
            float safePadding = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.watch_safe_padding, composer, 0);
            float sectionSpacing = app.ui.screen.UiHelpers.sectionSpacing(composer);
            float smallSpacing = app.ui.screen.UiHelpers.smallSpacing(composer);
            float mediumSpacing = app.ui.screen.UiHelpers.mediumSpacing(composer);
            float largeSpacing = app.ui.screen.UiHelpers.largeSpacing(composer);
            float buttonHeight = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.watch_action_button_height, composer, 0);
            float horizontalPadding = app.ui.screen.UiHelpers.horizontalPadding(composer);
            float itemHeight = app.ui.screen.UiHelpers.bottomSpacing(composer);
            androidx.compose.foundation.ScrollState scrollState = androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
            app.feed.ui2.ComposeUiKt.ScrollFadeEffect(scrollState, false, composer, 0);
            // All neighbours, sizes and callbacks are captured by one CacheSettingsContent block.
            // rememberComposableLambda keeps one lambda object per key and swaps in the new block
            // on each pass.
            app.ui.screen.UiHelpers.WatchPage(null, true,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(11196335, true,
                    new CacheSettingsContent(scrollState, safePadding, sectionSpacing, cacheUsageMb,
                    horizontalPadding, mediumSpacing, smallSpacing, prefetchMode, systemShareAvailable,
                    shareUseSystem, itemHeight, lowerLimit, onSelectCacheLimit, largeSpacing, cacheLimitMb,
                    buttonHeight, higherLimit, previousMode, onSelectPrefetchMode, buttonHeight, nextMode,
                    onToggleShareMode), composer, 54), composer, 432, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TimelineSliderRestart(cacheLimitMb, cacheUsageMb, shareUseSystem, prefetchMode, systemShareAvailable,
                    onSelectCacheLimit, onToggleShareMode, onSelectPrefetchMode, changed));
        }
    }

    /**
     * Reads id, seq, from and to from every remaining row of the cursor. The cursor is left open.
     */
    public static final List readForeignKeyFieldMappings(Cursor cursor) {
        int idColumnIndex = cursor.getColumnIndex("id");
        int seqColumnIndex = cursor.getColumnIndex("seq");
        int fromColumnIndex = cursor.getColumnIndex("from");
        int toColumnIndex = cursor.getColumnIndex("to");
        java.util.List mappings = kotlin.collections.CollectionsKt.createListBuilder();
        // moveToNext continues from the cursor's current position, so rows the caller has already
        // moved past are not read.
        while (cursor.moveToNext()) {
            int id = cursor.getInt(idColumnIndex);
            int seq = cursor.getInt(seqColumnIndex);
            String from = cursor.getString(fromColumnIndex);
            // A null from or to value throws here, naming the expression, instead of being stored
            // as a null field.
            Intrinsics.checkNotNullExpressionValue(from, "cursor.getString(fromColumnIndex)");
            String to = cursor.getString(toColumnIndex);
            Intrinsics.checkNotNullExpressionValue(to, "cursor.getString(toColumnIndex)");
            mappings.add(new androidx.room.util.TableInfo.ForeignKeyWithSequence(id, seq, from, to));
        }
        // build turns the builder into a read-only list, and sorted returns a new list in
        // ForeignKeyWithSequence's natural order. The result does not depend on the cursor's row
        // order.
        return kotlin.collections.CollectionsKt.sorted(kotlin.collections.CollectionsKt.build(mappings));
    }

    /**
     * Cache page on its own: reads the four sources and renders TimelineSlider.
     */
    public static final void CacheSettingsGroup(StateFlow cacheLimitMb, StateFlow cacheUsageMb, StateFlow shareUseSystem,
            StateFlow rssInlineImagePrefetchMode, kotlin.jvm.functions.Function1 onSelectCacheLimit, kotlin.jvm.functions.Function0 onToggleShareMode,
            kotlin.jvm.functions.Function1 onSelectRssInlineImagePrefetchMode, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(cacheLimitMb, "cacheLimitMb");
        Intrinsics.checkNotNullParameter(cacheUsageMb, "cacheUsageMb");
        Intrinsics.checkNotNullParameter(shareUseSystem, "shareUseSystem");
        Intrinsics.checkNotNullParameter(rssInlineImagePrefetchMode, "rssInlineImagePrefetchMode");
        Intrinsics.checkNotNullParameter(onSelectCacheLimit, "onSelectCacheLimit");
        Intrinsics.checkNotNullParameter(onToggleShareMode, "onToggleShareMode");
        Intrinsics.checkNotNullParameter(onSelectRssInlineImagePrefetchMode, "onSelectRssInlineImagePrefetchMode");
        composer.startRestartGroup(1328706708);
        // All seven arguments are compared unconditionally and ORed onto changed, so the caller's
        // bits can add a changed mark but can never remove one.
        int dirty = changed | (composer.changedInstance(cacheLimitMb) ? 4 : 2) | (composer.changedInstance(cacheUsageMb) ? 32 : 16)
                | (composer.changedInstance(shareUseSystem) ? 256 : 128) | (composer.changedInstance(rssInlineImagePrefetchMode) ? 2048 : 1024)
                | (composer.changedInstance(onSelectCacheLimit) ? 16384 : 8192)
                | (composer.changedInstance(onToggleShareMode) ? 131072 : 65536)
                | (composer.changedInstance(onSelectRssInlineImagePrefetchMode) ? 1048576 : 524288);
        // 0x92493 masks bit 0 and the unchanged bit of seven groups. 599186 is that mask without
        // bit 0, so skipping needs every group unchanged and no forced flag.
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Each collectAsState call receives its own source's group moved into bits 1..3,
            // exactly as SettingsRoute does for the same sources.
            State cacheLimitState = androidx.compose.runtime.SnapshotStateKt.collectAsState(cacheLimitMb, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, dirty & 0xe, 1);
            State cacheUsageState = androidx.compose.runtime.SnapshotStateKt.collectAsState(cacheUsageMb, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, dirty >> 3 & 0xe, 1);
            State shareUseSystemState = androidx.compose.runtime.SnapshotStateKt.collectAsState(shareUseSystem, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, dirty >> 6 & 0xe, 1);
            State prefetchModeState = androidx.compose.runtime.SnapshotStateKt.collectAsState(rssInlineImagePrefetchMode, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, dirty >> 9 & 0xe, 1);
            composer.startReplaceGroup(2084822669);
            // systemShareAvailable is recomputed only when the Context instance changes.
            boolean contextChanged = composer.changed(context);
            Object cachedFlag = composer.rememberedValue();
            if (contextChanged || cachedFlag == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // isShareAvailable runs again only when composer.changed reports a different
                // Context object. Otherwise the Boolean stored in the slot is reused.
                cachedFlag = app.rss.image.ToastUtils.isShareAvailable(context);
                composer.updateRememberedValue(cachedFlag);
            }
            boolean systemShareAvailable = (Boolean) cachedFlag;
            composer.endReplaceGroup();
            // dirty << 3 & 0x1ff0000 moves the three callback groups from bits 13..21 to
            // TimelineSlider's bits 16..24. The value groups are not forwarded, because the values
            // are read from state here.
            TimelineSlider(((Number) cacheLimitState.getValue()).longValue(),
                    ((Number) cacheUsageState.getValue()).longValue(), (Boolean) shareUseSystemState.getValue(),
                    (app.hints.PreferenceOption) prefetchModeState.getValue(), systemShareAvailable, onSelectCacheLimit,
                    onToggleShareMode, onSelectRssInlineImagePrefetchMode, composer, dirty << 3 & 0x1ff0000);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda receives the caller's changed value, so a rerun compares all
            // seven arguments again.
            restartScope.updateScope(new CacheSettingsGroupRestart(cacheLimitMb, cacheUsageMb, shareUseSystem, rssInlineImagePrefetchMode,
                    onSelectCacheLimit, onToggleShareMode, onSelectRssInlineImagePrefetchMode, changed));
        }
    }

    public static final androidx.room.util.TableInfo.Index readIndex(androidx.sqlite.db.framework.FrameworkSQLiteDatabase database, String name, boolean unique) throws IOException {
        // index_xinfo returns one row per column of the named index, with seqno, cid, name and
        // desc among its columns.
        Cursor cursor = database.query("PRAGMA index_xinfo(`" + name + "`)");
        result: {
            androidx.room.util.TableInfo.Index index;
            try {
                int seqnoColumnIndex = cursor.getColumnIndex("seqno");
                int cidColumnIndex = cursor.getColumnIndex("cid");
                int nameColumnIndex = cursor.getColumnIndex("name");
                int descColumnIndex = cursor.getColumnIndex("desc");
                // If any expected column is missing, break result leaves the try normally, and the
                // method closes the cursor and returns null instead of an Index.
                if (seqnoColumnIndex == -1 || cidColumnIndex == -1 || nameColumnIndex == -1
                        || descColumnIndex == -1) {
                    break result;
                }
                // Both TreeMaps are keyed by seqno, so columns and orders come out in index
                // position order whatever the row order.
                TreeMap columnsMap = new TreeMap<>();
                TreeMap ordersMap = new TreeMap<>();
                while (cursor.moveToNext()) {
                    // Rows with a negative cid are skipped; in index_xinfo these stand for the
                    // rowid or an expression rather than a table column.
                    if (cursor.getInt(cidColumnIndex) < 0) {
                        continue;
                    }
                    int seqno = cursor.getInt(seqnoColumnIndex);
                    String columnName = cursor.getString(nameColumnIndex);
                    // Any desc value above 0 counts as "DESC".
                    String order = cursor.getInt(descColumnIndex) > 0 ? "DESC" : "ASC";
                    Integer key = seqno;
                    Intrinsics.checkNotNullExpressionValue(columnName, "columnName");
                    // Two rows with the same seqno leave only the later one in each map. Both maps
                    // use the same key, so columns and orders stay aligned by position.
                    columnsMap.put(key, columnName);
                    ordersMap.put(seqno, order);
                }
                Collection columnValues = columnsMap.values();
                Intrinsics.checkNotNullExpressionValue(columnValues, "columnsMap.values");
                List columns = kotlin.collections.CollectionsKt.toList((Iterable) columnValues);
                Collection orderValues = ordersMap.values();
                Intrinsics.checkNotNullExpressionValue(orderValues, "ordersMap.values");
                List orders = kotlin.collections.CollectionsKt.toList((Iterable) orderValues);
                // columns and orders are parallel lists: orders.get(i) is the direction of
                // columns.get(i).
                index = new androidx.room.util.TableInfo.Index(name, unique, columns, orders);
            } catch (Throwable error) {
                try {
                    // The rethrow inside try with finally makes CloseableKt.closeFinally close the
                    // cursor with the error attached before it propagates. The cursor.close()
                    // calls below are not reached on this path, so the cursor is closed once.
                    throw error;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(cursor, error);
                }
            }
            cursor.close();
            return index;
        }
        cursor.close();
        return null;
    }

    /**
     * Full-width panel showing a QR bitmap 120 density units wide.
     */
    public static final void BeianQrCode(int changed, Composer composer) {
        composer.startRestartGroup(-983064918);
        // With no change bits at all and a skipping composer, the panel is reused. Any nonzero
        // changed, bit 0 included, runs the body again.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            float safePadding = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.watch_safe_padding, composer, 0);
            float qrSize = 120;
            // toPx multiplies by the density, and the cast drops the fraction: at density 2.75,
            // 120 becomes 330, and at 1.33, 159.6 becomes 159.
            int qrSizePx = (int) app.compose.JvmBridges.toPx(density, qrSize);
            composer.startReplaceGroup(-465895396);
            Object cachedBitmap = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The bitmap is made once, at the pixel size of the first pass; later density changes
            // do not rebuild it.
            if (cachedBitmap == empty) {
                // createQrBitmap receives a fixed string and the pixel size computed above. It is
                // called at most once for this call site, while the slot is still empty.
                cachedBitmap = app.rss.image.ToastUtils.createQrBitmap("https://beian.miit.gov.cn/", qrSizePx);
                composer.updateRememberedValue(cachedBitmap);
            }
            Bitmap bitmap = (Bitmap) cachedBitmap;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier background = app.compose.JvmBridges.padding(app.compose.JvmBridges.background(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion,
                    1.0F), app.compose.JvmBridges.getBlack(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), safePadding);
            composer.startReplaceGroup(-465887582);
            Object cachedSemantics = composer.rememberedValue();
            if (cachedSemantics == empty) {
                // The lambda captures nothing and sets a fixed content description literal, so one
                // instance serves every pass.
                cachedSemantics = (kotlin.jvm.functions.Function1) receiver -> { androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver, "ICP\u5907\u6848\u67e5\u8be2\u4e8c\u7ef4\u7801"); return kotlin.Unit.INSTANCE; };
                composer.updateRememberedValue(cachedSemantics);
            }
            kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) cachedSemantics;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(background, false, semantics);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            app.compose.JvmBridges.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            app.compose.JvmBridges.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                outline.OutlinedSteps.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            app.compose.JvmBridges.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            app.common.CommonComposables.QrCard(bitmap, qrSize,
                    "\u5907\u6848\u67e5\u8be2\u4e8c\u7ef4\u7801\uff0c\u626b\u63cf\u540e\u53ef\u5728\u624b\u673a\u6d4f\u89c8\u5668\u4e2d\u6253\u5f00\u5907\u6848\u67e5\u8be2\u9875\u9762",
                    "\u5de5\u4fe1\u90e8\u5907\u6848", "beian.miit.gov.cn", null,
                    "\u6807\u9898\uff1a\u5de5\u4fe1\u90e8\u5907\u6848",
                    "\u5907\u6848\u67e5\u8be2\u7f51\u5740\uff1abeian.miit.gov.cn", 0.0F, 0.0F, null, composer,
                    14183856, 0, 1824);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // MultiCaseFunction with case 0 restarts this panel. The same class with other case
            // numbers restarts the other no-argument panels in this file.
            restartScope.updateScope(new app.ui2.MultiCaseFunction(changed, 0));
        }
    }

    /**
     * The holder's parent registry is set again on every call from the current androidx.compose.runtime.saveable.SaveableStateRegistryKt.getLocalSaveableStateRegistry() value.
     */
    public static final androidx.compose.runtime.saveable.SaveableStateHolder rememberSaveableStateHolder(Composer composer) {
        // The library creates the holder once for this call site and keeps it across
        // recompositions.
        androidx.compose.runtime.saveable.SaveableStateHolder holder = androidx.compose.runtime.saveable.SaveableStateHolderKt.rememberSaveableStateHolder(composer, 0);
        return holder;

    }

    public static final void ReplyButton(app.feed.model.ChannelItem reply, long nowMillis, kotlin.jvm.functions.Function0 onReplyClick, androidx.compose.ui.Modifier modifier,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onReplyClick, "onReplyClick");
        composer.startRestartGroup(-1350880326);
        // reply is compared by identity with changedInstance and nowMillis by value. onReplyClick
        // is compared only when changed leaves its group empty.
        int dirty = (composer.changedInstance(reply) ? 4 : 2) | changed | (composer.changed(nowMillis) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onReplyClick) ? 256 : 128;
        }
        androidx.compose.ui.Modifier usedModifier;
        // OR-ing 0xc00 into the test marks the fourth group, bits 10..12, as unchanged, so that
        // group never blocks skipping.
        if (((dirty | 0xc00) & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            androidx.compose.ui.Modifier.Companion root = androidx.compose.ui.Modifier.Companion;
            // The card fills the width and calls onReplyClick when clicked. Its body lambda passes
            // reply and nowMillis to ListContents.ReplyCardBody, so the body is where those values
            // are rendered.
            androidx.compose.material3.CardKt.Card(app.compose.JvmBridges.clickable(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(root, 1.0F), false,
                    null, onReplyClick, 7), null, app.compose.JvmBridges.cardColors(app.compose.JvmBridges.getSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, composer, 0, 14), null, null,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1502773465, true, (kotlin.jvm.functions.Function3) (column, c, f) -> { ListContents.ReplyCardBody(reply, nowMillis, (Composer) c, 0); return kotlin.Unit.INSTANCE; }, composer, 54), composer, 196608, 26);
            usedModifier = root;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // SectionLambda receives usedModifier, which is the argument on the skip path and
            // Modifier.Companion after the body ran.
            restartScope.updateScope(new app.ui.SectionLambda(reply, nowMillis, onReplyClick, usedModifier, changed));
        }
    }

    /**
     * Converts through the current androidx.compose.ui.unit.Density from CompositionLocalsKt.getLocalDensity() on every call; nothing is cached.
     */
    public static final long dimenToSp(int dimenId, Composer composer) {
        composer.startReplaceGroup(-824315456);
        long size = app.compose.JvmBridges.toSp((androidx.compose.ui.unit.Density) composer.consume(CompositionLocalsKt.getLocalDensity()), androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(dimenId, composer, 0));
        composer.endReplaceGroup();
        return size;
    }

    /**
     * Login QR page. The effect is keyed on uiState.loginResult, and its LoginSuccessEffect body is rebuilt when uiState
     * or onLoginSuccess changes.
     */
    public static final void LoginQrContent(app.favorite.QrLoginState uiState, kotlin.jvm.functions.Function0 onRefreshQr, kotlin.jvm.functions.Function0 onLoginSuccess, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(onRefreshQr, "onRefreshQr");
        Intrinsics.checkNotNullParameter(onLoginSuccess, "onLoginSuccess");
        composer.startRestartGroup(-2045172308);
        // uiState is compared with changed, by equality, while the two callbacks are compared with
        // changedInstance, by identity.
        int dirty = changed | (composer.changed(uiState) ? 4 : 2) | (composer.changedInstance(onRefreshQr) ? 32 : 16)
                | (composer.changedInstance(onLoginSuccess) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(18334652);
            float padding = app.media2.WatchTokenHelper.getTokens(composer).layout.safePadding;
            composer.endReplaceGroup();
            float spacing = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.hey_distance_6dp, composer, 0);
            float divisor = 4;
            // quarterSpacing is a quarter of spacing, so 6 gives 1.5.
            float quarterSpacing = spacing / divisor;
            androidx.compose.foundation.ScrollState scrollState = androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
            app.feed.ui2.ComposeUiKt.ScrollFadeEffect(scrollState, false, composer, 0);
            float defaultSize = PullRefreshDefaults.refreshTrigger;
            composer.startReplaceGroup(-1441504559);
            composer.startReplaceGroup(-173854347);
            boolean scrollChanged = composer.changed(scrollState);
            Object cachedDerived = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The derived scrolled flag is recreated only when the scroll state instance changes.
            if (scrollChanged || cachedDerived == empty) {
                cachedDerived = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new ScrolledFromTop(0, scrollState));
                composer.updateRememberedValue(cachedDerived);
            }
            State scrolledState = (State) cachedDerived;
            composer.endReplaceGroup();
            // Reading the derived state subscribes this scope to it, so the scope recomposes only
            // when the scrolled flag flips, not on every scroll offset change.
            boolean isScrolled = (Boolean) scrolledState.getValue();
            composer.endReplaceGroup();
            Boolean loginResult = uiState.loginResult;
            composer.startReplaceGroup(1681432910);
            // effectChanged reads uiState's group (4) and onLoginSuccess's group (256).
            // onRefreshQr's group plays no part, because the effect does not receive that
            // callback.
            boolean effectChanged = (dirty & 0xe) == 4 | (dirty & 0x380) == 256;
            Object cachedEffect = composer.rememberedValue();
            if (effectChanged || cachedEffect == empty) {
                cachedEffect = new LoginSuccessEffect(uiState, onLoginSuccess, null, 3);
                composer.updateRememberedValue(cachedEffect);
            }
            kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) cachedEffect;
            composer.endReplaceGroup();
            // LaunchedEffect restarts only when loginResult differs from the previous pass, so a
            // rebuilt effect object with the same result does not run again. A null loginResult is
            // a valid key.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(loginResult, effect, composer, 0);
            // dirty & 0x70 forwards onRefreshQr's group to PullRefresh's second slot, and 0x30180
            // fills further slots. The loading flag is read directly from uiState.
            PullRefreshDefaults.PullRefresh(uiState.loading, onRefreshQr,
                    app.compose.JvmBridges.background(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), app.compose.JvmBridges.getBlack(),
                    androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), padding, isScrolled,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1373797846, true, new app.player.LoginQrContent(padding, scrollState, divisor, quarterSpacing, uiState,
                    spacing, 1), composer, 54), composer, dirty & 0x70 | 0x30180, 0);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new QrLoginHistoryRestart(uiState, onRefreshQr, onLoginSuccess, changed, 3));
        }
    }

    /**
     * Always throws and never returns, so callers need not supply a value after it.
     */
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * All ten options and callbacks are compared for skipping, one 3-bit group each.
     */
    public static final void PlaybackOptionsPanel(int changed, kotlin.jvm.functions.Function0 onToggleOriginalContent,
            kotlin.jvm.functions.Function0 onToggleContinuePlaybackInBackground, kotlin.jvm.functions.Function0 onClear, kotlin.jvm.functions.Function0 onDelete, Composer composer,
            boolean showOriginalContentOption, boolean originalContentEnabled, boolean showBackgroundPlaybackOption,
            boolean continuePlaybackInBackground, boolean canClear, boolean canDelete) {
        Intrinsics.checkNotNullParameter(onToggleOriginalContent, "onToggleOriginalContent");
        Intrinsics.checkNotNullParameter(onToggleContinuePlaybackInBackground, "onToggleContinuePlaybackInBackground");
        Intrinsics.checkNotNullParameter(onClear, "onClear");
        Intrinsics.checkNotNullParameter(onDelete, "onDelete");
        composer.startRestartGroup(38225572);
        // The groups follow the options, not the parameter list: showOriginalContentOption is
        // group 0 and onDelete is group 9, even though changed and the callbacks come first in the
        // signature.
        if (((changed | (composer.changed(showOriginalContentOption) ? 4 : 2) | (composer.changed(originalContentEnabled) ? 32 : 16)
                | (composer.changedInstance(onToggleOriginalContent) ? 256 : 128)
                | (composer.changed(showBackgroundPlaybackOption) ? 2048 : 1024)
                | (composer.changed(continuePlaybackInBackground) ? 16384 : 8192)
                | (composer.changedInstance(onToggleContinuePlaybackInBackground) ? 131072 : 65536)
                | (composer.changed(canClear) ? 1048576 : 524288) | (composer.changedInstance(onClear) ? 8388608 : 4194304)
                | (composer.changed(canDelete) ? 67108864 : 33554432)
                | (composer.changedInstance(onDelete) ? 536870912 : 268435456)) & 0x12492493) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float safePadding = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.watch_safe_padding, composer, 0);
            float sectionSpacing = app.ui.screen.UiHelpers.sectionSpacing(composer);
            float smallSpacing = app.ui.screen.UiHelpers.smallSpacing(composer);
            float mediumSpacing = app.ui.screen.UiHelpers.mediumSpacing(composer);
            float horizontalPadding = app.ui.screen.UiHelpers.horizontalPadding(composer);
            float extraSpacing = app.ui.screen.UiHelpers.extraSpacing(composer);
            androidx.compose.foundation.ScrollState scrollState = androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
            app.feed.ui2.ComposeUiKt.ScrollFadeEffect(scrollState, false, composer, 0);
            // Every option, flag and callback goes into one ChannelSettingsContent block, which
            // builds the page rows from those values.
            app.ui.screen.UiHelpers.WatchPage(null, false,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(714113064, true,
                    new app.reader.ChannelSettingsContent(scrollState, safePadding, showOriginalContentOption, sectionSpacing, horizontalPadding,
                    mediumSpacing, showBackgroundPlaybackOption, smallSpacing, canClear, onClear, canDelete, onDelete,
                    extraSpacing, originalContentEnabled, onToggleOriginalContent, continuePlaybackInBackground,
                    onToggleContinuePlaybackInBackground), composer, 54), composer, 384, 3);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new app.player.FlagContent(showOriginalContentOption, originalContentEnabled, onToggleOriginalContent,
                    showBackgroundPlaybackOption, continuePlaybackInBackground, onToggleContinuePlaybackInBackground,
                    canClear, onClear, canDelete, onDelete, changed));
        }
    }

    /**
     * Always throws IllegalStateException with the given message.
     */
    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void CenteredActionBox(int changed, kotlin.jvm.functions.Function0 onClick, Composer composer) {
        composer.startRestartGroup(-11876833);
        // Only onClick is compared. The mask 3 checks bit 0 and its unchanged bit, so any changed
        // mark or forced flag runs the body again.
        if ((((composer.changedInstance(onClick) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // BoxWithConstraints makes the incoming constraints available to
            // ConstrainedContentLambda, which receives onClick.
            androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), androidx.compose.ui.Alignment.Companion.getCenter(), false,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1435235829, true, new app.douyin.ConstrainedContentLambda(0, onClick), composer, 54), composer, 3126, 4);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ActionButtonContent(changed, 1, onClick));
        }
    }

    /**
     * Behaves exactly as throwIllegalState: it always throws IllegalStateException with the
     * message.
     */
    public static final void throwIllegalStateException(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * One list row with a title and a meta line. Only video and onClick are compared for skipping.
     */
    public static final void DouyinVideoItem(douyin.playback.VideoItem video, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1813910748);
        int dirty = changed | (composer.changed(video) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
            long surfaceColor = app.compose.JvmBridges.getSurface((ColorScheme) composer.consume(colorSchemeLocal));
            composer.startReplaceGroup(-233793416);
            float cornerRadius = app.media2.WatchTokenHelper.getTokens(composer).shapes.cardNormalRadius;
            composer.endReplaceGroup();
            androidx.compose.foundation.shape.RoundedCornerShape shape = app.compose.JvmBridges.RoundedCornerShape(cornerRadius);
            composer.startReplaceGroup(1109785496);
            float startPadding = app.media2.WatchTokenHelper.getTokens(composer).spacing.contentHorizontalWide;
            composer.endReplaceGroup();
            float endPadding = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.hey_listitem_padding_right, composer, 0);
            float verticalPadding = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.hey_multiple_default_summary_alone_padding_vertical, composer, 0);
            long titleSize = dimenToSp(R.dimen.hey_s_title, composer);
            long descriptionSize = dimenToSp(R.dimen.hey_m_desription, composer);
            // The chain clips to the rounded shape before the background and the click, and pads
            // last, so the padding sits inside the clickable area.
            androidx.compose.ui.Modifier itemModifier = app.compose.JvmBridges.padding(app.compose.JvmBridges.clickable(app.compose.JvmBridges.background(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion,
                    1.0F), shape), surfaceColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), false, null, onClick, 7), startPadding, verticalPadding,
                    endPadding, verticalPadding);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, itemModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            app.compose.JvmBridges.set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            app.compose.JvmBridges.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                outline.OutlinedSteps.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            app.compose.JvmBridges.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            String title = video.title;
            // A null or blank title shows a fixed fallback string instead.
            app.compose.JvmBridges.Text(title != null ? StringsKt.isBlank(title) ? "\u6296\u97f3\u89c6\u9891" : title : "\u6296\u97f3\u89c6\u9891",
                    null, app.compose.JvmBridges.getOnSurface((ColorScheme) composer.consume(colorSchemeLocal)), titleSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, null, composer, 0, 3120, 120818);
            composer.startReplaceGroup(-596283562);
            // The meta text is rebuilt only when video's group reads "changed".
            boolean videoChanged = (dirty & 0xe) == 4;
            Object cachedMeta = composer.rememberedValue();
            if (videoChanged || cachedMeta == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                String author = video.author;
                // A null or blank author also falls back to a fixed string.
                if (author != null) {
                    if (StringsKt.isBlank(author)) {
                        author = null;
                    }
                    if (author == null) {
                        author = "\u672a\u77e5\u4f5c\u8005";
                    }
                } else {
                    author = "\u672a\u77e5\u4f5c\u8005";
                }
                // durationMs goes through formatDurationMs, so 65000 becomes "1:05" and 3725000
                // becomes "1:02:05".
                String durationText = formatDurationMs(video.durationMs);
                long likeCount = video.likeCount;
                // The likes part is null when likeCount is 0 or below. The parts are joined with
                // "\n" as the separator.
                String likesText = likeCount > 0L
                        ? app.common.SharedOutlines.concat("\u8d5e ", formatLikeCount(likeCount)) : null;
                // filterNotNull drops a null likes part, so with no likes the meta has a single
                // line. A limit of -1 means joinToString never truncates.
                cachedMeta = kotlin.collections.CollectionsKt.joinToString(kotlin.collections.ArraysKt.filterNotNull(new String[]{
                        app.common.SharedOutlines.concat3(author, " \u00b7 ", durationText), likesText}),
                        "\n", "", "", -1, "...", null);
                composer.updateRememberedValue(cachedMeta);
            }
            String meta = (String) cachedMeta;
            composer.endReplaceGroup();
            app.compose.JvmBridges.Text(meta, null, app.compose.JvmBridges.getOnSurfaceVariant((ColorScheme) composer.consume(colorSchemeLocal)), descriptionSize, null, null, null, 0L, null, null, 0L, 2,
                    false, 2, 0, null, null, composer, 0, 3120, 120818);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // ActionLambda with case 5 restarts this row with the same video, onClick and the
            // original changed value.
            restartScope.updateScope(new app.ui.ActionLambda(changed, 5, video, onClick));
        }
    }

    /**
     * Unpacks width from the high 32 bits and height from the low 32 bits, then passes both to
     * SizeKt.Size.
     */
    public static final long intSizeToSize(long intSize) {
        // Each half is cast back to int before widening to float, so a low half of 0xFFFFFFFF
        // reads as -1, not 4294967295. A packed (3, 4) gives Size(3.0, 4.0).
        return androidx.compose.ui.geometry.SizeKt.Size((int) (intSize >> 32), (int) (intSize & 0xffffffffL));
    }

    public static final void HistoryList(List items, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function0 onClearHistory, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        Intrinsics.checkNotNullParameter(onClearHistory, "onClearHistory");
        composer.startRestartGroup(-835688779);
        int dirty = changed | (composer.changedInstance(items) ? 4 : 2) | (composer.changedInstance(onItemClick) ? 32 : 16)
                | (composer.changedInstance(onClearHistory) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(18334652);
            float padding = app.media2.WatchTokenHelper.getTokens(composer).layout.safePadding;
            composer.endReplaceGroup();
            float spacing = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.hey_distance_6dp, composer, 0);
            // rememberLazyListState starts at the first item with no offset and keeps that state
            // across recompositions.
            androidx.compose.foundation.lazy.LazyListState listState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            app.feed.ui2.ComposeUiKt.ListFadeEffect(listState, false, composer, 0);
            androidx.compose.ui.Modifier listModifier = app.compose.JvmBridges.background(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion,
                    1.0F), app.compose.JvmBridges.getBlack(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            // The bottom padding is 40 more than the other three sides.
            androidx.compose.foundation.layout.PaddingValues contentPadding = app.compose.JvmBridges.PaddingValues(padding, padding, padding, 40 + padding);
            androidx.compose.foundation.layout.Arrangement.Horizontal defaultArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = app.compose.JvmBridges.spacedBy(spacing);
            composer.startReplaceGroup(1421791289);
            // listContent is rebuilt when items, onItemClick or onClearHistory changes.
            boolean contentChanged = composer.changedInstance(items) | (dirty & 0x380) == 256 | (dirty & 0x70) == 32;
            Object cachedContent = composer.rememberedValue();
            if (contentChanged || cachedContent == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cachedContent = new HistoryListContent(items, onClearHistory, onItemClick, 0);
                composer.updateRememberedValue(cachedContent);
            }
            kotlin.jvm.functions.Function1 listContent = (kotlin.jvm.functions.Function1) cachedContent;
            composer.endReplaceGroup();
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(listModifier, listState, contentPadding, false, verticalArrangement, null, null, false, listContent,
                    composer, 6, 232);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new QrLoginHistoryRestart(items, onItemClick, onClearHistory, changed, 4));
        }
    }

    /**
     * Calls block with receiver at once and returns what it returns. completion is wrapped in
     * a RestrictedContinuationImpl when its context is kotlin.coroutines.EmptyCoroutineContext.INSTANCE, otherwise in a ContinuationImpl.
     */
    public static Object invokeWithContinuation(kotlin.jvm.functions.Function2 block, Object receiver, kotlin.coroutines.Continuation completion) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        return kotlin.coroutines.intrinsics.IntrinsicsKt.wrapWithContinuationImpl(block, receiver, completion);
    }

    public static final void EmptyHistoryPlaceholder(int changed, Composer composer) {
        composer.startRestartGroup(-191605725);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long textColor = app.compose.JvmBridges.getOnSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            long textSize = dimenToSp(R.dimen.hey_m_desription, composer);
            // The message is a fixed literal, padded on its sides by the content horizontal
            // distance and sized from the description dimension.
            app.compose.JvmBridges.Text("\u6682\u65e0\u64ad\u653e\u5386\u53f2",
                    app.compose.JvmBridges.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F),
                    androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.hey_content_horizontal_distance, composer, 0)), textColor, textSize, null, null, null, 0L, null,
                    app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 6, 0, 130544);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new app.ui2.MultiCaseFunction(changed, 12));
        }
    }

    public static final void PopupContainer(androidx.compose.foundation.text.selection.OffsetProvider offsetProvider, androidx.compose.ui.Alignment handleAlignment, androidx.compose.runtime.internal.ComposableLambda content,
            Composer composer, int changed) {
        composer.startRestartGroup(476043083);
        int dirty;
        if ((changed & 6) == 0) {
            // When changed sets bit 8, the provider is compared by identity with changedInstance.
            // Otherwise composer.changed compares it by equality.
            dirty = (((changed & 8) == 0 ? composer.changed(offsetProvider) : composer.changedInstance(offsetProvider)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(handleAlignment) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The position object is rebuilt when handleAlignment or offsetProvider changes.
            int alignmentChanged = (dirty & 0x70) == 32 ? 1 : 0;
            // invalid is 1 when offsetProvider's group reads changed, or when bit 8 is set and a
            // fresh composer.changed(offsetProvider) says so. A changed alignment adds 1 through
            // alignmentChanged.
            int invalid = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changed(offsetProvider)) ? 0 : 1)
                    | alignmentChanged;
            Object cachedPosition = composer.rememberedValue();
            if (invalid != 0 || cachedPosition == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cachedPosition = new androidx.compose.foundation.text.selection.HandlePositionProvider(handleAlignment, offsetProvider);
                composer.updateRememberedValue(cachedPosition);
            }
            // dirty << 3 & 0x1c00 moves content's group from bits 7..9 to Popup's bits 10..12. The
            // properties make the popup non-focusable and dismissible by back press or an outside
            // click, inherit the secure flag, and turn clipping off.
            androidx.compose.ui.window.AndroidPopup_androidKt.Popup((androidx.compose.foundation.text.selection.HandlePositionProvider) cachedPosition, null, new PopupProperties(false, true, true, androidx.compose.ui.window.SecureFlagPolicy.Inherit, true, false), (kotlin.jvm.functions.Function2) content, composer,
                    dirty << 3 & 0x1c00 | 0x180, 2);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new HandleRestartLambda(offsetProvider, handleAlignment, content, changed, 6));
        }
    }

    public static final void PlayHistoryHeader(int changed, Composer composer) {
        composer.startRestartGroup(-2038474431);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float padding = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.hey_distance_4dp, composer, 0);
            long titleSize = dimenToSp(R.dimen.settings_title_text_size, composer);
            long descriptionSize = dimenToSp(R.dimen.hey_s_desription, composer);
            androidx.compose.ui.Modifier columnModifier = app.compose.JvmBridges.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion,
                    1.0F), padding);
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            app.compose.JvmBridges.set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            app.compose.JvmBridges.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                outline.OutlinedSteps.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            app.compose.JvmBridges.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
            // The title uses bold weight at the settings title size. The subtitle below uses the
            // small description size and onSurfaceVariant.
            app.compose.JvmBridges.Text("\u64ad\u653e\u5386\u53f2", null, app.compose.JvmBridges.getOnSurface((ColorScheme) composer.consume(colorSchemeLocal)), titleSize, null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(),
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131026);
            app.compose.JvmBridges.Text("\u4fdd\u5b58\u5728\u672c\u5730\uff0c\u8bb0\u5f55\u6700\u8fd1\u64ad\u653e\u5185\u5bb9", null,
                    app.compose.JvmBridges.getOnSurfaceVariant((ColorScheme) composer.consume(colorSchemeLocal)), descriptionSize, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0,
                    false, 0, 0, null, null, composer, 6, 0, 130546);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new app.ui2.MultiCaseFunction(changed, 11));
        }
    }

    /**
     * Packs first into the high 32 bits and second into the low 32 bits. second is masked so that
     * a negative value does not fill the high half: packInts(3, -1) is 0x00000003FFFFFFFF.
     */
    public static final long packInts(int first, int second) {
        // first is widened and then shifted, so its sign fills only the high half: packInts(-1, 0)
        // is 0xFFFFFFFF00000000.
        return second & 0xffffffffL | (long) first << 32;
    }

    public static final void PresetSelector(int selectedPreset, kotlin.jvm.functions.Function1 onSelectPreset, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onSelectPreset, "onSelectPreset");
        composer.startRestartGroup(-891052036);
        // Both arguments are compared unconditionally. The 0x13 skip test checks their two groups
        // together with bit 0.
        if ((((composer.changed(selectedPreset) ? 4 : 2) | changed | (composer.changedInstance(onSelectPreset) ? 32 : 16)) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float safePadding = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.watch_safe_padding, composer, 0);
            composer.startReplaceGroup(1545695000);
            float itemSpacing = app.media2.WatchTokenHelper.getTokens(composer).spacing.distance8;
            composer.endReplaceGroup();
            androidx.compose.foundation.ScrollState scrollState = androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
            app.feed.ui2.ComposeUiKt.ScrollFadeEffect(scrollState, false, composer, 0);
            // The scroll state, spacing and current selection go into WatchSurfaceContent3, which
            // also receives onSelectPreset.
            app.ui.screen.UiHelpers.WatchPage(null, true, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-481276288, true, new WatchSurfaceContent3(scrollState, safePadding, itemSpacing,
                    selectedPreset, onSelectPreset), composer, 54), composer, 432, 1);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ActionLambda(selectedPreset, onSelectPreset, changed));
        }
    }

    /**
     * Main settings page. Font sizes step to a neighbouring entry of a fixed list. The list and
     * the five SettingItem info items are stored once and never rebuilt.
     */
    public static final void SettingsSection(boolean readingThemeDark, int fontSize, boolean mediaVolumeControlEnabled,
            boolean mediaVolumeGuardEnabled, Integer startVolumeLimit, boolean llmFeatureEnabled,
            boolean llmAutoSummarize, boolean llmShowTokenUsage, int llmPromptPreset, kotlin.jvm.functions.Function0 onToggleReadingTheme,
            kotlin.jvm.functions.Function1 onSelectFontSize, kotlin.jvm.functions.Function0 onToggleMediaVolumeControl, kotlin.jvm.functions.Function0 onToggleMediaVolumeGuard,
            kotlin.jvm.functions.Function1 onSelectMediaPlaybackStartVolumeLimit, kotlin.jvm.functions.Function0 onToggleLlmFeatureEnabled,
            kotlin.jvm.functions.Function0 onToggleLlmAutoSummarize, kotlin.jvm.functions.Function0 onToggleLlmShowTokenUsage, kotlin.jvm.functions.Function0 onOpenAdvancedSettings,
            kotlin.jvm.functions.Function0 onOpenOobe, kotlin.jvm.functions.Function0 onOpenPerfLargeList, kotlin.jvm.functions.Function0 onOpenPerfLargeArticle,
            kotlin.jvm.functions.Function0 onOpenDouyinCookieInput, kotlin.jvm.functions.Function0 onOpenLlmConnectivity, kotlin.jvm.functions.Function0 onOpenLlmPromptPreset,
            kotlin.jvm.functions.Function0 onOpenReadAloudSettings, kotlin.jvm.functions.Function0 onBeianClick, Composer composer, int changed, int changed1,
            int changed2) {
        // Every group is compared only when the caller leaves it empty. SettingsRoute passes
        // filled groups for the callbacks it has already compared.
        composer.startRestartGroup(-1462528399);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(readingThemeDark) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(fontSize) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(mediaVolumeControlEnabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(mediaVolumeGuardEnabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(startVolumeLimit) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(llmFeatureEnabled) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(llmAutoSummarize) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(llmShowTokenUsage) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(llmPromptPreset) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(false) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onToggleReadingTheme) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onSelectFontSize) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(onToggleMediaVolumeControl) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(onToggleMediaVolumeGuard) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(onSelectMediaPlaybackStartVolumeLimit) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(onToggleLlmFeatureEnabled) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changedInstance(onToggleLlmAutoSummarize) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changedInstance(onToggleLlmShowTokenUsage) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.changedInstance(onOpenAdvancedSettings) ? 67108864 : 33554432;
        }
        if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composer.changedInstance(onOpenOobe) ? 536870912 : 268435456;
        }
        int dirty2;
        if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composer.changedInstance(onOpenPerfLargeList) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirty2 |= composer.changedInstance(onOpenPerfLargeArticle) ? 32 : 16;
        }
        if ((changed2 & 0x180) == 0) {
            dirty2 |= composer.changedInstance(onOpenDouyinCookieInput) ? 256 : 128;
        }
        if ((changed2 & 0xc00) == 0) {
            dirty2 |= composer.changedInstance(onOpenLlmConnectivity) ? 2048 : 1024;
        }
        if ((changed2 & 0x6000) == 0) {
            dirty2 |= composer.changedInstance(onOpenLlmPromptPreset) ? 16384 : 8192;
        }
        if ((changed2 & 0x30000) == 0) {
            dirty2 |= composer.changedInstance(onOpenReadAloudSettings) ? 131072 : 65536;
        }
        if ((changed2 & 0x180000) == 0) {
            dirty2 |= composer.changedInstance(onBeianClick) ? 1048576 : 524288;
        }
        // dirty2 has seven groups, so its mask 0x92493 stops at bits 19..21 and expects 599186.
        if ((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x92493) != 599186
                || !composer.getSkipping()) {
            composer.startReplaceGroup(1228803908);
            Object cachedSizes = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (cachedSizes == empty) {
                // 12..32 stepped by 2 gives eleven sizes. A current 32 yields 30 and null, 12
                // yields null and 14, and an off-list 40 yields 32 and null.
                cachedSizes = kotlin.collections.CollectionsKt.toList(kotlin.ranges.RangesKt.step(new kotlin.ranges.IntRange(12, 32), 2));
                composer.updateRememberedValue(cachedSizes);
            }
            List fontSizes = (List) cachedSizes;
            composer.endReplaceGroup();
            // smallerFontSize is the last size below fontSize and largerFontSize the first above
            // it, assuming the list is ascending. With sizes 12, 14, 16 and a current 15, these
            // are 14 and 16. At either end the neighbour is null.
            ListIterator backward = fontSizes.listIterator(fontSizes.size());
            Object previousSize;
            do {
                if (!backward.hasPrevious()) {
                    previousSize = null;
                    break;
                }
                previousSize = backward.previous();
            } while (((Number) previousSize).intValue() >= fontSize);
            Integer smallerFontSize = (Integer) previousSize;
            Iterator forward = fontSizes.iterator();
            Object nextSize;
            do {
                if (!forward.hasNext()) {
                    nextSize = null;
                    break;
                }
                nextSize = forward.next();
            } while (((Number) nextSize).intValue() <= fontSize);
            Integer largerFontSize = (Integer) nextSize;
            float safePadding = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.watch_safe_padding, composer, 0);
            float sectionSpacing = app.ui.screen.UiHelpers.sectionSpacing(composer);
            float smallSpacing = app.ui.screen.UiHelpers.smallSpacing(composer);
            float mediumSpacing = app.ui.screen.UiHelpers.mediumSpacing(composer);
            float largeSpacing = app.ui.screen.UiHelpers.largeSpacing(composer);
            // buttonRowSpacing reads mediumSpacing again, so it always equals mediumSpacing.
            // buttonBlockHeight below depends on it.
            float buttonRowSpacing = app.ui.screen.UiHelpers.mediumSpacing(composer);
            float buttonHeight = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.watch_action_button_height, composer, 0);
            // buttonBlockHeight is one button height plus one row gap.
            float buttonBlockHeight = buttonHeight + buttonRowSpacing;
            float horizontalPadding = app.ui.screen.UiHelpers.horizontalPadding(composer);
            float itemHeight = app.ui.screen.UiHelpers.bottomSpacing(composer);
            androidx.compose.foundation.ScrollState scrollState = androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(1228842188);
            Object cachedFirst = composer.rememberedValue();
            if (cachedFirst == empty) {
                // Each info item is a fixed SettingItem constant kept in its own replace group, in
                // this order: reading theme, font size, volume control, volume guard and start
                // volume limit.
                cachedFirst = settings.SettingItem.READING_THEME;
                composer.updateRememberedValue(cachedFirst);
            }
            settings.SettingItem infoItemFirst = (settings.SettingItem) cachedFirst;
            Object cachedSecond = app.common.SharedOutlines.nextReplaceGroup(composer, false, 1228844392);
            if (cachedSecond == empty) {
                cachedSecond = settings.SettingItem.FONT_SIZE;
                composer.updateRememberedValue(cachedSecond);
            }
            settings.SettingItem infoItemSecond = (settings.SettingItem) cachedSecond;
            Object cachedThird = app.common.SharedOutlines.nextReplaceGroup(composer, false, 1228846802);
            if (cachedThird == empty) {
                cachedThird = settings.SettingItem.MEDIA_VOLUME_CONTROL;
                composer.updateRememberedValue(cachedThird);
            }
            settings.SettingItem infoItemThird = (settings.SettingItem) cachedThird;
            Object cachedFourth = app.common.SharedOutlines.nextReplaceGroup(composer, false, 1228849456);
            if (cachedFourth == empty) {
                cachedFourth = settings.SettingItem.MEDIA_VOLUME_GUARD;
                composer.updateRememberedValue(cachedFourth);
            }
            settings.SettingItem infoItemFourth = (settings.SettingItem) cachedFourth;
            Object cachedFifth = app.common.SharedOutlines.nextReplaceGroup(composer, false, 1228852477);
            if (cachedFifth == empty) {
                cachedFifth = settings.SettingItem.START_VOLUME_LIMIT;
                composer.updateRememberedValue(cachedFifth);
            }
            settings.SettingItem infoItemFifth = (settings.SettingItem) cachedFifth;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1228858122);
            // contextAction is rebuilt only when the Context instance changes.
            boolean contextChanged = composer.changedInstance(context);
            Object cachedAction = composer.rememberedValue();
            if (contextChanged || cachedAction == empty) {
                cachedAction = new app.ui.NavigationAction(context, 13);
                composer.updateRememberedValue(cachedAction);
            }
            kotlin.jvm.functions.Function0 contextAction = (kotlin.jvm.functions.Function0) cachedAction;
            composer.endReplaceGroup();
            app.feed.ui2.ComposeUiKt.ScrollFadeEffect(scrollState, false, composer, 0);
            // When called from SettingsRoute, onOpenAdvancedSettings is the DismissAction wrapper
            // built there, not the caller's own callback.
            app.ui.screen.UiHelpers.WatchPage(null, true,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1547076875, true,
                    new SettingsScreen(scrollState, safePadding, sectionSpacing, infoItemFirst, readingThemeDark,
                    horizontalPadding, mediumSpacing, smallSpacing, infoItemSecond, infoItemThird, infoItemFourth,
                    mediaVolumeControlEnabled, contextAction, mediaVolumeGuardEnabled, infoItemFifth,
                    startVolumeLimit, onOpenAdvancedSettings, onOpenOobe, onOpenDouyinCookieInput,
                    onOpenLlmConnectivity, onOpenReadAloudSettings, llmFeatureEnabled, llmAutoSummarize,
                    llmPromptPreset, onOpenLlmPromptPreset, itemHeight, onToggleReadingTheme, smallerFontSize,
                    onSelectFontSize, largeSpacing, fontSize, buttonHeight, largerFontSize,
                    onToggleMediaVolumeControl, onToggleMediaVolumeGuard, onSelectMediaPlaybackStartVolumeLimit,
                    buttonRowSpacing, buttonBlockHeight, onToggleLlmFeatureEnabled, onToggleLlmAutoSummarize,
                    llmShowTokenUsage, onToggleLlmShowTokenUsage, onOpenPerfLargeList, onOpenPerfLargeArticle,
                    onBeianClick), composer, 54), composer, 432, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda gets the caller's three changed words, so a rerun repeats every
            // comparison.
            restartScope.updateScope(new SettingsSectionRestart(readingThemeDark, fontSize, mediaVolumeControlEnabled, mediaVolumeGuardEnabled,
                    startVolumeLimit, llmFeatureEnabled, llmAutoSummarize, llmShowTokenUsage, llmPromptPreset,
                    onToggleReadingTheme, onSelectFontSize, onToggleMediaVolumeControl, onToggleMediaVolumeGuard,
                    onSelectMediaPlaybackStartVolumeLimit, onToggleLlmFeatureEnabled, onToggleLlmAutoSummarize,
                    onToggleLlmShowTokenUsage, onOpenAdvancedSettings, onOpenOobe, onOpenPerfLargeList,
                    onOpenPerfLargeArticle, onOpenDouyinCookieInput, onOpenLlmConnectivity, onOpenLlmPromptPreset,
                    onOpenReadAloudSettings, onBeianClick, changed, changed1, changed2));
        }
    }

    public static final void StatusBanner(int changed, Composer composer) {
        composer.startRestartGroup(-1987334314);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float safePadding = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.watch_safe_padding, composer, 0);
            composer.startReplaceGroup(-1194848616);
            float itemSpacing = app.media2.WatchTokenHelper.getTokens(composer).spacing.contentHorizontal;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-774094356);
            float cornerRadius = app.media2.WatchTokenHelper.getTokens(composer).sizes.multipleItemHeight;
            composer.endReplaceGroup();
            androidx.compose.foundation.ScrollState scrollState = androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
            app.feed.ui2.ComposeUiKt.ScrollFadeEffect(scrollState, false, composer, 0);
            // The panel takes no inputs besides changed, so after its first pass it runs again
            // only when forced. PhoneConnectionContent receives the scroll state and three token
            // sizes.
            app.ui.screen.UiHelpers.WatchPage(null, true, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1766662226, true, new app.watch.ui.PhoneConnectionContent(scrollState, safePadding, itemSpacing, cornerRadius),
                    composer, 54), composer, 432, 1);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new app.ui2.MultiCaseFunction(changed, 18));
        }
    }

    public static final void SliderRow(int changed, Composer composer) {
        composer.startRestartGroup(-1042402776);
        if ((changed & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float safePadding = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.watch_safe_padding, composer, 0);
            composer.startReplaceGroup(648579320);
            float itemSpacing = app.media2.WatchTokenHelper.getTokens(composer).spacing.distance12;
            composer.endReplaceGroup();
            androidx.compose.foundation.ScrollState scrollState = androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
            app.feed.ui2.ComposeUiKt.ScrollFadeEffect(scrollState, false, composer, 0);
            // ListContents.EmptyVideoPage draws the page body from the padding, spacing and scroll
            // state captured here.
            app.ui.screen.UiHelpers.WatchPage(null, false, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1922278572, true, (kotlin.jvm.functions.Function3) (box, c, f) -> { ListContents.EmptyVideoPage(safePadding, itemSpacing, scrollState, (Composer) c, 0); return kotlin.Unit.INSTANCE; }, composer, 54),
                    composer, 384, 3);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new app.ui2.MultiCaseFunction(changed, 3));
        }
    }

    /**
     * Radio-style row. When selected, it shows the primary color on the title, a filled indicator
     * with an inner dot and a tinted background. When not selected, it shows a ringed indicator
     * instead.
     */
    public static final void SelectableOption(int changed, String title, String description, kotlin.jvm.functions.Function0 onClick,
            Composer composer, boolean selected) {
        composer.startRestartGroup(-1286794874);
        // The groups follow title, description, selected and onClick, not the parameter order,
        // where changed comes first and selected last.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(description) ? 32 : 16)
                | (composer.changed(selected) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long primaryColor = app.compose.JvmBridges.getPrimary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0));
            composer.startReplaceGroup(855345448);
            if (!selected) {
                androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0).getClass();
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(855348227);
            // A selected row uses the primary color at 8% alpha as its background. Other rows use
            // surfaceVariant.
            long backgroundColor = selected ? app.compose.JvmBridges.copy(0.08F, primaryColor) : app.compose.JvmBridges.getSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0));
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier.Companion root = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(root, 1.0F);
            float cornerRadius = 12;
            // cornerRadius 12 serves twice: as the clip radius and as the first padding value
            // applied inside the clickable area, with 10 as the second.
            androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(fillWidth, app.compose.JvmBridges.RoundedCornerShape(cornerRadius));
            androidx.compose.ui.graphics.Shape rectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            androidx.compose.ui.Modifier rowContainer = app.compose.JvmBridges.padding(app.compose.JvmBridges.clickable(app.compose.JvmBridges.background(clipped,
                    backgroundColor, rectangleShape), false, null, onClick, 7), cornerRadius, 10);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowContainer);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.compose.JvmBridges.set(measurePolicy, setMeasurePolicy, composer);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.compose.JvmBridges.set(localMap, setLocalMap, composer);
            Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                outline.OutlinedSteps.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.compose.JvmBridges.set(materialized, setModifier, composer);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getTop();
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, root);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            app.compose.JvmBridges.set(rowPolicy, setMeasurePolicy, composer);
            app.compose.JvmBridges.set(rowLocalMap, setLocalMap, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                outline.OutlinedSteps.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            app.compose.JvmBridges.set(rowMaterialized, setModifier, composer);
            // The indicator is a 14-unit circle. A selected row fills it with primary and adds a
            // 6-unit onPrimary dot, while an unselected row fills it with surfaceVariant and adds
            // a ring layer.
            androidx.compose.ui.Modifier indicatorSize = app.compose.JvmBridges.size(root, 14);
            androidx.compose.foundation.shape.RoundedCornerShape circleShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
            androidx.compose.ui.Modifier indicatorClip = androidx.compose.ui.draw.ClipKt.clip(indicatorSize, circleShape);
            composer.startReplaceGroup(-885535539);
            long indicatorColor;
            if (selected) {
                indicatorColor = primaryColor;
            } else {
                indicatorColor = app.compose.JvmBridges.getSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0));
            }
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier indicatorBackground = app.compose.JvmBridges.background(indicatorClip, indicatorColor,
                    rectangleShape);
            composer.startReplaceGroup(-885531391);
            // The ring layer is inset by 1 and filled with the outline color at 40% alpha. Over
            // the surfaceVariant fill this leaves a thin outer edge of the first color showing.
            androidx.compose.ui.Modifier indicatorBorder = !selected
                    ? app.compose.JvmBridges.background(androidx.compose.ui.draw.ClipKt.clip(app.compose.JvmBridges.padding(root, 1),
                    circleShape), app.compose.JvmBridges.copy(0.4F, app.compose.JvmBridges.getOutline(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0))), rectangleShape) : root;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier indicatorModifier = indicatorBackground.then(indicatorBorder);
            MeasurePolicy indicatorPolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int indicatorKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap indicatorLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier indicatorMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, indicatorModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            app.compose.JvmBridges.set(indicatorPolicy, setMeasurePolicy, composer);
            app.compose.JvmBridges.set(indicatorLocalMap, setLocalMap, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), indicatorKeyHash)) {
                outline.OutlinedSteps.setCompositeKeyHash(indicatorKeyHash, composer, indicatorKeyHash, setCompositeKeyHash);
            }
            app.compose.JvmBridges.set(indicatorMaterialized, setModifier, composer);
            composer.startReplaceGroup(-942477691);
            if (selected) {
                BoxKt.Box(app.compose.JvmBridges.background(androidx.compose.ui.draw.ClipKt.clip(app.compose.JvmBridges.size(root, 6),
                        circleShape), app.compose.JvmBridges.getOnPrimary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0)), rectangleShape), composer, 0);
            }
            composer.endReplaceGroup();
            // Closes the indicator box. The 8-unit spacer and the text column that follow are
            // siblings inside the row.
            composer.endNode();
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.width(root, 8), composer, 0);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, root);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            app.compose.JvmBridges.set(columnPolicy, setMeasurePolicy, composer);
            app.compose.JvmBridges.set(columnLocalMap, setLocalMap, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                outline.OutlinedSteps.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            app.compose.JvmBridges.set(columnMaterialized, setModifier, composer);
            androidx.compose.ui.text.TextStyle titleStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium();
            composer.startReplaceGroup(-942461049);
            long titleColor = !selected ? app.compose.JvmBridges.getOnSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0)) : primaryColor;
            composer.endReplaceGroup();
            app.compose.JvmBridges.Text(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    dirty & 0xe, 0, 65530);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(root, 3), composer, 0);
            androidx.compose.ui.text.TextStyle descriptionStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
            app.compose.JvmBridges.Text(description, null, app.compose.JvmBridges.getOnSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null,
                    descriptionStyle, composer, dirty >> 3 & 0xe, 3072, 57338);
            // The three endNode calls close, in order, the text column, the row and the outer box.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new app.player.SectionContent(title, description, selected, onClick, changed, 1));
        }
    }

    /**
     * Round switch toggled through onToggle. modifier is not compared here; its group comes only
     * from changed.
     */
    public static final void ToggleSwitch(int changed, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onToggle, Composer composer,
            boolean checked) {
        composer.startRestartGroup(-871680487);
        // checked is group 0 and onToggle is group 2. modifier's group 1 gets no comparison, so
        // the 0x93 skip test needs the caller to pass 16 there.
        int dirty = changed | (composer.changed(checked) ? 4 : 2) | (composer.changedInstance(onToggle) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1547019608);
            float switchSize = app.media2.WatchTokenHelper.getTokens(composer).spacing.distance20;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-885522036);
            float inset = app.media2.WatchTokenHelper.getTokens(composer).spacing.distance2;
            composer.endReplaceGroup();
            // The thumb is the switch size minus the inset on both sides: 24 - 2 * 2 = 20.
            float thumbSize = switchSize - inset * 2.0F;
            long trackColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.brand_orange, composer, 0);
            // The thumb is black when checked and white otherwise, over a track that always starts
            // from the brand color resource.
            long thumbColor = checked ? app.compose.JvmBridges.getBlack() : app.compose.JvmBridges.getWhite();
            composer.startReplaceGroup(1891460140);
            Object cachedSource = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (cachedSource == empty ? outline.OutlinedSteps.rememberNewInteractionSource(composer) : cachedSource);
            composer.endReplaceGroup();
            // Pressing changes only the track color.
            if ((Boolean) androidx.compose.foundation.interaction.PressInteractionKt.collectIsPressedAsState(interactionSource, composer, 0).getValue()) {
                trackColor = app.compose.JvmBridges.lerp(0.12F, trackColor, app.compose.JvmBridges.getWhite());
            }
            androidx.compose.ui.Modifier sized = app.compose.JvmBridges.size(modifier, switchSize);
            composer.startReplaceGroup(1891470014);
            // The semantics block is rebuilt only when checked's group reads changed (4).
            boolean checkedChanged = (dirty & 0xe) == 4;
            Object cachedSemantics = composer.rememberedValue();
            if (checkedChanged || cachedSemantics == empty) {
                cachedSemantics = new app.reader.SemanticsSetter(1, checked);
                composer.updateRememberedValue(cachedSemantics);
            }
            kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) cachedSemantics;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier withSemantics = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(sized, false, semantics);
            androidx.compose.foundation.shape.RoundedCornerShape circleShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
            androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(withSemantics, circleShape);
            androidx.compose.ui.graphics.Shape rectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            androidx.compose.ui.Modifier track = app.compose.JvmBridges.background(clipped, trackColor, rectangleShape);
            androidx.compose.ui.semantics.Role role = app.compose.JvmBridges.Role(2);
            composer.startReplaceGroup(1891482867);
            // The value-change lambda wraps onToggle and is rebuilt only when onToggle's group
            // reads changed (256).
            boolean toggleChanged = (dirty & 0x380) == 256;
            Object cachedToggle = composer.rememberedValue();
            if (toggleChanged || cachedToggle == empty) {
                cachedToggle = new app.ui.ActionCallback(8, onToggle);
                composer.updateRememberedValue(cachedToggle);
            }
            kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) cachedToggle;
            composer.endReplaceGroup();
            // toggleable receives checked and the same interaction source that
            // collectIsPressedAsState observed above, so presses on the switch drive the track
            // tint.
            androidx.compose.ui.Modifier toggleable = app.compose.JvmBridges.toggleable(track, checked, interactionSource, role,
                    onValueChange);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, toggleable);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            app.compose.JvmBridges.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            app.compose.JvmBridges.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                outline.OutlinedSteps.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            app.compose.JvmBridges.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            // The thumb is a circle of thumbSize centered in the box, filled with thumbColor.
            BoxKt.Box(app.compose.JvmBridges.background(androidx.compose.ui.draw.ClipKt.clip(app.compose.JvmBridges.size(androidx.compose.ui.Modifier.Companion,
                    thumbSize), circleShape), thumbColor, rectangleShape), composer, 0);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ToggleSwitchRestart(checked, modifier, onToggle, changed, 1));
        }
    }

    /**
     * Round icon chip. The icon takes 60% of the chip size. The pressed color applies only when
     * enabled, and a disabled icon uses factor 0.45 instead of 1.
     */
    public static final void TagChip(ImageVector icon, String contentDescription, boolean enabled, String testTag,
            kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1457787103);
        // icon is always compared, enabled only when changed leaves bits 7..9 empty, and onClick
        // always. contentDescription and testTag have no comparison, so their bits come only from
        // changed.
        int dirty = (composer.changed(icon) ? 4 : 2) | changed;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1547019608);
            float chipSize = app.media2.WatchTokenHelper.getTokens(composer).spacing.distance20;
            composer.endReplaceGroup();
            long pillColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.watch_pill_background, composer, 0);
            // The resting color is the pill color moved 12% toward white, and the pressed color is
            // the pill color moved 18% toward black.
            long normalColor = app.compose.JvmBridges.lerp(0.12F, pillColor, app.compose.JvmBridges.getWhite());
            // A chip of 20 units gets an icon of 12.
            float iconSize = chipSize * 0.6F;
            long pressedColor = app.compose.JvmBridges.lerp(0.18F, pillColor, app.compose.JvmBridges.getBlack());
            composer.startReplaceGroup(-165623707);
            Object cachedSource = composer.rememberedValue();
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (cachedSource == androidx.compose.runtime.Composer.Companion.getEmpty() ? outline.OutlinedSteps.rememberNewInteractionSource(composer) : cachedSource);
            composer.endReplaceGroup();
            long backgroundColor = ((Boolean) androidx.compose.foundation.interaction.PressInteractionKt.collectIsPressedAsState(interactionSource, composer, 0).getValue()).booleanValue()
                    && enabled ? pressedColor : normalColor;
            androidx.compose.ui.Modifier.Companion root = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier background = app.compose.JvmBridges.background(androidx.compose.ui.draw.ClipKt.clip(app.compose.JvmBridges.size(root,
                    chipSize), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), backgroundColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            androidx.compose.ui.Modifier tagModifier;
            // The assignment inside the test keeps the tagged modifier when testTag is non-null. A
            // null tag, or a null result, leaves the empty root.
            if (testTag == null || (tagModifier = androidx.compose.ui.platform.TestTagKt.testTag(root, testTag)) == null) {
                tagModifier = root;
            }
            // The tag sits on the same chain as the background, and clickable receives enabled
            // along with the shared interaction source.
            androidx.compose.ui.Modifier clickable = app.compose.JvmBridges.clickable(background.then(tagModifier), interactionSource,
                    (androidx.compose.foundation.Indication) composer.consume(androidx.compose.foundation.IndicationKt.getLocalIndication()), enabled, null, onClick, 24);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, clickable);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            app.compose.JvmBridges.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            app.compose.JvmBridges.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                outline.OutlinedSteps.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            app.compose.JvmBridges.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            long iconColor = app.compose.JvmBridges.copy(enabled ? 1.0F : 0.45F, app.compose.JvmBridges.getOnSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())));
            app.compose.JvmBridges.Icon(icon, contentDescription, app.compose.JvmBridges.size(root, iconSize), iconColor,
                    composer, dirty & 0x7e, 0);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TagChipRestart(icon, contentDescription, enabled, testTag, onClick, changed));
        }
    }

    public static final void IconButtonWithClick(int changed, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 isVisible, Composer composer,
            boolean isStartHandle) {
        composer.startRestartGroup(2111672474);
        if (((((changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed)
                | (composer.changedInstance(isVisible) ? 32 : 16) | (composer.changed(isStartHandle) ? 256 : 128)) & 0x93) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The handle is a Spacer sized to the library's handle width and height and drawn by
            // drawSelectionHandle with isVisible and isStartHandle.
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt.drawSelectionHandle(app.compose.JvmBridges.size(modifier, androidx.compose.foundation.text.selection.SelectionHandlesKt.getHandleWidth(), androidx.compose.foundation.text.selection.SelectionHandlesKt.getHandleHeight()),
                    isVisible, isStartHandle), composer, 0);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new HandleRestartLambda(changed, modifier, isVisible, isStartHandle));
        }
    }

    public static final void DangerPillButton(String text, ImageVector icon, boolean enabled, kotlin.jvm.functions.Function0 onClick, Composer composer,
            int changed) {
        composer.startRestartGroup(-1015979855);
        // text has no comparison here. Its group comes only from changed, so the 0x493 skip test
        // needs the caller's 2 there, while icon, enabled and onClick fill groups 1..3.
        int dirty = (composer.changed(icon) ? 32 : 16) | changed;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long pillColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.watch_pill_background, composer, 0);
            float cornerRadius = app.ui.screen.UiHelpers.cornerRadius(composer);
            float itemHeight = app.ui.screen.UiHelpers.bottomSpacing(composer);
            float startPadding = app.ui.screen.UiHelpers.horizontalPadding(composer);
            float endPadding = app.ui.screen.UiHelpers.horizontalPadding(composer);
            float verticalPadding = app.ui.screen.UiHelpers.smallSpacing(composer);
            // Text and icon share one color, which takes factor 0.6 instead of 1 when disabled.
            long contentColor = app.compose.JvmBridges.copy(enabled ? 1.0F : 0.6F, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.danger_red, composer, 0));
            float iconSize = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.hey_listitem_lefticon_height_width, composer, 0);
            float iconSpacing = app.ui.screen.UiHelpers.smallSpacing(composer);
            androidx.compose.ui.Modifier.Companion root = androidx.compose.ui.Modifier.Companion;
            // clickable comes before padding, so the whole pill responds, padding included. It
            // receives enabled.
            androidx.compose.ui.Modifier rowModifier = app.compose.JvmBridges.padding(app.compose.JvmBridges.clickable(app.compose.JvmBridges.background(androidx.compose.ui.draw.ClipKt.clip(app.compose.JvmBridges.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(root,
                    1.0F), itemHeight), app.compose.JvmBridges.RoundedCornerShape(cornerRadius)), pillColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), enabled, null, onClick, 6),
                    startPadding, verticalPadding, endPadding, verticalPadding);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            app.compose.JvmBridges.set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            app.compose.JvmBridges.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                outline.OutlinedSteps.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            app.compose.JvmBridges.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            androidx.compose.ui.text.TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge();
            // Text takes weight 1 with fill, which pushes the icon to the trailing edge after a
            // fixed spacer.
            app.compose.JvmBridges.Text(text, androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                    composer, 6, 0, 65528);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.width(root, iconSpacing), composer, 0);
            // dirty >> 3 & 0xe moves icon's group from bits 4..6 into Icon's first slot.
            app.compose.JvmBridges.Icon(icon, null, app.compose.JvmBridges.size(root, iconSize), contentColor, composer,
                    dirty >> 3 & 0xe | 0x30, 0);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new app.douyin.LoginLambda(text, icon, enabled, onClick, changed));
        }
    }

    public static final void ChannelSettingsTitle(int changed, Composer composer) {
        composer.startRestartGroup(-1195084530);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1356539408);
            float padding = app.media2.WatchTokenHelper.getTokens(composer).spacing.distance4;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier rowModifier = app.compose.JvmBridges.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion,
                    1.0F), padding);
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            app.compose.JvmBridges.set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            app.compose.JvmBridges.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                outline.OutlinedSteps.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            app.compose.JvmBridges.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            androidx.compose.ui.text.TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
            // A centered row shows a fixed literal in titleMedium, colored onSurface.
            app.compose.JvmBridges.Text("\u9891\u9053\u8bbe\u7f6e", null, app.compose.JvmBridges.getOnSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, textStyle, composer, 6, 0, 65530);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new app.ui2.MultiCaseFunction(changed, 19));
        }
    }

    public static final void SectionTitle(String title, Composer composer, int changed) {
        composer.startRestartGroup(1942577550);
        // title is not compared here; only the caller's changed bits decide skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1356539408);
            float padding = app.media2.WatchTokenHelper.getTokens(composer).spacing.distance4;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier rowModifier = app.compose.JvmBridges.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion,
                    1.0F), padding);
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            app.compose.JvmBridges.set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            app.compose.JvmBridges.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                outline.OutlinedSteps.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            app.compose.JvmBridges.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            androidx.compose.ui.text.TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
            app.compose.JvmBridges.Text(title, null, app.compose.JvmBridges.getOnSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composer, 6, 0, 65530);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // SwitchContent with case 9 restarts this title with the same text and the original
            // changed value.
            restartScope.updateScope(new app.player.SwitchContent(changed, 9, title));
        }
    }

    public static final void PillButton(String text, float endPaddingScale, androidx.compose.runtime.internal.ComposableLambda trailing, Composer composer,
            int changed) {
        composer.startRestartGroup(-1041901571);
        // None of text, endPaddingScale or trailing is compared. Skipping depends only on the
        // caller's changed bits for groups 0..2.
        if ((changed & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long pillColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.watch_pill_background, composer, 0);
            float cornerRadius = app.ui.screen.UiHelpers.cornerRadius(composer);
            float itemHeight = app.ui.screen.UiHelpers.bottomSpacing(composer);
            float startPadding = app.ui.screen.UiHelpers.horizontalPadding(composer);
            // Only the end padding scales: an endPaddingScale of 0.5 halves it.
            float endPadding = app.ui.screen.UiHelpers.horizontalPadding(composer) * endPaddingScale;
            float verticalPadding = app.ui.screen.UiHelpers.smallSpacing(composer);
            androidx.compose.ui.Modifier rowModifier = app.compose.JvmBridges.padding(app.compose.JvmBridges.background(androidx.compose.ui.draw.ClipKt.clip(app.compose.JvmBridges.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion,
                    1.0F), itemHeight), app.compose.JvmBridges.RoundedCornerShape(cornerRadius)), pillColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), startPadding, verticalPadding,
                    endPadding, verticalPadding);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            app.compose.JvmBridges.set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            app.compose.JvmBridges.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                outline.OutlinedSteps.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            app.compose.JvmBridges.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            androidx.compose.ui.text.TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge();
            long textColor = app.compose.JvmBridges.getOnSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            app.compose.JvmBridges.Text(text, androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer,
                    6, 0, 65528);
            Integer trailingFlags = 54;
            // trailing runs inside the row, always with flags 54.
            trailing.invoke(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, composer, trailingFlags);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new app.player.ComposableRunner(text, endPaddingScale, trailing, changed, 1));
        }
    }

    /**
     * rememberCoroutineScope's remembered value: the scope wrapped so that it is cancelled when
     * the call leaves the composition.
     */
    private static CompositionScopedCoroutineScopeCanceller rememberScopeCanceller(kotlinx.coroutines.CoroutineScope scope, Composer composer) {
        CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(scope);
        // updateRememberedValue stores the canceller in the slot SwipeRevealItem reads, so later
        // passes take the cached branch and reuse the same scope.
        composer.updateRememberedValue(canceller);
        return canceller;
    }

    /**
     * Like count as DouyinVideoItem and the player overlay show it: 999 stays "999", 2500 gives
     * "2.5k", 25000 gives "2.5w" and 2000000 gives "2m".
     */
    private static String formatLikeCount(long likeCount) {
        // The boundaries are exclusive upper limits: 9999 still uses "k", 10000 switches to "w",
        // and 999999 is the last "w" value.
        return likeCount < 1000L ? String.valueOf(likeCount)
                : likeCount < 10000L ? app.feed.ui2.ComposeUiKt.formatCompactCount(likeCount, 1000.0, "k")
                : likeCount < 1000000L ? app.feed.ui2.ComposeUiKt.formatCompactCount(likeCount, 10000.0, "w")
                : app.feed.ui2.ComposeUiKt.formatCompactCount(likeCount, 1E06, "m");
    }

    /** A video length as m:ss, or h:mm:ss from an hour on; 0 or less reads "0:00". */
    private static String formatDurationMs(long durationMs) {
        // 3725000 ms is 3725 s, which is 1 hour, 2 minutes and 5 seconds, printed "1:02:05".
        // Locale.ROOT keeps ASCII digits whatever the device locale.
        long totalSeconds = Math.max(durationMs, 0L) / 1000L;
        long hours = totalSeconds / 3600L;
        long minutes = totalSeconds % 3600L / 60L;
        long seconds = totalSeconds % 60L;
        return hours > 0L ? String.format(java.util.Locale.ROOT, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(java.util.Locale.ROOT, "%d:%02d", minutes, seconds);
    }
}
