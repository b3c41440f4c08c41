/*
 * Launches whichever activity the manifest names as launcher, under Robolectric, and checks that
 * it ends up resumed with the app's title and with AppTheme in place.
 */
package com.cyronia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launchIntentStartsTheAppInItsOwnTheme() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // asSubclass fails the test if the launcher class is not an Activity.
    Class<? extends Activity> start =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() runs create through resume, so the setTheme call in onCreate has already run before
    // the assertions.
    Activity activity = Robolectric.buildActivity(start, launch).setup().get();

    assertTrue(activity.isResumed());
    assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
    // The manifest launches it in the splash theme; it leaves it for AppTheme.
    assertEquals(R.style.AppTheme, activity.getThemeResId());
  }
}
