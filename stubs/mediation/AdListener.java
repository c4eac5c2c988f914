// Stand-in for the ads SDK's mediation ad listener (library internals): the events an adapter forwards.
package mediation;

public interface AdListener {
    void onAdLoaded();

    void onAdFailedToLoad(int code, String message);

    void onAdClicked();

    void onAdClosed();

    void onAdFailedToShow(int code, String message);

    void onAdImpression();

    void onAdOpened();
}
