// Stand-in for the billing library's service connection (library internals).
package f1;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class q_2 implements ServiceConnection {
    public final a_2 a;
    public final f_2 b;

    public q_2(a_2 a, f_2 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        a.a = 2;
        // Always reports OK; the library first checks billing support.
        b.E(t_2.i);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        a.a = 0;
    }
}
