/*
 * SearchResult variant that holds one SearchedUser and equals another UserWrapper when the wrapped
 * users are equal.
 */
package app.feed.model;

public final class UserWrapper extends SearchResult {

    public final SearchedUser data;

    public UserWrapper(SearchedUser searchedUser) {
        this.data = searchedUser;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserWrapper)) {
            return false;
        }
        UserWrapper biliSearchResult_UserWrapper = (UserWrapper) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.data, biliSearchResult_UserWrapper.data);
    }

    @Override
    public final int hashCode() {
        // Hashing needs non-null data and throws NullPointerException otherwise, while equals
        // compares null-safely.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        // Printed as User(...) rather than with the class name.
        return "User(data=" + this.data + ')';
    }
}
