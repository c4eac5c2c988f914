/*
 * Timer task that samples battery temperature, optional memory use and a network ping. It runs on
 * the timer's thread, so the blocking ping does not stall the UI. The text results are stored in
 * the activity's batteryTemperature and pingTime fields, and TextUpdater posts read those fields
 * on the UI thread.
 */
package app.boost.ui;

import android.content.Intent;
import android.content.IntentFilter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quameza.gameboostermega.MainActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.TimerTask;

import tasks.ValueRunnable;
import util.SystemInfo;

public final class SystemStatusTask extends TimerTask {
    public final MainActivity activity;
    public final TextView batteryTempView;
    public final ProgressBar memoryBar;
    public final TextView memoryView;
    public final TextView pingView;

    public SystemStatusTask(MainActivity mainActivity, TextView textView, ProgressBar progressBar, TextView memoryTextView, TextView pingTextView) {
        this.activity = mainActivity;
        this.batteryTempView = textView;
        this.memoryBar = progressBar;
        this.memoryView = memoryTextView;
        this.pingView = pingTextView;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        float temperature = 0.0f;
        // A null receiver returns the current sticky battery broadcast without registering
        // anything.
        Intent batteryIntent = mainActivity.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        if (batteryIntent != null) {
            // The extra is in tenths of a degree, so 315 becomes 31.5. With no intent, or no
            // extra, the value stays 0.
            temperature = ((float) batteryIntent.getIntExtra("temperature", 0)) / 10.0f;
        }
        mainActivity.batteryTemperature = mainActivity.temperatureFormat.format((double) temperature) + " °C";
        mainActivity.runOnUiThread(new TextUpdater(this, this.batteryTempView, 0));
        if (MainActivity.showMemoryStats) {
            double[] memory = SystemInfo.getMemoryInfo(mainActivity);
            double total = memory[0];
            // Percent is (total - memory[1]) / total, truncated: total 4000 and memory[1] 1000
            // give 75. A zero total yields NaN, which the int cast turns into 0.
            int percent = (int) (((total - memory[1]) / total) * 100.0d);
            this.memoryBar.setProgress(percent);
            mainActivity.runOnUiThread(new ValueRunnable(percent, 3, this.memoryView));
        }
        String result = "NoNet";
        try {
            Process process = Runtime.getRuntime().exec("ping -c 1 www.google.com");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            char[] buffer = new char[4096];
            StringBuilder sb = new StringBuilder();
            while (true) {
                int read = bufferedReader.read(buffer);
                // read returns -1 at end of stream, which ends the loop.
                if (read <= 0) {
                    break;
                }
                sb.append(buffer, 0, read);
                // The whole buffer is split again after each read. The text after "time=" on the
                // second line becomes the result, for example "12.3 ms"; without such a line, the
                // result stays "NoNet".
                String[] lines = sb.toString().split("\n");
                int length = lines.length;
                if (length > 1) {
                    String[] parts = lines[1].split("time=");
                    if (parts.length > 1) {
                        result = parts[1];
                    }
                }
            }
            // Closes the reader's stream and the process's other pipes.
            process.destroy();
        } catch (IOException e) {
            // If exec or reading fails, the result stays "NoNet".
            e.printStackTrace();
        }
        mainActivity.pingTime = result;
        mainActivity.runOnUiThread(new TextUpdater(this, this.pingView, 1));
    }
}
