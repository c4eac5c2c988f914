// Stand-in for the Facebook Audience Network MediaViewListener (library internals): a media view's events.
package com.facebook.ads;

public interface MediaViewListener {
    void onEnterFullscreen(MediaView view);

    void onExitFullscreen(MediaView view);

    void onFullscreenBackground(MediaView view);

    void onFullscreenForeground(MediaView view);

    void onPause(MediaView view);

    void onPlay(MediaView view);

    void onComplete(MediaView view);

    void onVolumeChange(MediaView view, float volume);
}
