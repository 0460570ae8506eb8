/*
 * Holds a UML tagged value: a list of string data values, the tag definition that types it, and a
 * list of referenced model elements, each behind synchronized accessors. equals and hashCode use
 * only the data-value list and the AbstractXmiObject state, so the type and the references play no
 * part in them. toString prints only the data values.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.TagDefinition;
import org.calrario.modelling.uml14.elements.TaggedValue;

/**
 * AbstractTaggedValue - abstract implementation of the UML TaggedValue element.
 * 
 */
public abstract class AbstractTaggedValue extends AbstractXmiObject implements TaggedValue, Serializable  {
	private static final long serialVersionUID = 1L;
	/**
	 * Starts empty so addDataValue works at once. Duplicates and null strings are kept, and
	 * removeDataValue drops only the first equal string.
	 */
	private List<String> dataValueList = new ArrayList<String>();
	private TagDefinition type = null;
	private List<ModelElement> referenceTagList = new ArrayList<ModelElement>();

	/**
	 * Constructor
	 */
	public AbstractTaggedValue() {
		super();
	}

	/**
	 * Constructor
	 * @param type
	 */
	public AbstractTaggedValue(
		TagDefinition type)
	{
		super();

		this.type = type;
	}

	/**
	 * @see TaggedValue#getDataValueList()
	 */
	public synchronized List<String> getDataValueList() {
		// Returns the held list itself, so changes made through it alter this value and its
		// equality.
		return this.dataValueList;
	}

	/**
	 * @see TaggedValue#setDataValueList(List<String>)
	 */
	public synchronized void setDataValueList(List<String> dataValueList) {
		this.dataValueList = dataValueList;
	}

	/**
	 * @see TaggedValue#addDataValue(String)
	 */
	public synchronized void addDataValue(String dataValue) {
		this.dataValueList.add(dataValue);
	}

	/**
	 * @see TaggedValue#removeDataValue(String)
	 */
	public synchronized void removeDataValue(String dataValue) {
		this.dataValueList.remove(dataValue);
	}

	/**
	 * @see TaggedValue#getType()
	 */
	public synchronized TagDefinition getType() {
		return this.type;
	}

	/**
	 * @see TaggedValue#setType(TagDefinition)
	 */
	public synchronized void setType(TagDefinition type) {
		// Only this side is set; the tag definition's typed-value list is not updated.
		this.type = type;
	}

	/**
	 * @see TaggedValue#getReferenceTagList()
	 */
	public synchronized List<ModelElement> getReferenceTagList() {
		return this.referenceTagList;
	}

	/**
	 * @see TaggedValue#setReferenceTagList(List<ModelElement>)
	 */
	public synchronized void setReferenceTagList(List<ModelElement> referenceTagList) {
		this.referenceTagList = referenceTagList;
	}

	/**
	 * @see TaggedValue#addReferenceTag(ModelElement)
	 */
	public synchronized void addReferenceTag(ModelElement referenceTag) {
		this.referenceTagList.add(referenceTag);
	}

	/**
	 * @see TaggedValue#removeReferenceTag(ModelElement)
	 */
	public synchronized void removeReferenceTag(ModelElement referenceTag) {
		this.referenceTagList.remove(referenceTag);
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
		if (!(obj instanceof AbstractTaggedValue)) {
			return false;
		}

		AbstractTaggedValue other = (AbstractTaggedValue)obj;

		// check superclass (if existing)
		if (getClass().getSuperclass() != null) {
			// The class is abstract, so this condition always holds and the AbstractXmiObject
			// check always runs.
			if (getClass().getSuperclass() != Object.class) {
				if (!super.equals(other)) {
					return false;
				}
			}
		}

		// check attributes
		if (!Objects.equals(this.getDataValueList(), other.getDataValueList())) {
			return false;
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
				result = 29 * result + super.hashCode();
			}
		}

		// include element state
		if (getDataValueList() != null) {
			// List.hashCode also depends on order, which matches equals. A null list, possible
			// after setDataValueList(null), is skipped.
			result = 29 * result + getDataValueList().hashCode();
		}


		return result;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder(64);
		sb.append(TaggedValue.class.getSimpleName() + "[");
		// Prints, for example, TaggedValue[dataValue: [a, b]].
		sb.append("dataValue: " + this.dataValueList);
		sb.append("]");

		return sb.toString();
	}

}
