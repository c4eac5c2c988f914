// Stand-in for a library's queue stored in shared preferences (library internals; no queue runs through it).
package registry;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public class Registry {
    public ArrayDeque<String> queue = new ArrayDeque<>();
    public SharedPreferences preferences;
    public String key;
    public String separator;
}
