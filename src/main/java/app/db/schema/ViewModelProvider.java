package app.db.schema;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

// lifecycle's ViewModelProvider (store, factory and default extras over ViewModelProviderImpl),
// which R8 merged into DelegateHolder.
public final class ViewModelProvider {
    public Object delegate;

    public ViewModelProvider(ViewModelStore store, androidx.lifecycle.ViewModelProvider.Factory factory, androidx.lifecycle.viewmodel.CreationExtras defaultCreationExtras) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(store, "store");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factory, "factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(defaultCreationExtras, "defaultCreationExtras");
        androidx.lifecycle.viewmodel.ViewModelProviderImpl provider = new androidx.lifecycle.viewmodel.ViewModelProviderImpl(store, factory, defaultCreationExtras);
        this.delegate = provider;
    }

    public ViewModel create(kotlin.jvm.internal.ClassReference modelClass) {
        androidx.lifecycle.viewmodel.ViewModelProviderImpl provider = (androidx.lifecycle.viewmodel.ViewModelProviderImpl) this.delegate;
        Class jClass = modelClass.getJClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jClass, "jClass");
        // The key uses the Kotlin name of the class when it has one and the canonical Java name
        // otherwise (null for anonymous, local and unnamed array classes). For example, a class
        // a.b.MainViewModel yields the key "androidx.lifecycle.ViewModelProvider.DefaultKey:a.b.MainViewModel".
        // The same class therefore always resolves to the same stored model.
        String name = kotlin.jvm.internal.ClassReference.Companion.getClassQualifiedName(jClass);
        // Anonymous and local classes have no stable name to build a key from, so they are
        // refused.
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return provider.getViewModel$lifecycle_viewmodel_release((kotlin.reflect.KClass) modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
    }
}
