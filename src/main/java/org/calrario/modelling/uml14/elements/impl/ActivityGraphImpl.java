/*
 * Concrete ActivityGraph whose constructors forward their arguments to AbstractActivityGraph
 * unchanged.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.ActivityGraph;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.State;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class ActivityGraphImpl extends AbstractActivityGraph implements ActivityGraph {
	public ActivityGraphImpl() {
	}

	/**
	 * Full form; top and context follow template and namespace in the argument order, whereas in
	 * the short form top comes right after alias.
	 */
	public ActivityGraphImpl(String name, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace, State top, ModelElement context) {
		super(name, visibility, isSpecification, alias, template, namespace, top, context);
	}

	/**
	 * Short form keeps top but drops template, namespace and context.
	 */
	public ActivityGraphImpl(String name, VisibilityKind visibility, boolean isSpecification, String alias, State top) {
		super(name, visibility, isSpecification, alias, top);
	}
}
