// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the callers, not the original.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.WDVariant;

/**
 * Array of one or two dimensions, indices from 1. Rows are added as the code reaches past the last one
 * (reading or writing), each cell made by the allocator or from the element type.
 */
public class WDTableauSimple extends WDObjet
{
	private final List<WDObjet[]> lignes = new ArrayList<>();
	private final int nbColonnes;
	private final int typeWL;
	private final IWDAllocateur allocateur;

	/** dimensions: {rows} or {rows, columns}; typeWL: element type when there is no allocator. */
	public WDTableauSimple(int nbDimensions, int[] dimensions, int options, int typeWL, IWDAllocateur allocateur)
	{
		this.nbColonnes = (nbDimensions > 1) ? Math.max(1, dimensions[1]) : 1;
		this.typeWL = typeWL;
		this.allocateur = allocateur;
		agrandir(dimensions[0]);
	}

	/** A new element of a WLangage type code (1 boolean, 8 int, 9 int 8, 12 real, 14 date, 16 string, 26 date-time). */
	private static WDObjet creerElement(int typeWL)
	{
		switch (typeWL)
		{
		case 1:
			return new WDBooleen();
		case 8:
			return new WDEntier4();
		case 9:
			return new WDEntier8();
		case 10:
		case 11:
		case 12:
			return new WDReel();
		case 14:
			return new WDDate();
		case 16:
			return new WDChaineU();
		case 26:
			return new WDDateHeure();
		default:
			return new WDVariant();
		}
	}

	private WDObjet nouvelElement()
	{
		return (allocateur != null) ? allocateur.creerInstance() : creerElement(typeWL);
	}

	private void agrandir(int nbLignes)
	{
		while (lignes.size() < nbLignes)
		{
			WDObjet[] ligne = new WDObjet[nbColonnes];
			for (int j = 0; j < nbColonnes; j++)
			{
				ligne[j] = nouvelElement();
			}
			lignes.add(ligne);
		}
	}

	private WDObjet[] ligne(int i)
	{
		if (i < 1)
		{
			throw new WDException("Indice de tableau invalide : " + i);
		}
		agrandir(i);
		return lignes.get(i - 1);
	}

	@Override
	public WDObjet get(int i)
	{
		if (nbColonnes > 1)
		{
			throw new WDException("Tableau \u00E0 deux dimensions : indiquez la colonne");
		}
		return ligne(i)[0];
	}

	@Override
	public WDObjet get(int i, int j)
	{
		if (j < 1 || j > nbColonnes)
		{
			throw new WDException("Colonne de tableau invalide : " + j);
		}
		return ligne(i)[j - 1];
	}

	@Override
	public int getOccurrence()
	{
		return lignes.size();
	}

	public void supprimerTout()
	{
		lignes.clear();
	}

	/** A search in an array (TableauCherche): the first row whose given column equals a value. */
	public static class Recherche
	{
		private final WDTableauSimple tableau;

		/** mode: 1 linear (the only one the code uses); the flag is kept for the call's shape. */
		public Recherche(WDObjet tableau, int mode, boolean toutesColonnes)
		{
			this.tableau = (WDTableauSimple) tableau.getValeur();
		}

		/** criteres: {column, value} (nbValeurs = 2); the row index, or -1 when none matches. */
		public int chercher(int nbValeurs, WDObjet[] criteres)
		{
			int colonne = criteres[0].getInt();
			for (int i = 1; i <= tableau.getOccurrence(); i++)
			{
				if (tableau.get(i, colonne).opEgal(criteres[1]))
				{
					return i;
				}
			}
			return -1;
		}
	}
}
