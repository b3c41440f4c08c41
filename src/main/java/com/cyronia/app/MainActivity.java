/*
 * Starts the app's launch activity, setting AppTheme before super.onCreate so the window is built
 * with it.
 */
package com.cyronia.app;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Leave the splash theme that the manifest launches in for the app's own.
    setTheme(R.style.AppTheme);
    super.onCreate(savedInstanceState);
  }
}
