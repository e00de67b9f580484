/*
 * Serves the app's bundled scripts and JSON from one packed byte block to the Titanium asset
 * loader, which calls readAsset with a relative path and getAssetPaths to list what exists. The
 * block and a path-to-Range index are built once, at class initialisation, and are shared by every
 * call. A read looks up the path's Range, passes the whole block with that offset and length to
 * TiVerify.filterDataInRange, found by reflection, and turns the returned bytes into a String. In
 * production builds a read first ends the process if a debugger is attached.
 */
package net.teldarel.botbird;

import android.os.Debug;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;

public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt {

    /**
     * ISO-8859-1 turns each char of the string into exactly one byte, so a Range's offset and
     * length count positions in the string and bytes in this array alike.
     */
    private static final byte[] assetsBytes =
            Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();

    /**
     * Maps each relative asset path to its slice of assetsBytes; readAsset and getAssetPaths both
     * read only from this map.
     */
    private static final Map<String, Range> assets = initAssets();

    /**
     * The packed, encrypted scripts are not part of this source and stay hidden: a blank
     * placeholder of the packed size (the last Range's end, 436544) stands in for them.
     */
    private static String initAssetsBytes() {
        return new String(new char[436544]).replace('\0', ' ');
    }

    /**
     * The ranges are laid end to end in insertion order, each offset being the previous offset
     * plus its length. For example, alloy/CFG.js covers 0 to 80, so alloy/string.js starts at 80
     * and app.js at 80 + 1120 = 1200. The last entry ends at 435504 + 1040 = 436544. Changing one
     * length therefore shifts every later offset, and the block must be at least that long.
     */
    private static Map<String, Range> initAssets() {
        Map<String, Range> assets = new HashMap<String, Range>();
        assets.put("alloy/CFG.js", new Range(0, 80));
        assets.put("alloy/string.js", new Range(80, 1120));
        assets.put("app.js", new Range(1200, 3056));
        assets.put("FontAwesome.js", new Range(4256, 11008));
        assets.put("IconicFont.js", new Range(15264, 576));
        assets.put("account.js", new Range(15840, 9952));
        assets.put("alloy/alert.js", new Range(25792, 512));
        assets.put("alloy/backbone.js", new Range(26304, 23696));
        assets.put("alloy/constants.js", new Range(50000, 6688));
        assets.put("alloy/controllers/BaseController.js", new Range(56688, 3536));
        assets.put("alloy/controllers/botSetting.js", new Range(60224, 5776));
        assets.put("alloy/controllers/index.js", new Range(66000, 6640));
        assets.put("alloy/controllers/itemShop.js", new Range(72640, 13024));
        assets.put("alloy/controllers/login.js", new Range(85664, 10480));
        assets.put("alloy/controllers/maintenance.js", new Range(96144, 2720));
        assets.put("alloy/controllers/menu.js", new Range(98864, 4608));
        assets.put("alloy/controllers/parts/ad.js", new Range(103472, 2240));
        assets.put("alloy/controllers/parts/botTalkRow.js", new Range(105712, 5280));
        assets.put("alloy/controllers/parts/progress.js", new Range(110992, 1888));
        assets.put("alloy/controllers/parts/shadowLogin.js", new Range(112880, 1088));
        assets.put("alloy/controllers/parts/twitterPin.js", new Range(113968, 4320));
        assets.put("alloy/controllers/parts/yourTalkRow.js", new Range(118288, 2480));
        assets.put("alloy/controllers/setting.js", new Range(120768, 11184));
        assets.put("alloy/controllers/signup.js", new Range(131952, 15408));
        assets.put("alloy/controllers/supporterItem.js", new Range(147360, 15920));
        assets.put("alloy/controllers/talk.js", new Range(163280, 14496));
        assets.put("alloy/controllers/twitterList.js", new Range(177776, 6288));
        assets.put("alloy/controllers/userPopup.js", new Range(184064, 10816));
        assets.put("alloy/controllers/webView.js", new Range(194880, 4544));
        assets.put("alloy/option.js", new Range(199424, 384));
        assets.put("alloy/styles/botSetting.js", new Range(199808, 3264));
        assets.put("alloy/styles/index.js", new Range(203072, 2720));
        assets.put("alloy/styles/itemShop.js", new Range(205792, 4560));
        assets.put("alloy/styles/login.js", new Range(210352, 3488));
        assets.put("alloy/styles/maintenance.js", new Range(213840, 2400));
        assets.put("alloy/styles/menu.js", new Range(216240, 3120));
        assets.put("alloy/styles/parts/ad.js", new Range(219360, 2272));
        assets.put("alloy/styles/parts/botTalkRow.js", new Range(221632, 3856));
        assets.put("alloy/styles/parts/progress.js", new Range(225488, 2368));
        assets.put("alloy/styles/parts/shadowLogin.js", new Range(227856, 2112));
        assets.put("alloy/styles/parts/twitterPin.js", new Range(229968, 2816));
        assets.put("alloy/styles/parts/yourTalkRow.js", new Range(232784, 3232));
        assets.put("alloy/styles/setting.js", new Range(236016, 3072));
        assets.put("alloy/styles/signup.js", new Range(239088, 4000));
        assets.put("alloy/styles/supporterItem.js", new Range(243088, 5792));
        assets.put("alloy/styles/talk.js", new Range(248880, 5536));
        assets.put("alloy/styles/twitterList.js", new Range(254416, 3856));
        assets.put("alloy/styles/userPopup.js", new Range(258272, 4944));
        assets.put("alloy/styles/webView.js", new Range(263216, 2608));
        assets.put("alloy/sync/localStorage.js", new Range(265824, 1536));
        assets.put("alloy/sync/properties.js", new Range(267360, 1472));
        assets.put("alloy/sync/sql.js", new Range(268832, 9808));
        assets.put("alloy/underscore.js", new Range(278640, 26240));
        assets.put("alloy/widget.js", new Range(304880, 1024));
        assets.put("alloy/widgets/com.alcoapps.drawermenu/controllers/widget.js", new Range(305904, 2752));
        assets.put("alloy/widgets/com.alcoapps.drawermenu/styles/widget.js", new Range(308656, 2720));
        assets.put("alloy.js", new Range(311376, 9344));
        assets.put("app-util.js", new Range(320720, 384));
        assets.put("bot-api.js", new Range(321104, 8736));
        assets.put("des.js", new Range(329840, 16352));
        assets.put("encrypt_util.js", new Range(346192, 448));
        assets.put("http.js", new Range(346640, 2384));
        assets.put("in-app-billing.js", new Range(349024, 6272));
        assets.put("in-app-purchase.js", new Range(355296, 3936));
        assets.put("item.js", new Range(359232, 2864));
        assets.put("jsOAuth-1.3.3.js", new Range(362096, 18256));
        assets.put("migrate.js", new Range(380352, 1232));
        assets.put("present-api.js", new Range(381584, 5792));
        assets.put("sha1.js", new Range(387376, 4320));
        assets.put("test/iab-test.js", new Range(391696, 784));
        assets.put("test/iap-test.js", new Range(392480, 784));
        assets.put("twitter.js", new Range(393264, 5296));
        assets.put("url.js", new Range(398560, 5376));
        assets.put("util.js", new Range(403936, 3024));
        assets.put("ti.cloud/ti.cloud.js", new Range(406960, 28544));
        assets.put("_app_props_.json", new Range(435504, 1040));
        // The wrapper makes any later put throw at runtime, so the shared static index cannot
        // change after class initialisation.
        return Collections.unmodifiableMap(assets);
    }

    @Override
    public String readAsset(String path) {
        TiApplication app = TiApplication.getInstance();
        // A null application instance counts as non-production, so the debugger check below is
        // skipped in that case.
        boolean isProduction = app != null && "production".equals(app.getAppInfo().getDeployType());
        // Refuse to serve assets to an attached debugger in production builds
        if (isProduction && Debug.isDebuggerConnected()) {
            Log.e("AssetCryptImpl", "Illegal State. Exit.");
            // Ends the whole process with status 1 instead of returning, so no caller ever
            // receives a result on this path.
            System.exit(1);
        }
    	Range range = assets.get(path);
    	// An unknown path yields null, while a failed filter yields an empty string, so callers
    	// can tell the two apart. The bytes are decoded with the platform default charset, not
    	// with ISO-8859-1.
    	return range == null ? null : new String(filterDataInRange(assetsBytes, range.offset, range.length));
    }

    @Override
    public String[] getAssetPaths() {
        // Builds a fresh array on each call, so callers may change it freely. Its order follows
        // HashMap iteration and is not sorted.
        return assets.keySet().toArray(new String[assets.size()]);
    }

    /**
     * Looks up the public method by name and exact signature (byte[], int, int) on every call.
     * invoke passes the Class object as receiver, which reflection ignores only when the method is
     * static.
     */
    private static byte[] filterDataInRange(byte[] data, int offset, int length){
        try {
    		final Class<?> cls = Class.forName("org.appcelerator.titanium.TiVerify");
    		final Method mthd = cls.getMethod("filterDataInRange", new Class<?>[]{ data.getClass(), Integer.TYPE, Integer.TYPE });
    		return (byte[]) mthd.invoke(cls, data, offset, length);
        } catch (Exception e) {
        	Log.e("AssetCryptImpl", "Unable to load asset data.", e);
    		return new byte[0];
        }
    }

    /**
     * Holds one asset's start index into assetsBytes and its byte count. Nothing checks these
     * values against the size of the block.
     */
    private static class Range {
    	int offset, length;
    	public Range(int offset, int length){
    		this.offset = offset;
    		this.length = length;
    	}
    }

}
