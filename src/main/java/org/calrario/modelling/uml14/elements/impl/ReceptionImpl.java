/*
 * Concrete reception class over AbstractReception; the three constructors add no behaviour and
 * pass their arguments through in the same order.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Classifier;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.Reception;
import org.calrario.modelling.uml14.elements.Signal;
import org.calrario.modelling.uml14.types.ScopeKind;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class ReceptionImpl extends AbstractReception implements Reception {

	public ReceptionImpl() {
		super();
	}

	/**
	 * Full form: unlike OperationImpl it takes no concurrency kind, and specification comes before
	 * the isRoot, isLeaf and isAbstract booleans; owner and signal come last.
	 */
	public ReceptionImpl(String name, ScopeKind ownerScope, VisibilityKind visibility, boolean isQuery, String specification, boolean isRoot, boolean isLeaf, boolean isAbstract, boolean isSpecification, String alias, ModelElement template, Namespace namespace, Classifier owner, Signal signal) {
		super(name, ownerScope, visibility, isQuery, specification, isRoot, isLeaf, isAbstract, isSpecification, alias, template, namespace, owner, signal);
	}

	/**
	 * Drops template, namespace and owner but keeps the signal as the final argument.
	 */
	public ReceptionImpl(String name, ScopeKind ownerScope, VisibilityKind visibility, boolean isQuery, String specification, boolean isRoot, boolean isLeaf, boolean isAbstract, boolean isSpecification, String alias, Signal signal) {
		super(name, ownerScope, visibility, isQuery, specification, isRoot, isLeaf, isAbstract, isSpecification, alias, signal);
	}

}
