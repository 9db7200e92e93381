package app.feed.model;

/**
 * The Bilibili account repository as MultiLambda kind 13 reads it: its store and the store's
 * browser-profile factory. Only that path is known from the first commit.
 */
public final class AccountRepository {
    public final Store store;

    public AccountRepository(Store store) {
        this.store = store;
    }

    /** The account store's part that makes browser profiles. */
    public static final class Store {
        public final ProfileFactory profiles;

        public Store(ProfileFactory profiles) {
            this.profiles = profiles;
        }
    }
}
