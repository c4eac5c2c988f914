/*
 * Robolectric tests for the app pickers AddGame and AddWhiteList. installApps registers three
 * launcher apps, one of them marked as a game, and starts MainActivity. Each test opens a picker
 * through the main screen's button, reads rows straight from the list adapter, and checks the
 * preference keys the row switches write and how the main screen's game list follows them. The
 * app's own launcher entry always appears in the full list, so the full-list strings hold four
 * labels.
 */
package com.quameza.gameboostermega;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import app.boost.ui.InstalledApp;
import com.suke.widget.SwitchButton;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

/** AddGame and AddWhiteList, opened from the main screen's buttons. */
@RunWith(RobolectricTestRunner.class)
public class AppListTest {
    /**
     * The same default preferences the screens write, so tests can seed keys and read them back
     * directly.
     */
    private final SharedPreferences prefs =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    private final List<ActivityController<?>> started = new ArrayList<>();
    /**
     * Kept open for the whole test, so a pause and resume show how its game list reacts to new
     * choices.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void installApps() {
        install("com.mail", "Mail", false);
        install("com.racer", "Racer", true);
        install("com.camera", "Camera", false);
        main = Robolectric.buildActivity(MainActivity.class);
        started.add(main);
        main.create().start().resume();
        // Runs the work MainActivity queued on start before any test begins.
        shadowOf(getMainLooper()).idle();
    }

    @After
    public void reset() {
        started.forEach(c -> c.pause().stop().destroy());
        // Statics that would otherwise carry over into the next test.
        MainActivity.purchaseCallback = null;
        InstalledApp.onlyGames = false;
    }

    /**
     * Registers both a package and a launcher ResolveInfo for the same name. Only game apps get
     * CATEGORY_GAME, which the only-games filter checks.
     */
    private static void install(String pkg, String label, boolean game) {
        PackageInfo p = new PackageInfo();
        p.packageName = pkg;
        p.applicationInfo = new ApplicationInfo();
        p.applicationInfo.packageName = pkg;
        if (game) {
            p.applicationInfo.category = ApplicationInfo.CATEGORY_GAME;
        }
        ResolveInfo r = new ResolveInfo();
        r.activityInfo = new ActivityInfo();
        r.activityInfo.packageName = pkg;
        r.activityInfo.name = pkg + ".Main";
        r.activityInfo.nonLocalizedLabel = label;
        r.activityInfo.applicationInfo = p.applicationInfo;
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.installPackage(p);
        pm.addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), r);
    }

    /** Clicks the main screen's button and starts the screen it asks for. */
    private <T extends android.app.Activity> T open(int button, Class<T> type, boolean idle) {
        main.get().findViewById(button).performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        // Fails early if the button started some other screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(type, intent);
        started.add(c);
        c.create().start().resume();
        // Passing false lets a test see the picker before the app scan has delivered, when no
        // adapter is set yet.
        if (idle) {
            shadowOf(getMainLooper()).idle();
        }
        return c.get();
    }

    /**
     * Joins each row's app_name in adapter order, for example "Camera,Mail". Rows come from
     * getView, so the result does not depend on what the ListView has laid out.
     */
    private static String labels(ListView list) {
        StringBuilder s = new StringBuilder();
        ListAdapter a = list.getAdapter();
        for (int i = 0; i < a.getCount(); i++) {
            TextView name = a.getView(i, null, list).findViewById(R.id.app_name);
            s.append(i > 0 ? "," : "").append(name.getText());
        }
        return s.toString();
    }

    /**
     * Builds a new row for the position, so the switch shows the stored state at that moment.
     */
    private static SwitchButton switchOf(ListView list, int position) {
        return list.getAdapter().getView(position, null, list).findViewById(R.id.check_btn);
    }

    @Test
    public void addGameListsSortedAppsAndSwitchesFeedMainGameList() {
        AddGame game = open(R.id.btn_add_game, AddGame.class, false);
        // The list has no adapter until the main looper runs the app scan.
        assertNull(game.appList.getAdapter());
        shadowOf(getMainLooper()).idle();
        // The app itself is a launcher app too.
        assertEquals("Camera,Game Booster Mega,Mail,Racer", labels(game.appList));
        // Labels are sorted, so position 3 is Racer.
        SwitchButton racer = switchOf(game.appList, 3);
        assertFalse(racer.isChecked());
        racer.performClick();
        assertTrue(prefs.getBoolean("com.racer", false));
        // Position 0, Camera, is turned on as well.
        switchOf(game.appList, 0).performClick();
        // A pause and resume rebuild the main game list from the stored keys, which now yields
        // Camera and Racer.
        main.pause().resume();
        assertEquals("Camera,Racer", labels(main.get().findViewById(R.id.game_list)));
        // A rebuilt row shows Racer as on; tapping it turns it off and drops it from the main
        // list.
        racer = switchOf(game.appList, 3);
        assertTrue(racer.isChecked());
        racer.performClick();
        assertFalse(prefs.getBoolean("com.racer", true));
        main.pause().resume();
        assertEquals("Camera", labels(main.get().findViewById(R.id.game_list)));
    }

    @Test
    public void searchFiltersByLabelIgnoringCaseAndEmptyRestores() {
        AddGame game = open(R.id.btn_add_game, AddGame.class, true);
        // Matching is a case-insensitive substring test on the label: "mE" matches Camera and the
        // app's own label but not Mail.
        game.searchBox.setText("mE");
        assertEquals("Camera,Game Booster Mega", labels(game.appList));
        // An empty query brings back every app.
        game.searchBox.setText("");
        assertEquals("Camera,Game Booster Mega,Mail,Racer", labels(game.appList));
    }

    @Test
    public void onlyGamesKeepsGamesIsStoredRestoredAndSetsHint() {
        AddGame game = open(R.id.btn_add_game, AddGame.class, true);
        assertEquals(game.getString(R.string.search_app), game.searchBox.getHint().toString());
        CheckBox box = game.findViewById(R.id.onlyGamesBox);
        // Ticking the box keeps only CATEGORY_GAME apps, stores onlyGames = true and switches the
        // hint to the game wording.
        box.performClick();
        assertEquals("Racer", labels(game.appList));
        assertTrue(prefs.getBoolean("onlyGames", false));
        assertEquals(game.getString(R.string.search_game), game.searchBox.getHint().toString());
        // Search works inside the game filter: "a" also appears in Camera and Mail, but only Racer
        // is a game.
        game.searchBox.setText("a");
        assertEquals("Racer", labels(game.appList));

        // Clearing the static makes the next screen depend on the stored preference, which it
        // restores into the box, the hint and the list.
        InstalledApp.onlyGames = false;
        game = open(R.id.btn_add_game, AddGame.class, true);
        box = game.findViewById(R.id.onlyGamesBox);
        assertTrue(box.isChecked());
        assertEquals(game.getString(R.string.search_game), game.searchBox.getHint().toString());
        assertEquals("Racer", labels(game.appList));
        // Unticking stores false and brings back the full list and the app hint.
        box.performClick();
        assertFalse(prefs.getBoolean("onlyGames", true));
        assertEquals(game.getString(R.string.search_app), game.searchBox.getHint().toString());
        assertEquals("Camera,Game Booster Mega,Mail,Racer", labels(game.appList));
    }

    @Test
    public void whiteListStoresUnderOnWhitePrefixAndSearches() {
        AddWhiteList white = open(R.id.btn_white_list, AddWhiteList.class, false);
        assertNull(white.appList.getAdapter());
        shadowOf(getMainLooper()).idle();
        // Position 2 is Mail. Its key is prefixed, so the game key com.mail stays absent.
        switchOf(white.appList, 2).performClick();
        assertTrue(prefs.getBoolean("onWhite_com.mail", false));
        assertFalse(prefs.contains("com.mail"));
        EditText search = white.findViewById(R.id.searchBox);
        // Filtering renumbers the rows, so Camera is now at position 0.
        search.setText("cAm");
        assertEquals("Camera", labels(white.appList));
        switchOf(white.appList, 0).performClick();
        assertTrue(prefs.getBoolean("onWhite_com.camera", false));
        search.setText("");
        assertEquals("Camera,Game Booster Mega,Mail,Racer", labels(white.appList));
        // After the search is cleared, Mail is back at position 2 and still on.
        assertTrue(switchOf(white.appList, 2).isChecked());
    }

    @Test
    public void recycledRowDoesNotWritePreviousAppsKey() {
        // commit writes synchronously, so the screens opened next see both keys.
        prefs.edit().putBoolean("com.camera", true).putBoolean("onWhite_com.camera", true).commit();
        ListView games = open(R.id.btn_add_game, AddGame.class, true).appList;
        View row = games.getAdapter().getView(0, null, games);
        assertTrue(((SwitchButton) row.findViewById(R.id.check_btn)).isChecked());
        // Reusing Camera's row view for Mail, which is off, turns the switch off. If Camera's old
        // listener still fired, it would write com.camera = false.
        games.getAdapter().getView(2, row, games);
        assertTrue(prefs.getBoolean("com.camera", false));
        ListView white = open(R.id.btn_white_list, AddWhiteList.class, true).appList;
        row = white.getAdapter().getView(0, null, white);
        // The same reuse in the white list must leave onWhite_com.camera true.
        white.getAdapter().getView(2, row, white);
        assertTrue(prefs.getBoolean("onWhite_com.camera", false));
    }
}
