/*
 * Sets out the identity, type name, profile and initialized flags, and parent link that every
 * repository element interface here redeclares.
 */
package org.calrario.modelling.repository.elements;

/**
* Base interface for all repository elements.
*/
public interface Element extends Comparable<Element> {
	String getId();
	void setId(String value);
	String getElementType();
	Element getThis();
	boolean getIsProfileElement();
	void setIsProfileElement(boolean value);
	boolean getInitialized();
	void setInitialized(boolean value);
	Element getParentElement();
	void setParentElement(Element value);
}
