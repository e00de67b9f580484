// Stand-in for the Titanium SDK's ITiAppInfo (no registry serves the SDK): only what this project calls.
package org.appcelerator.titanium;

public interface ITiAppInfo
{
	String getDeployType();
}
