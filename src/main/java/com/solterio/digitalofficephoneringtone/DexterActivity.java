/*
 * Declares an Activity subclass that adds no members, so it behaves exactly like Activity.
 */
package com.solterio.digitalofficephoneringtone;

import android.app.Activity;

public class DexterActivity extends Activity {
}
