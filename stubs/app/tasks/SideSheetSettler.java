// Stand-in for material side sheet's settle task holder (library internals; no sheet settles through it).
package app.tasks;

public class SideSheetSettler {
    public boolean posted;
    public Object behavior;
    public int targetState;

    public void settleTo(int state) {
        targetState = state;
    }
}
