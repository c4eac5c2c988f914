// Stand-in for a library's direct executor (library internals; runs a task on the calling thread).
package executors;

import java.util.concurrent.Executor;

public class SimpleExecutor implements Executor {
    public final int kind;

    public SimpleExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
