/*
 * Indexes a set of X.509 CA certificates by subject principal, so all certificates sharing a
 * subject are found with one map lookup. The constructor builds the map once, and equals and
 * hashCode compare indexes by its contents.
 */
package cert.index;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import kotlin.jvm.internal.Intrinsics;

public final class CaCertIndex {
    /**
     * Keys keep the order in which subjects first appear in the input, and an empty argument array
     * yields an empty map.
     */
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> bySubject;

    // Groups the given CA certificates by their subject principal.
    public CaCertIndex(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        LinkedHashMap<X500Principal, Set<X509Certificate>> linkedHashMap = new LinkedHashMap<>();
        for (X509Certificate x509Certificate : caCerts) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
            // Example: certificates A and B with subject X and C with subject Y give X→{A, B} and
            // Y→{C}. A second copy of A is dropped by the set.
            Set<X509Certificate> set = linkedHashMap.get(subjectX500Principal);
            if (set == null) {
                set = new LinkedHashSet<>();
                linkedHashMap.put(subjectX500Principal, set);
            }
            set.add(x509Certificate);
        }
        this.bySubject = linkedHashMap;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof CaCertIndex) && Intrinsics.areEqual(((CaCertIndex) obj).bySubject, this.bySubject));
    }

    @Override
    public final int hashCode() {
        return this.bySubject.hashCode();
    }
}
