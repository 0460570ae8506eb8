package org.calrario.modelling.uml14.types;

/**
 * The UML 1.4 VisibilityKind: who may see a model element.
 */
public enum VisibilityKind {
	PUBLIC("public"),
	PROTECTED("protected"),
	PRIVATE("private"),
	PACKAGE("package");

	/**
	 * The XMI literal.
	 */
	private final String literal;

	private VisibilityKind(String literal) {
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
