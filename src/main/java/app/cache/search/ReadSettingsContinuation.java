/*
 * Resumption frame for FavoriteRepository.readSettings. On resume it saves the value and calls the
 * static readSettings, passing the captured repository explicitly along with itself.
 */
package app.cache.search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadSettingsContinuation extends ContinuationImpl {
    public java.lang.Object result;
    public int state;
    public final FavoriteRepository this$0;

    public ReadSettingsContinuation(FavoriteRepository favoriteRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = favoriteRepository;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // The sign bit is set while the low step bits are kept, so 1 becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return FavoriteRepository.readSettings(this.this$0, this);
    }
}
