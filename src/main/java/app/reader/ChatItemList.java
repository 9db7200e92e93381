/*
 * Renders one entry of a lazily composed list of content blocks. Compose calls invoke with the
 * item scope, the index, the composer and change flags, and the code draws entries[index] as a
 * paragraph, image or video card. Values captured in the constructor supply colors, sizes and
 * links, and the shared expandedState is read for every card. Click actions for images and videos
 * are kept in the composer's remembered slots and rebuilt only when their inputs change, so
 * recomposition reuses the same function objects.
 */
package app.reader;

import android.content.Context;
import app.douyin.ActionRunnable;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotMutationPolicy;
import app.rss.image.ContentBlock;
import app.rss.image.ImageBlock;
import app.rss.image.ParagraphBlock;
import app.rss.image.ParagraphKind;
import app.rss.image.VideoBlock;
import kotlin.NoWhenBranchMatchedException;
import app.sync3.RssItem;
import app.ui3.ScreenUtils;
import java.util.List;
import java.util.Map;
import app.media2.LinkUtils;
import app.media2.MediaUtils;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ChatItemList extends Lambda implements Function4 {
    public final List entries;
    /**
     * Passed to each card as its top spacing, except for the entry at index 0.
     */
    public final float itemWidth;
    /**
     * startTime, endTime and timeout serve as the background argument of StyledText, chosen by the
     * paragraph kind's ordinal.
     */
    public final long startTime;
    public final long endTime;
    public final long timeout;
    public final long duration;
    public final Function0 onViewFull;
    public final Map labels;
    public final String query;
    /**
     * maxItems, minHeight and maxHeight are forwarded unchanged to both ImageCard and
     * VideoPlayerCard.
     */
    public final int maxItems;
    public final long minHeight;
    public final long maxHeight;
    public final Context context;
    public final RssItem message;
    public final State expandedState;

    public ChatItemList(List entries, float itemWidth, long startTime, long endTime, long timeout, long duration, Function0 onViewFull, Map labels, String query, int maxItems, long minHeight, long maxHeight, Context context, RssItem message, State expandedState) {
        // Arity 4 matches the four arguments Compose passes to invoke.
        super(4);
        this.entries = entries;
        this.itemWidth = itemWidth;
        this.startTime = startTime;
        this.endTime = endTime;
        this.timeout = timeout;
        this.duration = duration;
        this.onViewFull = onViewFull;
        this.labels = labels;
        this.query = query;
        this.maxItems = maxItems;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.context = context;
        this.message = message;
        this.expandedState = expandedState;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        int dirty;
        androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) itemScope;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the caller left bits 2 and 4 unset, the composer is asked whether the scope
        // changed: 4 if it did, 2 if not; the index goes through the same test with 32 and 16
        // below.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(scope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // 146 is 128|16|2, so the body is skipped only when both inputs report 2 and 16, bit 0 is
        // clear and composer.getSkipping() holds.
        if ((((changed & 48) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // An index outside entries throws from get before any group is opened.
            ContentBlock block = (ContentBlock) this.entries.get(index);
            // Each startReplaceGroup(key) here is closed by a matching endReplaceGroup() on every path, including the one
            // that throws.
            composer.startReplaceGroup(-777915695);
            // the first item gets no leading space
            float topSpacing = index == 0 ? 0 : this.itemWidth;
            State expandedState = this.expandedState;
            if (block instanceof ParagraphBlock) {
                composer.startReplaceGroup(-777884107);
                ParagraphBlock paragraph = (ParagraphBlock) block;
                ParagraphKind paragraphKind = paragraph.kind;
                // Ordinal 0 selects startTime, 1 selects endTime, and 2, 3 or 4 select timeout; a
                // kind with ordinal 3 draws on the timeout value, while any ordinal above 4 throws
                // NoWhenBranchMatchedException.
                int ordinal = paragraphKind.ordinal();
                long background;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        background = this.timeout;
                        if (ordinal != 2 && ordinal != 3 && ordinal != 4) {
                            throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        background = this.endTime;
                    }
                } else {
                    background = this.startTime;
                }
                String text = paragraph.text;
                boolean expanded = (Boolean) expandedState.getValue();
                // StyledText receives the fixed label string and onViewFull as its action, with
                // duration as its third argument.
                ScreenUtils.StyledText(text, paragraphKind, this.duration, background, topSpacing, expanded, "查看全文", 0L, this.onViewFull, composer, 1572864, 128);
                composer.endReplaceGroup();
            } else {
                // rememberedValue() returns this marker for a slot never written, which forces the
                // first build of each click action.
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                Context context = this.context;
                Map labels = this.labels;
                Float aspectRatio = null;
                String posterUrl = null;
                String query = this.query;
                if (block instanceof ImageBlock) {
                    composer.startReplaceGroup(-776736642);
                    ImageBlock image = (ImageBlock) block;
                    String imageUrl = MediaUrls.j(image.url, query, labels);
                    String caption = image.caption;
                    Integer height = image.height;
                    Integer width = image.width;
                    // aspectRatio stays null unless both dimensions are present and positive;
                    // width 1200 and height 800 give 1.5f, while a height of 0 leaves it null
                    // instead of dividing by zero.
                    if (width != null && height != null && width.intValue() > 0 && height.intValue() > 0) {
                        aspectRatio = (float) width.intValue() / height.intValue();
                    }
                    boolean expanded = (Boolean) expandedState.getValue();
                    composer.startReplaceGroup(806248965);
                    // The non-short-circuit | makes every changed call run on each composition, so
                    // the composer's slot reads stay in the same order whatever the earlier
                    // results.
                    boolean inputsChanged = composer.changedInstance(context) | composer.changed(imageUrl);
                    boolean invalid = composer.changed(block) | inputsChanged;
                    Object remembered = composer.rememberedValue();
                    // A new ActionRunnable is built only when a check reports true or rememberedValue() returns
                    // the empty marker; otherwise the object from rememberedValue() is used.
                    if (invalid || remembered == empty) {
                        remembered = new ActionRunnable(context, imageUrl, image, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 openImage = (Function0) remembered;
                    composer.endReplaceGroup();
                    ScreenUtils.ImageCard(imageUrl, caption, aspectRatio, this.maxItems, this.minHeight, this.maxHeight, topSpacing, expanded, openImage, composer, 196608);
                    composer.endReplaceGroup();
                } else {
                    // A block of any other type opens and closes an empty group before throwing.
                    if (!(block instanceof VideoBlock)) {
                        composer.startReplaceGroup(806192294);
                        composer.endReplaceGroup();
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.startReplaceGroup(-775855994);
                    VideoBlock video = (VideoBlock) block;
                    String videoSource = video.url;
                    String videoUrl = MediaUrls.j(videoSource, query, labels);
                    String resolvedUrl = MediaUtils.resolveUrl(videoSource, query);
                    RssItem message = this.message;
                    String link;
                    String derivedLink;
                    // derivedLink is only computed when both message and message.link are
                    // non-null; otherwise null is passed on.
                    if (message != null && (link = message.link) != null) {
                        derivedLink = LinkUtils.R(link);
                    } else {
                        derivedLink = null;
                    }
                    String pageLink = LinkUtils.k(derivedLink, message != null ? message.link : null);
                    String posterSource = video.coverUrl;
                    // Without a coverUrl the poster stays null.
                    if (posterSource != null) {
                        posterUrl = MediaUrls.j(posterSource, query, labels);
                    }
                    boolean expanded = (Boolean) expandedState.getValue();
                    composer.startReplaceGroup(806289215);
                    // All six inputs are checked with | so each changed call runs; a change in any
                    // of them, or an empty slot, builds a new PlayerLauncher.
                    boolean invalid = composer.changed(pageLink) | composer.changed(resolvedUrl) | composer.changed(derivedLink) | composer.changedInstance(context) | composer.changed(videoUrl) | composer.changed(message);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        // this.context and this.message are the same references as the locals
                        // checked above.
                        remembered = new PlayerLauncher(pageLink, resolvedUrl, derivedLink, this.context, videoUrl, this.message);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 playVideo = (Function0) remembered;
                    composer.endReplaceGroup();
                    ScreenUtils.VideoPlayerCard(posterUrl, videoUrl, this.maxItems, this.minHeight, this.maxHeight, topSpacing, expanded, playVideo, composer, 24576);
                    composer.endReplaceGroup();
                }
            }
            // Closes the group opened for the whole entry.
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
