// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the callers, not the original.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDVariant;

/** A variable holding an object (request, marker, position...): reads and writes go to that object; assignment shares it. */
public class WDInstance extends WDObjet
{
	private WDObjet objet;

	public WDInstance(WDObjet objet)
	{
		this.objet = objet;
	}

	private WDObjet objet()
	{
		if (objet == null)
		{
			throw new WDException("Objet Null");
		}
		return objet;
	}

	/** Makes this variable refer to the object given (another instance's object, or the object itself). */
	@Override
	public void setValeur(Object valeur)
	{
		WDObjet v = (valeur == null) ? null : valeurDe(valeur);
		if (v instanceof WDInstance)
		{
			objet = ((WDInstance) v).objet;
		}
		else
		{
			boolean nul = v == null || v instanceof WDVarNonAllouee || (v instanceof WDVariant && !v.isNotNull());
			objet = nul ? null : v.getValeur();
		}
	}

	/** Assignment by reference (the mode is always that here). */
	public void a(Object valeur, int mode)
	{
		setValeur(valeur);
	}

	@Override
	public WDObjet getValeur()
	{
		return objet();
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		if (propriete == EWDPropriete.PROP_EXISTE)
		{
			return super.getProp(propriete);
		}
		return objet().getProp(propriete);
	}

	@Override
	public void setProp(EWDPropriete propriete, Object valeur)
	{
		objet().setProp(propriete, valeur);
	}

	@Override
	public WDObjet get(String membre)
	{
		return objet().get(membre);
	}

	@Override
	public WDObjet get(int indice)
	{
		return objet().get(indice);
	}

	@Override
	public WDObjet get(int ligne, int colonne)
	{
		return objet().get(ligne, colonne);
	}

	@Override
	public int getOccurrence()
	{
		return objet().getOccurrence();
	}

	@Override
	public String getString()
	{
		return objet().getString();
	}

	@Override
	public double getDouble()
	{
		return objet().getDouble();
	}

	@Override
	public boolean getBoolean()
	{
		return objet().getBoolean();
	}

	@Override
	public boolean isNumerique()
	{
		return objet != null && objet.isNumerique();
	}

	@Override
	public boolean isNotNull()
	{
		return objet != null && objet.isNotNull();
	}

	@Override
	public String getNomType()
	{
		return (objet != null) ? objet.getNomType() : "WDInstance";
	}

	@Override
	public <T> T checkType(Class<T> classe)
	{
		if (classe.isInstance(this))
		{
			return classe.cast(this);
		}
		return (objet != null) ? objet.checkType(classe) : null;
	}
}
