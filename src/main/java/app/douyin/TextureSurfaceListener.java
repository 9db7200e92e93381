/*
 * Ties a TextureView's surface lifecycle to a playback slot. When a surface becomes available, it
 * records the view and its size in the slot and binds the surface in the mode given at
 * construction. Size changes update the stored size. On destruction, it unbinds only what still
 * refers to this view, clears the pending id for visible playback, detaches the view from the
 * player and returns true, which tells TextureView to release the SurfaceTexture.
 */
package app.douyin;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import app.feed.ui2.ComposeUiKt;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import uihelpers.UiHelpersKt;
import kotlin.jvm.internal.Intrinsics;

public final class TextureSurfaceListener implements TextureView.SurfaceTextureListener {
    public final PlaybackSlot2 owner;
    public final TextureView view;
    public final PlaybackMode surfaceMode;

    public TextureSurfaceListener(PlaybackSlot2 playbackSlot, TextureView textureView, PlaybackMode playbackMode) {
        this.owner = playbackSlot;
        this.view = textureView;
        this.surfaceMode = playbackMode;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "surfaceTexture");
        PlaybackSlot2 playbackSlot = this.owner;
        MutableState textureViewState = playbackSlot.textureViewState;
        TextureView textureView = this.view;
        // The view and its size are put into slot state before bindSurface runs.
        textureViewState.setValue(textureView);
        // The surface size is stored as a packed IntSize, and the same setter is updated on size
        // changes.
        playbackSlot.setPosition(androidx.compose.ui.unit.IntSizeKt.IntSize(width, height));
        ComposeUiKt.bindSurface(playbackSlot, textureView, this.surfaceMode);
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "surfaceTexture");
        PlaybackSlot2 playbackSlot = this.owner;
        // Each reference, and the size, is cleared only if the slot still points at this view. A
        // newer view that replaced it must stay bound.
        if (playbackSlot.getTextureView() == this.view) {
            playbackSlot.textureViewState.setValue(null);
            playbackSlot.setPosition(0L);
        }
        if (playbackSlot.boundTextureView == this.view) {
            playbackSlot.boundTextureView = null;
            playbackSlot.setMode(null);
        }
        // Only a listener created for VisiblePlayback clears the pending id.
        if (this.surfaceMode == PlaybackMode.VisiblePlayback) {
            playbackSlot.setPendingId(null);
        }
        // A failure while detaching from the player is caught and discarded, so the method still
        // returns true.
        try {
            playbackSlot.player.clearVideoTextureView(this.view);
        } catch (Throwable failure) {
            ResultKt.createFailure(failure);
        }
        return true;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "surfaceTexture");
        this.owner.setPosition(androidx.compose.ui.unit.IntSizeKt.IntSize(width, height));
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        // Frame updates need no work here; only the null check runs.
        Intrinsics.checkNotNullParameter(surfaceTexture, "surfaceTexture");
    }
}
