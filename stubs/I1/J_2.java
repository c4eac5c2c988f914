// Stand-in for an obfuscated ContentInfo builder helper (library internals).
package I1;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public class J_2 {
    public static ContentInfo.Builder o(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void B(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static void A(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void z(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }
}
