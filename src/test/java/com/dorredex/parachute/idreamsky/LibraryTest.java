/*
 * Tests, run under Robolectric, for the game's lower layers: the engine's layout-field setter,
 * bitmap fonts and palette recolouring, the image font, image cutting and pixel reads, byte-array
 * helpers, text wrapping and paging, colour setting, loading, anchors, transitions and the
 * saved-data round trip. Drawing checks render into an offscreen Bitmap and read its pixels back,
 * with ink() reducing a drawing to its bounds and colours() to a pixel list. Several tests write
 * static fields of Constants, MainEngine and ImageFont, so their outcomes rest on that shared
 * static state.
 */
package com.dorredex.parachute.idreamsky;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.dorredex.parachute.idreamsky.connection.net.ParachutePanicData;
import com.dorredex.parachute.idreamsky.font.ColorProcessor;
import com.dorredex.parachute.idreamsky.font.FontClass;
import com.dorredex.parachute.idreamsky.font.ImageFont;
import com.dorredex.parachute.idreamsky.framework.GameCanvas;
import com.dorredex.parachute.idreamsky.framework.Inner;
import com.dorredex.parachute.idreamsky.framework.Loading;
import com.dorredex.parachute.idreamsky.gameinterface.GameInterface;
import com.dorredex.parachute.idreamsky.image.MyImage;
import com.dorredex.parachute.idreamsky.image.png.BytesTools;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.zip.CRC32;

/**
 * NATIVE graphics mode makes Bitmap and Canvas really render, so the pixel reads below see drawn
 * ink.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryTest {
	/**
	 * Anchor that treats x,y as the top-left corner; ink(), colours() and the anchor checks use
	 * it.
	 */
	static final int LEFT_TOP = GameCanvas.LEFT | GameCanvas.TOP;
	Player p;

	@Before
	public void start() throws Exception {
		// A fresh Player for every test; the engine and the intro screen used below are reached
		// through it.
		p = Player.atMainMenu();
	}

	@Test
	public void findvarSetsOnlyKnownLayoutFields() {
		MainEngine engine = p.controller.get();
		// Exact field names set the Constants field to the parsed integer, negative values
		// included.
		engine.findvar("_GAME_BLOOD_IMG_X", "12");
		engine.findvar("_LOADONCE_FDG_IMG_Y", "-3");
		assertEquals(12, Constants._GAME_BLOOD_IMG_X);
		assertEquals(-3, Constants._LOADONCE_FDG_IMG_Y);
		// A lower-case name and a null value both leave the field at 12, so names are matched
		// case-sensitively and null sets nothing.
		engine.findvar("_game_blood_img_x", "40");
		engine.findvar("_GAME_BLOOD_IMG_X", null);
		assertEquals(12, Constants._GAME_BLOOD_IMG_X);
		try {
			// A non-integer string throws NumberFormatException and the field keeps its last
			// value.
			engine.findvar("_GAME_BLOOD_IMG_X", "1.5");
			fail();
		} catch (NumberFormatException e) {
			assertEquals(12, Constants._GAME_BLOOD_IMG_X);
		}
	}

	@Test
	public void shippedFontsDrawByAnchorAndMeasure() throws Exception {
		for (int id : new int[] { R.raw.panicfont_black_trans, R.raw.panicfont_blue_trans }) {
			FontClass f = FontClass.factory(id, null);
			int a = f.getWidth("A", 0), b = f.getWidth("B", 0);
			// Widths add one spacing gap between glyphs: with spacing 1, "AB" measures width(A) +
			// width(B) + 1.
			assertEquals(a + b + 1, f.getWidth("AB", 1));
			// An empty string measures -1, not 0.
			assertEquals(-1, f.getWidth("", 1));
			int[] left = ink(f, "AB", 100, 50, LEFT_TOP);
			// Left-top: ink starts at or right of x=100, stays within the measured width and
			// starts at or below y=50.
			assertTrue(left[0] >= 100 && left[1] < 100 + a + b + 1 && left[2] >= 50);
			int[] right = ink(f, "AB", 100, 50, GameCanvas.RIGHT | GameCanvas.BOTTOM);
			// Right-bottom: all ink lies left of x=100 and above y=50, no further left than the
			// string's width.
			assertTrue(right[1] < 100 && right[0] >= 100 - a - b - 1 && right[3] < 50);
			int[] centre = ink(f, "AB", 100, 50, GameCanvas.HCENTER | GameCanvas.VCENTER);
			// Centred anchors make the ink straddle the point on both axes.
			assertTrue(centre[0] < 100 && centre[1] > 100 && centre[2] < 50 && centre[3] > 50);
			// a character past the glyph table is skipped, as one without a glyph is
			assertEquals(a + b + 1, f.getWidth("A\u20acB", 1));
			assertArrayEquals(left, ink(f, "A\u20acB", 100, 50, LEFT_TOP));
		}
	}

	/** Draws text and returns the bounds of its ink: left, right, top, bottom. */
	private static int[] ink(FontClass f, String text, int x, int y, int anchor) {
		// 200x100 leaves room around (100,50) for every anchoring tried.
		Bitmap b = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
		f.drawString(new Canvas(b), text, x, y, anchor);
		// Bounds start inverted so the first inked pixel sets all four; a blank drawing returns
		// {200, -1, 100, -1}.
		int[] r = { 200, -1, 100, -1 };
		for (int i = 0; i < 200; i++) {
			for (int k = 0; k < 100; k++) {
				// Any non-zero alpha counts as ink, so soft edges widen the bounds.
				if (Color.alpha(b.getPixel(i, k)) != 0) {
					r[0] = Math.min(r[0], i);
					r[1] = Math.max(r[1], i);
					r[2] = Math.min(r[2], k);
					r[3] = Math.max(r[3], k);
				}
			}
		}
		return r;
	}

	@Test
	public void paletteFontRecoloursAndPicksItsPalette() throws Exception {
		FontClass f = FontClass.factory(R.raw.panicfont_black_trans, GameInterface.FontColor1);
		f.setColor(0);
		// Palette 0 gives a pixel of rgb(ff, e4, 00) somewhere in the drawn text.
		assertTrue(Arrays.asList(colours(f)).contains(Color.rgb(0xff, 0xe4, 0)));
		f.setColor(GameInterface.FontColor1[3]);
		assertTrue(Arrays.asList(colours(f)).contains(Color.BLUE));
		// Indexes 4 and -1 both throw IndexOutOfBoundsException.
		for (int bad : new int[] { 4, -1 }) {
			try {
				f.setColor(bad);
				fail();
			} catch (IndexOutOfBoundsException e) {
			}
		}
		try {
			f.setColor(new int[] { 0x0000FF, 0x000000 });
			fail();
		} catch (IndexOutOfBoundsException e) {
		}

		// ChangeColor rewrites the palette and its CRC, answers null when nothing changes, and
		// refuses a palette of another size.
		byte[] png = fontPng();
		byte[] out = ColorProcessor.ChangeColor(png, new int[] { 0x123456, 0x000000 });
		// plte is the offset of the chunk type; its data begins 4 bytes later.
		int plte = BytesTools.findSubBytesPos(out, "PLTE".getBytes());
		assertArrayEquals(new byte[] { 0x12, 0x34, 0x56 }, BytesTools.subBytes(out, plte + 4, 3));
		CRC32 crc = new CRC32();
		// The CRC covers the 4 type bytes and the 6 data bytes of two RGB entries, and is stored
		// right after them at plte + 10.
		crc.update(out, plte, 4 + 6);
		assertEquals((int) crc.getValue(), BytesTools.bytesToInt(out, plte + 10));
		assertNull(ColorProcessor.ChangeColor(png, new int[] { 0x123456, 0x000000 }));
		try {
			ColorProcessor.ChangeColor(png, new int[] { 1, 2, 3 });
			fail();
		} catch (IndexOutOfBoundsException e) {
		}
	}

	/**
	 * Renders "HHH" and returns every pixel in row-major order, so a test can ask whether a colour
	 * appears anywhere.
	 */
	private static Integer[] colours(FontClass f) {
		Bitmap b = Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888);
		f.drawString(new Canvas(b), "HHH", 5, 5, LEFT_TOP);
		Integer[] c = new Integer[100 * 40];
		for (int i = 0; i < c.length; i++) {
			// For a 100-px-wide bitmap, i % 100 is the column and i / 100 the row.
			c[i] = b.getPixel(i % 100, i / 100);
		}
		return c;
	}

	/**
	 * Reads the raw font resource and returns the bytes from the first PNG signature match to the
	 * end.
	 */
	private static byte[] fontPng() throws Exception {
		InputStream in = MainEngine.res.openRawResource(R.raw.panicfont_blue_trans);
		byte[] all = new byte[in.available()];
		in.read(all);
		in.close();
		// Matches the first four signature bytes: 0x89 then "PNG".
		int start = BytesTools.findSubBytesPos(all, new byte[] { (byte) 0x89, 'P', 'N', 'G' });
		return BytesTools.subBytes(all, start, all.length - start);
	}

	@Test
	public void imageFontDrawsGlyphsFromItsSheet() {
		ImageFont.initFontPool();
		// a sheet whose every column has its own colour, so a drawn pixel tells which column it came from
		Bitmap sheet = Bitmap.createBitmap(160, 40, Bitmap.Config.ARGB_8888);
		for (int x = 0; x < 160; x++) {
			for (int y = 0; y < 40; y++) {
				// Red is the sheet x and green the sheet y, so rgb(6, 0, 200) means column 6, row
				// 0.
				sheet.setPixel(x, y, Color.rgb(x, y, 200));
			}
		}
		Bitmap b = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		// 'B' comes from column 6 of row 0 and lowercase 'c' from column 12 of that same row;
		// glyphs are 6 px with a 1 px gap, so 'c' starts at 10 + 6 + 1 = 17 and x=16 stays blank.
		ImageFont.drawMenuString(c, "Bc", 10, 20, 0, 0, sheet);
		assertEquals(Color.rgb(6, 0, 200), b.getPixel(10, 20));
		assertEquals(Color.rgb(12, 0, 200), b.getPixel(17, 20));
		assertEquals(Color.TRANSPARENT, b.getPixel(16, 20));
		// the canvas is left as it came: no save stays, and drawing goes on outside 320x400
		assertEquals(1, c.getSaveCount());
		c.drawColor(Color.RED);
		assertEquals(Color.RED, b.getPixel(400, 500));
		// the signs have glyphs too: '!' is 18 px into the sheet
		ImageFont.drawMenuString(c = new Canvas(b = Bitmap.createBitmap(320, 400, Bitmap.Config.ARGB_8888)), "1.5!", 10, 20, 0, 0, sheet);
		assertEquals(Color.rgb(18, 0, 200), b.getPixel(24, 20));
		c = new Canvas(b = Bitmap.createBitmap(320, 400, Bitmap.Config.ARGB_8888));
		ImageFont.drawMenuString(c, "A2", 100, 50, ImageFont.FONT_ALIGN_CENTER, 0, sheet);
		// centred: "A2" measures 6 + 6 + 1 = 13, so it starts 6 px left; the digit comes from row 8
		assertEquals(Color.rgb(0, 0, 200), b.getPixel(94, 50));
		// The second glyph starts at 94 + 6 + 1 = 101, taken from column 6 of row 8.
		assertEquals(Color.rgb(6, 8, 200), b.getPixel(101, 50));
		c = new Canvas(b = Bitmap.createBitmap(320, 400, Bitmap.Config.ARGB_8888));
		// Help glyphs are 5 px with a 1 px gap: 'C' at 10 from column 12 of row 0, '7' at 16 from
		// column 42 of row 8, and 'b' at 22 from column 5 of row 24.
		ImageFont.drawHelpString(c, "C7b", 10, 20, 0, sheet);
		assertEquals(Color.rgb(12, 0, 200), b.getPixel(10, 20));
		assertEquals(Color.rgb(42, 8, 200), b.getPixel(16, 20));
		assertEquals(Color.rgb(5, 24, 200), b.getPixel(22, 20));
		// centred help text: "ab" measures 5 + 5 + 1 = 11, so it starts 5 px left
		c = new Canvas(b = Bitmap.createBitmap(320, 400, Bitmap.Config.ARGB_8888));
		ImageFont.drawHelpString(c, "ab", 100, 50, ImageFont.FONT_ALIGN_CENTER, sheet);
		assertEquals(Color.rgb(0, 24, 200), b.getPixel(95, 50));
		// One px left of the centred start is untouched.
		assertEquals(Color.TRANSPARENT, b.getPixel(94, 50));
		// Help drawing also leaves the canvas save count as it found it.
		assertEquals(1, c.getSaveCount());
	}

	@Test
	public void myImageCutsRotatesAndReadsPixelsWithinBounds() {
		// With a resource id the drawable is decoded; crack is 16 px wide.
		Bitmap crack = MyImage.createImageN(R.drawable.crack);
		assertEquals(16, crack.getWidth());
		Bitmap sheet = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
		sheet.setPixel(30, 2, Color.RED);
		// Cuts the 20x10 region at (20,0), so sheet pixel (30,2) becomes (10,2) in the cut.
		Bitmap cut = MyImage.createImageN(sheet, 20, 0, 20, 10, 0);
		assertEquals(Color.RED, cut.getPixel(10, 2));
		// A 90-degree turn swaps the cut's width and height.
		Bitmap turned = MyImage.createImageN(sheet, 20, 0, 20, 10, 90);
		assertEquals(10, turned.getWidth());
		assertEquals(20, turned.getHeight());
		// A region reaching x=50 on a 40-px sheet gives null, not an exception.
		assertNull(MyImage.createImageN(sheet, 30, 0, 20, 10, 0));

		int[] px = MyImage.createImageFile(sheet);
		assertEquals(800, px.length);
		// Row-major: sheet pixel (30,2) is index 2 * 40 + 30 = 110.
		assertEquals(Color.RED, px[2 * 40 + 30]);
		int[] argb = new int[100];
		// Reading a 10x1 row from (30,2) puts the red pixel at argb[0].
		MyImage.getRGB(sheet, argb, 0, 10, 30, 2, 10, 1);
		assertEquals(Color.RED, argb[0]);
		// x=315 lies outside the sheet, and a row step of 5 is shorter than the 10-px width; both
		// throw IllegalArgumentException.
		expect(IllegalArgumentException.class, () -> MyImage.getRGB(sheet, argb, 0, 10, 315, 0, 10, 1));
		expect(IllegalArgumentException.class, () -> MyImage.getRGB(sheet, argb, 0, 5, 0, 0, 10, 1));
		expect(NullPointerException.class, () -> MyImage.getRGB(sheet, null, 0, 10, 0, 0, 10, 1));
		// Offset 95 plus a 10-px row overruns the 100 entries; below, 4 row steps of 40 plus 10
		// need 170.
		expect(ArrayIndexOutOfBoundsException.class, () -> MyImage.getRGB(sheet, argb, 95, 10, 0, 0, 10, 1));
		expect(ArrayIndexOutOfBoundsException.class, () -> MyImage.getRGB(sheet, argb, 0, 40, 0, 0, 10, 5));
		expect(NullPointerException.class, () -> MyImage.createImageFile(null));
		// a bitmap wider than the screen is read whole
		assertEquals(321, MyImage.createImageFile(Bitmap.createBitmap(321, 1, Bitmap.Config.ARGB_8888)).length);
	}

	/**
	 * Demands the exact exception class; the AssertionError from fail() is an Error, not an
	 * Exception, so it escapes the catch and fails the test.
	 */
	private static void expect(Class<? extends Exception> type, Runnable r) {
		try {
			r.run();
			fail("no " + type.getSimpleName());
		} catch (Exception e) {
			assertEquals(type, e.getClass());
		}
	}

	@Test
	public void bytesToolsConvertJoinCutAndSearch() {
		// Big-endian: the most significant byte comes first.
		assertArrayEquals(new byte[] { 1, 2, 3, 4 }, BytesTools.intToBytes(0x01020304));
		assertEquals(-2, BytesTools.bytesToInt(BytesTools.intToBytes(-2)));
		// Reads four bytes from index 1: 3, 4, 0xff, 0.
		assertEquals(0x0304ff00, BytesTools.bytesToInt(new byte[] { 9, 3, 4, -1, 0 }, 1));
		byte[] ab = { 1, 2 };
		assertArrayEquals(new byte[] { 1, 2, 3 }, BytesTools.appendBytes(ab, 3));
		// Appending null returns the same array instance, not a copy.
		assertTrue(ab == BytesTools.appendBytes(ab, (byte[]) null));
		assertTrue(ab == BytesTools.appendBytes(null, ab));
		assertNull(BytesTools.appendBytes(null, (byte[]) null));
		assertArrayEquals(new byte[] { 2 }, BytesTools.subBytes(ab, 1, 1));
		// Asking past the end returns zeros of the asked length, not the one byte that exists.
		assertArrayEquals(new byte[] { 0, 0 }, BytesTools.subBytes(ab, 1, 2));
		assertNull(BytesTools.subBytes(null, 0, 1));
		byte[] hay = { 5, 1, 2, 1, 2 };
		// The first match wins; {1, 2} occurs at 1 and 3.
		assertEquals(1, BytesTools.findSubBytesPos(hay, ab));
		assertEquals(-1, BytesTools.findSubBytesPos(hay, new byte[] { 2, 5 }));
		// An empty pattern matches at 0.
		assertEquals(0, BytesTools.findSubBytesPos(hay, new byte[0]));
	}

	@Test
	public void strFormatBreaksLinesAndDrawstrPages() throws Exception {
		IntroScreen s = p.intro();
		// The break keeps the space on the first line: "ab " then "cdef".
		assertArrayEquals(new String[] { "ab ", "cdef" }, s.strFormat_EN("ab cdef", 30));
		// "||" forces a line break and is dropped.
		assertArrayEquals(new String[] { "ab", "cd" }, s.strFormat_EN("ab||cd", 300));
		assertArrayEquals(new String[0], s.strFormat_EN("", 30));
		// no line is wider than the width: 5 characters of 6 px in 30
		for (String line : s.strFormat_EN("ab cdefgh ijklm nopqrstu", 30)) {
			// Lines are measured at 6 px a character, so 30 px holds five; a sixth is allowed only
			// when it is a trailing space.
			assertTrue(line, line.length() * 6 <= 30 || line.length() == 6 && line.endsWith(" "));
		}

		MainEngine.fc_black = FontClass.factory(R.raw.panicfont_black_trans, GameInterface.FontColor1);
		ImageFont.WhiteHelp = Bitmap.createBitmap(160, 40, Bitmap.Config.ARGB_8888);
		String[] lines = { "A", "B", "C", "D", "E", "F", "G" };
		for (int[] asked : new int[][] { { 0, 1 }, { 2, 2 }, { 9, 3 } }) {
			s.page = asked[0];
			s.drawstr(new Canvas(Bitmap.createBitmap(320, 400, Bitmap.Config.ARGB_8888)), lines, 160, 100, 3, 20);
			// drawstr pulls page into 1..3 for these seven lines: 0 becomes 1, 2 stays, 9 becomes
			// 3.
			assertEquals(asked[1], s.page);
		}
		// empty text draws nothing, and the last page of a long text ends
		s.drawstr(new Canvas(Bitmap.createBitmap(320, 400, Bitmap.Config.ARGB_8888)), s.strFormat_EN("", 30), 160, 100, 3, 20);
		String[] many = new String[150];
		Arrays.fill(many, "A");
		s.page = 50;
		// Runs on a daemon thread with a 10 s join, so a drawstr that never returns fails the
		// assertion instead of hanging the run.
		Thread t = new Thread(() -> s.drawstr(new Canvas(Bitmap.createBitmap(320, 400, Bitmap.Config.ARGB_8888)), many, 160, 100, 3, 20));
		t.setDaemon(true);
		t.start();
		t.join(10000);
		assertFalse(t.isAlive());
	}

	@Test
	public void hexColourKeepsLeadingZerosAndDropsAlpha() {
		// Every expected colour is opaque: 0x0000ff and 0x56 have no alpha byte yet come out as
		// opaque blue, and 0xffff0000 as opaque red.
		int[][] set = { { 0x0000ff, Color.BLUE }, { 0xffff0000, Color.RED }, { 0x123456, Color.rgb(0x12, 0x34, 0x56) },
				{ 0x56, Color.rgb(0, 0, 0x56) }, { 0x123456, Color.rgb(0x12, 0x34, 0x56) } };
		for (int[] c : set) {
			GameCanvas.doSetColorInt(c[0]);
			assertEquals(Integer.toHexString(c[0]), c[1], GameCanvas.paint.getColor());
			// GameScreen's setter writes the same GameCanvas paint.
			GameScreen.doSetColorInt(c[0]);
			assertEquals(Integer.toHexString(c[0]), c[1], GameCanvas.paint.getColor());
		}
	}

	@Test
	public void loadingRunsEveryInitializerBeforeItEnds() throws Exception {
		// The loader itself takes no time; the first initializer takes 300 ms, so loading must
		// wait for it.
		Screen loader = new Screen(0), first = new Screen(300), second = new Screen(0);
		loader.setThread(first);
		loader.setThread(second);
		// Polls up to 200 times at 10 ms, about 2 s, for loading to end.
		for (int i = 0; i < 200 && loader.getLoading(); i++) {
			Thread.sleep(10);
		}
		assertFalse(loader.getLoading());
		assertTrue(first.getInited());
		// The initializer added second ran as well.
		assertTrue(second.getInited());
	}

	/** A loading screen whose init takes the given time. */
	static class Screen extends Loading {
		final long millis;

		Screen(long millis) {
			this.millis = millis;
		}

		@Override
		public void initThis() {
			try {
				Thread.sleep(millis);
			} catch (InterruptedException e) {
				// An interrupt fails the test rather than cutting init short.
				throw new AssertionError(e);
			}
		}

		public void pointerPressed(int x, int y) {}
		public void pointerDragged(int x, int y) {}
		public void pointerReleased(int x, int y) {}
		public void paintThis(Canvas g) {}
		public void releaseThis() {}
		public void print(String str) {}
	}

	@Test
	public void rectExcludesItsBordersAndAnchorsPlaceByFlags() throws Exception {
		// Points on any border (x=0, x=10, y=10) are outside; only interior points count.
		assertFalse(Rect.isPointInRect(0, 5, 0, 0, 10, 10));
		assertFalse(Rect.isPointInRect(10, 5, 0, 0, 10, 10));
		assertFalse(Rect.isPointInRect(5, 10, 0, 0, 10, 10));
		assertTrue(Rect.isPointInRect(1, 9, 0, 0, 10, 10));

		FontClass f = MainEngine.fc_blue;
		f.testAnchor(LEFT_TOP);
		f.testAnchor(GameCanvas.RIGHT | GameCanvas.VCENTER);
		// An anchor needs exactly one horizontal and one vertical flag: none at all, two
		// horizontals, a missing vertical or two verticals are refused.
		for (int bad : new int[] { 0, GameCanvas.LEFT | GameCanvas.RIGHT | GameCanvas.TOP, GameCanvas.LEFT, GameCanvas.TOP | GameCanvas.BOTTOM | GameCanvas.HCENTER }) {
			try {
				f.testAnchor(bad);
				fail(String.valueOf(bad));
			} catch (IllegalArgumentException e) {
			}
		}
		assertEquals(0, f.getDX(7, LEFT_TOP));
		// HCENTER shifts by half the width rounded toward zero, 7 / 2 = 3; with RIGHT also set the
		// full width is used, so RIGHT wins.
		assertEquals(-3, f.getDX(7, GameCanvas.HCENTER));
		assertEquals(-7, f.getDX(7, GameCanvas.RIGHT | GameCanvas.HCENTER));
		assertEquals(0, f.getDY(7, LEFT_TOP));
		// The vertical offsets follow the same rule, with BOTTOM winning over VCENTER.
		assertEquals(-3, f.getDY(7, GameCanvas.VCENTER));
		assertEquals(-7, f.getDY(7, GameCanvas.BOTTOM | GameCanvas.VCENTER));
	}

	@Test
	public void everyInnerStyleRunsToItsEnd() throws Exception {
		// style is private, so reflection forces each transition style after prepare().
		Field style = Inner.class.getDeclaredField("style");
		style.setAccessible(true);
		for (int st = 0; st <= Inner.PARTBYPARTV; st++) {
			Inner inner = new Inner();
			inner.prepare(p.intro());
			style.setInt(inner, st);
			int draws = 0;
			// The cap of 100 stops a transition that never ends from looping forever; every style
			// must end after exactly 17 draws.
			while (inner.transforming() && draws < 100) {
				inner.draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
				draws++;
			}
			assertEquals("style " + st, 17, draws);
		}
	}

	@Test
	public void savedDataRoundTripsEveryField() throws Exception {
		String[] names = { "deathbyShark_alltime_easy", "deathbyHelicopter_alltime_easy", "deathbySea_alltime_easy",
				"deathbyUFO_alltime_easy", "deathbyCloudy_alltime_easy", "deathbyShark_previousgame_easy",
				"deathbyHelicopter_previousgame_easy", "deathbySea_previousgame_easy", "deathbyUFO_previousgame_easy",
				"deathbyCloudy_previousgame_easy", "deathbyShark_alltime_normal", "deathbyHelicopter_alltime_normal",
				"deathbySea_alltime_normal", "deathbyUFO_alltime_normal", "deathbyCloudy_alltime_normal",
				"deathbyShark_previousgame_normal", "deathbyHelicopter_previousgame_normal",
				"deathbySea_previousgame_normal", "deathbyUFO_previousgame_normal", "deathbyCloudy_previousgame_normal",
				"highestscore_normal", "mostrecentscore_normal", "averagescore_normal", "highestscore_easy",
				"mostrecentscore_easy", "averagescore_easy", "musicCount", "easyMode", "isAskEachTime",
				"isSoundFxOn", "isMusicOn", "deathbyMode_alltime" };
		for (int i = 0; i < names.length; i++) {
			Field f = Constants.class.getField(names[i]);
			// Distinct ints (100 + i) and alternating booleans expose a value read back into the
			// wrong field.
			if (f.getType() == int.class) f.setInt(null, 100 + i); else f.setBoolean(null, i % 2 == 0);
		}
		ParachutePanicData data = new ParachutePanicData(MainEngine.context);
		// formatData captures the values; after every field is zeroed or flipped, anyalizeData
		// must bring each one back.
		data.formatData();
		for (String n : names) {
			Field f = Constants.class.getField(n);
			if (f.getType() == int.class) f.setInt(null, 0); else f.setBoolean(null, !f.getBoolean(null));
		}
		data.anyalizeData();
		for (int i = 0; i < names.length; i++) {
			Field f = Constants.class.getField(names[i]);
			assertEquals(names[i], f.getType() == int.class ? (Object) (100 + i) : (Object) (i % 2 == 0), f.get(null));
		}
	}
}
