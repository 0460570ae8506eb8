/*
 * Declares a TaggedValue. Its data values are a list of plain Strings, its definition is a
 * TagDefinition reached through getType, and it holds a list of referenced model elements. Each
 * list has get, set, add and remove methods.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;

/**
 * TaggedValue metaelement interface.
 */
public interface TaggedValue
extends
		XmiObject {
	
	List<String> getDataValueList();
	public void setDataValueList(List<String> dataValueList);
	public void addDataValue(String dataValue);
	public void removeDataValue(String dataValue);
	
	TagDefinition getType();
	public void setType(TagDefinition type);
	
	List<ModelElement> getReferenceTagList();
	public void setReferenceTagList(List<ModelElement> referenceTagList);
	public void addReferenceTag(ModelElement referenceTag);
	public void removeReferenceTag(ModelElement referenceTag);

}
