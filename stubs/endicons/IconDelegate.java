// Stand-in for material's text field end icon delegate (library internals; no icon runs through it).
package endicons;

public class IconDelegate {
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
