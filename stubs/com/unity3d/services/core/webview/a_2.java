// Stand-in for a Unity Ads web view message handler (library internals): a posted web message is dropped.
package com.unity3d.services.core.webview;

import android.net.Uri;
import android.webkit.WebView;

public class a_2 {

    public void a(WebView view, Object message, Uri sourceOrigin, boolean isMainFrame, Object replyProxy) {
    }
}
