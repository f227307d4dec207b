// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the callers, not the original.
package fr.pcsoft.wdjava.media;

import app.platform.core.common.types.Barcode;

/**
 * The barcode object app.platform.core.barcode.NativeBarcodeFactory makes: a {@link WDCodeBarres}, made
 * empty or for the handle of a decoded barcode.
 */
public class WDCodeBarresJNI extends WDCodeBarres implements Barcode
{
	/** The native barcode this object stands for (0: none). */
	private final long handle;

	public WDCodeBarresJNI()
	{
		this(0L);
	}

	public WDCodeBarresJNI(long handle)
	{
		this.handle = handle;
	}
}
