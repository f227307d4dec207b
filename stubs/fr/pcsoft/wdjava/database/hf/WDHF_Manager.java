// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the callers, not the original.
package fr.pcsoft.wdjava.database.hf;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.text.TextFunctions;
import fr.pcsoft.wdjava.ui.activite.WDActivite;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The HF table store: every table lives in one Android SQLite database in the app's databases dir;
 * a missing table is created from its schema asset "&lt;table&gt;.sql". Each thread sees its own
 * {@link WDFichierHF} per table (own record buffer and position), as a parallel task has its own HF context.
 */
public final class WDHF_Manager
{
	static final String NOM_BASE = "ibook_hf.db";

	private static SQLiteDatabase base;
	private static Context contexteBase;
	private static final Set<String> tablesPretes = new HashSet<>();
	private static final ThreadLocal<Map<String, WDFichierHF>> fichiers = ThreadLocal.withInitial(HashMap::new);

	private WDHF_Manager() {}

	/** The data file of that name, as the calling thread sees it. */
	public static WDFichierHF a(String nom)
	{
		String cle = normaliser(nom);
		WDFichierHF fichier = fichiers.get().get(cle);
		if (fichier == null) {
			fichier = new WDFichierHF(cle);
			fichiers.get().put(cle, fichier);
		}
		return fichier;
	}

	/**
	 * HCréationSiInexistant: creates the file's table from its schema when it does not exist yet.
	 * The file is a {@link WDFichierHF} or any handle whose toString() is the table name.
	 */
	public static boolean a(Object fichier, Object motDePasse, Object nomPhysique, Object nomComplet, int options)
	{
		String nom = (fichier instanceof WDFichierHF) ? ((WDFichierHF) fichier).getNom() : String.valueOf(fichier);
		try {
			getBase(normaliser(nom));
			return true;
		} catch (RuntimeException e) {
			return false;
		}
	}

	/** The database, with the given table created if it was missing. */
	static synchronized SQLiteDatabase getBase(String table)
	{
		// a new application (a restart in the same process) has its own databases dir
		Context contexte = WDActivite.getContexteApplication();
		if (base == null || contexte != contexteBase) {
			base = contexte.openOrCreateDatabase(NOM_BASE, Context.MODE_PRIVATE, null);
			contexteBase = contexte;
			tablesPretes.clear();
		}
		if (!tablesPretes.contains(table)) {
			try (Cursor c = base.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?", new String[] {table})) {
				if (!c.moveToFirst())
					for (String instruction : lireSchema(table).split(";"))
						if (!instruction.trim().isEmpty())
							base.execSQL(instruction);
			}
			tablesPretes.add(table);
		}
		return base;
	}

	private static String lireSchema(String table)
	{
		try (InputStream in = WDActivite.getContexteApplication().getAssets().open(table + ".sql")) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (java.io.IOException e) {
			throw new IllegalStateException("no schema for HF file " + table, e);
		}
	}

	/** Lower case, accents removed: how the generated code's names match items and files. */
	static String normaliser(String nom)
	{
		return TextFunctions.withoutAccents(nom).toLowerCase(java.util.Locale.ROOT);
	}
}
