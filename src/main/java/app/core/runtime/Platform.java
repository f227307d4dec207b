/*
 * Two constants; PlatformInfo.getPlatform always answers ANDROID from this set.
 */
package app.core.runtime;

/**
 * The platforms the runtime tells apart: a sandboxed one may not open windows freely nor start programs.
 */
public enum Platform {
	ANDROID,
	SANDBOXED
}
