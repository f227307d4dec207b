// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the callers, not the original.
package fr.pcsoft.wdjava.media;

import app.platform.core.barcode.PropertyOrdinalMap;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * A CodeBarres value: ..TypeCodeBarres (the numbers app.platform.core.barcode.BarcodeBitmaps.formatForCode
 * maps), ..TypeContenu, ..Options and ..Contenu (..ValeurBrute is the same content). A barcode field shows it.
 */
public class WDCodeBarres extends WDObjet
{
	private int typeCodeBarres = 0;
	private int typeContenu = 0;
	private int options = 0;
	private String contenu = "";

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (PropertyOrdinalMap.propertyOrdinals[propriete.ordinal()]) {
		case 1:
			return new WDEntier4(typeCodeBarres);
		case 2:
			return new WDEntier4(typeContenu);
		case 3:
			return new WDEntier4(options);
		case 4:
		case 5:
			return new WDChaineU(contenu);
		default:
			return super.getProp(propriete);
		}
	}

	@Override
	public void setProp(EWDPropriete propriete, Object valeur)
	{
		WDObjet v = valeurDe(valeur);
		switch (PropertyOrdinalMap.propertyOrdinals[propriete.ordinal()]) {
		case 1:
			typeCodeBarres = v.getInt();
			break;
		case 2:
			typeContenu = v.getInt();
			break;
		case 3:
			options = v.getInt();
			break;
		case 4:
		case 5:
			contenu = v.getString();
			break;
		default:
			super.setProp(propriete, valeur);
		}
	}

	@Override
	public String getString()
	{
		return contenu;
	}
}
