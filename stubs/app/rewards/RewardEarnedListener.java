// Stand-in for a library's reward event task (library internals; it does nothing).
package app.rewards;

public class RewardEarnedListener implements Runnable {
    public final Object target;
    public final int code;

    public RewardEarnedListener(Object target, int code) {
        this.target = target;
        this.code = code;
    }

    @Override
    public void run() {
    }
}
