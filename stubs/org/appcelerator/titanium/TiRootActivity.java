// Stand-in for the Titanium SDK's TiRootActivity (no registry serves the SDK). The real one boots
// the JavaScript runtime and runs app.js; this one only loads app.js at create, as that runtime
// would, and runs nothing.
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;
import org.appcelerator.kroll.util.KrollAssetHelper;

public class TiRootActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		KrollAssetHelper.readAsset("app.js");
	}
}
