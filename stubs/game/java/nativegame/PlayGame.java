// The start: plays the native game's part under Robolectric. It builds the launcher activity, then
// makes each JNI call of the calls file (-Dcalls=FILE; "Name arg arg ..." a line, blank and # lines
// skipped) to the public static method of that name and argument count on the activity or on
// CallBackToC, running the main looper's posted work after each. Run it with
// mvn -q test -Dtest=PlayGame [-Dcalls=FILE]
package nativegame;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.landenia.TQTank.zhidian.CallBackToC;
import com.landenia.TQTank.zhidian.Project_TQTank_LianZhong_ZDLY;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PlayGame {

	@Test
	public void play() throws Exception {
		ShadowLog.stream = System.out;
		ActivityController<Project_TQTank_LianZhong_ZDLY> game =
				Robolectric.buildActivity(Project_TQTank_LianZhong_ZDLY.class).setup();
		String calls = System.getProperty("calls");
		if (calls != null && !calls.isEmpty()) {
			for (String line : Files.readAllLines(Paths.get(calls), StandardCharsets.UTF_8)) {
				line = line.trim();
				if (!line.isEmpty() && !line.startsWith("#")) {
					call(line.split("\\s+"));
					shadowOf(Looper.getMainLooper()).runToEndOfTasks();
				}
			}
		}
		game.pause().stop().destroy();
	}

	private static void call(String[] words) throws Exception {
		List<String> args = Arrays.asList(words).subList(1, words.length);
		for (Class<?> owner : new Class<?>[] {Project_TQTank_LianZhong_ZDLY.class, CallBackToC.class}) {
			for (Method method : owner.getMethods()) {
				if (method.getName().equals(words[0]) && Modifier.isStatic(method.getModifiers())
						&& method.getParameterCount() == args.size()) {
					Class<?>[] types = method.getParameterTypes();
					Object[] values = new Object[types.length];
					for (int i = 0; i < types.length; i++) {
						values[i] = types[i] == int.class ? (Object) Integer.parseInt(args.get(i)) : args.get(i);
					}
					method.invoke(null, values);
					return;
				}
			}
		}
		throw new IllegalArgumentException("no game call " + words[0] + " with " + args.size() + " arguments");
	}
}
