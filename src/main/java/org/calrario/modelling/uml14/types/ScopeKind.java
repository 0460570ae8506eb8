package org.calrario.modelling.uml14.types;

/**
 * The UML 1.4 ScopeKind: whether a feature belongs to each instance or to the classifier.
 */
public enum ScopeKind {
	INSTANCE("instance"),
	CLASSIFIER("classifier");

	/**
	 * The XMI literal.
	 */
	private final String literal;

	private ScopeKind(String literal) {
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
