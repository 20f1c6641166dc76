/*
 * Robolectric checks that the activity starts under the app name and theme, that each generated R
 * id resolves to its own type and name, and that the package version matches BuildConfig.
 */
package com.lorrilio.intatransfer;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void startsUnderTheAppNameWithAppTheme() {
    // setup drives create, start and resume, so title and theme are settled before the asserts.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
    assertEquals(R.style.AppTheme, activity.getThemeResId());
  }

  @Test
  public void everyIdInRNamesItsResource() throws Exception {
    Resources resources = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        // Style names with dots become fields with underscores, so a style a.b is field a_b; swap
        // back before comparing.
        String name = type.getSimpleName().equals("style") ? field.getName().replace('_', '.') : field.getName();
        assertEquals(type.getSimpleName() + "/" + name,
            resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id));
      }
    }
  }

  @Test
  public void packageAgreesWithBuildConfig() throws Exception {
    PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager()
        .getPackageInfo(BuildConfig.APPLICATION_ID, 0);

    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    // getLongVersionCode packs a major part above the low 32 bits; with none set it equals
    // VERSION_CODE.
    assertEquals(BuildConfig.VERSION_CODE, info.getLongVersionCode());
  }
}
