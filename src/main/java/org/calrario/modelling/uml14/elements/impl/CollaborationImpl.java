/*
 * Concrete collaboration element with no state or behaviour of its own. Each constructor passes
 * its arguments straight to AbstractCollaboration, which holds the fields and implements
 * Collaboration's methods.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Classifier;
import org.calrario.modelling.uml14.elements.Collaboration;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.Operation;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class CollaborationImpl extends AbstractCollaboration implements Collaboration {

	public CollaborationImpl() {
		super();
	}

	/**
	 * Full form: forwards all eleven values in the superclass's order, including the owning
	 * template and namespace and both the represented operation and the represented classifier.
	 */
	public CollaborationImpl(String name, boolean isRoot, boolean isLeaf, boolean isAbstract,
			VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template,
			Namespace namespace, Operation representedOperation, Classifier representedClassifier) {
		super(name, isRoot, isLeaf, isAbstract, visibility, isSpecification, alias, template, namespace,
				representedOperation, representedClassifier);
	}

	/**
	 * Shorter form that leaves out template, namespace and represented classifier; the superclass
	 * constructor decides their starting values.
	 */
	public CollaborationImpl(String name, boolean isRoot, boolean isLeaf, boolean isAbstract,
			VisibilityKind visibility, boolean isSpecification, String alias, Operation representedOperation) {
		super(name, isRoot, isLeaf, isAbstract, visibility, isSpecification, alias, representedOperation);
	}

}
