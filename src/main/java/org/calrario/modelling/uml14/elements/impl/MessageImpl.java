/*
 * Concrete Message between classifier roles within an Interaction, implemented purely through
 * AbstractMessage. Both argument constructors pass their values through in order and add no
 * checks.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Action;
import org.calrario.modelling.uml14.elements.AssociationRole;
import org.calrario.modelling.uml14.elements.ClassifierRole;
import org.calrario.modelling.uml14.elements.Interaction;
import org.calrario.modelling.uml14.elements.Message;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.types.VisibilityKind;

public class MessageImpl extends AbstractMessage implements Message {
	public MessageImpl() {}

	/**
	 * sender and receiver are both ClassifierRole, so their order matters and a swap is not caught
	 * by the compiler.
	 */
	public MessageImpl(String name, VisibilityKind visibility,
			boolean isSpecification, String alias, ModelElement template,
			Namespace namespace, ClassifierRole sender,
			ClassifierRole receiver, Action action,
			AssociationRole communicationConnection, Message activator,
			Interaction interaction) {
		super(name, visibility, isSpecification, alias, template, namespace, sender,
				receiver, action, communicationConnection, activator,
				interaction);
		}

	/**
	 * Short form keeps sender, receiver, action and interaction but drops template, namespace,
	 * communicationConnection and activator, leaving those to the superclass constructor.
	 */
	public MessageImpl(String name, VisibilityKind visibility,
			boolean isSpecification, String alias, ClassifierRole sender,
			ClassifierRole receiver, Action action, Interaction interaction) {
		super(name, visibility, isSpecification, alias, sender, receiver, action,
				interaction);
	}
}
