package app.db.schema;

// datastore-preferences' PreferenceDataStore, which R8 merged into DelegateHolder: a DataStore that
// hands updates to its delegate through the library's package-private updateData lambda.
public final class PreferenceDataStore implements androidx.datastore.core.DataStore {
    public Object delegate;

    public PreferenceDataStore(Object obj) {
        this.delegate = obj;
    }

    @Override
    public Object updateData(kotlin.jvm.functions.Function2 transform, kotlin.coroutines.Continuation continuation) {
        return ((androidx.datastore.core.DataStore) this.delegate).updateData(app.compose.JvmBridges.freezingTransform(transform), continuation);
    }

    @Override
    public kotlinx.coroutines.flow.Flow getData() {
        return ((androidx.datastore.core.DataStore) this.delegate).getData();
    }
}
