// Stand-in for the support library's font file mapping (library internals; it maps no file).
package files;

import android.content.Context;
import android.net.Uri;

import java.nio.MappedByteBuffer;

public class FontFiles {
    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        // Always null here, where the support library maps the file into memory.
        return null;
    }
}
