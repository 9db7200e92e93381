/*
 * Runs app startup components declared in manifest metadata, once per process. One lazily created
 * instance keeps the set of discovered component classes and a map from each class to the value it
 * created. Components are initialized depth-first, so each component's dependencies are created
 * before it. A cycle among the components being initialized is reported as an error.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.pelratia.watchrss.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AppInitializer {
    /**
     * volatile makes a fully built instance visible to threads that read it without taking the
     * lock.
     */
    public static volatile AppInitializer instance;
    public static final Object lock = new Object();
    public final Context applicationContext;
    public final HashSet discovered;
    public final HashMap results;

    public AppInitializer(Context context) {
        this.applicationContext = context.getApplicationContext();
        this.discovered = new HashSet();
        this.results = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        // Double-checked locking: the lock is taken only while no instance exists, and the second
        // check stops two threads from each creating one.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    // Collects the metadata entries marked as startup initializers, then initializes each of them.
    public final void discoverAndInitialize(Bundle metadata) {
        // Only metadata entries whose value equals this resource string are treated as components.
        String startupValue = this.applicationContext.getString(R.string.androidx_startup);
        if (metadata != null) {
            try {
                // This set is shared by every top-level call below, so a cycle is detected across
                // the whole discovery pass.
                HashSet initializing = new HashSet();
                for (String key : metadata.keySet()) {
                    if (startupValue.equals(metadata.getString(key, null))) {
                        // An unknown class name throws ClassNotFoundException, which is rethrown
                        // as StartupException.
                        Class component = Class.forName(key);
                        // Classes that do not implement Initializer are skipped silently.
                        if (Initializer.class.isAssignableFrom(component)) {
                            this.discovered.add(component);
                        }
                    }
                }
                for (Class component : (HashSet<Class>) this.discovered) {
                    initializeComponent(component, initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new androidx.startup.StartupException(e);
            }
        }
    }

    /**
     * The method is synchronized and reentrant, so the recursive calls for dependencies run under
     * the same monitor.
     */
    public final synchronized Object initializeComponent(Class component, HashSet initializing) {
        HashMap initialized = this.results;
        try {
            if (androidx.tracing.Trace.isEnabled()) {
                Trace.beginSection(component.getSimpleName());
            }
            // A class already on the current initialization path means a cycle; for example, if A
            // depends on B and B depends on A, reaching A again throws here. The error then
            // reaches the caller wrapped in StartupException.
            if (initializing.contains(component)) {
                throw new IllegalStateException("Cannot initialize " + component.getName() + ". Cycle detected.");
            }
            // A class that was already created is not built again; its stored value is returned.
            if (!initialized.containsKey(component)) {
                initializing.add(component);
                try {
                    // Each component needs a no-argument constructor, and a failure here or in
                    // create is wrapped in StartupException.
                    Initializer initializer = (Initializer) component.getDeclaredConstructor(null).newInstance(null);
                    List<Class> dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        // Dependencies are created before create is called, so they are ready when
                        // this component runs.
                        for (Class dependency : dependencies) {
                            if (!initialized.containsKey(dependency)) {
                                initializeComponent(dependency, initializing);
                            }
                        }
                    }
                    Object create = initializer.create(this.applicationContext);
                    // The class is removed from the path before being recorded, so later requests
                    // reuse the stored value instead of signalling a cycle.
                    initializing.remove(component);
                    initialized.put(component, create);
                    return create;
                } catch (Throwable th) {
                    throw new androidx.startup.StartupException(th);
                }
            }
            return initialized.get(component);
        } finally {
            // This runs on every exit path, including errors and cache hits.
            Trace.endSection();
        }
    }
}
