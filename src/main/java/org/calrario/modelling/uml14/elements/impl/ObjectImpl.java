/*
 * Concrete model Object that relays its constructor arguments to AbstractObject and adds nothing
 * else.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * The implemented interface is fully qualified because its simple name would otherwise resolve to
 * java.lang.Object.
 */
public class ObjectImpl extends AbstractObject implements
		org.calrario.modelling.uml14.elements.Object {
	public ObjectImpl() {}

	public ObjectImpl(String name, VisibilityKind visibility,
			boolean isSpecification, String alias, ModelElement template,
			Namespace namespace) {
		super(name, visibility, isSpecification, alias, template, namespace);
	}

	public ObjectImpl(String name, VisibilityKind visibility,
			boolean isSpecification, String alias) {
		super(name, visibility, isSpecification, alias);
	}
}
