// Stand-in for the Facebook Audience Network MediaView (library internals): only named by its listener.
package com.facebook.ads;

public final class MediaView {
}
