// Stand-in for the support library's AppCompatActivity, which no registry here serves.
// The app's activities call only what android.app.Activity has.
package android.support.v7.app;

import android.app.Activity;

/**
 * Empty here, unlike the library class, which adds the support action bar methods.
 */
public class AppCompatActivity extends Activity {
}
