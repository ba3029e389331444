/*
 * Follows the app's launch chain from the launcher intent. Each activity is built and set up, its
 * shown texts are printed and its window is drawn to a PNG. The main looper then runs for three
 * simulated seconds so timed starts can fire, and the activity that screen started becomes the
 * next screen. The chain ends when a screen starts nothing, or after five screens.
 */
package com.dalmevio.rentagent;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): the app started in Robolectric from the manifest's launcher against
 * the stub server, each screen it opens printed and saved under target/screens. Not a test.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context app = Hosts.foreground();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The cap of five bounds the run even if screens keep starting one another; a null intent
		// ends it earlier.
		for (int screen = 1; intent != null && screen <= 5; screen++) {
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			Activity activity = Robolectric.buildActivity(type, intent).setup().get();
			show(activity, screen);
			// idleFor moves the looper's clock ahead, so posts due within three seconds run now
			// without real waiting.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
			// The intent this activity started next, or null, decides whether there is another
			// screen.
			intent = shadowOf(activity).getNextStartedActivity();
		}
	}

	private static void show(Activity activity, int screen) throws Exception {
		View root = activity.getWindow().getDecorView();
		StringBuilder texts = new StringBuilder();
		collect(root, texts);
		System.out.println("[screen " + screen + "] " + activity.getClass().getName() + texts);
		// setup has measured and laid out the decor view, so its size is the screen's. A view
		// never laid out would be zero-sized, and createBitmap would throw.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File file = new File("target/screens/" + screen + "-" + activity.getClass().getSimpleName() + ".png");
		// mkdirs makes target/screens on first use. Its result is ignored because the directory
		// may already exist.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	private static void collect(View view, StringBuilder texts) {
		// isShown needs every ancestor to be visible too, so texts of hidden panels are left out.
		// Empty texts are skipped as well.
		if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
			texts.append(" | ").append(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
