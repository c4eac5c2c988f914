/*
 * Models a launchable app by package, label and icon, and builds sorted lists of them from the
 * package manager. Both loaders query activities for the MAIN action in the LAUNCHER category and
 * turn each one into an entry. They keep at most one entry per package, through equals on the
 * package name, and sort the result by label. The static onlyGames flag narrows either list to
 * packages that isGameApp reports as games, and searchApps also keeps only labels that contain the
 * query, ignoring case.
 */
package app.boost.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class InstalledApp implements Comparable {

    public String packageName;
    public String label;
    public Drawable icon;

    /**
     * Shared by every caller in the process and read on each load, so a change takes effect on the
     * next loadInstalledApps or searchApps call.
     */
    public static boolean onlyGames = false;

    /**
     * On Android 8.0 (API 26) and up, the app's category decides; below that, the FLAG_IS_GAME bit
     * is tested. A package that cannot be found is logged and counts as not a game.
     */
    public static boolean isGameApp(Context context, String packageName) {
        try {
            ApplicationInfo applicationInfo = context.getPackageManager()
                    .getApplicationInfo(packageName, 0);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return applicationInfo.category ==
                        ApplicationInfo.CATEGORY_GAME;
            }
            return (applicationInfo.flags & ApplicationInfo.FLAG_IS_GAME) ==
                    ApplicationInfo.FLAG_IS_GAME;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("Util", "Package info not found for name: " + packageName, e);
            return false;
        }
    }

    public static ArrayList loadInstalledApps(Activity activity) {
        ArrayList items = new ArrayList();
        Intent intent = new Intent("android.intent.action.MAIN", null);
        intent.addCategory("android.intent.category.LAUNCHER");
        List<ResolveInfo> apps = null;
        try {
            // If the query throws, apps stays null, and requireNonNull below then throws a
            // NullPointerException instead of yielding an empty list.
            apps = activity.getPackageManager().queryIntentActivities(intent, 0);
        } catch (Exception e) {
        }
        for (ResolveInfo info : Objects.requireNonNull(apps)) {
            InstalledApp app = new InstalledApp();
            app.label = info.activityInfo.loadLabel(activity.getPackageManager()).toString();
            app.packageName = info.activityInfo.packageName;
            app.icon = info.activityInfo.loadIcon(activity.getPackageManager());

            if (onlyGames) {
                // contains relies on equals, so a second launcher activity from a package already
                // listed is dropped.
                if (isGameApp(activity.getApplicationContext(), app.packageName) && !items.contains(app)) {
                    items.add(app);
                }
            } else {
                if (!items.contains(app)) {
                    items.add(app);
                }
            }
        }
        // Sorts by label with String.compareTo, which is case-sensitive: e.g. "Zed" sorts before
        // "alpha" because uppercase letters come first.
        Collections.sort(items);
        return items;
    }

    public static ArrayList searchApps(AdBaseActivity activity, String name) {
        ArrayList items = new ArrayList();
        Intent intent = new Intent("android.intent.action.MAIN", null);
        intent.addCategory("android.intent.category.LAUNCHER");
        List<ResolveInfo> apps = null;
        try {
            apps = activity.getPackageManager().queryIntentActivities(intent, 0);
        } catch (Exception e) {
        }
        for (ResolveInfo info : Objects.requireNonNull(apps)) {
            InstalledApp app = new InstalledApp();
            app.label = info.activityInfo.loadLabel(activity.getPackageManager()).toString();
            app.packageName = info.activityInfo.packageName;
            app.icon = info.activityInfo.loadIcon(activity.getPackageManager());

            // The label is loaded again for the match, and both sides are lower-cased, e.g. the
            // query "CRA" matches the label "Aircraft".
            if (info.activityInfo.loadLabel(activity.getPackageManager())
                    .toString().toLowerCase().contains(name.toLowerCase())) {
                if (onlyGames) {
                    if (isGameApp(activity.getApplicationContext(), app.packageName) && !items.contains(app)) {
                        items.add(app);
                    }
                } else {
                    if (!items.contains(app)) {
                        items.add(app);
                    }
                }
            }
        }
        Collections.sort(items);
        return items;
    }

    /** One entry per package, so a package with several launcher activities is listed once. */
    @Override
    public boolean equals(Object other) {
        return other instanceof InstalledApp && packageName.equals(((InstalledApp) other).packageName);
    }

    @Override
    public int hashCode() {
        // The hash uses only the package name, which keeps it consistent with equals.
        return packageName.hashCode();
    }

    @Override
    public int compareTo(Object anotherInstance) {
        // Orders by label alone, so two packages with equal labels compare as 0 even though equals
        // treats them as different.
        return this.label.compareTo(((InstalledApp) anotherInstance).label);
    }
}
