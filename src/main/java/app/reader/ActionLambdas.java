package app.reader;

import app.collections.ComposableLambda;

public abstract class ActionLambdas {
   /**
    * Built once when the class loads, so every use shares this instance.
    */
   public static final ComposableLambda toolbarLambda = new ComposableLambda(-368569533, ReaderUiSlots.toolbarSlot, false);
}
