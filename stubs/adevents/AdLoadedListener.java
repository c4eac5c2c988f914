// Stand-in for a mediation adapter's ad-loaded listener (library internals).
package adevents;

public interface AdLoadedListener {
    void onAdLoaded();
}
