package org.calrario.modelling.repository.elements;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A UseCase specifies the characteristic of a system without specifying its implementation.
 * This is the abstract base class for the use case concrete classes.
 * 
 */
abstract public class AbstractUseCase implements UseCase {
	/**
	 * Accessors for the properties from id to qualifiedName synchronize on this instance. hashCode
	 * reads these fields directly without taking that lock, and parentElement and the collection
	 * fields are never locked.
	 */
	private String id;
	private boolean isProfileElement;
	private boolean initialized;
	private String name;
	private String namespace;
	private String qualifiedName;
	/**
	 * Null until setParentElement is called.
	 */
	private Element parentElement = null;
	/**
	 * Keyed by name. Adding under an existing name replaces the earlier value, and looking up an
	 * unknown name returns null.
	 */
	private Map<String, TaggedValue> taggedValueMap = new HashMap<String, TaggedValue>();
	private Map<String, Stereotype> stereotypeMap = new HashMap<String, Stereotype>();
	/**
	 * Each collection starts empty, so add and remove work from the start. If a setter is given
	 * null, later add and remove calls on that collection throw NullPointerException.
	 */
	private Set<Dependency> supplierDependencySet = new HashSet<Dependency>();
	private Set<Dependency> clientDependencySet = new HashSet<Dependency>();
	private Set<StateMachine> behaviorSet = new HashSet<StateMachine>();
	private Set<Comment> commentSet = new HashSet<Comment>();
	private Set<Constraint> constraintSet = new HashSet<Constraint>();
	private Set<ModelElement> ownedElementSet = new HashSet<ModelElement>();
	/**
	 * This is a List, unlike the other collections. Insertion order is kept, the same end may
	 * appear more than once, and removeAssociation drops only the first equal entry.
	 */
	private List<AssociationEnd> associationList = new ArrayList<AssociationEnd>();
	private Set<UseCase> includeSet = new HashSet<UseCase>();
	private Set<UseCase> extendSet = new HashSet<UseCase>();
	private Set<ExtensionPoint> extensionPointSet = new HashSet<ExtensionPoint>();

	/**
	 * Constructor for AbstractUseCase.
	 */
	public AbstractUseCase() {
		super();
	}

	/**
	 * @return Returns the id.
	 */
	public synchronized String getId() {
		return id;
	}

	/**
	 * @param id The id to set.
	 */
	public synchronized void setId(String id) {
		this.id = id;
	}

	/**
	 * @return Returns the isProfileElement.
	 */
	public synchronized boolean getIsProfileElement() {
		return isProfileElement;
	}

	/**
	 * @param isProfileElement The isProfileElement to set.
	 */
	public synchronized void setIsProfileElement(boolean isProfileElement) {
		this.isProfileElement = isProfileElement;
	}

	/**
	 * @return Returns the initialized.
	 */
	public synchronized boolean getInitialized() {
		return initialized;
	}

	/**
	 * @param initialized The initialized to set.
	 */
	public synchronized void setInitialized(boolean initialized) {
		this.initialized = initialized;
	}

	/**
	 * @return Returns the name.
	 */
	public synchronized String getName() {
		return name;
	}

	/**
	 * @param name The name to set.
	 */
	public synchronized void setName(String name) {
		this.name = name;
	}

	/**
	 * @return Returns the namespace.
	 */
	public synchronized String getNamespace() {
		return namespace;
	}

	/**
	 * @param namespace The namespace to set.
	 */
	public synchronized void setNamespace(String namespace) {
		this.namespace = namespace;
	}

	/**
	 * @return Returns the qualifiedName.
	 */
	public synchronized String getQualifiedName() {
		return qualifiedName;
	}

	/**
	 * @param qualifiedName The qualifiedName to set.
	 */
	public synchronized void setQualifiedName(String qualifiedName) {
		this.qualifiedName = qualifiedName;
	}

	/**
	 * @see org.calrario.modelling.repository.elements.Element#getElementType()
	 */
	public String getElementType() {
		// Every subclass reports this same type name, whatever its concrete class.
		return "UseCase";
	}

	/**
	 * @see org.calrario.modelling.repository.elements.Element#getThis()
	 */
	public Element getThis() {
		return this;
	}

	/**
	 * @return Returns the parentElement.
	 */
	public Element getParentElement() {
		return parentElement;
	}

	/**
	 * @param parentElement The parentElement to set.
	 */
	public void setParentElement(Element parentElement) {
		this.parentElement = parentElement;
	}

	/**
	 * @see org.calrario.modelling.repository.elements.ModelElement#getTaggedValueMap()
	 */
	public Map<String, TaggedValue> getTaggedValueMap() {
		// Returns the live map, not a copy, so changes made by the caller show up in this element.
		// The other collection getters behave the same way.
		return taggedValueMap;
	}

	/**
	 * @param name the name of the tagged value.
	 * @return the tagged value stored under the given name.
	 */
	public TaggedValue getTaggedValue(String name) {
		return taggedValueMap.get(name);
	}

	/**
	 * @see org.calrario.modelling.repository.elements.ModelElement#setTaggedValueMap(java.util.Map)
	 */
	public void setTaggedValueMap(Map<String, TaggedValue> taggedValueMap) {
		// Stores the caller's map itself, so later changes through either reference affect the
		// other. The other collection setters behave the same way.
		this.taggedValueMap = taggedValueMap;
	}

	/**
	 * @see org.calrario.modelling.repository.elements.ModelElement#addTaggedValue(java.lang.String,org.calrario.modelling.repository.elements.TaggedValue)
	 */
	public void addTaggedValue(String name, TaggedValue taggedValue) {
		taggedValueMap.put(name, taggedValue);
	}

	/**
	 * @see org.calrario.modelling.repository.elements.ModelElement#removeTaggedValue(org.calrario.modelling.repository.elements.TaggedValue)
	 */
	public void removeTaggedValue(TaggedValue taggedValue) {
		taggedValueMap.values().remove(taggedValue);
	}

	/**
	 * @see org.calrario.modelling.repository.elements.ModelElement#getStereotypeMap()
	 */
	public Map<String, Stereotype> getStereotypeMap() {
		return stereotypeMap;
	}

	/**
	 * @param name the name of the stereotype.
	 * @return the stereotype stored under the given name.
	 */
	public Stereotype getStereotype(String name) {
		return stereotypeMap.get(name);
	}

	/**
	 * @see org.calrario.modelling.repository.elements.ModelElement#setStereotypeMap(java.util.Map)
	 */
	public void setStereotypeMap(Map<String, Stereotype> stereotypeMap) {
		this.stereotypeMap = stereotypeMap;
	}

	/**
	 * @see org.calrario.modelling.repository.elements.ModelElement#addStereotype(java.lang.String,org.calrario.modelling.repository.elements.Stereotype)
	 */
	public void addStereotype(String name, Stereotype stereotype) {
		stereotypeMap.put(name, stereotype);
	}

	/**
	 * @see org.calrario.modelling.repository.elements.ModelElement#removeStereotype(org.calrario.modelling.repository.elements.Stereotype)
	 */
	public void removeStereotype(Stereotype stereotype) {
		stereotypeMap.values().remove(stereotype);
	}

	/**
	 * @see org.calrario.modelling.repository.elements.ModelElement#getSupplierDependencySet()
	 */
	public Set<Dependency> getSupplierDependencySet() {
		return supplierDependencySet;
	}

	/**
	 * @param supplierDependencySet The supplierDependencySet to set.
	 */
	public void setSupplierDependencySet(Set<Dependency> supplierDependencySet) {
		this.supplierDependencySet = supplierDependencySet;
	}

	/**
	 * @see org.calrario.modelling.repository.elements.ModelElement#addSupplierDependency(org.calrario.modelling.repository.elements.Dependency)
	 */
	public void addSupplierDependency(Dependency supplierDependency) {
		supplierDependencySet.add(supplierDependency);
	}

	/**
	 * @see org.calrario.modelling.repository.elements.ModelElement#removeSupplierDependency(org.calrario.modelling.repository.elements.Dependency)
	 */
	public void removeSupplierDependency(Dependency supplierDependency) {
		supplierDependencySet.remove(supplierDependency);
	}

	/**
	 * @see org.calrario.modelling.repository.elements.ModelElement#getClientDependencySet()
	 */
	public Set<Dependency> getClientDependencySet() {
		return clientDependencySet;
	}

	/**
	 * @param clientDependencySet The clientDependencySet to set.
	 */
	public void setClientDependencySet(Set<Dependency> clientDependencySet) {
		this.clientDependencySet = clientDependencySet;
	}

	/**
	 * @see org.calrario.modelling.repository.elements.ModelElement#addClientDependency(org.calrario.modelling.repository.elements.Dependency)
	 */
	public void addClientDependency(Dependency clientDependency) {
		clientDependencySet.add(clientDependency);
	}

	/**
	 * @see org.calrario.modelling.repository.elements.ModelElement#removeClientDependency(org.calrario.modelling.repository.elements.Dependency)
	 */
	public void removeClientDependency(Dependency clientDependency) {
		clientDependencySet.remove(clientDependency);
	}

	/**
	 * @see org.calrario.modelling.repository.elements.ModelElement#getBehaviorSet()
	 */
	public Set<StateMachine> getBehaviorSet() {
		return behaviorSet;
	}

	/**
	 * @param behaviorSet The behaviorSet to set.
	 */
	public void setBehaviorSet(Set<StateMachine> behaviorSet) {
		this.behaviorSet = behaviorSet;
	}

	/**
	 * @see org.calrario.modelling.repository.elements.ModelElement#addBehavior(org.calrario.modelling.repository.elements.StateMachine)
	 */
	public void addBehavior(StateMachine behavior) {
		behaviorSet.add(behavior);
	}

	/**
	 * @see org.calrario.modelling.repository.elements.ModelElement#removeBehavior(org.calrario.modelling.repository.elements.StateMachine)
	 */
	public void removeBehavior(StateMachine behavior) {
		behaviorSet.remove(behavior);
	}

	/**
	 * @see org.calrario.modelling.repository.elements.ModelElement#getCommentSet()
	 */
	public Set<Comment> getCommentSet() {
		return commentSet;
	}

	/**
	 * @param commentSet The commentSet to set.
	 */
	public void setCommentSet(Set<Comment> commentSet) {
		this.commentSet = commentSet;
	}

	/**
	 * @see org.calrario.modelling.repository.elements.ModelElement#addComment(org.calrario.modelling.repository.elements.Comment)
	 */
	public void addComment(Comment comment) {
		commentSet.add(comment);
	}

	/**
	 * @see org.calrario.modelling.repository.elements.ModelElement#removeComment(org.calrario.modelling.repository.elements.Comment)
	 */
	public void removeComment(Comment comment) {
		commentSet.remove(comment);
	}

	/**
	 * @see org.calrario.modelling.repository.elements.ModelElement#getConstraintSet()
	 */
	public Set<Constraint> getConstraintSet() {
		return constraintSet;
	}

	/**
	 * @param constraintSet The constraintSet to set.
	 */
	public void setConstraintSet(Set<Constraint> constraintSet) {
		this.constraintSet = constraintSet;
	}

	/**
	 * @see org.calrario.modelling.repository.elements.ModelElement#addConstraint(org.calrario.modelling.repository.elements.Constraint)
	 */
	public void addConstraint(Constraint constraint) {
		constraintSet.add(constraint);
	}

	/**
	 * @see org.calrario.modelling.repository.elements.ModelElement#removeConstraint(org.calrario.modelling.repository.elements.Constraint)
	 */
	public void removeConstraint(Constraint constraint) {
		constraintSet.remove(constraint);
	}

	/**
	 * @see org.calrario.modelling.repository.elements.ModelElement#getTaggedValueSet()
	 */
	public Set<TaggedValue> getTaggedValueSet() {
		// Not derived from taggedValueMap. The content comes entirely from the subclass hook.
		return doGetTaggedValueSet();
	}

	/**
	 * Hook method for model stores to maintain the referenced taggedvalue set. Implementations should return an
	 * immutable copy of the set of referenced taggedvalues to protect the integrity of the model.
	 * 
	 * @return set of taggedvalues.
	 */
	abstract protected Set<TaggedValue> doGetTaggedValueSet();

	/**
	 * @see org.calrario.modelling.repository.elements.ModelElement#getStereotypeSet()
	 */
	public Set<Stereotype> getStereotypeSet() {
		// As with tagged values, the result is whatever the subclass hook returns, independent of
		// stereotypeMap.
		return doGetStereotypeSet();
	}

	/**
	 * Hook method for model stores to maintain the stereotype set. Implementations should return an immutable copy of
	 * the set of stereotypes to protect the integrity of the model.
	 * 
	 * @return set of stereotypes.
	 */
	abstract protected Set<Stereotype> doGetStereotypeSet();

	/**
	 * @see org.calrario.modelling.repository.elements.Namespace#getOwnedElementSet()
	 */
	public Set<ModelElement> getOwnedElementSet() {
		return ownedElementSet;
	}

	/**
	 * @param ownedElementSet The ownedElementSet to set.
	 */
	public void setOwnedElementSet(Set<ModelElement> ownedElementSet) {
		this.ownedElementSet = ownedElementSet;
	}

	/**
	 * @see org.calrario.modelling.repository.elements.Namespace#addOwnedElement(org.calrario.modelling.repository.elements.ModelElement)
	 */
	public void addOwnedElement(ModelElement ownedElement) {
		ownedElementSet.add(ownedElement);
	}

	/**
	 * @see org.calrario.modelling.repository.elements.Namespace#removeOwnedElement(org.calrario.modelling.repository.elements.ModelElement)
	 */
	public void removeOwnedElement(ModelElement ownedElement) {
		ownedElementSet.remove(ownedElement);
	}

	/**
	 * @see org.calrario.modelling.repository.elements.Classifier#getAssociationList()
	 */
	public List<AssociationEnd> getAssociationList() {
		return associationList;
	}

	/**
	 * @param associationList The associationList to set.
	 */
	public void setAssociationList(List<AssociationEnd> associationList) {
		this.associationList = associationList;
	}

	public void addAssociation(AssociationEnd association) {
		// Appends even if the same end is already in the list.
		associationList.add(association);
	}

	public void removeAssociation(AssociationEnd association) {
		// Removes the first equal entry only, so any further copies stay.
		associationList.remove(association);
	}

	/**
	 * @see org.calrario.modelling.repository.elements.UseCase#getIncludeSet()
	 */
	public Set<UseCase> getIncludeSet() {
		return includeSet;
	}

	/**
	 * @param includeSet The includeSet to set.
	 */
	public void setIncludeSet(Set<UseCase> includeSet) {
		this.includeSet = includeSet;
	}

	public void addInclude(UseCase include) {
		// The set does not add a use case that is already present, as judged by its equals and
		// hashCode.
		includeSet.add(include);
	}

	public void removeInclude(UseCase include) {
		includeSet.remove(include);
	}

	/**
	 * @see org.calrario.modelling.repository.elements.UseCase#getExtendSet()
	 */
	public Set<UseCase> getExtendSet() {
		return extendSet;
	}

	/**
	 * @param extendSet The extendSet to set.
	 */
	public void setExtendSet(Set<UseCase> extendSet) {
		this.extendSet = extendSet;
	}

	public void addExtend(UseCase extend) {
		extendSet.add(extend);
	}

	public void removeExtend(UseCase extend) {
		extendSet.remove(extend);
	}

	/**
	 * @see org.calrario.modelling.repository.elements.UseCase#getExtensionPointSet()
	 */
	public Set<ExtensionPoint> getExtensionPointSet() {
		return extensionPointSet;
	}

	/**
	 * @param extensionPointSet The extensionPointSet to set.
	 */
	public void setExtensionPointSet(Set<ExtensionPoint> extensionPointSet) {
		this.extensionPointSet = extensionPointSet;
	}

	public void addExtensionPoint(ExtensionPoint extensionPoint) {
		extensionPointSet.add(extensionPoint);
	}

	public void removeExtensionPoint(ExtensionPoint extensionPoint) {
		extensionPointSet.remove(extensionPoint);
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		// The same instance is always equal, before any property is compared.
		if (this == obj) return true;

		// instanceof is false for null, so a null argument returns false here.
		if (!(obj instanceof AbstractUseCase)) return false;
		AbstractUseCase other = (AbstractUseCase) obj;

		if (AbstractUseCase.class.getSuperclass() != null) {
			if (AbstractUseCase.class.getSuperclass() != Object.class) {
				if (!super.equals(other)) return false;
			}
		}

		if (!Objects.equals(getId(), other.getId())) return false;
		if (getIsProfileElement() != other.getIsProfileElement()) return false;
		if (getInitialized() != other.getInitialized()) return false;
		if (!Objects.equals(getName(), other.getName())) return false;
		if (!Objects.equals(getNamespace(), other.getNamespace())) return false;
		if (!Objects.equals(getQualifiedName(), other.getQualifiedName())) return false;

		return true;
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Starts at 17 and folds in each present field as 29 * result + hash. Null strings are
		// skipped, not counted as 0, and int overflow wraps silently. If only the two boolean
		// steps run and both are true, the result goes 17, 494, 14327.
		int result = 17;
		if (AbstractUseCase.class.getSuperclass() != null) if (AbstractUseCase.class.getSuperclass() != Object.class) result = 29 * result + super.hashCode();
		if (id != null) result = 29 * result + id.hashCode();
		result = 29 * result + (isProfileElement ? 1 : 0);
		result = 29 * result + (initialized ? 1 : 0);
		if (name != null) result = 29 * result + name.hashCode();
		if (namespace != null) result = 29 * result + namespace.hashCode();
		if (qualifiedName != null) result = 29 * result + qualifiedName.hashCode();
		return result;
	}

	/**
	 * Compares the id of two elements.
	 *
	 * @see Comparable#compareTo(Object)
	 * 
	 * @param e the element to compare
	 * @return the integer result of the comparison
	 */
	public int compareTo(Element e) {
		// Orders by id alone. Both ids must be non-null, since a null id on either side makes
		// String.compareTo throw NullPointerException.
		return getId().compareTo(e.getId());
	}

}
