package app.reader;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableLambdas2 {
   /**
    * Built once when the class loads, so every use shares these instances.
    */
   // The bodies are ReaderUiSlots ids 6 and 7 (保存, 测试; see ComposableSingletons).
   public static final ComposableLambda headerLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(627749771, false, ReaderUiSlots.search);
   public static final ComposableLambda footerLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1233649278, false, ReaderUiSlots.stopButton);
}
