package app.references;

import app.favorite.BiliLoginViewModel;
import app.favorite.ChannelViewModel;
import app.favorite.FavoriteViewModel;
import app.favorite.VideoViewModel;

/**
 * The bound references to no-argument view-model actions that the Bilibili and channel screens
 * hand to their buttons (viewModel::favorite and the like). The shrinker made them one class;
 * caseIndex says which method invoke calls on the bound receiver. Only the cases the screens build
 * are here.
 */
public final class FunctionReferenceAdapter extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;

    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 15:
            case 18:
                ((VideoViewModel) this.receiver).favorite();
                return kotlin.Unit.INSTANCE;
            case 16:
                ((VideoViewModel) this.receiver).like();
                return kotlin.Unit.INSTANCE;
            case 17:
                ((VideoViewModel) this.receiver).coin();
                return kotlin.Unit.INSTANCE;
            case 19:
                ((app.favorite.ListViewModel) this.receiver).refresh();
                return kotlin.Unit.INSTANCE;
            case 20:
                ((app.favorite.ListViewModel) this.receiver).loadMore();
                return kotlin.Unit.INSTANCE;
            case 21:
                ((BiliLoginViewModel) this.receiver).startLogin();
                return kotlin.Unit.INSTANCE;
            case 27:
                ((app.screens.ChannelDetailViewModel) this.receiver).markRead();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("No reference for case " + this.caseIndex);
        }
    }
}
