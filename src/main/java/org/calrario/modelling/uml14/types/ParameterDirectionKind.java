package org.calrario.modelling.uml14.types;

/**
 * The UML 1.4 ParameterDirectionKind of a parameter.
 */
public enum ParameterDirectionKind {
	IN("in"),
	OUT("out"),
	INOUT("inout"),
	RETURN("return");

	/**
	 * The XMI literal.
	 */
	private final String literal;

	private ParameterDirectionKind(String literal) {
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
