// Stand-in for a library's serial executor (library internals; runs a task on the calling thread).
package app.executors;

public class SerialExecutor {
    public void post(Runnable task) {
        task.run();
    }
}
