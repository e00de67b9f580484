/*
 * Sets up the running app: after the parent's create step, it stores the app's info and makes
 * AssetCryptImpl the reader for every script asset.
 */
package net.teldarel.botbird;

import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;

/**
 * Makes the app's info and registers its packed script assets with the host.
 */
public final class BotbirdApplication
	extends TiApplication
{
	@Override
	public void onCreate() {
		super.onCreate();
		appInfo = new BotbirdAppInfo(this);
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
	}
}
