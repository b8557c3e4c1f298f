/*
 * Launches the main activity under Robolectric, with native graphics on a fixed phone-sized
 * screen, and saves a picture of it as a PNG. The share system property decides the launch intent.
 * Setup runs, queued main-thread work runs, and then the decor view is drawn into a bitmap and
 * written out.
 */
package land.vekha;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: hosts MainActivity in Robolectric and writes a picture of its screen to
 * target/screen.png. With -Dshare=PATH the file is handed over as an ACTION_SEND stream, as
 * another app would share it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public final class StartProgram {

    @Test
    public void start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        String shared = System.getProperty("share");
        // An unset or empty property keeps the plain ACTION_MAIN launch; the path is made absolute
        // before it becomes a file Uri.
        if (shared != null && !shared.isEmpty()) {
            intent = new Intent(Intent.ACTION_SEND)
                    .setType("application/json")
                    .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(shared).getAbsoluteFile()));
        }
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, intent).setup();
        // Runs the main-thread work posted during setup, so the picture includes what it draws.
        ShadowLooper.idleMainLooper();
        View decor = controller.get().getWindow().getDecorView();
        // A decor view that was never laid out gets 480 by 800 pixels, and it is measured and laid
        // out at that size before drawing.
        int width = decor.getWidth() > 0 ? decor.getWidth() : 480;
        int height = decor.getHeight() > 0 ? decor.getHeight() : 800;
        if (decor.getWidth() == 0) {
            decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        // Creates target and any missing parent folders first, because FileOutputStream does not
        // create folders.
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect; try-with-resources closes the
            // file even if compress throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to " + png.getAbsolutePath());
    }
}
