// Stand-in for the maker's runtime (fr.pcsoft.wdjava): written from the callers, not the original.
package fr.pcsoft.wdjava.core.erreur;

/** A WLangage runtime error. */
public class WDException extends RuntimeException
{
	private final String messageSysteme;

	public WDException(String message)
	{
		this(message, "");
	}

	public WDException(String message, String messageSysteme)
	{
		super(message);
		this.messageSysteme = messageSysteme;
	}

	/** The underlying (system) message, "" when there is none. */
	public String getSystemMessage()
	{
		return messageSysteme;
	}
}
