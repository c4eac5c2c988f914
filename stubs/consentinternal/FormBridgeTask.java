// Stand-in for a consent SDK task run on the form's bridge (library internals): does nothing.
package consentinternal;

public final class FormBridgeTask implements Runnable {
    public final FormBridge bridge;
    public final int kind;

    public FormBridgeTask(FormBridge bridge, int kind) {
        this.bridge = bridge;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
