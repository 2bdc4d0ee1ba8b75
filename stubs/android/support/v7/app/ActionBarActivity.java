// Stand-in for the support library's ActionBarActivity (appcompat-v7), which no registry here
// serves. The framework's Activity draws the action bar itself on this app's target SDK.
package android.support.v7.app;

import android.app.Activity;

/**
 * Lacks appcompat's getSupportActionBar.
 */
public class ActionBarActivity extends Activity {
}
