// Stand-in for EmojiCompat's font request loader (library internals; no font is fetched through it).
package emoji;

import android.content.Context;

public class FontRequestLoader {
    public final Object lock = new Object();
    public LoaderCallback callback;
    public Context context;

    public FontResult fetchFont() {
        // An empty result here; EmojiCompat's loader asks the font provider.
        return new FontResult();
    }

    public void cleanUp() {
    }
}
