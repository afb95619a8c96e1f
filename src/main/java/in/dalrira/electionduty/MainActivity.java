/*
 * Android activity that adds nothing of its own, so all behavior comes from Capacitor's
 * BridgeActivity.
 */
package in.dalrira.electionduty;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
