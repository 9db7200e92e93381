/*
 * Holds one composable lambda, built once at class load, whose body is
 * ReaderUiSlots.openChannelHint.
 */
package app.reader;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ActionLambdas {
   public static final ComposableLambda toolbarLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-368569533, false, ReaderUiSlots.openChannelHint);
}
