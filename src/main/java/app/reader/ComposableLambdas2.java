package app.reader;

import app.collections.ComposableLambda;

public abstract class ComposableLambdas2 {
   /**
    * Built once when the class loads, so every use shares these instances.
    */
   public static final ComposableLambda headerLambda = new ComposableLambda(627749771, ReaderUiSlots.headerSlot, false);
   public static final ComposableLambda footerLambda = new ComposableLambda(-1233649278, ReaderUiSlots.footerSlot, false);
}
