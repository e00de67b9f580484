/*
 * Robolectric tests that AssetCryptImpl lists all its packed paths, hands back each asset whole as
 * a string, and gives null rather than throwing for an unknown or null path.
 */
package net.teldarel.botbird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssetCryptImplTest
{
	private final AssetCryptImpl assets = new AssetCryptImpl();

	@Test
	public void servesEachPackedPathWhole() {
		// These counts and lengths are taken from the packed assets, so any change to the packed
		// assets means updating them here.
		assertEquals(76, assets.getAssetPaths().length);
		assertEquals(80, assets.readAsset("alloy/CFG.js").length());
		assertEquals(3056, assets.readAsset("app.js").length());
		// the last range ends exactly at the end of the packed data
		assertEquals(1040, assets.readAsset("_app_props_.json").length());
	}

	@Test
	public void unknownOrNullPathGivesNull() {
		assertNull(assets.readAsset("missing.js"));
		assertNull(assets.readAsset(null));
	}
}
