// Stand-in for an obfuscated menu (library internals).
package n;

import android.view.Menu;

public abstract class k_2 implements Menu {
}
