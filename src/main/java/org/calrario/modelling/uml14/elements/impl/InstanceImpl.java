/*
 * Abstract Instance base with no behaviour of its own. Its constructors pass name, visibility, the
 * specification flag, alias and optionally template and namespace straight to AbstractInstance.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Instance;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * The default implementation of a <code>Instance</code> in the <a
 * href="http://www.omg.org/docs/formal/03-03-01.pdf">OMG UML 1.4</a>
 */
public abstract class InstanceImpl extends AbstractInstance implements
		Instance {
	public InstanceImpl() {}

	public InstanceImpl(String name, VisibilityKind visibility,
			boolean isSpecification, String alias, ModelElement template,
			Namespace namespace) {
		super(name, visibility, isSpecification, alias, template, namespace);
	}
	
	/**
	 * Four-argument form for subclasses that have no template or namespace to supply.
	 */
	public InstanceImpl(String name, VisibilityKind visibility,
	boolean isSpecification, String alias) {
		super(name, visibility, isSpecification, alias);
	}
}
