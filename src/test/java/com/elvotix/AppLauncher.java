/*
 * Runs the app interactively under Robolectric, outside any test suite. main runs the nested
 * Session class through JUnitCore. Session's one test starts SplashActivity with AppDriver, then
 * reads commands from standard input one line at a time and hands each to an AppDriver call. Each
 * command is echoed with a "> " prefix, and a RuntimeException from a command is printed with "! "
 * while the loop goes on. The session ends on "quit" or at end of input, and both paths call quit
 * on the driver; main then prints failure traces and exits with 0 or 1.
 */
package com.elvotix;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import androidx.lifecycle.ProcessLifecycleOwner;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command: runs the app without a device, from SplashActivity. stdin: click ID [N] | rate ID STARS |
 * back | home | return | wait MS | start ACTIVITY | screen | quit. Not a test: Surefire skips it.
 */
public final class AppLauncher {
    public static void main(String[] args) {
        // The property is set only when unset, so a value given on the command line wins. It is
        // set before JUnitCore.run so that the runner sees it.
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        // Running Session through JUnitCore lets RobolectricTestRunner set up the Android
        // environment that the command loop needs.
        Result result = new JUnitCore().run(Session.class);
        // Each failure's full stack trace goes to standard error; standard output is flushed
        // before the process is forced to end.
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.out.flush();
        // exec:java joins every non-daemon thread, and Robolectric's main thread never ends
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Session {
        /**
         * Counts the screenshots taken in this session; it is incremented before use, so file
         * names start at screen-1.png.
         */
        private int shots;

        @Test
        public void run() throws Exception {
            AppDriver app = new AppDriver();
            app.start("SplashActivity");
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            // readLine returns null at end of input, which leaves the loop and reaches the quit
            // call below.
            for (String line; (line = in.readLine()) != null; ) {
                // A blank line trims to an empty string, and splitting that gives a single empty
                // word, which is skipped.
                String[] words = line.trim().split("\\s+");
                if (words[0].isEmpty()) continue;
                System.out.println("> " + line.trim());
                try {
                    switch (words[0]) {
                        // With a third word that word is passed as N. A missing ID or a
                        // non-numeric N throws a RuntimeException, which is caught below.
                        case "click" -> { if (words.length > 2) app.click(words[1], Integer.parseInt(words[2])); else app.click(words[1]); }
                        case "rate" -> app.rate(words[1], Integer.parseInt(words[2]));
                        case "back" -> app.back();
                        case "home" -> app.home();
                        case "return" -> app.comeBack();
                        case "wait" -> app.waitMs(Long.parseLong(words[1]));
                        case "start" -> app.start(words[1]);
                        case "screen" -> screen(app);
                        case "quit" -> { app.quit(); return; }
                        default -> System.out.println("? click ID [N] | rate ID STARS | back | home | return | wait MS | start ACTIVITY | screen | quit");
                    }
                } catch (RuntimeException e) {
                    // Bad or missing arguments only print an error and the next line is read. A
                    // checked exception from screen is not caught here and ends the test.
                    System.out.println("! " + e);
                }
            }
            // Reached only at end of input, when no quit command was given.
            app.quit();
        }

        /**
         * Prints the top activity's class name with the process lifecycle state, then every text
         * from app.texts(). Only when robolectric.graphicsMode is NATIVE does it also draw the
         * decor view into an ARGB_8888 bitmap and save it as a PNG.
         */
        private void screen(AppDriver app) throws Exception {
            System.out.println("screen " + app.top().getClass().getSimpleName()
                    + " (process " + ProcessLifecycleOwner.get().getLifecycle().getCurrentState() + ")");
            app.texts().forEach(t -> System.out.println("  " + t));
            if (!"NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) return;
            View root = app.top().getWindow().getDecorView();
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            // With shots at 2, this writes target/screens/screen-3.png; mkdirs creates the folder
            // the first time.
            File png = new File("target/screens/screen-" + (++shots) + ".png");
            png.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(png)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, out); }
            System.out.println("  png " + png.getPath());
        }
    }
}
