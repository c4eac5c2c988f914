// Stand-in for a font provider's fetch result (library internals; no font is fetched).
package emoji;

import android.net.Uri;

public class FontResult {
    public int resultCode;
    public Uri uri;
}
