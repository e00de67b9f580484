/*
 * Adds no members, so all behavior comes from TiRootActivity unchanged.
 */
package net.teldarel.botbird;

import org.appcelerator.titanium.TiRootActivity;

public final class BotbirdActivity
	extends TiRootActivity
{
}
