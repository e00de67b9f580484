/*
 * Robolectric test of the full start path: the launcher intent names BotbirdActivity, and once
 * that activity is set up, the running application is BotbirdApplication with BotbirdAppInfo and
 * its asset reader registered.
 */
package net.teldarel.botbird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BotbirdActivityTest
{
	@Test
	public void launcherStartsTheAppWithItsInfoAndAssets() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("net.teldarel.botbird");
		assertEquals(BotbirdActivity.class.getName(), launch.getComponent().getClassName());
		// Robolectric creates the application, running its onCreate, before it builds the
		// activity, so TiApplication.getInstance() is already set when the checks below run.
		Robolectric.buildActivity(BotbirdActivity.class, launch).setup();

		TiApplication app = TiApplication.getInstance();
		assertTrue(app instanceof BotbirdApplication);
		assertSame(RuntimeEnvironment.getApplication(), app);
		assertTrue(app.getAppInfo() instanceof BotbirdAppInfo);
		assertEquals("production", app.getAppInfo().getDeployType());
		// Reading through the static helper rather than an AssetCryptImpl shows that the
		// application registered its reader; the length matches AssetCryptImplTest.
		assertEquals(3056, KrollAssetHelper.readAsset("app.js").length());
	}
}
