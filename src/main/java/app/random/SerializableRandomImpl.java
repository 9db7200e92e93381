/*
 * Random source that forwards nextBits to the shared platform random chosen once by
 * AbstractRandom's static initializer.
 */
package app.random;

import java.io.Serializable;

public final class SerializableRandomImpl extends AbstractRandom implements Serializable {
    @Override
    public final int nextBits() {
        return AbstractRandom.impl.nextInt();
    }

    @Override
    public final int nextBucket() {
        throw null;
    }
}
