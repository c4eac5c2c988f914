// Stand-in for the support library's typeface factory (library internals; it builds no typeface).
package typeface;

import android.content.Context;
import android.graphics.Typeface;

import emoji.FontResult;

public class TypefaceFactory {
    public static final TypefaceFactory instance = new TypefaceFactory();

    public Typeface createFromFonts(Context context, FontResult[] fonts, int style) {
        // Always null here; the support library builds a typeface.
        return null;
    }
}
