/*
 * Static functions for HF data files. The file's own reads are wrapped so that every read is
 * followed by skipFiltered, which steps past the records the file's current filter rejects.
 * Filters are parsed by filter() into item/value pairs stored per file, and each thread remembers
 * the file it read last for the isEndOfFile overload that names no file.
 */
package app.bridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.data.files.TableHandle;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;

/**
 * The HF data file functions: reading records in order or by value, filters, count, modify, delete.
 */
public class StorageHelper extends BridgeBase {

	/**
	 * Context names (hidden by the build).
	 */
	public static final String[] messages = hiddenTable(208);

	// one condition of a filter: item, value
	private static final Pattern CONDITION = Pattern.compile("\\s*(\\w+)\\s*=\\s*('(?:[^']|'')*'|[^\\s']+)\\s*");
	/**
	 * Weak keys let an entry go once nothing else holds its file, and the synchronized wrapper
	 * lets several threads read and write the map. A null list means a filter that rejects every
	 * record.
	 */
	private static final Map<WDFichierHF, List<String[]>> filters = Collections.synchronizedMap(new WeakHashMap<>());
	/**
	 * Per thread, so isEndOfFile(none) answers for the reads of its own thread only.
	 */
	private static final ThreadLocal<WDFichierHF> lastFile = new ThreadLocal<>();

	public static TableHandle openTable(String name) {
		return new TableHandle(name);
	}

	/**
	 * The data file of that name.
	 */
	public static WDFichierHF getFile(String name) {
		return WDHF_Manager.a(name);
	}

	/**
	 * An item of a file, named as a key for the reading functions.
	 */
	public static WDObjet item(String name) {
		return new WDChaineU(name);
	}

	/**
	 * Reads the first record (in the key's order; null: record order) that passes the file's filter.
	 */
	public static void moveFirst(WDFichierHF file, WDObjet key, long options) {
		lastFile.set(file);
		// A null or empty key reads in record order.
		String name = (key == null) ? "" : key.getString();
		file.lirePremier(name.isEmpty() ? null : name);
		skipFiltered(file);
	}

	public static void moveFirst(WDFichierHF file, WDObjet key) {
		moveFirst(file, key, 0L);
	}

	/**
	 * Reads the next record of the current pass that passes the file's filter.
	 */
	public static void moveNext(WDFichierHF file) {
		lastFile.set(file);
		file.lireSuivant();
		skipFiltered(file);
	}

	public static void moveNext(WDFichierHF file, WDObjet key, long options) {
		// Key and options play no part here, and the read is the same as moveNext(file).
		moveNext(file);
	}

	/**
	 * Reads the first record whose item equals the value.
	 */
	public static void findFirst(WDFichierHF file, WDObjet key, WDObjet value) {
		lastFile.set(file);
		file.lireRecherchePremier(key.getString(), value);
		skipFiltered(file);
	}

	/**
	 * Whether the last read went out of the file (null: the file read last).
	 */
	public static WDObjet isEndOfFile(WDFichierHF file) {
		return new WDBooleen(file.enDehors());
	}

	public static WDObjet isEndOfFile(WDObjet none) {
		WDFichierHF file = lastFile.get();
		// With no read yet on this thread, the answer is true.
		return new WDBooleen(file == null || file.enDehors());
	}

	/**
	 * Whether the last read reached a record.
	 */
	public static WDObjet isFound(WDFichierHF file) {
		return new WDBooleen(file.trouve());
	}

	public static WDObjet count(WDFichierHF file) {
		return new WDEntier4(file.nbEnr());
	}

	/**
	 * Writes the record buffer over the current record.
	 */
	public static void update(WDFichierHF file, long options) {
		file.modifie();
	}

	/**
	 * Empties the record buffer.
	 */
	public static void reset(WDFichierHF file) {
		file.raz();
	}

	/**
	 * Adds the record buffer as a new record.
	 */
	public static WDObjet add(WDFichierHF file, long options) {
		return new WDBooleen(file.ajoute());
	}

	public static void deleteRow(WDFichierHF file, long options) {
		file.supprime();
	}

	/**
	 * Sets a filter on the file: the reads then pass only the records that meet the condition, a
	 * list of item = value joined by AND (values in quotes with '' for a quote, or bare). A condition
	 * that is not of that form (as one built from text the build hid) lets no record pass.
	 * Returns the key the reads follow: the first condition's item ("" when none).
	 */
	public static WDObjet filter(WDFichierHF file, String condition) {
		List<String[]> tests = new ArrayList<>();
		// Conditions are split on AND in any letter case. Example: "Name = 'O''Neil' and Age=30"
		// gives [Name, O'Neil] and [Age, 30], and the key returned is "Name".
		for (String part : condition.split("(?i)\\s+AND\\s+")) {
			Matcher m = CONDITION.matcher(part);
			if (!m.matches()) {
				// One malformed part drops the whole filter: the stored null list makes every read
				// fail the test.
				tests = null;
				break;
			}
			String value = m.group(2);
			if (value.startsWith("'")) {
				// The outer quotes are removed and each doubled quote becomes one.
				value = value.substring(1, value.length() - 1).replace("''", "'");
			}
			tests.add(new String[] { m.group(1), value });
		}
		filters.put(file, tests);
		return new WDChaineU(tests == null || tests.isEmpty() ? "" : tests.get(0)[0]);
	}

	public static void disableFilter(WDFichierHF file) {
		filters.remove(file);
	}

	// goes on past the records the filter rejects
	private static void skipFiltered(WDFichierHF file) {
		// containsKey is used, not a null check on get, because a null list stored for a malformed
		// condition must still filter.
		if (!filters.containsKey(file)) {
			return;
		}
		List<String[]> tests = filters.get(file);
		// A read that goes out of the file stops the loop, so a filter that rejects every record
		// ends at end of file.
		while (!file.enDehors() && !passes(file, tests)) {
			file.lireSuivant();
		}
	}

	private static boolean passes(WDFichierHF file, List<String[]> tests) {
		if (tests == null) {
			return false;
		}
		try {
			for (String[] test : tests) {
				// Values are compared as exact strings, and every pair must match.
				if (!file.getRubriqueSansCasseNiAccent(test[0]).getString().equals(test[1])) {
					return false;
				}
			}
			return true;
		} catch (IllegalArgumentException unknownItem) {
			// An item the file does not have rejects the record instead of throwing.
			return false;
		}
	}
}
