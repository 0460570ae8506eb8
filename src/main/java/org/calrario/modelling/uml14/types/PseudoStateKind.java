package org.calrario.modelling.uml14.types;

/**
 * The UML 1.4 PseudostateKind of a pseudostate.
 */
public enum PseudoStateKind {
	CHOICE("choice"),
	DEEP_HISTORY("deepHistory"),
	FORK("fork"),
	INITIAL("initial"),
	JOIN("join"),
	JUNCTION("junction"),
	SHALLOW_HISTORY("shallowHistory");

	/**
	 * The XMI literal.
	 */
	private final String literal;

	private PseudoStateKind(String literal) {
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
