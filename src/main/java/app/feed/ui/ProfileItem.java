/*
 * Marks the profile entry under the key "profile". It is always the first entry in the list that
 * HomeScreen builds.
 */
package app.feed.ui;

public final class ProfileItem extends HomeItem {
    public static final ProfileItem instance = new ProfileItem("profile");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every ProfileItem equals every other, so equality agrees with the constant hash.
        if (!(obj instanceof ProfileItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1887822889;
    }

    @Override
    public final String toString() {
        return "Profile";
    }

    public ProfileItem(String str) {
        super(str);
    }
}
