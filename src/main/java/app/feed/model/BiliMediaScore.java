/*
 * Immutable pair of a user count and a score, either of which may be null, with field-wise
 * equality and a hash built from both fields.
 */
package app.feed.model;

import kotlin.jvm.internal.Intrinsics;

public final class BiliMediaScore {
    public final Integer userCount;
    public final Double score;

    public BiliMediaScore(Integer userCount, Double score) {
        this.userCount = userCount;
        this.score = score;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiliMediaScore)) {
            return false;
        }
        BiliMediaScore other = (BiliMediaScore) obj;
        if (!Intrinsics.areEqual(this.userCount, other.userCount)) {
            return false;
        }
        // Boxed doubles are compared through Double.equals, so NaN matches NaN while 0.0 and -0.0
        // do not match.
        if (!Intrinsics.areEqual(this.score, other.score)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer userCount = this.userCount;
        // The hash is 31 * hash(userCount) + hash(score), using 0 for a null field; for example,
        // userCount 2 and a null score give 62.
        int hash = userCount == null ? 0 : userCount.hashCode();
        int result = hash * 31;
        Double score = this.score;
        // hash is reset to 0 so that a null score adds nothing instead of re-adding userCount's
        // hash.
        hash = 0;
        if (score != null) {
            hash = score.hashCode();
        }
        result = result + hash;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BiliMediaScore(userCount=").append(this.userCount);
        String str = ", score=";
        sb.append(str).append(this.score);
        String suffix = ")";
        sb.append(suffix);
        return sb.toString();
    }
}
