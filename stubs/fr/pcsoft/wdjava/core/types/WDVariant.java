// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the callers, not the original.
package fr.pcsoft.wdjava.core.types;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;

/**
 * Holds any value: nothing, a simple value or object, or (parsed JSON) members by name and elements.
 * get("membre") finds a member whatever its case; get(i) is the i-th element, 1-based; an absent member
 * or element is an empty variant (..Existe false) that joins its parent when it is assigned.
 */
public class WDVariant extends WDObjet
{
	/** null, a WDObjet, a Map of members (keys lower case) or a List of elements. */
	private Object contenu;
	private WDVariant parent;
	private String cle;
	private int indice;

	public WDVariant()
	{
	}

	/** A variant from JSON text (objects become members, arrays elements, null nothing); invalid text is a non-fatal error and gives an empty variant. */
	public static WDVariant depuisJSON(String json)
	{
		try
		{
			return depuisJava(new JSONTokener(json.trim()).nextValue());
		}
		catch (JSONException e)
		{
			WDErreurManager.a("JSON invalide : " + e.getMessage());
			return new WDVariant();
		}
	}

	private static WDVariant depuisJava(Object o) throws JSONException
	{
		WDVariant v = new WDVariant();
		if (o instanceof JSONObject)
		{
			JSONObject jo = (JSONObject) o;
			Map<String, WDVariant> membres = new LinkedHashMap<>();
			for (Iterator<String> it = jo.keys(); it.hasNext();)
			{
				String k = it.next();
				membres.put(k.toLowerCase(), depuisJava(jo.get(k)));
			}
			v.contenu = membres;
		}
		else if (o instanceof JSONArray)
		{
			JSONArray ja = (JSONArray) o;
			List<WDVariant> elements = new ArrayList<>();
			for (int i = 0; i < ja.length(); i++)
			{
				elements.add(depuisJava(ja.get(i)));
			}
			v.contenu = elements;
		}
		else if (o != null && o != JSONObject.NULL)
		{
			v.contenu = valeurDe(o);
		}
		return v;
	}

	@Override
	public void setValeur(Object o)
	{
		if (o instanceof WDVariant)
		{
			Object c = ((WDVariant) o).contenu;
			contenu = (c instanceof WDObjet) ? ((WDObjet) c).dupliquer() : c;
		}
		else if (o instanceof WDObjet)
		{
			WDObjet w = (WDObjet) o;
			contenu = w.isChamp() ? w.getValeur().dupliquer() : w.dupliquer();
		}
		else
		{
			contenu = (o == null) ? null : valeurDe(o);
		}
		rattacher();
	}

	/** An absent member or element joins its parent once it gets a value. */
	@SuppressWarnings("unchecked")
	private void rattacher()
	{
		if (parent == null)
		{
			return;
		}
		if (cle != null)
		{
			if (!(parent.contenu instanceof Map))
			{
				parent.contenu = new LinkedHashMap<String, WDVariant>();
			}
			((Map<String, WDVariant>) parent.contenu).put(cle, this);
		}
		else
		{
			if (!(parent.contenu instanceof List))
			{
				parent.contenu = new ArrayList<WDVariant>();
			}
			List<WDVariant> l = (List<WDVariant>) parent.contenu;
			while (l.size() < indice - 1)
			{
				l.add(new WDVariant());
			}
			if (l.size() >= indice)
			{
				l.set(indice - 1, this);
			}
			else
			{
				l.add(this);
			}
		}
		parent.rattacher();
		parent = null;
	}

	@Override
	@SuppressWarnings("unchecked")
	public WDObjet get(String membre)
	{
		if (contenu instanceof Map)
		{
			WDVariant v = ((Map<String, WDVariant>) contenu).get(membre.toLowerCase());
			if (v != null)
			{
				return v;
			}
		}
		else if (contenu instanceof WDObjet)
		{
			return ((WDObjet) contenu).get(membre);
		}
		WDVariant v = new WDVariant();
		v.parent = this;
		v.cle = membre.toLowerCase();
		return v;
	}

	@Override
	@SuppressWarnings("unchecked")
	public WDObjet get(int i)
	{
		if (contenu instanceof List && i >= 1 && i <= ((List<WDVariant>) contenu).size())
		{
			return ((List<WDVariant>) contenu).get(i - 1);
		}
		if (contenu instanceof WDObjet)
		{
			return ((WDObjet) contenu).get(i);
		}
		if (i < 1)
		{
			throw new WDException("Indice invalide : " + i);
		}
		WDVariant v = new WDVariant();
		v.parent = this;
		v.indice = i;
		return v;
	}

	@Override
	public WDObjet get(int ligne, int colonne)
	{
		return (contenu instanceof WDObjet) ? ((WDObjet) contenu).get(ligne, colonne) : get(ligne).get(colonne);
	}

	@Override
	public int getOccurrence()
	{
		if (contenu instanceof List)
		{
			return ((List<?>) contenu).size();
		}
		if (contenu instanceof Map)
		{
			return ((Map<?, ?>) contenu).size();
		}
		return (contenu instanceof WDObjet) ? ((WDObjet) contenu).getOccurrence() : 0;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		if (contenu instanceof WDObjet && propriete != EWDPropriete.PROP_EXISTE)
		{
			return ((WDObjet) contenu).getProp(propriete);
		}
		return super.getProp(propriete);
	}

	@Override
	public void setProp(EWDPropriete propriete, Object valeur)
	{
		if (contenu instanceof WDObjet && propriete != EWDPropriete.PROP_VALEUR)
		{
			((WDObjet) contenu).setProp(propriete, valeur);
		}
		else
		{
			super.setProp(propriete, valeur);
		}
	}

	@Override
	public WDObjet getValeur()
	{
		return (contenu instanceof WDObjet) ? ((WDObjet) contenu).getValeur() : this;
	}

	@Override
	public <T> T checkType(Class<T> classe)
	{
		if (classe.isInstance(this))
		{
			return classe.cast(this);
		}
		return (contenu instanceof WDObjet) ? ((WDObjet) contenu).checkType(classe) : null;
	}

	@Override
	public boolean isNotNull()
	{
		return (contenu instanceof WDObjet) ? ((WDObjet) contenu).isNotNull() : contenu != null;
	}

	@Override
	public boolean isNumerique()
	{
		return contenu instanceof WDObjet && ((WDObjet) contenu).isNumerique();
	}

	@Override
	public String getString()
	{
		return (contenu instanceof WDObjet) ? ((WDObjet) contenu).getString() : "";
	}

	@Override
	public double getDouble()
	{
		return (contenu instanceof WDObjet) ? ((WDObjet) contenu).getDouble() : 0;
	}

	@Override
	public boolean getBoolean()
	{
		return (contenu instanceof WDObjet) && ((WDObjet) contenu).getBoolean();
	}

	@Override
	public String getNomType()
	{
		return (contenu instanceof WDObjet) ? ((WDObjet) contenu).getNomType() : "WDVariant";
	}

	@Override
	public WDObjet dupliquer()
	{
		WDVariant v = new WDVariant();
		v.setValeur(this);
		return v;
	}
}
