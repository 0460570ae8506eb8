/*
 * Holds a UML template argument: the binding it belongs to and the model element supplied as the
 * argument, each behind synchronized get and set methods. Equality and hashing are decided by the
 * AbstractXmiObject state alone; the binding and the model element play no part in them, and
 * toString shows neither.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.Binding;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.TemplateArgument;

/**
 * AbstractTemplateArgument - abstract implementation of the UML TemplateArgument element.
 * 
 */
public abstract class AbstractTemplateArgument extends AbstractXmiObject implements TemplateArgument, Serializable  {
	private static final long serialVersionUID = 1L;
	private Binding binding = null;
	private ModelElement modelElement = null;

	/**
	 * Constructor
	 */
	public AbstractTemplateArgument() {
		// Leaves both binding and modelElement null until their setters are called.
		super();
	}

	/**
	 * Constructor
	 * @param binding
	 * @param modelElement
	 */
	public AbstractTemplateArgument(
		Binding binding,
		ModelElement modelElement)
	{
		super();

		// Both are stored as given; the binding is not updated to include this argument.
		this.binding = binding;
		this.modelElement = modelElement;
	}

	/**
	 * @see TemplateArgument#getBinding()
	 */
	public synchronized Binding getBinding() {
		return this.binding;
	}

	/**
	 * @see TemplateArgument#setBinding(Binding)
	 */
	public synchronized void setBinding(Binding binding) {
		this.binding = binding;
	}

	/**
	 * @see TemplateArgument#getModelElement()
	 */
	public synchronized ModelElement getModelElement() {
		return this.modelElement;
	}

	/**
	 * @see TemplateArgument#setModelElement(ModelElement)
	 */
	public synchronized void setModelElement(ModelElement modelElement) {
		this.modelElement = modelElement;
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		// check object identity
		if (this == obj) {
			return true;
		}

		// check instance class
		if (!(obj instanceof AbstractTemplateArgument)) {
			return false;
		}

		AbstractTemplateArgument other = (AbstractTemplateArgument)obj;

		// check superclass (if existing)
		if (getClass().getSuperclass() != null) {
			// The class is abstract, so the runtime class's superclass is never null or Object
			// here, and the superclass check always runs.
			if (getClass().getSuperclass() != Object.class) {
				if (!super.equals(other)) {
					return false;
				}
			}
		}

		return true;
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		int result = 17;
		// include superclass state
		if (getClass().getSuperclass() != null) {
			if (getClass().getSuperclass() != Object.class) {
				// With superclass hash h the result is 29*17 + h = 493 + h; no field of this class
				// is added.
				result = 29 * result + super.hashCode();
			}
		}

		return result;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder(64);
		// The output is always exactly TemplateArgument[], whatever the fields hold.
		sb.append(TemplateArgument.class.getSimpleName() + "[");
		sb.append("]");

		return sb.toString();
	}

}
