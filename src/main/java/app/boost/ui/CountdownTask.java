/*
 * TimerTask that lowers the activity's countdownSeconds once per run, posts RunnableDispatcher
 * kind 26 to the UI thread for each step, and cancels itself once the count reaches zero.
 */
package app.boost.ui;

import app.tasks.RunnableDispatcher;

import java.util.TimerTask;

public final class CountdownTask extends TimerTask {
  public final AdBaseActivity activity;

  public CountdownTask(final AdBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    AdBaseActivity self = this.activity;
    final int countdownSeconds = self.countdownSeconds;
    if (countdownSeconds > 0) {
      self.countdownSeconds = countdownSeconds - 1;
      self.runOnUiThread(new RunnableDispatcher(this, 26));
    }
    // This is checked after the decrement, so a run that takes 1 to 0 both posts an update and
    // cancels. A count that is already 0 only cancels.
    if ((self.countdownSeconds == 0)) {
      this.cancel();
    }
  }
}
