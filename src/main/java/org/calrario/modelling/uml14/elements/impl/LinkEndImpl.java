/*
 * Concrete LinkEnd joining an Instance to the AssociationEnd it plays in a link. Both argument
 * constructors pass their values unchanged to AbstractLinkEnd and add no logic.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.AssociationEnd;
import org.calrario.modelling.uml14.elements.Instance;
import org.calrario.modelling.uml14.elements.LinkEnd;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class LinkEndImpl extends AbstractLinkEnd implements LinkEnd {
	public LinkEndImpl() {}

	public LinkEndImpl(String name, VisibilityKind visibility,
			boolean isSpecification, String alias, ModelElement template,
			Namespace namespace, AssociationEnd associationEnd, Instance instance) {
		super(name, visibility, isSpecification, alias, template, namespace,
				associationEnd, instance);
	}

	/**
	 * Omits template and namespace; associationEnd and instance keep the same order as in the full
	 * form.
	 */
	public LinkEndImpl(String name, VisibilityKind visibility,
			boolean isSpecification, String alias, AssociationEnd associationEnd,
			Instance instance) {
		super(name, visibility, isSpecification, alias, associationEnd, instance);
	}
}
