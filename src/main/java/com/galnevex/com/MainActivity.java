/*
 * Android entry activity that inherits all behavior from Capacitor's BridgeActivity, adding
 * nothing itself.
 */
package com.galnevex.com;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
