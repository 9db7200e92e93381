package app.screen;

/** The item a Douyin item page's scaffold shows (ActionLambda kind 2 hands it to ItemScaffold); the calls read nothing of it. */
public final class ScreenItem {
}
