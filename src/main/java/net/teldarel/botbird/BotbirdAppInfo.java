/*
 * Supplies fixed application metadata to the Titanium runtime through ITiAppInfo, where every
 * getter returns a hard-coded literal, so changing an identifier, version or flag means editing
 * the value here.
 */
package net.teldarel.botbird;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class BotbirdAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	/**
	 * The app argument is ignored and no state is kept, so every instance answers identically.
	 */
	public BotbirdAppInfo(TiApplication app) {
		
	}
	
	public String getDeployType() {
		return "production";
	}

	public String getId() {
		return "net.teldarel.botbird";
	}

	public String getName() {
		return "botbird";
	}

	public String getVersion() {
		return "3.4.0.1";
	}

	public String getPublisher() {
		return "acmeapps";
	}

	public String getUrl() {
		return "http://acmeapps.example";
	}

	public String getCopyright() {
		return "2015 by acmeapps";
	}

	public String getDescription() {
		return "acmeapps app";
	}

	public String getIcon() {
		return "appicon.png";
	}

	/**
	 * Returns true unconditionally; no configuration is consulted.
	 */
	public boolean isAnalyticsEnabled() {
		return true;
	}

	public String getGUID() {
		return "YOUR_APP_GUID";
	}

	public boolean isFullscreen() {
		return false;
	}

	public String getBuildType() {
		return "";
	}
}
