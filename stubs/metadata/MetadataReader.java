// Stand-in for EmojiCompat's font metadata reader (library internals; it reads nothing).
package metadata;

import java.nio.MappedByteBuffer;

public class MetadataReader {
    public static Object read(MappedByteBuffer buffer) {
        // Always null here; EmojiCompat's reader parses the font's metadata.
        return null;
    }
}
