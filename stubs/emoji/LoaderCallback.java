// Stand-in for EmojiCompat's metadata loader callback (library internals; it does nothing).
package emoji;

import com.google.android.gms.internal.ads.qd;

public class LoaderCallback {
    public void m(qd metadataRepo) {
    }

    public void l(Throwable throwable) {
    }
}
