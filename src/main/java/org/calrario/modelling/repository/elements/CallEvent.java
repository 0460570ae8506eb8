package org.calrario.modelling.repository.elements;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Abstraction of a call event.
 */
public interface CallEvent extends Event,Comparable<Element> {
		
	/**
	 * @return Returns the id.
	 */
	public String getId();
	
	/**
	 * @param id The id to set.
	 */
	public void setId(String id);
	
	/**
	 * @return Returns the element type.
	 */
	public String getElementType();
	
	/**
	 * @return Returns this element.
	 */
	public Element getThis();
	
	/**
	 * @return Returns the isProfileElement.
	 */
	public boolean getIsProfileElement();
	
	/**
	 * @param isProfileElement The isProfileElement to set.
	 */
	public void setIsProfileElement(boolean isProfileElement);
	
	/**
	 * @return Returns the initialized.
	 */
	public boolean getInitialized();
	
	/**
	 * @param initialized The initialized to set.
	 */
	public void setInitialized(boolean initialized);
	
	/**
	 * @return Returns the name.
	 */
	public String getName();
	
	/**
	 * @param name The name to set.
	 */
	public void setName(String name);
	
	/**
	 * @return Returns the namespace.
	 */
	public String getNamespace();
	
	/**
	 * @param namespace The namespace to set.
	 */
	public void setNamespace(String namespace);
	
	/**
	 * @return Returns the qualified name.
	 */
	public String getQualifiedName();
	
	/**
	 * @param qualifiedName The qualified name to set.
	 */
	public void setQualifiedName(String qualifiedName);
	
	/**
	 * @return Returns the parent element.
	 */
	public Element getParentElement();
	
	/**
	 * @param parentElement The parentElement to set.
	 */
	public void setParentElement(Element parentElement);
	
	/**
	 * @return Returns the taggedValueMap.
	 */
	public Map<String,TaggedValue> getTaggedValueMap();
	
	/**
	 * @param name The name of the tagged value.
	 * @return Returns the tagged value with the given name.
	 */
	public TaggedValue getTaggedValue(String name);
	
	/**
	 * @param taggedValueMap
	 */
	public void setTaggedValueMap(Map<String,TaggedValue> taggedValueMap);
	
	/**
	 * @param name
	 * @param taggedValue
	 */
	public void addTaggedValue(String name, TaggedValue taggedValue);
	
	/**
	 * @param taggedValue
	 */
	public void removeTaggedValue(TaggedValue taggedValue);
	
	/**
	 * @return  Returns the stereotypeMap.
	 */
	public Map<String,Stereotype> getStereotypeMap();
	
	/**
	 * @param name The name of the stereotype.
	 * @return Returns the stereotype with the given name.
	 */
	public Stereotype getStereotype(String name);
	
	/**
	 * @param stereotypeMap
	 */
	public void setStereotypeMap(Map<String,Stereotype> stereotypeMap);
	
	/**
	 * @param name
	 * @param stereotype
	 */
	public void addStereotype(String name, Stereotype stereotype);
	
	/**
	 * @param stereotype
	 */
	public void removeStereotype(Stereotype stereotype);
	
	/**
	 * @return Returns the supplierDependencySet.
	 */
	public Set<Dependency> getSupplierDependencySet();
	
	/**
	 * @param supplierDependencySet
	 */
	public void setSupplierDependencySet(Set<Dependency> supplierDependencySet);
	
	/**
	 * @param dependency
	 */
	public void addSupplierDependency(Dependency dependency);
	
	/**
	 * @param dependency
	 */
	public void removeSupplierDependency(Dependency dependency);
	
	/**
	 * @return Returns the clientDependencySet.
	 */
	public Set<Dependency> getClientDependencySet();
	
	/**
	 * @param clientDependencySet
	 */
	public void setClientDependencySet(Set<Dependency> clientDependencySet);
	
	/**
	 * @param clientDependency
	 */
	public void addClientDependency(Dependency clientDependency);
	
	/**
	 * @param dependency
	 */
	public void removeClientDependency(Dependency dependency);
	
	/**
	 * @return Returns the behaviorSet.
	 */
	public Set<StateMachine> getBehaviorSet();
	
	/**
	 * @param behaviorSet
	 */
	public void setBehaviorSet(Set<StateMachine> behaviorSet);
	
	/**
	 * @param behavior
	 */
	public void addBehavior(StateMachine behavior);
	
	/**
	 * @param behavior
	 */
	public void removeBehavior(StateMachine behavior);
	
	/**
	 * @return Returns the commentSet.
	 */
	public Set<Comment> getCommentSet();
	
	/**
	 * @param commentSet The commentSet to set.
	 */
	public void setCommentSet(Set<Comment> commentSet);
	
	/**
	 * @param comment Adds the comment
	 */
	public void addComment(Comment comment);
	
	/**
	 * @param comment Removes the comment.
	 */
	public void removeComment(Comment comment);
	
	/**
	 * @return Returns the constraintSet.
	 */
	public Set<Constraint> getConstraintSet();
	
	/**
	 * @param constraintSet
	 */
	public void setConstraintSet(Set<Constraint> constraintSet);
	
	/**
	 * @param constraint
	 */
	public void addConstraint(Constraint constraint);
	
	/**
	 * @param constraint
	 */
	public void removeConstraint(Constraint constraint);
	
	/**
	 * @return Returns the taggedValueSet.
	 */
	public Set<TaggedValue> getTaggedValueSet();
	
	/**
	 * @return Returns the stereotypeSet.
	 */
	public Set<Stereotype> getStereotypeSet();
	
	/**
	 * @return Returns the ownedElementSet.
	 */
	public Set<ModelElement> getOwnedElementSet();
	
	/**
	 * @param ownedElementSet
	 */
	public void setOwnedElementSet(Set<ModelElement> ownedElementSet);
	
	/**
	 * @param ownedElement
	 */
	public void addOwnedElement(ModelElement ownedElement);
	
	/**
	 * @param ownedElement
	 */
	public void removeOwnedElement(ModelElement ownedElement);
	
	/**
	 * @return Returns the assoctionEndList.
	 */
	public List<AssociationEnd> getAssociationList();
	
	/**
	 * @param assoctionList The associationList to set.
	 */
	public void setAssociationList(List<AssociationEnd> assoctionList);
	
	/**
	 * @param assoction
	 */
	public void addAssociation(AssociationEnd assoction);
	
	/**
	 * @param assoction
	 */
	public void removeAssociation(AssociationEnd assoction);
	
	/**
	 * @return Returns the parameterSet.
	 */
	public Set<Parameter> getParameterSet();
	
	/**
	 * @param parameterSet
	 */
	public void setParameterSet(Set<Parameter> parameterSet);
	
	/**
	 * @param parameter
	 */
	public void addParameter(Parameter parameter);
	
	/**
	 * @param parameter
	 */
	public void removeParameter(Parameter parameter);
	
	/**
	 * @return Returns the operation.
	 */
	public Operation getOperation();
	
	/**
	 * @param operation The operation to set.
	 */
	public void setOperation(Operation operation);
}
