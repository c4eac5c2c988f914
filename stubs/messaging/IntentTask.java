// Stand-in for Firebase Messaging's intent processing task (library internals; no message runs through it).
package messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public class IntentTask {
    public Intent intent;
    public TaskCompletionSource<Void> completion = new TaskCompletionSource<>();
}
