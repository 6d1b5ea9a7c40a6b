package com.dorredex.parachute.idreamsky;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The host's part of a start, for the README: creates MainEngine under Robolectric, draws frames
 * of its GameCanvas as Android would, and writes what the screen shows to
 * target/screen-N.png (N the number of frames drawn). Frames: -Dframes=N, 100 by default.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowScreen {

	@Test
	public void show() throws Exception {
		Robolectric.buildActivity(MainEngine.class).setup();
		int frames = Integer.getInteger("frames", 100);
		Bitmap screen = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		for (int i = 0; i < frames; i++) {
			MainEngine.screenChanger.draw(new Canvas(screen));
		}
		try (FileOutputStream out = new FileOutputStream("target/screen-" + frames + ".png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
