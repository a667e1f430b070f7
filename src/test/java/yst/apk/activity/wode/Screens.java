package yst.apk.activity.wode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Adapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import androidx.appcompat.widget.Toolbar;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import yst.apk.R;
import yst.apk.ShopTestSupport;

/** Test helpers for the settings screens: open a screen as its caller does, read and tap list rows, hand results back. */
final class Screens {
    private Screens() {
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Maps each screen opened by follow to the Intent that started it, so back can return the
     * result against that same Intent. back removes the entry.
     */
    private static final Map<Activity, Intent> STARTED_BY = new HashMap<>();

    /** Opens the screen that this one just started, with the Intent it built (asserting which screen that is). */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // Taking the next started Intent consumes it, so a second follow with no new start fails
        // the assertNotNull.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T opened = open(screen, next);
        STARTED_BY.put(opened, next);
        return opened;
    }

    /** Hands the finished screen's result back to the screen that started it for a result. */
    static void back(Activity from, Activity finished) {
        assertTrue(finished.getClass().getSimpleName() + " did not finish", finished.isFinishing());
        // Robolectric finds the pending request by this Intent, so it must be the one follow
        // recorded. A screen not opened through follow gives null here.
        shadowOf(from).receiveResult(STARTED_BY.remove(finished), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    /** Every text shown under the view, joined with "|". */
    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        // Hidden views and everything under them are skipped, so only what is on screen counts.
        if (v.getVisibility() != View.VISIBLE) return;
        // Empty texts add nothing, and every kept text ends with "|". A row showing only "现金"
        // gives "现金|".
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    /** The texts of the list's rows (header rows aside), one string per row. */
    static String rows(AdapterView<?> list) {
        Adapter a = list.getAdapter();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < a.getCount(); i++) {
            // Negative view types mark header, footer or ignored rows, which are left out. Each
            // kept row is wrapped in brackets, e.g. "[现金|]".
            if (a.getItemViewType(i) >= 0) sb.append('[').append(texts(a.getView(i, null, list))).append(']');
        }
        return sb.toString();
    }

    /** Taps the first row that shows this text. */
    static void tapRow(AdapterView<?> list, String text) {
        Adapter a = list.getAdapter();
        for (int i = 0; i < a.getCount(); i++) {
            // A null convertView makes the adapter build a fresh row, so the matched text is what
            // this position would show.
            View row = a.getView(i, null, list);
            if (a.getItemViewType(i) >= 0 && texts(row).contains(text)) {
                list.performItemClick(row, i, a.getItemId(i));
                return;
            }
        }
        throw new AssertionError("no row with " + text + " in " + rows(list));
    }

    /** A screen to start others from, as the settings screen does. */
    static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Taps the toolbar's (first) menu item. */
    static void menu(Activity screen) {
        Menu menu = ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu();
        // Flags 0: the item's action runs as a plain tap.
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
    }

    /**
     * Taps the first row showing this text where the adapter listens: on the row's view with this id, or on the
     * row itself (id 0).
     */
    static void tapView(AdapterView<?> list, String text, int id) {
        Adapter a = list.getAdapter();
        for (int i = 0; i < a.getCount(); i++) {
            View row = a.getView(i, null, list);
            if (a.getItemViewType(i) >= 0 && texts(row).contains(text)) {
                // performClick is true only when a click listener ran, so a row or view nobody
                // listens on fails here.
                assertTrue((id == 0 ? row : row.findViewById(id)).performClick());
                return;
            }
        }
        throw new AssertionError("no row with " + text + " in " + rows(list));
    }

    static void waitFor(java.util.function.BooleanSupplier done) {
        ShopTestSupport.idleUntil(done);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
