/*
 * Starts the app the way a phone launch would and saves what the first screen draws. It grants the
 * storage and per-type media read permissions and, if the media.dir property is set, fills the
 * MediaStore from that folder. It then resolves the launcher activity through the package manager
 * and builds it through its lifecycle. Finally it lays the window out at 720x1280 and renders the
 * decor view into a PNG. The test fails if no launcher is declared, if PNG compression reports
 * failure, or if the written file is 1000 bytes or smaller.
 */
package flc.ast;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start (README): puts the media files of -Dmedia.dir on the device, starts the launcher activity the
 * manifest names and writes a PNG of its screen to -Dshot (default target/screenshots/launcher.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest {

    @Test
    public void startsTheLauncherActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the activity is built, so any permission check it makes while starting
        // already sees these permissions as held. Both the legacy storage permissions and the
        // per-type media permissions are listed.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        // An empty value, which is the default, skips seeding, so the activity starts against an
        // empty MediaStore.
        String media = System.getProperty("media.dir", "");
        if (!media.isEmpty()) {
            System.out.println("media files put on the device: " + TestMedia.putAll(app, new File(media)));
        }
        // Asks the package manager for the launch intent, so the test follows whatever activity
        // the manifest marks as launcher; the assertion below catches a null answer.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names a launcher activity", launch);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() runs the activity to resumed and visible, so its window has a decor view to
        // measure.
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        // Runs work the activity posted to the main looper while starting, before the first
        // measure.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        // 720x1280 pixels is the 360dp by 640dp screen of the qualifiers at xhdpi's scale factor
        // of 2.
        int w = 720, h = 1280;
        decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, w, h);
        // Idles again so work posted during measure and layout runs before the draw.
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        // Painting white first makes transparent parts of the window come out white in the PNG.
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        // getAbsoluteFile gives the path a parent even when the property names a bare file name,
        // so getParentFile below is not null.
        File out = new File(System.getProperty("shot", "target/screenshots/launcher.png")).getAbsoluteFile();
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect; compress returns
            // false if it cannot write.
            assertTrue(bmp.compress(Bitmap.CompressFormat.PNG, 100, fos));
        }
        System.out.println("screen of " + cls.getName() + " written to " + out);
        assertTrue(out.length() > 1000);
    }
}
