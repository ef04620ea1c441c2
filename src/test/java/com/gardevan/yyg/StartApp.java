package com.gardevan.yyg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The start command (README): starts the server replacement and the app as a device does, then
 * takes the steps of -Dsteps=FILE (or standard input, with -Dsteps=-), printing the screen and
 * saving a PNG (in -Dshots=DIR, default target/start) after each. Not a test: surefire's default
 * includes don't pick it; run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h740dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Host host = new Host(System.out, new File(System.getProperty("shots", "target/start")));
        host.launch();
        String steps = System.getProperty("steps", "-");
        InputStream in = "-".equals(steps) ? System.in : new FileInputStream(steps);
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        for (String line; (line = reader.readLine()) != null; ) {
            if (!line.trim().isEmpty() && !line.trim().startsWith("#")) {
                try {
                    host.run(line);
                } catch (Exception | LinkageError e) {
                    System.out.println("step failed: " + line);
                    e.printStackTrace(System.out);
                }
            }
        }
    }
}
