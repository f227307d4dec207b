// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the callers, not the original.
package fr.pcsoft.wdjava.core;

import java.util.EnumMap;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.WDVariant;

/**
 * The base of every value, field and object. Values override the conversions (getString, getDouble, ...)
 * and setValeur; the operators here work on those conversions with WLangage rules. getProp/setProp keep any
 * property a subclass does not handle itself, so fields can call super for the ones they only store.
 */
public class WDObjet
{
	/** True after a failing runtime call (HTTP, location...); reset false when such a call starts. */
	public static final WDBooleen ErreurDetectee = new WDBooleen(false);

	private EnumMap<EWDPropriete, WDObjet> proprietes;

	// ---- conversions ----

	public String getString()
	{
		return "";
	}

	public double getDouble()
	{
		return versReel(getString());
	}

	public long getLong()
	{
		return (long) getDouble();
	}

	public int getInt()
	{
		return (int) getLong();
	}

	/** "" and "0" (and any zero number) are false, "Faux"/"False" too; any other text is true. */
	public boolean getBoolean()
	{
		String s = getString().trim();
		if (s.isEmpty() || s.equalsIgnoreCase("faux") || s.equalsIgnoreCase("false"))
		{
			return false;
		}
		return !estTexteNumerique(s) || versReel(s) != 0;
	}

	public boolean isNumerique()
	{
		return false;
	}

	/** Number-like for comparisons and arithmetic (numbers, and booleans as 0/1). */
	protected boolean estNombre()
	{
		return isNumerique();
	}

	/** Integral number (the result of + - * between two of them stays integral). */
	protected boolean estEntier()
	{
		return false;
	}

	public boolean isChamp()
	{
		return false;
	}

	public boolean isNotNull()
	{
		return true;
	}

	/** The value this object stands for (a variant's content, an instance's object); itself by default. */
	public WDObjet getValeur()
	{
		return this;
	}

	public String getNomType()
	{
		return getClass().getSimpleName();
	}

	/** This object as the given class, or null when it is not one. */
	public <T> T checkType(Class<T> classe)
	{
		return classe.isInstance(this) ? classe.cast(this) : null;
	}

	/** A copy for value types (strings, numbers, dates...); the object itself for reference types. */
	public WDObjet dupliquer()
	{
		return this;
	}

	public void setValeur(Object valeur)
	{
		throw new WDException(getNomType() + " : affectation impossible");
	}

	// ---- members, elements, properties ----

	public WDObjet get(String membre)
	{
		throw new WDException(getNomType() + " : membre inconnu " + membre);
	}

	public WDObjet get(int indice)
	{
		throw new WDException(getNomType() + " : pas d'\u00E9l\u00E9ment " + indice);
	}

	public WDObjet get(int ligne, int colonne)
	{
		throw new WDException(getNomType() + " : pas d'\u00E9l\u00E9ment " + ligne + "," + colonne);
	}

	/** A number selects an element, anything else a member by name. */
	public WDObjet get(WDObjet indice)
	{
		WDObjet v = indice.getValeur();
		return v.estNombre() ? get(v.getInt()) : get(v.getString());
	}

	public WDObjet get(WDObjet ligne, int colonne)
	{
		return get(ligne.getInt(), colonne);
	}

	/** Number of elements (PROP_OCCURRENCE). */
	public int getOccurrence()
	{
		return 0;
	}

	public WDObjet getProp(EWDPropriete propriete)
	{
		WDObjet v = proprietes != null ? proprietes.get(propriete) : null;
		if (v != null)
		{
			return v;
		}
		switch (propriete)
		{
		case PROP_VALEUR:
			return getValeur();
		case PROP_EXISTE:
			return new WDBooleen(isNotNull());
		case PROP_OCCURRENCE:
			return new WDEntier4(getOccurrence());
		default:
			return new WDVariant();
		}
	}

	public void setProp(EWDPropriete propriete, Object valeur)
	{
		if (propriete == EWDPropriete.PROP_VALEUR)
		{
			setValeur(valeur);
			return;
		}
		if (proprietes == null)
		{
			proprietes = new EnumMap<>(EWDPropriete.class);
		}
		proprietes.put(propriete, valeurDe(valeur).dupliquer());
	}

	public void opIncProp(EWDPropriete propriete, Object valeur)
	{
		setProp(propriete, getProp(propriete).opPlus(valeur));
	}

	public void opDecProp(EWDPropriete propriete, Object valeur)
	{
		setProp(propriete, getProp(propriete).opMoins(valeur));
	}

	// ---- arithmetic ----

	/** Concatenates unless both sides are numbers. */
	public WDObjet opPlus(Object o)
	{
		WDObjet a = getValeur(), b = valeurDe(o).getValeur();
		if (a.estNombre() && b.estNombre())
		{
			return nombre(a.getDouble() + b.getDouble(), a.estEntier() && b.estEntier());
		}
		return new WDChaineU(a.getString() + b.getString());
	}

	public WDObjet opMoins(Object o)
	{
		WDObjet a = getValeur(), b = valeurDe(o).getValeur();
		return nombre(a.getDouble() - b.getDouble(), a.estEntier() && b.estEntier());
	}

	public WDObjet opMult(Object o)
	{
		WDObjet a = getValeur(), b = valeurDe(o).getValeur();
		return nombre(a.getDouble() * b.getDouble(), a.estEntier() && b.estEntier());
	}

	public WDObjet opDiv(Object o)
	{
		double d = valeurDe(o).getDouble();
		if (d == 0)
		{
			throw new WDException("Division par z\u00E9ro");
		}
		return new WDReel(getDouble() / d);
	}

	public WDObjet opEtBinaire(Object o)
	{
		return nombre(getLong() & valeurDe(o).getLong(), true);
	}

	// ---- comparisons ----

	public boolean opEgal(Object o)
	{
		return comparer(o) == 0;
	}

	public boolean opDiff(Object o)
	{
		return comparer(o) != 0;
	}

	public boolean opInf(Object o)
	{
		return comparer(o) < 0;
	}

	public boolean opInfEgal(Object o)
	{
		return comparer(o) <= 0;
	}

	public boolean opSup(Object o)
	{
		return comparer(o) > 0;
	}

	public boolean opSupEgal(Object o)
	{
		return comparer(o) >= 0;
	}

	/** Numerically when one side is a number and the other a number or numeric text, else as strings. */
	protected int comparer(Object o)
	{
		WDObjet a = getValeur(), b = valeurDe(o).getValeur();
		boolean numA = a.estNombre(), numB = b.estNombre();
		if ((numA && numB) || (numA && estTexteNumerique(b.getString())) || (numB && estTexteNumerique(a.getString())))
		{
			return Double.compare(a.getDouble(), b.getDouble());
		}
		return Integer.signum(a.getString().compareTo(b.getString()));
	}

	@Override
	public String toString()
	{
		return getString();
	}

	// ---- helpers shared by the value types ----

	/** Any Java value as a WDObjet: WDObjet as is, strings, numbers and booleans wrapped, null as an empty variant. */
	public static WDObjet valeurDe(Object o)
	{
		if (o instanceof WDObjet)
		{
			return (WDObjet) o;
		}
		if (o == null)
		{
			return new WDVariant();
		}
		if (o instanceof Boolean)
		{
			return new WDBooleen(((Boolean) o).booleanValue());
		}
		if (o instanceof Integer || o instanceof Short || o instanceof Byte)
		{
			return new WDEntier4(((Number) o).intValue());
		}
		if (o instanceof Long)
		{
			return new WDEntier8(((Long) o).longValue());
		}
		if (o instanceof Number)
		{
			return new WDReel(((Number) o).doubleValue());
		}
		return new WDChaineU(o.toString());
	}

	/** An integral result as WDEntier4 (WDEntier8 past 32 bits), else WDReel. */
	public static WDObjet nombre(double v, boolean entier)
	{
		if (entier)
		{
			long l = (long) v;
			return (l == (int) l) ? new WDEntier4((int) l) : new WDEntier8(l);
		}
		return new WDReel(v);
	}

	/** Whether a text is a plain decimal number ("12", "-3.5", "0,25"). */
	public static boolean estTexteNumerique(String s)
	{
		return s.trim().replace(',', '.').matches("[+-]?(\\d+\\.?\\d*|\\.\\d+)");
	}

	/** The leading number of a text ("12", " 3.5", "7 km" give 12, 3.5, 7), 0 when there is none. */
	public static double versReel(String s)
	{
		s = s.trim().replace(',', '.');
		int fin = 0;
		if (fin < s.length() && (s.charAt(fin) == '-' || s.charAt(fin) == '+'))
		{
			fin++;
		}
		boolean point = false;
		while (fin < s.length() && (Character.isDigit(s.charAt(fin)) || (s.charAt(fin) == '.' && !point)))
		{
			point |= s.charAt(fin) == '.';
			fin++;
		}
		try
		{
			return Double.parseDouble(s.substring(0, fin));
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}
}
