package app.db.schema;

import androidx.compose.ui.graphics.Shape;

// Compose's shape over a fixed path (Outline.Generic), merged into DelegateHolder by R8.
public final class PathShape implements Shape {
    public Object delegate;

    public PathShape(Object obj) {
        this.delegate = obj;
    }

    @Override
    public androidx.compose.ui.graphics.Outline createOutline(long id, androidx.compose.ui.unit.LayoutDirection callbacks, androidx.compose.ui.unit.Density interactionCallback) {
        return new androidx.compose.ui.graphics.Outline.Generic((androidx.compose.ui.graphics.Path) this.delegate);
    }
}
