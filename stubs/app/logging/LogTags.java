// Stand-in for the data transport's log tag helper (library internals).
package app.logging;

public class LogTags {
    public static String tagFor(String name) {
        return name;
    }
}
