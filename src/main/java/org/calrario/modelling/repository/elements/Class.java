package org.calrario.modelling.repository.elements;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Abstraction of a class.
 */
public interface Class extends Classifier,Comparable<Element> {
	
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
	 * @return Returns the class visibilty.
	 */
	public String getVisibility();
	
	/**
	 * @param visibility The class visibility to set.
	 */
	public void setVisibility(String visibility);
	
	/**
	 * @return Returns the class isAbstract flag.
	 */
	public boolean getIsAbstract();
	
	/**
	 * @param isAbstract The class isAbstract flag to set.
	 */
	public void setIsAbstract(boolean isAbstract);
	
	/**
	 * @return Returns the parent element.
	 */
	public Element getParentElement();
	
	/**
	 * @param parentElement The parent element to set.
	 */
	public void setParentElement(Element parentElement);
	
	/**
	 * @return Returns the tagged value map.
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
	 * @return Returns the behavior set.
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
	 * @return Returns the comment set.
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
	 * @return Returns the association end list.
	 */
	public List<AssociationEnd> getAssociationList();
	
	/**
	 * @param associationEndList The assoctionEndList to set.
	 */
	public void setAssociationList(List<AssociationEnd> associationEndList);

	/**
	 * @param associationEnd
	 */
	public void addAssociation(AssociationEnd associationEnd);
	
	/**
	 * @param associationEnd
	 */
	public void removeAssociation(AssociationEnd associationEnd);
	
	/**
	 * @return Returns the subclass list.
	 */
	public List<Class> getSubClassList();
	
	/**
	 * @param subClassList The subclassList to set.
	 */
	public void setSubClassList(List<Class> subClassList);
	
	/**
	 * @param subClass
	 */
	public void addSubClass(Class subClass);
	
	/**
	 * @param subClass
	 */
	public void removeSubClass(Class subClass);

	/**
	 * @return Returns the superclass list.
	 */
	public List<Class> getSuperClassList();
	
	/**
	 * @param superClassList The superclassList to set.
	 */
	public void setSuperClassList(List<Class> superClassList);
	
	/**
	 * @param superClass
	 */
	public void addSuperClass(Class superClass);
	
	/**
	 * @param superClass
	 */
	public void removeSuperClass(Class superClass);
	
	/**
	 * @return Returns the operation list.
	 */
	public List<Operation> getOperationList();
	
	/**
	 * @param operationList The operationList to set.
	 */
	public void setOperationList(List<Operation> operationList);
	
	/**
	 * @param operation
	 */
	public void addOperation(Operation operation);
	
	/**
	 * @param operation
	 */
	public void removeOperation(Operation operation);
	
	/**
	 * @return Returns the attribute list.
	 */
	public List<Attribute> getAttributeList();
	
	/**
	 * @param attributeList The attributeList to set.
	 */
	public void setAttributeList(List<Attribute> attributeList);
	
	/**
	 * @param attribute
	 */
	public void addAttribute(Attribute attribute);
	
	/**
	 * @param attribute
	 */
	public void removeAttribute(Attribute attribute);
	
	/**
	 * @return Returns the dependency list.
	 */
	public List<Dependency> getDependencyList();
	
	/**
	 * @param dependencyList The dependencyList to set.
	 */
	public void setDependencyList(List<Dependency> dependencyList);
	
	/**
	 * @param dependency
	 */
	public void addDependency(Dependency dependency);
	
	/**
	 * @param dependency
	 */
	public void removeDependency(Dependency dependency);
	
	/**
	 * @return Returns the interface list.
	 */
	public List<Interface> getInterfaceList();
	
	/**
	 * @param interfaceList The interfaceList to set.
	 */
	public void setInterfaceList(List<Interface> interfaceList);
	
	/**
	 * @param interfaceObject
	 */
	public void addInterface(Interface interfaceObject);
	
	/**
	 * @param interfaceObject
	 */
	public void removeInterface(Interface interfaceObject);
	
	/**
	 * @return Returns the reverse dependency list.
	 */
	public List<Dependency> getReverseDependencyList();
	
	/**
	 * @param reverseDependencyList The reverseDependencyList to set.
	 */
	public void setReverseDependencyList(List<Dependency> reverseDependencyList);
	
	/**
	 * @param reverseDependency
	 */
	public void addReverseDependency(Dependency reverseDependency);
	
	/**
	 * @param reverseDependency
	 */
	public void removeReverseDependency(Dependency reverseDependency);
	
	/**
	 * @return Returns the referenced type list.
	 */
	public List<Classifier> getReferencedTypeList();
	
	/**
	 * @return Returns the recursively traversed referenced type list.
	 */
	public List<Classifier> getAllReferencedTypeList();
	
	/**
	 * @return Returns the recursivly traversed attribute list.
	 */
	public List<Attribute> getAllAttributeList();
	
	/**
	 * @return Returns the recursivly traversed operation list.
	 */
	public List<Operation> getAllOperationList();
	
	/**
	 * @return Returns the recursivly traversed association list.
	 */
	public List<AssociationEnd> getAllAssociationList();
	
	/**
	 * @return Returns the recursivly traversed dependency list.
	 */
	public List<Dependency> getAllDependencyList();
	
	/**
	 * @return Returns the recursivly traversed reverse dependency list.
	 */
	public List<Dependency> getAllReverseDependencyList();
}
