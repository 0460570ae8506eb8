package org.calrario.modelling.uml14.types;

/**
 * The UML 1.4 OrderingKind: whether the values of a multi-valued end are ordered.
 */
public enum OrderingKind {
	UNORDERED("unordered"),
	ORDERED("ordered");

	/**
	 * The XMI literal.
	 */
	private final String literal;

	private OrderingKind(String literal) {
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
