/*
 * Common base of the app's screens.
 */
package org.cocos2dx.javascript;

import android.app.Activity;

public class BaseActivity extends Activity {
}
