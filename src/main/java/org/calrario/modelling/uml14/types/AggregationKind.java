package org.calrario.modelling.uml14.types;

/**
 * The UML 1.4 AggregationKind of an association end.
 */
public enum AggregationKind {
	NONE("none"),
	AGGREGATE("aggregate"),
	COMPOSITE("composite");

	/**
	 * The XMI literal.
	 */
	private final String literal;

	private AggregationKind(String literal) {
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
