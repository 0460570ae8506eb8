/*
 * Abstract base whose only member is a no-argument constructor forwarding to AbstractElement.
 */
package org.calrario.modelling.uml14.elements.impl;

import org.calrario.modelling.uml14.elements.Element;

public abstract class ElementImpl extends AbstractElement implements Element {

	public ElementImpl() {
		super();
	}

}
