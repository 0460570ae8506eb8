/*
 * Declares a template argument as two accessor pairs, one for its Binding and one for its
 * ModelElement.
 */
package org.calrario.modelling.uml14.elements;

import org.calrario.modelling.base.XmiObject;

public interface TemplateArgument
extends 
	XmiObject {
	
	Binding getBinding();
	public void setBinding(Binding binding);
	
	ModelElement getModelElement();
	public void setModelElement(ModelElement modelElement);
	

}
