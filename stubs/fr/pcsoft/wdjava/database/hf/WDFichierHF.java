// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the callers, not the original.
package fr.pcsoft.wdjava.database.hf;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.core.WDObjet;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One HF data file (an SQLite table) as one thread sees it: the record buffer (one {@link WDRubriqueHF}
 * per column), the current record and the pass being read (HLitPremier / HLitRecherchePremier /
 * HLitSuivant, or the rows of an SQL query).
 */
public class WDFichierHF
{
	private final String nom;
	private final Map<String, WDRubriqueHF> rubriques = new LinkedHashMap<>();
	private List<Long> parcours = new ArrayList<>();
	private int position = -1;
	private long idCourant = -1;
	private boolean enDehors = true;
	private boolean trouve = false;

	WDFichierHF(String nom)
	{
		this.nom = nom;
		try (Cursor c = base().rawQuery("PRAGMA table_info(" + nom + ")", null)) {
			while (c.moveToNext()) {
				String colonne = c.getString(c.getColumnIndexOrThrow("name"));
				String type = c.getString(c.getColumnIndexOrThrow("type"));
				boolean cleAuto = c.getInt(c.getColumnIndexOrThrow("pk")) == 1 && "INTEGER".equalsIgnoreCase(type);
				rubriques.put(WDHF_Manager.normaliser(colonne), new WDRubriqueHF(colonne, type, cleAuto));
			}
		}
		raz();
	}

	private SQLiteDatabase base()
	{
		return WDHF_Manager.getBase(nom);
	}

	public String getNom()
	{
		return nom;
	}

	/** The item of the record buffer; the name compares without case or accents. */
	public WDObjet getRubriqueSansCasseNiAccent(String nomRubrique)
	{
		WDRubriqueHF rubrique = rubriques.get(WDHF_Manager.normaliser(nomRubrique));
		if (rubrique == null)
			throw new IllegalArgumentException("unknown item " + nomRubrique + " in HF file " + nom);
		return rubrique;
	}

	/** HLitPremier: first record in the order of the key item (record number order when null). */
	public void lirePremier(String cle)
	{
		parcourir(null, null, cle);
	}

	/** HLitRecherchePremier: first record whose item equals the value, in that item's order. */
	public void lireRecherchePremier(String rubrique, Object valeur)
	{
		parcourir(rubrique, valeur, rubrique);
	}

	/** HLitSuivant: next record of the current pass. */
	public void lireSuivant()
	{
		avancer();
	}

	private void parcourir(String rubrique, Object valeur, String cle)
	{
		StringBuilder sql = new StringBuilder("SELECT rowid FROM ").append(nom);
		String[] args = null;
		if (rubrique != null) {
			sql.append(" WHERE ").append(colonne(rubrique)).append(" = ?");
			args = new String[] {(valeur instanceof WDObjet) ? ((WDObjet) valeur).getString() : String.valueOf(valeur)};
		}
		sql.append(" ORDER BY ");
		if (cle != null)
			sql.append(colonne(cle)).append(", ");
		sql.append("rowid");
		List<Long> ids = new ArrayList<>();
		try (Cursor c = base().rawQuery(sql.toString(), args)) {
			while (c.moveToNext())
				ids.add(c.getLong(0));
		}
		parcours = ids;
		position = -1;
		avancer();
	}

	private void avancer()
	{
		position++;
		// records deleted since the pass began are skipped
		for (; position < parcours.size(); position++) {
			try (Cursor c = base().rawQuery("SELECT rowid AS _rowid_hf, * FROM " + nom + " WHERE rowid = ?",
			                                new String[] {String.valueOf(parcours.get(position))})) {
				if (c.moveToFirst()) {
					ContentValues ligne = new ContentValues();
					DatabaseUtils.cursorRowToContentValues(c, ligne);
					charger(ligne);
					return;
				}
			}
		}
		enDehors = true;
		trouve = false;
		idCourant = -1;
	}

	private void charger(ContentValues ligne)
	{
		for (String colonne : ligne.keySet()) {
			WDRubriqueHF rubrique = rubriques.get(WDHF_Manager.normaliser(colonne));
			if (rubrique != null)
				rubrique.charger(ligne.getAsString(colonne));
		}
		Long id = ligne.getAsLong("_rowid_hf");
		idCourant = (id != null) ? id : -1;
		enDehors = false;
		trouve = true;
	}

	/** HEnDehors: the last read went past the first or last record (or found nothing). */
	public boolean enDehors()
	{
		return enDehors;
	}

	/** HTrouve: the last read reached a record. */
	public boolean trouve()
	{
		return trouve;
	}

	/** HNbEnr: number of records in the file. */
	public int nbEnr()
	{
		return (int) DatabaseUtils.queryNumEntries(base(), nom);
	}

	/** HAjoute: adds the record buffer as a new record, which becomes the current one. */
	public boolean ajoute()
	{
		ContentValues valeurs = valeursDuBuffer();
		for (WDRubriqueHF rubrique : rubriques.values())
			if (rubrique.cleAuto && (rubrique.versSql() == null || "0".equals(rubrique.versSql())))
				valeurs.remove(rubrique.nom);
		long id = base().insert(nom, null, valeurs);
		if (id == -1)
			return false;
		idCourant = id;
		for (WDRubriqueHF rubrique : rubriques.values())
			if (rubrique.cleAuto)
				rubrique.charger(String.valueOf(id));
		return true;
	}

	/** HModifie: writes the record buffer over the current record. */
	public boolean modifie()
	{
		return idCourant >= 0
		       && base().update(nom, valeursDuBuffer(), "rowid = ?", new String[] {String.valueOf(idCourant)}) > 0;
	}

	/** HSupprime: deletes the current record; the pass goes on with the next one. */
	public boolean supprime()
	{
		return idCourant >= 0 && base().delete(nom, "rowid = ?", new String[] {String.valueOf(idCourant)}) > 0;
	}

	/** HRAZ: the record buffer back to empty values. */
	public void raz()
	{
		for (WDRubriqueHF rubrique : rubriques.values())
			rubrique.charger(null);
	}

	private ContentValues valeursDuBuffer()
	{
		ContentValues valeurs = new ContentValues();
		for (WDRubriqueHF rubrique : rubriques.values())
			valeurs.put(rubrique.nom, rubrique.versSql());
		return valeurs;
	}

	private String colonne(String rubrique)
	{
		return ((WDRubriqueHF) getRubriqueSansCasseNiAccent(rubrique)).nom;
	}
}
