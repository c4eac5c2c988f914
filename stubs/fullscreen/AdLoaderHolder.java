// Stand-in for a mediation adapter's full-screen ad loader (library internals): plain fields.
package fullscreen;

import mediation.AdListener;

public class AdLoaderHolder {
    public AdListener listener;
}
