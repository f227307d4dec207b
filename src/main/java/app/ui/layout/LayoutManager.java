/*
 * Holds a host's candidate layouts and picks the one that best fits the current screen.
 * computeBestIndex walks the list, comparing each item with a running best. update applies that
 * result through setCurrentIndex, which notifies the host, and posts a LayoutUpdater when the
 * selection changed. findManager climbs from a field through LayoutHost ancestors to the nearest
 * one that has a manager.
 */
package app.ui.layout;

import android.graphics.Point;
import android.view.Surface;

import app.core.base.display.frame.ApplicationFrame;
import app.geo.GeoOwner;
import app.core.base.ui.ChampBase;
import app.core.ContextNumbers;
import app.core.text.format.MessageFormatter;

import util.text.StringDecoder;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

import java.util.ArrayList;

public final class LayoutManager extends ArrayList<LayoutItem> {

	public LayoutHost host = null;
	/**
	 * -1 means no layout has been chosen yet; getEffectiveIndex then falls back to defaultIndex.
	 */
	public int currentIndex = -1;
	public int defaultIndex = -1;

	public LayoutManager(LayoutHost pHost) {
		super();
		host = pHost;
	}


	/**
	 * Returns -1 for an empty list, otherwise the position of the winner. The first item starts as
	 * best, and each later item replaces it only under the rules below, checked in order.
	 */
	public final int computeBestIndex() {
		final int wCount = size();
		if (wCount == 0) {
			return -1;
		}

		final int wFlagsComparaison = host.getAgencementComparisonFlags();
		// Bit 2 set means maximum sizes are compared against the application viewport. Otherwise
		// design sizes are compared against the host's display size.
		final int wFlagsComparaisonBySize = wFlagsComparaison & 2;

		Point screenSize;

		if (wFlagsComparaisonBySize == 2) {
			screenSize = ApplicationFrame.getInstance().getViewportSize(true);
		}
		else {
			screenSize = new Point();
			host.getDisplaySize(screenSize);
		}
		LayoutItem bestAgencement = get(0);
		LayoutItem agencement;
		Point size;
		int w1;
		int h1;
		int w2;
		int h2;

		boolean isPortrait;
		boolean isNullAgencementBest = false;
		boolean isNullAgencementToTest = false;
		boolean isLargeEnoughBest = false;
		boolean isLargeEnoughToTest = false;

		for (int i = 1; i < wCount; i++) {
			agencement = get(i);
			size = screenSize;
			// When either item has nonzero flags, an unconstrained item (flags 0 or bit 0x40 set)
			// beats a constrained one. For example, a best with flags 0x40 stays ahead of a
			// candidate with flags 1. Pairs that are both unconstrained, or both constrained, fall
			// through to the later tests.
			if (bestAgencement.flags != 0 || agencement.flags != 0) {
				isNullAgencementBest = (bestAgencement.flags & 0x40) == 0x40 || bestAgencement.flags == 0;
				isNullAgencementToTest = (agencement.flags & 0x40) == 0x40 || agencement.flags == 0;
				// Si bestAgencement est libre et que l'agencement a tester est contraint, alors on arete la, best reste bestAgencement
				if (isNullAgencementBest && !isNullAgencementToTest) {
					continue;
				}
				// Si bestAgencement est contraint et que l'agencement a tester est libre, alors on prend l'agencement a tester
				if (!isNullAgencementBest && isNullAgencementToTest) {
					bestAgencement = agencement;
					continue;
				}
			}

			isPortrait = size.x < size.y;

			// Comparaison de l'orientation, sauf si le flag 1 est positionne
			if ((wFlagsComparaison & 1) == 0) {
				// ROTATION_180 counts as matching whatever the screen is; ROTATION_0 counts as
				// portrait and any other value as landscape.
				final boolean bestIsPortrait = bestAgencement.orientation == Surface.ROTATION_180 ? isPortrait : bestAgencement.orientation == Surface.ROTATION_0;
				final boolean testIsPortrait = agencement.orientation == Surface.ROTATION_180 ? isPortrait : agencement.orientation == Surface.ROTATION_0;

				// The candidate wins on orientation only when it matches the screen and the best
				// does not; in the reverse case the best is kept.
				if (isPortrait == testIsPortrait && isPortrait != bestIsPortrait) {
					bestAgencement = agencement;
					continue;
				}
				if (isPortrait != testIsPortrait && isPortrait == bestIsPortrait) {
					continue;
				}
			}

			if (wFlagsComparaisonBySize == 2) {
				// A maximum of 0 or less falls back to the design size.
				w1 = bestAgencement.maxWidth > 0 ? bestAgencement.maxWidth : bestAgencement.width;
				h1 = bestAgencement.maxHeight > 0 ? bestAgencement.maxHeight : bestAgencement.height;

				w2 = agencement.maxWidth > 0 ? agencement.maxWidth : agencement.width;
				h2 = agencement.maxHeight > 0 ? agencement.maxHeight : agencement.height;
			}
			else {
				w1 = bestAgencement.width;
				h1 = bestAgencement.height;

				w2 = agencement.width;
				h2 = agencement.height;
			}

			// An item fits when both its dimensions are at most the screen's. For example, 320x480
			// fits a 360x640 screen, while 400x480 does not.
			isLargeEnoughBest = w1 <= size.x && h1 <= size.y;
			isLargeEnoughToTest = w2 <= size.x && h2 <= size.y;

			// On test en premier si un des 2 compatible
			// si oui !on s'arete la" => pour le reste on considere le plus proche
			if (isLargeEnoughToTest && !isLargeEnoughBest) {
				bestAgencement = agencement;
				continue;
			}
			if (!isLargeEnoughToTest && isLargeEnoughBest) {
				continue;
			}

			// Si les 2 sont compatibles, on compare leurs surfaces,
			// sinon on compare leur orientation
			final int wSurfBest = w1 * h1;
			final int wSurfToTest = w2 * h2;

			// When both fit, the larger area wins. At equal area on a portrait screen the
			// candidate wins only if it is tall (w2 <= h2) and the best is wide (w1 > h1); on a
			// landscape screen the reverse applies.
			if (isLargeEnoughToTest) // i.e. isLargeEnoughBest = true
			{
				// Les deux compatibles : on prend le + grand, a surface egale celui dont l'orientation correspond
				if (wSurfToTest < wSurfBest) {
					continue;
				}
				if (wSurfBest == wSurfToTest) {
					if (isPortrait) {
						if (w2 > h2 || w1 <= h1) {
							continue;
						}
					}
					else {
						if (w2 <= h2 || w1 > h1) {
							continue;
						}
					}
				}
				bestAgencement = agencement;
			}
			else {
				// Les 2 trop grands : on prend celui dont l'orientation correspond
				if (isPortrait) {
					if (w2 > h2 || w1 <= h1) {
						continue;
					}
				}
				else {
					if (w2 <= h2 || w1 > h1) {
						continue;
					}
				}
				bestAgencement = agencement;
			}

		}
		return indexOf(bestAgencement);
	}


	public final static LayoutManager findManager(final ChampBase pView) {

		LayoutManager wManager = null;
		LayoutHost wHost = null;

		ChampBase view = pView;

		// The loop stops when no view or no host is left, or when a host has a manager. If the
		// host is the view itself, the search moves to its parent; otherwise it continues from the
		// host.
		while (view != null && (wHost = view.getObjOrParentOfType(LayoutHost.class)) != null && (wManager = wHost.getAgencementManager()) == null) {
			if (view == wHost) {
				view = view.getPere();
			}
			else {
				view = (ChampBase) wHost;
			}
		}
		return wManager;
	}

	/**
	 * The first call, while currentIndex is below 0, always counts as a change. If the winner
	 * equals defaultIndex it is stored without calling onAgencementChanged. Later calls count as a
	 * change only when setCurrentIndex changed the index.
	 */
	public final void update() {
		final int wNewIndex = computeBestIndex();

		boolean isChanged = false;

		if (currentIndex < 0) {
			isChanged = true;
			if (wNewIndex == defaultIndex) {
				this.currentIndex = wNewIndex;
			}
			else {
				setCurrentIndex(wNewIndex);
			}
		}
		else {
			isChanged = setCurrentIndex(wNewIndex);
		}

		if (isChanged) {
			GeoOwner.post(new LayoutUpdater(this));
		}
	}

	public final static String errorTitle;

	static {
		final char[] wChars = "".toCharArray();
		if (wChars.length == 1) {
			wChars[0] ^= 6;
		}
		for (int i = 0; i < wChars.length; i++) {
			final int wKey;
			switch (i % 5) {
				case 0:
					wKey = 20;
					break;
				case 1:
					wKey = 84;
					break;
				case 2:
					wKey = 85;
					break;
				case 3:
					wKey = 22;
					break;
				default:
					wKey = 6;
					break;
			}
			wChars[i] = (char) (wChars[i] ^ wKey);
		}
		errorTitle = StringDecoder.decode(wChars);
	}

	/**
	 * An out-of-range index is reported through WDErreurManager with the current index and host
	 * name as message arguments. The host is notified only when the index differs, with the old
	 * item (null if none was chosen) and the new one.
	 */
	public final boolean setCurrentIndex(final int pIndex) {

		if (pIndex < 0 || pIndex >= size()) {
			WDErreurManager.reportError(MessageFormatter.format(errorTitle, String.valueOf(ContextNumbers.getDigits(currentIndex)), host.getName()));
		}

		boolean isChanged = false;

		if (this.currentIndex != pIndex) {
			isChanged = true;

			LayoutItem oldValue = null;
			if (currentIndex >= 0) {
				oldValue = get(currentIndex);
			}
			currentIndex = pIndex;

			host.onAgencementChanged(oldValue, get(currentIndex), currentIndex);
		}
		return isChanged;
	}

	/**
	 * Releases every item, empties the list and resets currentIndex to -1. defaultIndex is left
	 * unchanged.
	 */
	public final void clearAll() {
		for (LayoutItem agencement : this) {
			agencement.release();
		}
		clear();
		currentIndex = -1;
	}

	public final int getEffectiveIndex() {
		if (currentIndex == -1) {
			return defaultIndex;
		}
		return currentIndex;
	}
}
