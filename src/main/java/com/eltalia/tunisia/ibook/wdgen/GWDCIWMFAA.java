/*
 * A set element with no state or behavior of its own: an empty class implementing
 * IWDEnsembleElement with a no-argument constructor.
 */
package com.eltalia.tunisia.ibook.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;

/**
 * The internal component WMFAA: the set that the message box and dialog box windows
 * (WinDevMobileMessageBox, WinDevMobileDialogBox) belong to.
 */
public class GWDCIWMFAA implements IWDEnsembleElement
{
	public GWDCIWMFAA()
	{
	}
}
