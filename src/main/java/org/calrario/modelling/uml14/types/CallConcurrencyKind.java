package org.calrario.modelling.uml14.types;

/**
 * The UML 1.4 CallConcurrencyKind of an operation.
 */
public enum CallConcurrencyKind {
	SEQUENTIAL("sequential"),
	GUARDED("guarded"),
	CONCURRENT("concurrent");

	/**
	 * The XMI literal.
	 */
	private final String literal;

	private CallConcurrencyKind(String literal) {
		this.literal = literal;
	}

	/**
	 * Gives the XMI literal, as the XMI writer prints it.
	 */
	@Override
	public String toString() {
		return literal;
	}
}
