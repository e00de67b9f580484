// Stand-in for the Titanium SDK's KrollAssetHelper (no registry serves the SDK): keeps the
// AssetCrypt that the app registers and reads assets through it.
package org.appcelerator.kroll.util;

public class KrollAssetHelper
{
	public interface AssetCrypt
	{
		String readAsset(String path);

		String[] getAssetPaths();
	}

	private static AssetCrypt assetCrypt;

	public static void setAssetCrypt(AssetCrypt assetCrypt) {
		KrollAssetHelper.assetCrypt = assetCrypt;
	}

	public static String readAsset(String path) {
		// With no AssetCrypt set, this stub throws a NullPointerException, whereas Titanium's
		// helper reads the packaged asset instead.
		return assetCrypt.readAsset(path);
	}
}
