/*
 * Keeps the list of model elements a presentation element shows, as a base that concrete
 * subclasses extend. The list starts empty and is read, replaced, extended and shrunk through
 * synchronized accessors; the getter returns it without copying and the setter stores the caller's
 * list as is.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.PresentationElement;

/**
 * Abstract superclass for PresentationElement.
 */
public abstract class AbstractPresentationElement extends AbstractXmiObject implements PresentationElement, Serializable {

	/** Serialversion Id for serialization. */
	private static final long serialVersionUID = 1L;

	/**
	 * Starts as an empty ArrayList, so addSubject works without a prior setSubjectList; duplicates
	 * are kept.
	 */
	private List<ModelElement> subjectList = new ArrayList<ModelElement>();

	/**
	 * Constructor.
	 *
	 */
	public AbstractPresentationElement() {
		// empty constructor
	}

	@Override
	public synchronized List<ModelElement> getSubjectList() {
		return subjectList;
	}

	@Override
	public synchronized void setSubjectList(List<ModelElement> subjectList) {
		this.subjectList = subjectList;
	}

	@Override
	public synchronized void addSubject(ModelElement subject) {
		this.subjectList.add(subject);
	}

	@Override
	public synchronized void removeSubject(ModelElement subject) {
		this.subjectList.remove(subject);
	}

	/**
	 * Apart from the instanceof test, only the inherited AbstractXmiObject equality decides the
	 * result; the subject list is not compared.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
    		return true;
    	}
		if (!(obj instanceof AbstractPresentationElement)) {
     		return false;
     	}
		AbstractPresentationElement other = (AbstractPresentationElement) obj;
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
			if (!super.equals(other))
				return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 17;
		if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
			result = 29 * result + super.hashCode();
		}
		return result;
	}

	/**
	 * {@inheritDoc}.
	 */
	@Override
	public String toString() {
		// Always yields PresentationElement[] because no field is printed.
		StringBuilder sb = new StringBuilder(64);

		sb.append("PresentationElement[");

		sb.append("]");

		return sb.toString();
	}
}
