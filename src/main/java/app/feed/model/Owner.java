/*
 * Immutable record of an owner's mid, name and face, each nullable. FavoriteMedia's equals and
 * hashCode rely on the ones defined here.
 */
package app.feed.model;

import kotlin.jvm.internal.Intrinsics;

public final class Owner {
    public final Long mid;
    public final String name;
    public final String face;

    public Owner(Long mid, String name, String face) {
        this.mid = mid;
        this.name = name;
        this.face = face;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Owner)) {
            return false;
        }
        Owner owner = (Owner) obj;
        if (!Intrinsics.areEqual(mid, owner.mid)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, owner.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(face, owner.face)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds mid, then name, then face, with 31 between them. All null yields 0, the same as
        // mid=0L with name and face null, so those two owners collide in hash but still differ in
        // equals.
        int midHash = (mid == null ? 0 : mid.hashCode()) * 31;
        int nameHash = (midHash + (name == null ? 0 : name.hashCode())) * 31;
        int faceHash = face == null ? 0 : face.hashCode();
        return nameHash + faceHash;
    }

    public final String toString() {
        return "BiliOwner(mid=" + mid + ", name=" + name + ", face=" + face + ")";
    }
}
