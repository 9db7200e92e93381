package app.favorite;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The receiver of AdaptedFunction 28, a search screen's text as a Compose state that the bound
 * reference replaces with the typed text. Nothing in the tree builds that reference or this holder.
 */
public final class SearchStateHolder {
    public final MutableState searchState = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
}
