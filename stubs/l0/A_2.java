// Stand-in for an obfuscated fragment (library internals).
package l0;

import android.content.Intent;

public class A_2 {
    public void q(int requestCode, int resultCode, Intent data) {
    }
}
