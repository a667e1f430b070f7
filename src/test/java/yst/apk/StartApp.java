/*
 * Starts a local shop server and routes the app's plain-HTTP traffic to it through the JVM proxy
 * properties. It then resolves and launches the launcher activity under Robolectric and lets the
 * main looper and background replies run for about a second. Last, it prints the visible texts
 * depth-first and saves a PNG of the decor view. The finally block stops the server and clears
 * both properties, so nothing later in the same JVM is routed to a closed port.
 */
package yst.apk;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import backend.ShopServer;

/**
 * The start command (README): {@code mvn -B test -Dtest=StartApp}. Not a test (surefire's default run leaves it
 * out by its name): it starts the server stand-in, points the app's server address at it through
 * http.proxyHost/http.proxyPort, launches the manifest's launcher activity from the launcher intent in Robolectric,
 * and prints the texts the screen shows; the window is drawn to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Port 0 lets the server take any free port; the chosen port is read back through port()
        // wherever it is needed.
        ShopServer server = ShopServer.start(0);
        // http.proxyHost and http.proxyPort are the standard Java properties that
        // HttpURLConnection reads for plain http, so the app's requests reach this server without
        // changing its configured address.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(app.getPackageName());
            ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
            assertNotNull("no launcher activity in the manifest", info);
            // The resolved component is set on the intent, so the activity receives the same
            // explicit intent a launcher would send.
            launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            Activity activity = Robolectric.buildActivity(
                    Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
            // Twenty rounds of 50 ms of looper time plus 50 ms of real sleep give threads outside
            // the looper about a second to answer and post their results back before the screen is
            // read.
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(50);
            }
            View decor = activity.getWindow().getDecorView();
            System.out.println("== " + info.activityInfo.name + " (server stand-in on port " + server.port() + ")");
            printTexts(decor);
            // createBitmap needs both sizes above zero, so a decor view that was never laid out
            // fails here.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File png = new File("target/start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality argument has no effect; the assertion fails the
                // run if encoding does not succeed.
                assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
            }
            System.out.println("== window " + decor.getWidth() + "x" + decor.getHeight() + " drawn to " + png.getAbsolutePath());
        } finally {
            server.stop();
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    /** Each shown text (a password as stars), a field's hint in brackets when it is empty. */
    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is hidden, so returning here skips the
        // whole hidden subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            String text = tv.getText().toString();
            if (tv.getTransformationMethod() instanceof PasswordTransformationMethod) {
                // Masks each character, so a password field holding "abc" prints as "***".
                text = text.replaceAll(".", "*");
            }
            // The hint only stands in when the field is empty: an empty field with hint "Name"
            // prints "[Name]".
            if (text.isEmpty() && tv.getHint() != null) {
                text = "[" + tv.getHint() + "]";
            }
            if (!text.isEmpty()) {
                System.out.println(text);
            }
        }
        // Children are visited in index order after their parent, so the output follows the
        // layout's order from top to bottom.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
