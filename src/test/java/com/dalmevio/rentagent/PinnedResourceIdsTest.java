package com.dalmevio.rentagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The committed library R classes hard-code ids; the R that aapt generates must agree with them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinnedResourceIdsTest {

	/**
	 * Every int field must equal its generated twin. A styleable array must hold the same attr id at
	 * each index that a Styleable_attr constant names (ChowTitleBar carries unnamed trailing ids).
	 */
	private static void assertSameIds(Class<?> pinned) throws Exception {
		for (Class<?> type : pinned.getClasses()) {
			Class<?> generated = Class.forName(R.class.getName() + "$" + type.getSimpleName());
			for (Field field : type.getFields()) {
				String name = type.getSimpleName() + "." + field.getName();
				Object expected = field.get(null);
				Object actual = generated.getField(field.getName()).get(null);
				assertEquals(name, expected instanceof int[], actual instanceof int[]);
				if (!(expected instanceof int[])) {
					assertEquals(name, expected, actual);
					int cut = field.getName().lastIndexOf('_');
					Field array = cut < 0 ? null : fieldOrNull(type, field.getName().substring(0, cut));
					if (array != null && array.getType() == int[].class) {
						int index = (Integer) expected;
						assertEquals(name, ((int[]) array.get(null))[index],
								((int[]) generated.getField(array.getName()).get(null))[index]);
					}
				}
			}
		}
	}

	private static Field fieldOrNull(Class<?> type, String name) {
		try {
			return type.getField(name);
		} catch (NoSuchFieldException e) {
			return null;
		}
	}

	@Test
	public void libraryIdsAreTheGeneratedIds() throws Exception {
		assertSameIds(com.galmerel.ui.R.class);
		assertSameIds(com.sydalia.view.twoline.R.class);
	}

	@Test
	public void pinnedLayoutInflatesWithPinnedIds() {
		Application app = RuntimeEnvironment.getApplication();
		View root = LayoutInflater.from(app).inflate(com.galmerel.ui.R.layout.filter_item_level, null);
		assertNotNull(root.findViewById(com.sydalia.view.twoline.R.id.tv_item));
		assertEquals("确定", app.getString(com.galmerel.ui.R.string.confirm));
	}
}
