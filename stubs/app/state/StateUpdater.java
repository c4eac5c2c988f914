// Stand-in for a library's state updater (library internals; it does nothing).
package app.state;

public class StateUpdater {
    public void update(boolean value) {
    }
}
