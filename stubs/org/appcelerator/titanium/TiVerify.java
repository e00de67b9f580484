// Stand-in for the Titanium SDK's TiVerify (no registry serves the SDK). The real one decrypts the
// range in Titanium's native library; the app's assets stay hidden, so this one decodes nothing and
// hands back the bytes of the range as they are. A range outside the data fails.
package org.appcelerator.titanium;

public class TiVerify
{
	public static byte[] filterDataInRange(byte[] data, int offset, int length) {
		byte[] range = new byte[length];
		System.arraycopy(data, offset, range, 0, length);
		return range;
	}
}
