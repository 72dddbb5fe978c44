/*
 * Walks the app under Robolectric from its launcher screen through each activity it starts,
 * printing every screen along the way. start gets a server, gives the device an Android id, builds
 * FlashScreen, and then loops: the intent the current screen started becomes the next activity,
 * which is idled and printed. The loop ends when a screen starts nothing or building one throws.
 * The two print methods share no state. The Activity overload walks the decor view through the
 * View overload and saves a PNG when the view has a size.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norsato.onsportstv.StandIn;
import com.norsato.onsportstv.ui.flash.FlashScreen;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.StandInServer;

/**
 * The program's start under Robolectric (its host here): starts the stand-in backend, launches the
 * launcher activity, follows the activities it opens, and prints what each screen shows (its views
 * and texts, and a PNG of it in target/screens). Run by the README's start command; not part of the
 * test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class StartApp {
    @Test
    public void start() {
        StandInServer server = StandIn.server();
        System.out.println("stand-in server at " + server.baseUrl() + " (MQTT " + server.mqttUrl() + ")");
        // A TV has an Android id; Robolectric's device has none until one is set.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "tv-start-1");
        Activity screen = Robolectric.buildActivity(FlashScreen.class).setup().get();
        print(screen);
        // Runs work posted for up to one second, so a screen that hands off after a delay has
        // started its next activity before the check below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Only one started intent per screen is followed; any others that screen started are
        // ignored.
        Intent next = shadowOf(screen).getNextStartedActivity();
        while (next != null) {
            System.out.println("opens " + next.getComponent().getClassName());
            Activity opened;
            try {
                // Passing the intent lets the activity read its extras; a class that isn't an
                // Activity fails in asSubclass and ends the walk through the catch.
                opened = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            } catch (Throwable e) {
                // Any Throwable, errors included, is printed and ends the walk; the server is
                // still stopped after the loop.
                System.out.println("the screen stops here: " + e); e.printStackTrace(System.out);
                break;
            }
            print(opened);
            next = shadowOf(opened).getNextStartedActivity();
        }
        server.stop();
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        print(root, "  ");
        // A view not yet laid out has zero size, and createBitmap rejects zero dimensions, so such
        // a screen gets only the tree.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            // Named by simple class name, so a second screen of the same class overwrites the
            // first picture.
            Path png = Path.of("target", "screens", activity.getClass().getSimpleName() + ".png");
            try {
                Files.createDirectories(png.getParent());
                try (OutputStream out = new FileOutputStream(png.toFile())) {
                    picture.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("  (picture: " + png + ")");
            } catch (IOException e) {
                System.out.println("  (no picture: " + e + ")");
            }
        }
    }

    private static void print(View view, String indent) {
        // A hidden view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // The entry name drops package and type, so R.id.title prints as "#title".
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
