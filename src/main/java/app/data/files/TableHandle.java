/*
 * Holds one name that never changes; toString returns it, and that is how BrowseActions reads its
 * file argument.
 */
package app.data.files;

/**
 * A data file named for the HF store's calls (its text is the file's name).
 */
public class TableHandle {

	private final String name;

	public TableHandle(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
