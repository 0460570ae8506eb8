package org.calrario.modelling.uml14.types;

/**
 * The UML 1.4 ChangeableKind: whether a value may be changed.
 */
public enum ChangeableKind {
	CHANGEABLE("changeable"),
	FROZEN("frozen"),
	ADD_ONLY("addOnly");

	/**
	 * The XMI literal.
	 */
	private final String literal;

	private ChangeableKind(String literal) {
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
