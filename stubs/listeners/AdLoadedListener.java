// Stand-in for a mediation adapter's ad-loaded listener (library internals).
package listeners;

public interface AdLoadedListener {
    void onAdLoaded();
}
