/*
 * Value holder that pairs an icon with a content-description string, with equality and hashing
 * based on both fields.
 */
package app.douyin;

public final class PlayerScaleToggleAction {
   public final androidx.compose.ui.graphics.vector.ImageVector icon;
   public final String contentDescription;

   public PlayerScaleToggleAction(androidx.compose.ui.graphics.vector.ImageVector icon, String contentDescription) {
      super();
      this.icon = icon;
      this.contentDescription = contentDescription;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlayerScaleToggleAction)) {
         return false;
      } else {
         PlayerScaleToggleAction action = (PlayerScaleToggleAction) other;
         // The icon is compared first; areEqual also treats two nulls as equal.
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.icon, action.icon)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.contentDescription, action.contentDescription);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Hash is icon hash times 31 plus description hash. Both fields are dereferenced here, so a
      // null field throws here, whereas equals accepts nulls.
      return this.contentDescription.hashCode() + this.icon.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "DouyinPlayerScaleToggleAction(icon=" + this.icon + ", contentDescription=" + this.contentDescription + ")";
   }
}
