package app.ui2;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewScaleToggleAction {
   public final androidx.compose.ui.graphics.vector.ImageVector icon;
   public final String contentDescription;

   public WebViewScaleToggleAction(androidx.compose.ui.graphics.vector.ImageVector icon, String contentDescription) {
      this.icon = icon;
      this.contentDescription = contentDescription;
   }

   /**
    * Two actions are equal when both icon and contentDescription match; nulls compare equal to
    * nulls here.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof WebViewScaleToggleAction)) {
         return false;
      }
      WebViewScaleToggleAction action = (WebViewScaleToggleAction) other;
      if (!Intrinsics.areEqual(icon, action.icon)) {
         return false;
      }
      if (!Intrinsics.areEqual(contentDescription, action.contentDescription)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Needs both fields non-null, since hashCode is called on each directly. Result is 31 × icon
      // hash + description hash.
      int result = icon.hashCode() * 31;
      return contentDescription.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "WebViewScaleToggleAction(icon=" + icon + ", contentDescription=" + contentDescription + ")";
   }
}
